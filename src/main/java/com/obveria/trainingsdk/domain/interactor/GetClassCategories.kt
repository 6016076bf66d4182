/*
 * Use case whose run passes the token from Params to VitaleRepository.getClassCategories and
 * returns that result unchanged, typed for a list of ClassCategory.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.ClassCategory

class GetClassCategories(private val vitaleRepository: VitaleRepository) :
    UseCase<List<ClassCategory>, GetClassCategories.Params>() {

    override suspend fun run(params: Params) = vitaleRepository.getClassCategories(params.token)

    data class Params(val token: String)
}
