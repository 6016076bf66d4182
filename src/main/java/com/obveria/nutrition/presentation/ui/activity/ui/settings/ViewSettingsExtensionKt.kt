/*
 * Extension functions on LayoutSettingsBinding fill the settings screen's option sections from
 * lists of option records. Each handler posts its work to the root view, hides that section's
 * loader, and then does one of two things. If the list is empty it hides the section's title and
 * container. Otherwise, for each option whose id matches one of a fixed set of slots, it copies
 * the option's name onto that slot's button and makes the button visible. The handlers share only
 * the binding, touch separate views, and do not depend on each other's call order.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.view.View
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

/**
 * Local wrappers let the handlers below call the presentation.utils View extensions as plain
 * functions on a view argument.
 */
private fun gone(view: View) = view.gone()
private fun visible(view: View) = view.visible()

/**
 * root.post queues the whole update on the view's message queue, so callers off the main thread
 * can hand over results. The update runs later, not during this call.
 */
fun LayoutSettingsBinding.handleExcludedAlimentsOpts(opts: List<ExcludedAlimentOpt>){
    root.post {
        // The loader is hidden in both branches, so an empty result still ends the loading state.
        gone(excludeLoader)
        // An empty list hides the section heading and its container, so no blank block is left on
        // screen.
        if(opts.isEmpty()){
            gone(layoutExclude)
            gone(txtExcludeAlimentsTitle)
        }else{
            // Each option is matched by id alone. An id that occurs twice sets the same button
            // twice, and the later name stays.
            opts.forEach{
                // Ids 1 to 14 each map to one fixed button. For example, {id = 3, name = "Fish"}
                // sets btnExcludeFishes to "Fish" and shows it, while an id of 15 or 0 matches no
                // branch and is skipped. A button whose id never arrives keeps the visibility set
                // by the layout.
                if(it.id == 1L){
                    btnExcludeSoups.text = it.name
                    visible(btnExcludeSoups)
                }else if(it.id == 2L){
                    btnExcludeMeals.text = it.name
                    visible(btnExcludeMeals)
                }else if(it.id == 3L) {
                    btnExcludeFishes.text = it.name
                    visible(btnExcludeFishes)
                }else if(it.id == 4L){
                    btnExcludeLegumes.text = it.name
                    visible(btnExcludeLegumes)
                }else if(it.id == 5L){
                    btnExcludeFruits.text = it.name
                    visible(btnExcludeFruits)
                }else if(it.id == 6L){
                    btnExcludeSalads.text = it.name
                    visible(btnExcludeSalads)
                }else if(it.id == 7L){
                    btnExcludeVegetables.text = it.name
                    visible(btnExcludeVegetables)
                }else if(it.id == 8L){
                    btnExcludeMilks.text = it.name
                    visible(btnExcludeMilks)
                }else if(it.id == 9L){
                    btnExcludeEggs.text = it.name
                    visible(btnExcludeEggs)
                }else if(it.id == 10L){
                    btnExcludeSweets.text = it.name
                    visible(btnExcludeSweets)
                }else if(it.id == 11L){
                    btnExcludeNuts.text = it.name
                    visible(btnExcludeNuts)
                }else if(it.id == 12L){
                    btnExcludeRices.text = it.name
                    visible(btnExcludeRices)
                }else if(it.id == 13L){
                    btnExcludePasta.text = it.name
                    visible(btnExcludePasta)
                }else if(it.id == 14L){
                    btnExcludeShellfoods.text = it.name
                    visible(btnExcludeShellfoods)
                }
            }
        }
    }
}

/**
 * Only ids 1, 2 and 3 have fasting buttons. Options with any other id are dropped without notice.
 */
fun LayoutSettingsBinding.handleIntermittenOpts(opts: List<IntermittentFasting>){
    root.post {
        gone(fastingLoader)
        if(opts.isEmpty()){
            gone(layoutFasting)
            gone(txtFastingTitle)
        }else{
            opts.forEach{
                if(it.id == 1L){
                    btnFasting1.text = it.name
                    visible(btnFasting1)
                }else if(it.id == 2L){
                    btnFasting2.text = it.name
                    visible(btnFasting2)
                }else if(it.id == 3L) {
                    btnFasting3.text = it.name
                    visible(btnFasting3)
                }
            }
        }
    }
}

/**
 * One dish-order list feeds both the lunch and the dinner sections. Each matched id writes the
 * same name onto two buttons and shows both, and both loaders are hidden before the check.
 */
fun LayoutSettingsBinding.handleDishOderOpts(opts: List<DishOrder>){
    root.post {
        gone(launchLoader)
        gone(dinnerLoader)
        // An empty list hides the headings and containers of both meal sections together.
        if(opts.isEmpty()){
            gone(txtLaunchDishesTxtTitle)
            gone(layoutLaunchDishes)
            gone(txtDinnerDishesTxtTitle)
            gone(layoutDinnerDishes)
        }else{
            opts.forEach{
                if(it.id == 1L){
                    btnLaunchStarter.text = it.name
                    btnDinnerStarter.text = it.name
                    visible(btnDinnerStarter)
                    visible(btnLaunchStarter)
                }else if(it.id == 2L){
                    btnLaunchMain.text = it.name
                    btnDinnerMain.text = it.name
                    visible(btnDinnerMain)
                    visible(btnLaunchMain)
                }else if(it.id == 3L) {
                    btnLaunchDesert.text = it.name
                    btnDinnerDesert.text = it.name
                    visible(btnDinnerDesert)
                    visible(btnLaunchDesert)
                }
            }
        }
    }

}


