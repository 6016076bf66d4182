package com.obveria.nutrition.presentation.ui.activity.ui.settings

import com.obveria.nutrition.data.dto.DesiredBalanceOpt
import com.obveria.nutrition.data.dto.DishOrder
import com.obveria.nutrition.data.dto.DistributionByIntake
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.databinding.LayoutSettingsBinding
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.visible

fun LayoutSettingsBinding.handleExcludedAlimentsOpts(opts: List<ExcludedAlimentOpt>){
    root.post {
        excludeLoader.gone()
        if(opts.isEmpty()){
            layoutExclude.gone()
            txtExcludeAlimentsTitle.gone()
        }else{
            opts.forEach{
                if(it.id == 1L){
                    btnExcludeSoups.text = it.name
                    btnExcludeSoups.visible()
                }else if(it.id == 2L){
                    btnExcludeMeals.text = it.name
                    btnExcludeMeals.visible()
                }else if(it.id == 3L) {
                    btnExcludeFishes.text = it.name
                    btnExcludeFishes.visible()
                }else if(it.id == 4L){
                    btnExcludeLegumes.text = it.name
                    btnExcludeLegumes.visible()
                }else if(it.id == 5L){
                    btnExcludeFruits.text = it.name
                    btnExcludeFruits.visible()
                }else if(it.id == 6L){
                    btnExcludeSalads.text = it.name
                    btnExcludeSalads.visible()
                }else if(it.id == 7L){
                    btnExcludeVegetables.text = it.name
                    btnExcludeVegetables.visible()
                }else if(it.id == 8L){
                    btnExcludeMilks.text = it.name
                    btnExcludeMilks.visible()
                }else if(it.id == 9L){
                    btnExcludeEggs.text = it.name
                    btnExcludeEggs.visible()
                }else if(it.id == 10L){
                    btnExcludeSweets.text = it.name
                    btnExcludeSweets.visible()
                }else if(it.id == 11L){
                    btnExcludeNuts.text = it.name
                    btnExcludeNuts.visible()
                }else if(it.id == 12L){
                    btnExcludeRices.text = it.name
                    btnExcludeRices.visible()
                }else if(it.id == 13L){
                    btnExcludePasta.text = it.name
                    btnExcludePasta.visible()
                }else if(it.id == 14L){
                    btnExcludeShellfoods.text = it.name
                    btnExcludeShellfoods.visible()
                }
            }
        }
    }
}

fun LayoutSettingsBinding.handleIntermittenOpts(opts: List<IntermittentFasting>){
    root.post {
        fastingLoader.gone()
        if(opts.isEmpty()){
            layoutFasting.gone()
            txtFastingTitle.gone()
        }else{
            opts.forEach{
                if(it.id == 1L){
                    btnFasting1.text = it.name
                    btnFasting1.visible()
                }else if(it.id == 2L){
                    btnFasting2.text = it.name
                    btnFasting2.visible()
                }else if(it.id == 3L) {
                    btnFasting3.text = it.name
                    btnFasting3.visible()
                }
            }
        }
    }
}

fun LayoutSettingsBinding.handleDishOderOpts(opts: List<DishOrder>){
    root.post {
        launchLoader.gone()
        dinnerLoader.gone()
        if(opts.isEmpty()){
            txtLaunchDishesTxtTitle.gone()
            layoutLaunchDishes.gone()
            txtDinnerDishesTxtTitle.gone()
            layoutDinnerDishes.gone()
        }else{
            opts.forEach{
                if(it.id == 1L){
                    btnLaunchStarter.text = it.name
                    btnDinnerStarter.text = it.name
                    btnDinnerStarter.visible()
                    btnLaunchStarter.visible()
                }else if(it.id == 2L){
                    btnLaunchMain.text = it.name
                    btnDinnerMain.text = it.name
                    btnDinnerMain.visible()
                    btnLaunchMain.visible()
                }else if(it.id == 3L) {
                    btnLaunchDesert.text = it.name
                    btnDinnerDesert.text = it.name
                    btnDinnerDesert.visible()
                    btnLaunchDesert.visible()
                }
            }
        }
    }

}


fun LayoutSettingsBinding.handleDistributionByIntakeOpts(opts: List<DistributionByIntake>){
}

