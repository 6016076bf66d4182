/*
 * Logs a member in by member id, forwarding it unchanged to the repository and returning the
 * repository's Success result.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository

class LoginUseCase(private val loginRepository: VitaleRepository) : UseCase<Success, LoginUseCase.Params>() {

    override suspend fun run(params: Params) = loginRepository.loginUser(params.memberId)

    data class Params(val memberId: String)
}
