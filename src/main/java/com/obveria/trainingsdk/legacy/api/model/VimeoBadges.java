/*
 * Reads a badges JSON object into three boolean flags and a nested VimeoLive object; VimeoEmbed
 * holds it.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VimeoBadges implements Serializable {

    @SerializedName("hdr")
    private boolean hdr;

    /**
     * The only nested object among the badges: when "live" is absent it stays null, so check it
     * before calling isStreaming or isArchived on it.
     */
    @SerializedName("live")
    private VimeoLive vimeoLive;

    /**
     * The accessor names keep the underscore from this field, giving isWeekend_challenge.
     */
    @SerializedName("weekend_challenge")
    private boolean weekend_challenge;

    @SerializedName("vod")
    private boolean vod;

    public VimeoLive getVimeoLive() {
        return vimeoLive;
    }

    public void setVimeoLive(VimeoLive vimeoLive) {
        this.vimeoLive = vimeoLive;
    }

    public boolean isHdr() {
        return hdr;
    }

    public void setHdr(boolean hdr) {
        this.hdr = hdr;
    }

    public boolean isWeekend_challenge() {
        return weekend_challenge;
    }

    public void setWeekend_challenge(boolean weekend_challenge) {
        this.weekend_challenge = weekend_challenge;
    }

    public boolean isVod() {
        return vod;
    }

    public void setVod(boolean vod) {
        this.vod = vod;
    }
}
