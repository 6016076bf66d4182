/*
 * Holds one training class and derives its category icon from the numeric id alone; the image
 * string plays no part in it.
 */
package com.obveria.trainingsdk.domain.model

import androidx.annotation.DrawableRes
import com.obveria.trainingsdk.R

data class TrainingClass(
    val id: Long,
    val name: String,
    val slug: String,
    val image: String
) {

    /**
     * Computed on every read: ids 1 through 9 each map to a drawable, and any other id, such as
     * 10, gives 0, which callers must treat as no icon.
     */
    val imageResource: Int
        @DrawableRes get() = when (id) {
            1L -> R.drawable.trainingsdk_ic_category_bootcamp
            2L -> R.drawable.trainingsdk_ic_category_strength
            3L -> R.drawable.trainingsdk_ic_category_dance
            4L -> R.drawable.trainingsdk_ic_category_stretch
            5L -> R.drawable.trainingsdk_ic_category_cardio
            6L -> R.drawable.trainingsdk_ic_category_yoga
            7L -> R.drawable.trainingsdk_ic_category_box
            8L -> R.drawable.trainingsdk_ic_category_cycling
            9L -> R.drawable.trainingsdk_ic_category_pilates
            else -> 0
        }

}
