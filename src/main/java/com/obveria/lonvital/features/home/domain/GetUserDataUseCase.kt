/*
 * Loads the User for a token; LoginPresenter runs it with the fresh login token and treats null as
 * a failed login.
 */
package com.obveria.lonvital.features.home.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository
import com.obveria.lonvital.data.model.User

class GetUserDataUseCase(private val repository: IRepository) :
    UseCase<User?, GetUserDataUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getUserData(params.token)

    data class Params(val token: String)
}
