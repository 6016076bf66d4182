/*
 * Holds a login result: a token together with the client's id and alias.
 */
package com.obveria.nutrition.data.dto

data class LoginDto(
    val token: String,
    val clientId: Long,
    val clientAlias: String
)
