/*
 * Declares one suspending login call that returns either an Error or a LoginDto.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.LoginDto

interface LoginDataSource {

    suspend fun login(
        username: String,
        password: String,
    ): Either<Error, LoginDto>

}
