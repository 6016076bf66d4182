/*
 * Third profile page choices; copy() keeps sharing the same mutable selectedIntakes list.
 */
package com.obveria.nutrition.presentation.ui.model

import com.obveria.nutrition.data.dto.SelectedIntake

data class PersonalProfilePageThreeInputValues(
    val distributionByIntakeId: Long,
    val selectedIntakes: MutableList<SelectedIntake>,
    val intermittentFasting: Int
)
