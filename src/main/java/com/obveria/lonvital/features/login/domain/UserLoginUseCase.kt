/*
 * Sends username and password to the repository login. LoginPresenter passes the trimmed email as
 * the username and reads the token from a non-null result.
 */
package com.obveria.lonvital.features.login.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.model.UserLoginResponse
import com.obveria.lonvital.data.repository.IRepository

class UserLoginUseCase(private val repository: IRepository) :
    UseCase<UserLoginResponse?, UserLoginUseCase.Params>() {
    override suspend fun run(params: Params) = repository.userLogin(params.username, params.password)

    data class Params(val username: String, val password: String)
}
