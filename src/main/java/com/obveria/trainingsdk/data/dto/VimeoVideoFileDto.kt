/*
 * A Gson-mapped single video file entry that carries only its link.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

data class VimeoVideoFileDto(
    @SerializedName("link")
    val link: String
)
