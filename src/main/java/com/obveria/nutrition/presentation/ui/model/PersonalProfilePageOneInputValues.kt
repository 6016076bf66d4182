/*
 * First profile page entries; physical intensity is referenced only by its id.
 */
package com.obveria.nutrition.presentation.ui.model

import java.util.Date

data class PersonalProfilePageOneInputValues(
    val gender: String,
    val dob: Date,
    val height: Int,
    val weight: Int,
    val physicalIntensityId: Long
)
