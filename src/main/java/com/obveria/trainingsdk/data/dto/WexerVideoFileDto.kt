/*
 * Reads the streaming URL of one video file from JSON.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

data class WexerVideoFileDto(
    @SerializedName("streamingUrl") val streamingUrl: String,
)
