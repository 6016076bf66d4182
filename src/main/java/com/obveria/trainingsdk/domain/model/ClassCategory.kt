/*
 * Holds a class category record and picks a bundled drawable icon for it from the slug alone; the
 * image field plays no part in that choice.
 */
package com.obveria.trainingsdk.domain.model

import com.obveria.trainingsdk.R

data class ClassCategory(
    val id: Int,
    val name: String,
    val slug: String?,
    val image: String?
) {
    /**
     * Matches the slug exactly, case included, so "Yoga", "hiit" or a null slug all fall through
     * to the cardio icon and a drawable is always returned.
     */
    fun getImageResource(): Int = when (this.slug) {
        "stretch" -> R.drawable.trainingsdk_ic_category_stretch
        "cardio" -> R.drawable.trainingsdk_ic_category_cardio
        "bodybalance" -> R.drawable.trainingsdk_ic_category_bodybalance
        "pilates" -> R.drawable.trainingsdk_ic_category_pilates
        "box-fight" -> R.drawable.trainingsdk_ic_category_box
        "core" -> R.drawable.trainingsdk_ic_category_core
        "yoga" -> R.drawable.trainingsdk_ic_category_yoga
        "dance" -> R.drawable.trainingsdk_ic_category_dance
        "cycling" -> R.drawable.trainingsdk_ic_category_cycling
        "bodypump" -> R.drawable.trainingsdk_ic_category_bodypump
        "strength" -> R.drawable.trainingsdk_ic_category_strength
        "bootcamp" -> R.drawable.trainingsdk_ic_category_bootcamp
        else -> R.drawable.trainingsdk_ic_category_cardio
    }
}
