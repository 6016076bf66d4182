/*
 * Gson-mapped holder for a single member id under the JSON key memberId.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

data class LoginCredentialsDto(
    @SerializedName("memberId")
    val memberId: String,
)
