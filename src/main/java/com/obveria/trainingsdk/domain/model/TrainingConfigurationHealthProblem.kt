/*
 * Describes a health problem, filled by Gson from the JSON keys named in each SerializedName, and
 * maps its id to an icon drawable.
 */
package com.obveria.trainingsdk.domain.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.R

data class TrainingConfigurationHealthProblem(
    val id: Int = 0,
    @SerializedName("nombre")
    val name: String,
    val slug: String,
    @SerializedName("orden")
    val order: Int,
    @SerializedName("restringida")
    val restricted: Boolean
) {
    /**
     * Only ids 1 to 5, 9, 12 and 13 have icons, so ids 6 to 8, 10 and 11 and every other value
     * give 0.
     */
    val imageResource: Int
        @DrawableRes get() = when (id) {
            1 -> R.drawable.trainingsdk_ic_healthproblem_hipertension
            2 -> R.drawable.trainingsdk_ic_healthproblem_osteoporosis
            3 -> R.drawable.trainingsdk_ic_healthproblem_diabetes
            4 -> R.drawable.trainingsdk_ic_healthproblem_obesidad
            5 -> R.drawable.trainingsdk_ic_healthproblem_hipercolesterol
            9 -> R.drawable.trainingsdk_ic_healthproblem_epoc
            12 -> R.drawable.trainingsdk_ic_healthproblem_ictus
            13 -> R.drawable.trainingsdk_ic_healthproblem_heart
            else -> 0
        }

}
