/*
 * A use case that logs in by passing the username and password to the tips repository, returning
 * its nullable login response with no checks made here.
 */
package com.obveria.tips.features.tips.domain

import com.obveria.tips.core.UseCase
import com.obveria.tips.data.entity.LoginResponse
import com.obveria.tips.data.repository.ITipsSDKRepository

class LoginUseCase(private val tipsSDKRepository: ITipsSDKRepository) : UseCase<LoginResponse?, LoginUseCase.Params>() {
    override suspend fun run(params: Params): LoginResponse? {
        return tipsSDKRepository.login(params.user, params.pass)
    }
    data class Params(
        val user: String,
        val pass: String
    )
}
