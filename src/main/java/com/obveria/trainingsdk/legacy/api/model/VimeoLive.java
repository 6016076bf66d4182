/*
 * Holds two flags from the live JSON object nested in VimeoBadges. A missing key leaves its flag
 * false, so absent and false look the same to callers.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VimeoLive implements Serializable {

    @SerializedName("streaming")
    private boolean streaming;

    @SerializedName("archived")
    private boolean archived;

    public boolean isStreaming() {
        return streaming;
    }

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }
}
