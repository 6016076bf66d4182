/*
 * Login request body sent as JSON; appName falls back to a fixed string unless the caller passes
 * one.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class UserLoginRequestDto(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String,
    @SerializedName("appName") val appName: String = "adnovation"
)
