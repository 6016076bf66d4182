/*
 * Request body that Gson serializes as a JSON object holding the single itemVideoId string set by
 * the constructor.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class SendWexerVideoFinishRequest {

    @SerializedName("itemVideoId")
    private String itemVideoId;

    public SendWexerVideoFinishRequest(String itemVideoId) {
        this.itemVideoId = itemVideoId;
    }
}
