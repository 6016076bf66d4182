/*
 * Carries the single string found under the urlReservas JSON key, null if the reply omits it.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class UrlReservas {
    @SerializedName("urlReservas")
    private String urlReservas;

    public String getUrlReservas() {
        return urlReservas;
    }

    public void setUrlReservas(String urlReservas) {
        this.urlReservas = urlReservas;
    }
}
