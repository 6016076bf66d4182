/*
 * Gson sets the private status and message fields by reflection when a JSON reply is parsed into
 * this type.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class SendWexerVideoResponse {
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;
}
