/*
 * A Gson-mapped wrapper that reads the JSON files array into VimeoVideoFileDto entries.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

data class VimeoVideoFilesDto(
    @SerializedName("files")
    var files: List<VimeoVideoFileDto>
)
