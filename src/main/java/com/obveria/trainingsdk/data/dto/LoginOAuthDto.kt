/*
 * Carries the single access token string from an OAuth login response.
 */
package com.obveria.trainingsdk.data.dto

data class LoginOAuthDto(
    val access_token: String,
)
