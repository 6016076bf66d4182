/*
 * Binds the single JSON key Fotografia to the string field blob, which getBlob returns unchanged;
 * Gson matches the key case-sensitively.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class PhotoUrlModel {

    @SerializedName("Fotografia")
    private String blob;

    public String getBlob() {
        return blob;
    }

    public void setBlob(String blob) {
        this.blob = blob;
    }
}