fun LayoutSettingsBinding.handlePreferenceOpts(opts: List<PreferenceOpt>){
    root.post {
        preferencesLoader.gone()
        val principles = opts.filter {
            it.type == "Principles" || it.type == "Intollerance"
        }
        if(principles.isEmpty()){
            txtPreferences.gone()
            layoutPreferences.gone()
        }else{
            principles.forEach{
                if(it.id == 1L){
                    btnVegetarian.text = it.name
                    btnVegetarian.visible()
                }else if(it.id == 2L){
                    btnVegan.text = it.name
                    btnVegan.visible()
                }else if(it.id == 3L) {
                    btnNoGluten.text = it.name
                    btnNoGluten.visible()
                }else if(it.id == 4L){
                    btnNoMilk.text = it.name
                    btnNoMilk.visible()
                }else if(it.id == 5L){
                    btnNoFodmap.text = it.name
                    btnNoFodmap.visible()
                }
            }
        }
        val allergies = opts.filter {
            it.type == "Allergen"
        }
        allergiesLoader.gone()
        if(allergies.isEmpty()){
            txtAllergies.gone()
            layoutAllergies.gone()
        }else{
            allergies.forEach {
                if(it.id == 6L){
                    btnAllergiesEggs.text = it.name
                    btnAllergiesEggs.visible()
                }else if(it.id == 7L){
                    btnAllergiesAnimalMilk.text = it.name
                    btnAllergiesAnimalMilk.visible()
                }else if(it.id == 8L){
                    btnAllergiesFish.text = it.name
                    btnAllergiesFish.visible()
                }else if(it.id == 9L){
                    btnAllergiesShellfood.text = it.name
                    btnAllergiesShellfood.visible()
                }else if(it.id == 10L){
                    btnAllergiesNuts.text = it.name
                    btnAllergiesNuts.visible()
                }else if(it.id == 11L){
                    btnAllergiesPeanut.text = it.name
                    btnAllergiesPeanut.visible()
                }else if(it.id == 12L){
                    btnAllergiesSoy.text = it.name
                    btnAllergiesSoy.visible()
                }else if(it.id == 13L){
                    btnAllergiesWalnuts.text = it.name
                    btnAllergiesWalnuts.visible()
                }else if(it.id == 14L){
                    btnAllergiesWheat.text = it.name
                    btnAllergiesWheat.visible()
                }else if(it.id == 15L){
                    btnAllergiesKiwi.text = it.name
                    btnAllergiesKiwi.visible()
                }else if(it.id == 16L){
                    btnAllergiesStrawberry.text = it.name
                    btnAllergiesStrawberry.visible()
                }else if(it.id == 17L){
                    btnAllergiesStoneFruit.text = it.name
                    btnAllergiesStoneFruit.visible()
                }
            }
        }
    }
}

fun LayoutSettingsBinding.handleDesiredBalanceOpt(opts: List<DesiredBalanceOpt>){
    root.post {
        targetLoader.gone()
        if(opts.isEmpty()){
            txtTarget.gone()
            layoutTarget.gone()
        }else{
            opts.forEach {
                if(it.id == 1L){
                    btnLoseWeight.text = it.name
                    btnLoseWeight.visible()
                }else if(it.id == 2L){
                    btnHealthyLife.text = it.name
                    btnHealthyLife.visible()
                }else if(it.id == 3L){
                    btnGainMuscle.text = it.name
                    btnGainMuscle.visible()
                }
            }
        }
    }
}


fun LayoutSettingsBinding.handlePhysicalActivityOpts(opts: List<PhysicalActivityOpt>){
    root.post {
        physicLoader.gone()
        if(opts.isEmpty()){
            txtPhysicalActivity.gone()
            layoutPhysicActivity.gone()
        }else{
            opts.forEach {
                if(it.id == 1L){
                    btnVeryLight.text = it.name
                    btnVeryLight.visible()
                }else if(it.id == 2L){
                    btnLight.text = it.name
                    btnLight.visible()
                }else if(it.id == 3L){
                    btnModerate.text = it.name
                    btnModerate.visible()
                }else if(it.id == 4L){
                    btnIntense.text = it.name
                    btnIntense.visible()
                }else if(it.id == 5L){
                    btnVeryIntense.text = it.name
                    btnVeryIntense.visible()
                }
            }
        }
    }
}
