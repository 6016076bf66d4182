/*
 * Login request body, which Gson writes with user and pass as username and password.
 */
package com.obveria.tips.data.dto

import com.google.gson.annotations.SerializedName

data class LoginRequestDto(
	@SerializedName("username")
	val user: String,
	@SerializedName("password")
	val pass: String,
)
