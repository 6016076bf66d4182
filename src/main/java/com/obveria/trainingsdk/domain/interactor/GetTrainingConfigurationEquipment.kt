/*
 * Loads the equipment options for training configuration as a list of Material by forwarding a
 * token and a language to the repository.
 */
package com.obveria.trainingsdk.domain.interactor

import com.obveria.trainingsdk.core.UseCase
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.model.Material

class GetTrainingConfigurationEquipment(private val vitaleRepository: VitaleRepository) : UseCase<List<Material>, GetTrainingConfigurationEquipment.Params>() {
    /**
     * Equipment here maps onto the repository's materials call, and whatever list it returns, an
     * empty one included, passes through unchanged.
     */
    override suspend fun run(params: Params) = vitaleRepository.getTrainingConfigurationMaterials(
        params.token, params.language)

    data class Params(
        val token : String,
        val language: String
    )
}
