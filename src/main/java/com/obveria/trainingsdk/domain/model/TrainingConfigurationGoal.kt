/*
 * Describes a training goal with sport and pace flags, and derives two values from its id: an icon
 * drawable and a minimum number of days needed before the goal date.
 */
package com.obveria.trainingsdk.domain.model

import androidx.annotation.DrawableRes
import com.obveria.trainingsdk.R

data class TrainingConfigurationGoal(val id: Long = 0, val name: String, val sport: Boolean, val pace: Boolean) {

    /**
     * Unlisted ids, including the default 0, give 0 rather than a resource.
     */
    val imageResource: Int
        @DrawableRes get() = when (id) {
            24L -> R.drawable.trainingsdk_ic_goal_mediamaraton
            2L -> R.drawable.trainingsdk_ic_goal_adelgazar
            15L -> R.drawable.trainingsdk_ic_goal_aumentomasa
            18L -> R.drawable.trainingsdk_ic_goal_crosstraining
            42L -> R.drawable.trainingsdk_ic_goal_ciclismo
            43L -> R.drawable.trainingsdk_ic_goal_maraton
            44L -> R.drawable.trainingsdk_ic_goal_mtb
            5L -> R.drawable.trainingsdk_ic_goal_espaldasana
            41L -> R.drawable.trainingsdk_ic_goal_tonificacion
            19L -> R.drawable.trainingsdk_ic_goal_totalbody
            else -> 0
        }

    /**
     * Only ids 7, 24, 42, 43, 44 and 45 set a minimum; for example, id 43 needs 43 days. Other ids
     * give 0. Ids 7 and 45 have a minimum but no icon.
     */
    val minDaysBeforeGoalDate: Int
        get() = when (id) {

            7L,
            24L,
            42L -> 35

            43L -> 43
            44L -> 39
            45L -> 35

            else -> 0
        }

}
