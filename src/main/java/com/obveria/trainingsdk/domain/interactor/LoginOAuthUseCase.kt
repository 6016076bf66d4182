/*
 * Exposes OAuth login as a use case whose run passes both credentials from Params straight to the
 * repository's loginOAuth.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository

class LoginOAuthUseCase(private val loginRepository: VitaleRepository) :
    UseCase<Success, LoginOAuthUseCase.Params>() {

    override suspend fun run(params: Params) =
        loginRepository.loginOAuth(params.appUser, params.appSecret)

    /**
     * Holds the credentials; appUser goes first, matching the argument order of loginOAuth.
     */
    data class Params(
        val appUser: String,
        val appSecret: String
    )
}
