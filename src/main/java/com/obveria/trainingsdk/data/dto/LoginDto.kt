/*
 * Pairs an access token with a refresh token as read-only values.
 */
package com.obveria.trainingsdk.data.dto

/**
 * Equality compares both token strings.
 */
data class LoginDto(
    val access_token: String,
    val refresh_token: String,
)