fun LayoutSettingsBinding.handleDistributionByIntakeOpts(opts: List<DistributionByIntake>){
}

/**
 * A single preference list is split by its type string into two sections, each with its own
 * loader, heading and container. The strings are compared exactly, so an option with any other
 * type, or a different letter case, appears in neither section.
 */
fun LayoutSettingsBinding.handlePreferenceOpts(opts: List<PreferenceOpt>){
    root.post {
        gone(preferencesLoader)
        // Both "Principles" and "Intollerance" entries share the first section and its id range 1
        // to 5.
        val principles = opts.filter {
            it.type == "Principles" || it.type == "Intollerance"
        }
        // This check uses the filtered list, not opts. A list holding only Allergen entries still
        // hides the preferences heading.
        if(principles.isEmpty()){
            gone(txtPreferences)
            gone(layoutPreferences)
        }else{
            principles.forEach{
                if(it.id == 1L){
                    btnVegetarian.text = it.name
                    visible(btnVegetarian)
                }else if(it.id == 2L){
                    btnVegan.text = it.name
                    visible(btnVegan)
                }else if(it.id == 3L) {
                    btnNoGluten.text = it.name
                    visible(btnNoGluten)
                }else if(it.id == 4L){
                    btnNoMilk.text = it.name
                    visible(btnNoMilk)
                }else if(it.id == 5L){
                    btnNoFodmap.text = it.name
                    visible(btnNoFodmap)
                }
            }
        }
        // Allergen entries use ids 6 to 17. An Allergen with id 3 passes this filter but matches
        // no branch below, even though id 3 has a button in the first section.
        val allergies = opts.filter {
            it.type == "Allergen"
        }
        // This loader is hidden inside the same posted runnable, after the first section has been
        // updated, so both sections change in one pass.
        gone(allergiesLoader)
        // This emptiness check applies only to the Allergen subset and is independent of the first
        // section's result.
        if(allergies.isEmpty()){
            gone(txtAllergies)
            gone(layoutAllergies)
        }else{
            allergies.forEach {
                if(it.id == 6L){
                    btnAllergiesEggs.text = it.name
                    visible(btnAllergiesEggs)
                }else if(it.id == 7L){
                    btnAllergiesAnimalMilk.text = it.name
                    visible(btnAllergiesAnimalMilk)
                }else if(it.id == 8L){
                    btnAllergiesFish.text = it.name
                    visible(btnAllergiesFish)
                }else if(it.id == 9L){
                    btnAllergiesShellfood.text = it.name
                    visible(btnAllergiesShellfood)
                }else if(it.id == 10L){
                    btnAllergiesNuts.text = it.name
                    visible(btnAllergiesNuts)
                }else if(it.id == 11L){
                    btnAllergiesPeanut.text = it.name
                    visible(btnAllergiesPeanut)
                }else if(it.id == 12L){
                    btnAllergiesSoy.text = it.name
                    visible(btnAllergiesSoy)
                }else if(it.id == 13L){
                    btnAllergiesWalnuts.text = it.name
                    visible(btnAllergiesWalnuts)
                }else if(it.id == 14L){
                    btnAllergiesWheat.text = it.name
                    visible(btnAllergiesWheat)
                }else if(it.id == 15L){
                    btnAllergiesKiwi.text = it.name
                    visible(btnAllergiesKiwi)
                }else if(it.id == 16L){
                    btnAllergiesStrawberry.text = it.name
                    visible(btnAllergiesStrawberry)
                }else if(it.id == 17L){
                    btnAllergiesStoneFruit.text = it.name
                    visible(btnAllergiesStoneFruit)
                }
            }
        }
    }
}

/**
 * Target options use ids 1 to 3. Each matched option names and shows one of three buttons, and an
 * empty list hides the target heading and container.
 */
fun LayoutSettingsBinding.handleDesiredBalanceOpt(opts: List<DesiredBalanceOpt>){
    root.post {
        gone(targetLoader)
        if(opts.isEmpty()){
            gone(txtTarget)
            gone(layoutTarget)
        }else{
            opts.forEach {
                if(it.id == 1L){
                    btnLoseWeight.text = it.name
                    visible(btnLoseWeight)
                }else if(it.id == 2L){
                    btnHealthyLife.text = it.name
                    visible(btnHealthyLife)
                }else if(it.id == 3L){
                    btnGainMuscle.text = it.name
                    visible(btnGainMuscle)
                }
            }
        }
    }
}


/**
 * Activity levels use ids 1 to 5. For example, {id = 4, name = "Intense"} labels and shows
 * btnIntense. An empty list hides the physical activity heading and container, after the loader is
 * gone.
 */
fun LayoutSettingsBinding.handlePhysicalActivityOpts(opts: List<PhysicalActivityOpt>){
    root.post {
        gone(physicLoader)
        if(opts.isEmpty()){
            gone(txtPhysicalActivity)
            gone(layoutPhysicActivity)
        }else{
            opts.forEach {
                if(it.id == 1L){
                    btnVeryLight.text = it.name
                    visible(btnVeryLight)
                }else if(it.id == 2L){
                    btnLight.text = it.name
                    visible(btnLight)
                }else if(it.id == 3L){
                    btnModerate.text = it.name
                    visible(btnModerate)
                }else if(it.id == 4L){
                    btnIntense.text = it.name
                    visible(btnIntense)
                }else if(it.id == 5L){
                    btnVeryIntense.text = it.name
                    visible(btnVeryIntense)
                }
            }
        }
    }
}
