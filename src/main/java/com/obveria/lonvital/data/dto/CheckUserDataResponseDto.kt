/*
 * Passes the isFilled flag from the user data check through as a Boolean.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName

data class CheckUserDataResponseDto(
    @SerializedName("isFilled")
    val isFilled: Boolean
){
    fun toDomain() = isFilled
}
