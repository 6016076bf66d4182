/*
 * Serializable Gson model of an exercise video: the JSON keys provider and url fill proveedor and
 * enlace, and the getters and setters read and write those fields unchanged.
 */
package com.obveria.trainingsdk.legacy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoExercise implements Serializable {

    /** "youtube" or "vimeo" */
    @SerializedName("provider")
    private String proveedor;

    /** the YouTube video id, or the Vimeo video id */
    @SerializedName("url")
    private String enlace;

    public String getProveedor() {
        return proveedor;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getEnlace() {
        return enlace;
    }

    public void setEnlace(String enlace) {
        this.enlace = enlace;
    }
}
