/*
 * Wraps a response whose data array Gson parses into a list of ComechatUnread entries; the list
 * stays null if data is absent.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComechatUnReadResponse {

    @SerializedName("data")
    private List<ComechatUnread> comechatUnreads;

    public List<ComechatUnread> getComechatUnreads() {
        return comechatUnreads;
    }

    public void setComechatUnreads(List<ComechatUnread> comechatUnreads) {
        this.comechatUnreads = comechatUnreads;
    }
}
