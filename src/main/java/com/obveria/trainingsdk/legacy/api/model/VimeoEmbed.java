/*
 * Pairs the markup string from "html" with the badges object, both null when their keys are
 * missing; VimeoBadges in turn holds VimeoLive.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VimeoEmbed implements Serializable {

    @SerializedName("html")
    private String html;

    @SerializedName("badges")
    private VimeoBadges vimeoBadges;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public VimeoBadges getVimeoBadges() {
        return vimeoBadges;
    }

    public void setVimeoBadges(VimeoBadges vimeoBadges) {
        this.vimeoBadges = vimeoBadges;
    }
}
