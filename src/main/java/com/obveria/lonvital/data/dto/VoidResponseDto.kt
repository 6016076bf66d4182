/*
 * Generic response carrying only a message and a numeric status.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class VoidResponseDto(
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
