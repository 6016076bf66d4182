/*
 * Second profile page choices as ids; copy() shares preferenceIds.
 */
package com.obveria.nutrition.presentation.ui.model

data class PersonalProfilePageTwoInputValues(
    val desiredBalanceId: Long,
    val preferenceIds: MutableList<Long>
)
