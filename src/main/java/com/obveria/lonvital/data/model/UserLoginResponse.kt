/*
 * Login result whose token LoginPresenter stores and then uses to load user data.
 */
package com.obveria.lonvital.data.model

data class UserLoginResponse(
    val token: String
)
