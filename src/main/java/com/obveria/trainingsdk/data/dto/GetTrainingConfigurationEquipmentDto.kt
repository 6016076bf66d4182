/*
 * Holds the equipment list parsed from the JSON "materials" key.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.domain.model.Material

internal data class GetTrainingConfigurationEquipmentDto(
   @SerializedName("materials")
   val materials: List<Material>
) {
   /**
    * Returns the same list, unconverted.
    */
   fun toDomain(): List<Material> = materials
}
