/*
 * A Gson-mapped description of one downloadable video rendition: its quality, type, dimensions,
 * frame rate, size, link, expiry and md5 checksum.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars. Width, height, fps and size default to zero when built from
 * Kotlin. Snake_case property names mirror their JSON keys.
 */
data class VimeoVideoDownloadOpt(
    @SerializedName("quality")
    var quality: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName("expires")
    var expires: String,
    @SerializedName("link")
    var link: String,
    @SerializedName("created_time")
    var created_time: String,
    @SerializedName("fps")
    var fps: Int = 0,
    @SerializedName("size")
    var size: Long = 0,
    @SerializedName("md5")
    var md5: String,
    @SerializedName("public_name")
    var public_name: String,
    @SerializedName("size_short")
    var size_short: String
)
