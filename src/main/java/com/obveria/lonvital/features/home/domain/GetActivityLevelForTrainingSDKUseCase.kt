/*
 * Asks the repository for an activity level for the given token. Unlike the other use cases here,
 * its Int result is non-null.
 */
package com.obveria.lonvital.features.home.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository

class GetActivityLevelForTrainingSDKUseCase(private val repository: IRepository) :
    UseCase<Int, GetActivityLevelForTrainingSDKUseCase.Params>() {
    override suspend fun run(params: Params) = repository.getActivityLevelForTrainingSDK(params.token)

    data class Params(val token: String)
}
