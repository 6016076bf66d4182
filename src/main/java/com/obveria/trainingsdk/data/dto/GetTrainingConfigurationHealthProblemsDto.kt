package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem

internal data class GetTrainingConfigurationHealthProblemsDto(
   @SerializedName("pathologies")
   val pathologies: List<TrainingConfigurationHealthProblem>
) {
   // Restricted pathologies are left out.
   fun toDomain(): List<TrainingConfigurationHealthProblem> =
      pathologies
         .fold(mutableListOf<TrainingConfigurationHealthProblem>()) { acc, pathology ->
            if (!pathology.restricted) acc.add(pathology)
            // The fold must return the accumulator on every step, added or not. For example [a,
            // b(restricted), c] yields [a, c].
            acc
         }
}
