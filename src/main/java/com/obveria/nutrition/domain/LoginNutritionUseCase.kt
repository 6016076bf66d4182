/*
 * Exposes login as a use case whose run passes the three Params strings, in order, to the login
 * repository and returns that call's result directly.
 */
package com.obveria.nutrition.domain

import com.obveria.nutrition.core.Success
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.LoginRepository

class LoginNutritionUseCase(
    private val loginRepository: LoginRepository,
) : UseCase<Success, LoginNutritionUseCase.Params>() {

    override suspend fun run(params: Params) = loginRepository.login(params.username, params.password, params.fitnessHutUsername)

    data class Params(val username: String, val password: String, val fitnessHutUsername: String)
}
