/*
 * Logs in through NutritionProfileDataSource and, on success, saves the returned token for later
 * requests.
 */
package com.obveria.nutrition.data

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.Success
import com.obveria.nutrition.data.datasource.NutritionProfileDataSource

class LoginRepository(
    private val loginDataSource: NutritionProfileDataSource,
    private val applicationAuthToken: ApplicationAuthToken
) {

    suspend fun login(username: String, password: String, fitnessHutUsername: String): Either<Error, Success> {
        val successResponse = loginDataSource.login(username, password, fitnessHutUsername)
        return if (successResponse is Either.Right) {
            // The token is saved as the IAR cookie, not in the token field.
            applicationAuthToken.IARCookie = successResponse.success.token
            return Either.Right(Success)
        } else {
            // Any failure becomes a new empty Error, dropping the data source's error.
            Either.Left(Error())
        }
    }
}
