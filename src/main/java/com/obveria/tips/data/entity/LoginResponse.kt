/*
 * Token from a login, as the tips data layer passes it on.
 */
package com.obveria.tips.data.entity

data class LoginResponse(
	val token: String
)
