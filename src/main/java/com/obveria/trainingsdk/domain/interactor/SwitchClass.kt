/*
 * Moves a user to another class on a weekday: run packs weekday and classId into a
 * SwitchClassRequest and sends it with the token and language.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.SwitchClassRequest

class SwitchClass(private val vitaleRepository: VitaleRepository) :
    UseCase<Success, SwitchClass.Params>() {

    override suspend fun run(params: Params) =
        vitaleRepository.switchClass(
            params.token,
            params.language,
            SwitchClassRequest(params.weekday, params.classId)
        )

    data class Params(
        val token: String,
        val language: String,
        val weekday: Int,
        val classId: Int
    )

}
