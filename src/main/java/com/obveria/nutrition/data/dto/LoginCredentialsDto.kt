package com.obveria.nutrition.data.dto

// Body of the Vitale login (api/login_check)
data class LoginCredentialsDto(
    val username: String,
    val password: String
)
