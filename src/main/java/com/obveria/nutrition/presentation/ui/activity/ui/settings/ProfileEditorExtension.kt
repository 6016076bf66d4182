/*
 * Two functions move a nutrition profile between the view model and the settings screen's buttons,
 * both working on viewModel.editorProfile. setCurrentProfileEditorSelection copies the saved
 * profile, or failing that the configured default user, into editorProfile. It then replays the
 * profile's numeric ids onto the buttons, mostly through performClick, so attached click listeners
 * run as they would on a tap. updatedProfileEditor goes the other way: it reads each button's
 * isSelected state and rebuilds the ids, lists and intake distribution in editorProfile. The
 * id-to-button mappings in both functions must stay matched so that a value written by one is
 * shown again by the other.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.widget.Toast
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.data.dto.SelectedIntake
import com.obveria.nutrition.databinding.LayoutSettingsBinding

/**
 * Fill profile editor to user data
 */
fun setCurrentProfileEditorSelection(binding: LayoutSettingsBinding, viewModel: NutritionSettingsVM) {
    with(binding) {
        // The saved profile wins. Only when currentNutritionProfile is null does the default user
        // from NutritionConfig fill the editor.
        viewModel.nutritionProfile.currentNutritionProfile?.let {
            viewModel.editorProfile.apply {
                userId = it.userId
                memberId = it.memberId
                clientId = it.clientId
                // A null name from the saved profile becomes an empty string, while the default
                // user's name is copied as it is.
                userName = it.userName ?: ""
                dailyKcal = it.dailyKcal
                targetWeight = it.targetWeight
                trainingId = it.trainingId
                dietId = it.dietId
                gender = it.gender
                dateOfBirth = it.dateOfBirth
                height = it.height
                weight = it.weight
                difficulty = it.difficulty
                physicalIntensityId = it.physicalIntensityId
                desiredBalanceId = it.desiredBalanceId
                // toMutableList makes a new list, so adding or removing ids in the editor leaves
                // the saved profile's preference and country lists as they are.
                preferenceIds = it.preferenceIds.toMutableList()
                distributionByIntakeId = it.distributionByIntakeId
                // Intakes and excluded ids are assigned as they are, not copied into new lists.
                selectedIntakes = it.selectedIntakes
                countryIds = it.countryIds.toMutableList()
                excludedAlimentIds = it.excludedAlimentIds

                // The stored fasting text is turned into the button index used further down.
                // "16/8" gives 3, "14/10" gives 2 and "12/12" gives 1, while any other value gives
                // 0, which later clicks btnNoFasting.
                intermittentFasting = when (it.intermittentFasting) {
                    "16/8" -> 3
                    "14/10" -> 2
                    "12/12" -> 1
                    else -> 0
                }
            }
        } ?: run {
            // The default user already holds fasting as a number, so it is copied without
            // conversion, and its preference and country lists use different property names.
            NutritionConfig.defaultUserToCreate?.let {
                viewModel.editorProfile.apply {
                    userId = it.userId
                    memberId = it.memberId
                    clientId = it.clientId
                    userName = it.userName
                    dailyKcal = it.dailyKcal
                    targetWeight = it.targetWeight
                    trainingId = it.trainingId
                    dietId = it.dietId
                    gender = it.gender
                    dateOfBirth = it.dateOfBirth
                    height = it.height
                    weight = it.weight
                    difficulty = it.difficulty
                    physicalIntensityId = it.physicalIntensityId
                    desiredBalanceId = it.desiredBalanceId
                    preferenceIds = it.preferences.toMutableList()
                    distributionByIntakeId = it.distributionByIntakeId
                    selectedIntakes = it.selectedIntakes
                    countryIds = it.countries.toMutableList()
                    excludedAlimentIds = it.excludedAlimentIds
                    intermittentFasting = it.intermittentFasting
                }
            } ?: run {
                // With neither profile available, a short toast is shown and editorProfile keeps
                // its previous values, which the block below still applies to the buttons.
                Toast.makeText(
                    root.context,
                    R.string.nutrition_dashboard_profile_not_setted,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Applies editorProfile to the buttons. This runs in every case, including after the
        // toast.
        viewModel.editorProfile.apply {
            // When the difficulty section is hidden, the configured default is used instead of the
            // profile. A value of 1 clicks easy, 2 clicks medium, and any other value, such as 0
            // or 3, clicks hard.
            when (if(NutritionConfig.Settings.showDifficult)difficulty
                    else NutritionConfig.Settings.difficultDefaultSelection
                    ) {
                1 -> btnDifficultEasy.performClick()
                2 -> btnDifficultMedium.performClick()
                else -> btnDifficultHard.performClick()
            }

            // A value of 1 clicks lose weight, 3 clicks gain muscle and anything else clicks
            // healthy life. updatedProfileEditor writes 2 for healthy life, so a stored 2 comes
            // back to the same button.
            when (if(NutritionConfig.Settings.showTarget)desiredBalanceId
                    else NutritionConfig.Settings.targetDefaultSelection
                    ) {
                1L -> btnLoseWeight.performClick()
                3L -> btnGainMuscle.performClick()
                else -> btnHealthyLife.performClick()
            }

            // Ids 1 to 4 pick their own button, and any other value, including 5, picks very
            // intense, which matches the 5L written back by updatedProfileEditor.
            when (if(NutritionConfig.Settings.showWorkoutLevel)physicalIntensityId
                    else NutritionConfig.Settings.workoutDefaultSelection
                    ) {
                1L -> btnVeryLight.performClick()
                2L -> btnLight.performClick()
                3L -> btnModerate.performClick()
                4L -> btnIntense.performClick()
                else -> btnVeryIntense.performClick()
            }

            // Each stored preference id clicks its button, and ids without a branch, such as 5 or
            // 18, are skipped. When the section is hidden, nothing is clicked.
            if(NutritionConfig.Settings.showNutritionPreferences) {
                preferenceIds.forEach {
                    when (it) {
                        1L -> btnVegetarian.performClick()
                        2L -> btnVegan.performClick()
                        3L -> btnNoGluten.performClick()
                        4L -> btnNoMilk.performClick()

                        6L -> btnAllergiesEggs.performClick()
                        7L -> btnAllergiesAnimalMilk.performClick()
                        8L -> btnAllergiesFish.performClick()
                        9L -> btnAllergiesShellfood.performClick()
                        10L -> btnAllergiesNuts.performClick()
                        11L -> btnAllergiesPeanut.performClick()
                        12L -> btnAllergiesSoy.performClick()
                        13L -> btnAllergiesWalnuts.performClick()
                        14L -> btnAllergiesWheat.performClick()
                        15L -> btnAllergiesKiwi.performClick()
                        16L -> btnAllergiesStrawberry.performClick()
                        17L -> btnAllergiesStoneFruit.performClick()
                    }
                }
            }

            // Intakes set isSelected directly instead of clicking, so no click listener runs for
            // them. Only intake 3 (lunch buttons) and intake 5 (dinner buttons) carry course
            // choices: dish 1 is starter, 2 is main and 3 is dessert.
            selectedIntakes.forEach {
                when (it.intake) {
                    1L -> btnCountBreakfast.isSelected = true
                    2L -> btnCountMidDay.isSelected = true
                    3L -> {
                        btnCountLaunch.isSelected = true
                        if (it.Dishes.contains(1))
                            btnLaunchStarter.isSelected = true
                        if (it.Dishes.contains(2))
                            btnLaunchMain.isSelected = true
                        if (it.Dishes.contains(3))
                            btnLaunchDesert.isSelected = true

                    }
                    4L -> btnCountSnack.isSelected = true
                    5L -> {
                        btnCountDinner.isSelected = true
                        if (it.Dishes.contains(1))
                            btnDinnerStarter.isSelected = true
                        if (it.Dishes.contains(2))
                            btnDinnerMain.isSelected = true
                        if (it.Dishes.contains(3))
                            btnDinnerDesert.isSelected = true
                    }
                }
            }

            // Each excluded id from 1 to 14 clicks its button and other ids are ignored. When the
            // section is hidden, no exclusion is clicked.
            if(NutritionConfig.Settings.showExcludes) {
                excludedAlimentIds.forEach {
                    when (it) {
                        1L -> btnExcludeSoups.performClick()
                        2L -> btnExcludeMeals.performClick()
                        3L -> btnExcludeFishes.performClick()
                        4L -> btnExcludeLegumes.performClick()
                        5L -> btnExcludeFruits.performClick()
                        6L -> btnExcludeSalads.performClick()
                        7L -> btnExcludeVegetables.performClick()
                        8L -> btnExcludeMilks.performClick()
                        9L -> btnExcludeEggs.performClick()
                        10L -> btnExcludeSweets.performClick()
                        11L -> btnExcludeNuts.performClick()
                        12L -> btnExcludeRices.performClick()
                        13L -> btnExcludePasta.performClick()
                        14L -> btnExcludeShellfoods.performClick()
                    }
                }
            }

            // With the section hidden, no-fasting is clicked whatever value is stored.
            if(NutritionConfig.Settings.showIntermittentFasting) {
                when(intermittentFasting) {
                    1 -> btnFasting1.performClick()
                    2 -> btnFasting2.performClick()
                    3 -> btnFasting3.performClick()
                    else -> btnNoFasting.performClick()
                }
            } else { btnNoFasting.performClick() }
        }
    }
}

/**
 * Store the current editor selection into the editor profile
 */
fun updatedProfileEditor(binding: LayoutSettingsBinding, viewModel: NutritionSettingsVM) {
    with(binding) {
        viewModel.editorProfile.apply {
            // Selection is read in a fixed priority order, and if neither lose weight nor gain
            // muscle is selected the value falls back to 2.
            desiredBalanceId = when {
                btnLoseWeight.isSelected -> 1L
                btnGainMuscle.isSelected -> 3L
                else -> 2L
            }

            // Falls back to 5 when none of the first four levels is selected.
            physicalIntensityId = when {
                btnVeryLight.isSelected -> 1L
                btnLight.isSelected -> 2L
                btnModerate.isSelected -> 3L
                btnIntense.isSelected -> 4L
                else -> 5L
            }

            // A set keeps each id only once, and sorting then gives an ascending list. For
            // example, vegan and eggs selected yields [2, 6].
            val preferences = mutableSetOf<Long>()
            if (btnVegetarian.isSelected)
                preferences.add(1L)
            if (btnVegan.isSelected)
                preferences.add(2L)
            if (btnNoGluten.isSelected)
                preferences.add(3L)
            if (btnNoMilk.isSelected)
                preferences.add(4L)
            if (btnAllergiesEggs.isSelected)
                // Plain integer literals compile here because add expects a Long, so the literal
                // is typed as Long.
                preferences.add(6)
            if (btnAllergiesAnimalMilk.isSelected)
                preferences.add(7)
            if (btnAllergiesFish.isSelected)
                preferences.add(8)
            if (btnAllergiesShellfood.isSelected)
                preferences.add(9)
            if (btnAllergiesNuts.isSelected)
                preferences.add(10)
            if (btnAllergiesPeanut.isSelected)
                preferences.add(11)
            if (btnAllergiesSoy.isSelected)
                preferences.add(12)
            if (btnAllergiesWalnuts.isSelected)
                preferences.add(13)
            if (btnAllergiesWheat.isSelected)
                preferences.add(14)
            if (btnAllergiesKiwi.isSelected)
                preferences.add(15)
            if (btnAllergiesStrawberry.isSelected)
                preferences.add(16)
            if (btnAllergiesStoneFruit.isSelected)
                preferences.add(17)

            preferenceIds = preferences.sorted().toMutableList()

            val excluded = mutableSetOf<Long>()
            if (btnExcludeSoups.isSelected)
                excluded.add(1L)
            if (btnExcludeMeals.isSelected)
                excluded.add(2L)
            if (btnExcludeFishes.isSelected)
                excluded.add(3L)
            if (btnExcludeLegumes.isSelected)
                excluded.add(4L)
            if (btnExcludeFruits.isSelected)
                excluded.add(5L)
            if (btnExcludeSalads.isSelected)
                excluded.add(6L)
            if (btnExcludeVegetables.isSelected)
                excluded.add(7L)
            if (btnExcludeMilks.isSelected)
                excluded.add(8L)
            if (btnExcludeEggs.isSelected)
                excluded.add(9L)
            if (btnExcludeSweets.isSelected)
                excluded.add(10L)
            if (btnExcludeNuts.isSelected)
                excluded.add(11L)
            if (btnExcludeRices.isSelected)
                excluded.add(12L)
            if (btnExcludePasta.isSelected)
                excluded.add(13L)
            if (btnExcludeShellfoods.isSelected)
                excluded.add(14L)

            // excludedAlimentIds receives a read-only sorted list, unlike preferenceIds, which
            // gets a mutable one.
            excludedAlimentIds = excluded.sorted()

            // Intakes are appended in ascending id order from 1 to 5, and the list comparison
            // below relies on that order.
            val intakes = arrayListOf<SelectedIntake>()
            if (btnCountBreakfast.isSelected) {
                // Intakes without course buttons always get the single dish 1.
                intakes.add(SelectedIntake(1L, listOf(1L)))
            }
            if (btnCountMidDay.isSelected) {
                intakes.add(SelectedIntake(2L, listOf(1L)))
            }
            if (btnCountLaunch.isSelected) {
                // Lunch dishes come from the three course buttons. With none selected, the intake
                // is stored with an empty dish list.
                val dishes = arrayListOf<Long>()
                if (btnLaunchStarter.isSelected)
                    dishes.add(1L)
                if (btnLaunchMain.isSelected)
                    dishes.add(2L)
                if (btnLaunchDesert.isSelected)
                    dishes.add(3L)
                intakes.add(SelectedIntake(3L, dishes))
            }
            if (btnCountSnack.isSelected) {
                intakes.add(SelectedIntake(4L, listOf(1L)))
            }
            if (btnCountDinner.isSelected) {
                val dishes = arrayListOf<Long>()
                if (btnDinnerStarter.isSelected)
                    dishes.add(1L)
                if (btnDinnerMain.isSelected)
                    dishes.add(2L)
                if (btnDinnerDesert.isSelected)
                    dishes.add(3L)
                intakes.add(SelectedIntake(5L, dishes))
            }

            // The exact sequence of selected intake ids picks a distribution id by list equality.
            // Breakfast, lunch and dinner give [1, 3, 5] and so 3, while lunch and dinner alone
            // give [3, 5] and so 2. Any combination not listed, such as breakfast only, also gives
            // 2.
            distributionByIntakeId = when(intakes.map { it.intake }) {
                listOf(1L, 3L, 4L, 5L) -> 4L
                listOf(1L, 3L, 5L) -> 3L
                listOf(2L, 3L, 4L, 5L) -> 8L
                listOf(3L, 4L, 5L) -> 9L
                listOf(1L, 2L, 3L, 5L) -> 7L
                listOf(1L, 2L, 3L, 4L, 5L) -> 5L
                listOf(2L, 3L, 5L) -> 10L
                listOf(3L, 5L) -> 2L
                else -> 2L
            }
            // selectedIntakes is replaced by the newly built list on each call, so intakes that
            // are no longer selected drop out.
            selectedIntakes = intakes

            // 0 means none of the three fasting buttons is selected. The value is stored as a
            // number, not as the text that setCurrentProfileEditorSelection reads from a saved
            // profile.
            intermittentFasting = when {
                btnFasting1.isSelected -> 1
                btnFasting2.isSelected -> 2
                btnFasting3.isSelected -> 3
                else -> 0
            }

            // Anything other than easy or medium, including no selection at all, stores 3.
            difficulty = when {
                btnDifficultEasy.isSelected -> 1
                btnDifficultMedium.isSelected -> 2
                else -> 3
            }
        }
    }
}
