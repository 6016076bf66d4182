/*
 * Forwards a session token to the repository's user-data check; the result is a nullable Boolean.
 */
package com.obveria.lonvital.features.home.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository

class CheckUserDataUseCase(private val repository: IRepository) :
    UseCase<Boolean?, CheckUserDataUseCase.Params>() {
    override suspend fun run(params: Params) = repository.checkUserData(params.token)

    data class Params(val token: String)
}
