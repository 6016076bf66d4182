/*
 * Runs a full-height bottom-sheet dialog where the user picks nutrition settings (activity level,
 * target, preferences, allergies, excluded foods, meal counts, recipe difficulty and fasting) as
 * selectable buttons. onCreateView builds the view in a fixed order: static visibility and
 * defaults first, then click listeners, then seven parallel loads of option data from
 * NutritionSettingsVM, then the selection for the current profile. Every button's chosen state
 * lives in its View.isSelected flag; some groups toggle freely while others are forced to a single
 * choice. Saving hands the view state to the view model and opens GenerateMenuDialogFragment with
 * the view model's editorProfile.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.databinding.FragmentNutritionSettingsDialogBinding
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.difficult.NutritionReceiptDifficultDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.generate.GenerateMenuDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.physic.NutritionPhysicDifficultDialogFragment
import com.obveria.nutrition.presentation.ui.fragment.getWindowHeight
import com.obveria.nutrition.presentation.utils.showOrGone
import kotlinx.coroutines.launch

class NutritionSettingsDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException,
     * and every helper below reads it.
     */
    private lateinit var binding: FragmentNutritionSettingsDialogBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes of this dialog; created on first access, which is inside setStaticContent during
     * onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[NutritionSettingsVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate, so the custom
        // bottom-sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNutritionSettingsDialogBinding.inflate(layoutInflater, container, false)

        // setStaticContent puts the no-profile defaults in place before
        // setCurrentProfileEditorSelection runs below, so anything that call selects is applied
        // after those defaults.
        setStaticContent()
        setListeners()

        // The loads start here but finish later, so their handlers can run after the profile
        // selection below has already been applied.
        fetchNutritionOptions()

        // Gets the same content binding and view model that the save button later passes to
        // updatedProfileEditor.
        setCurrentProfileEditorSelection(binding.content, viewModel)

        return binding.root
    }

    /**
     * Starts seven independent coroutines in the fragment's lifecycleScope, one per option group,
     * so a slow request does not hold up the others and results may arrive in any order. Only the
     * success branch is handled; a failed request leaves its group as the layout built it. The
     * coroutines are cancelled when the fragment is destroyed.
     */
    private fun fetchNutritionOptions() {
        // - Physical activity options
        lifecycleScope.launch {
            viewModel.getPhysicalActivity().onSuccess { opts -> binding.content.handlePhysicalActivityOpts(opts) }
        }
        // - Desired balance Options get
        lifecycleScope.launch {
            viewModel.getDesiredBalanceOpt().onSuccess { opts -> binding.content.handleDesiredBalanceOpt(opts) }
        }

        // - Preferences options
        lifecycleScope.launch {
            viewModel.getPreferencesOpts().onSuccess { opts -> binding.content.handlePreferenceOpts(opts) }
        }
        // - Daily intakes opts
        lifecycleScope.launch {
            viewModel.getDistributionByIntakesOpts().onSuccess { opts -> binding.content.handleDistributionByIntakeOpts(opts) }
        }
        // - Dish order opts
        lifecycleScope.launch {
            viewModel.getDishOrderOpts().onSuccess { opts -> binding.content.handleDishOderOpts(opts) }
        }
        // - IF opts
        lifecycleScope.launch {
            viewModel.getIntermittentFastingOpts().onSuccess { opts -> binding.content.handleIntermittenOpts(opts) }
        }
        // - Excluded Alimentes
        lifecycleScope.launch {
            viewModel.getExcludedAlimentsOpts().onSuccess { opts -> binding.content.handleExcludedAlimentsOpts(opts) }
        }

    }

    // region Setup Views
    private fun setListeners() {

        // Buttons fall into two kinds: plain toggles, where each tap flips isSelected and any
        // number can be on at once, and single-choice groups, where the toggle is followed by a
        // group check that leaves only the tapped button selected.
        with(binding) {
            btnClose.setOnClickListener { dismiss() }
            // Diet preferences are plain toggles, so for example vegan and no-gluten can both be
            // selected.
            content.btnVegan.setOnClickListener { basicOnClickBlock(it) }
            content.btnVegetarian.setOnClickListener { basicOnClickBlock(it) }
            content.btnNoGluten.setOnClickListener { basicOnClickBlock(it) }
            content.btnNoMilk.setOnClickListener { basicOnClickBlock(it) }
            content.btnNoFodmap.setOnClickListener { basicOnClickBlock(it) }
            // - Alergies
            content.btnAllergiesEggs.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesAnimalMilk.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesFish.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesShellfood.setOnClickListener { basicOnClickBlock(it) }
            // - Alergies nuts
            content.btnAllergiesNuts.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesWalnuts.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesSoy.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesPeanut.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesWheat.setOnClickListener { basicOnClickBlock(it) }
            // - Alergies fruits
            content.btnAllergiesKiwi.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesStrawberry.setOnClickListener { basicOnClickBlock(it) }
            content.btnAllergiesStoneFruit.setOnClickListener { basicOnClickBlock(it) }
            // - Excludes
            content.btnExcludeSoups.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeMeals.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeFishes.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeLegumes.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeFruits.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeSalads.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeVegetables.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeMilks.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeEggs.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeSweets.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeNuts.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeRices.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludePasta.setOnClickListener { basicOnClickBlock(it) }
            content.btnExcludeShellfoods.setOnClickListener { basicOnClickBlock(it) }
            //  Day plates Count
            content.btnCountBreakfast.setOnClickListener { basicOnClickBlock(it) }
            content.btnCountMidDay.setOnClickListener { basicOnClickBlock(it) }
            content.btnCountLaunch.setOnClickListener { basicOnClickBlock(it) }
            content.btnCountSnack.setOnClickListener { basicOnClickBlock(it) }
            content.btnCountDinner.setOnClickListener { basicOnClickBlock(it) }
            // Launch dishes Count
            content.btnLaunchStarter.setOnClickListener { basicOnClickBlock(it) }
            content.btnLaunchMain.setOnClickListener { basicOnClickBlock(it) }
            content.btnLaunchDesert.setOnClickListener { basicOnClickBlock(it) }
            // Dinner Dishes Count
            content.btnDinnerStarter.setOnClickListener { basicOnClickBlock(it) }
            content.btnDinnerMain.setOnClickListener { basicOnClickBlock(it) }
            content.btnDinnerDesert.setOnClickListener { basicOnClickBlock(it) }
            // - Workout
            content.btnVeryLight.setOnClickListener {
                basicOnClickBlock(it)
                checkPhysicIntensityRadioBtn(it)
            }

            content.btnLight.setOnClickListener {
                basicOnClickBlock(it)
                checkPhysicIntensityRadioBtn(it)
            }
            content.btnModerate.setOnClickListener {
                basicOnClickBlock(it)
                checkPhysicIntensityRadioBtn(it)
            }
            content.btnIntense.setOnClickListener {
                basicOnClickBlock(it)
                checkPhysicIntensityRadioBtn(it)
            }
            content.btnVeryIntense.setOnClickListener {
                basicOnClickBlock(it)
                checkPhysicIntensityRadioBtn(it)
            }
            // - Target
            content.btnLoseWeight.setOnClickListener {
                basicOnClickBlock(it)
                checkTargetRadioBtn(it)
            }
            content.btnGainMuscle.setOnClickListener {
                basicOnClickBlock(it)
                checkTargetRadioBtn(it)
            }
            content.btnHealthyLife.setOnClickListener {
                basicOnClickBlock(it)
                checkTargetRadioBtn(it)
            }
            // - Difficult
            content.btnDifficultEasy.setOnClickListener {
                basicOnClickBlock(it)
                checkDifficultRadioBtn(it)
            }
            content.btnDifficultMedium.setOnClickListener {
                basicOnClickBlock(it)
                checkDifficultRadioBtn(it)
            }
            content.btnDifficultHard.setOnClickListener {
                basicOnClickBlock(it)
                checkDifficultRadioBtn(it)
            }
            // - Fasting
            content.btnNoFasting.setOnClickListener {
                basicOnClickBlock(it)
                checkFastingRadioBtn(it)
            }
            content.btnFasting1.setOnClickListener {
                basicOnClickBlock(it)
                checkFastingRadioBtn(it)
            }
            content.btnFasting2.setOnClickListener {
                basicOnClickBlock(it)
                checkFastingRadioBtn(it)
            }
            content.btnFasting3.setOnClickListener {
                basicOnClickBlock(it)
                checkFastingRadioBtn(it)
            }

            // - Show recipe difficult types info
            content.txtDifficultTitle.setOnClickListener { NutritionReceiptDifficultDialogFragment().show(childFragmentManager, "difficult_info") }
            // - Show physic difficult types info
            content.txtPhysicalActivity.setOnClickListener { NutritionPhysicDifficultDialogFragment().show(childFragmentManager, "physic_info") }

            // - Open the menu generation dialog
            content.btnSave.setOnClickListener {
                if (checkSelectedValues()) {
                    // Update the current profile setting
                    updatedProfileEditor(binding.content, viewModel)
                    // Shown as a child, so this settings sheet stays open underneath it.
                    GenerateMenuDialogFragment
                        .newInstance(viewModel.editorProfile)
                        .show(childFragmentManager, "GenerateMenu")
                }
            }
        }
    }

    /**
     * Reloads the dashboard only when the parent fragment is a NutritionDashboardFragment; with
     * any other parent, or none, nothing is reloaded. The dismiss happens in every case.
     */
    fun showMenu() {
        when (val parent = parentFragment) {
            is NutritionDashboardFragment -> parent.loadView()
        }
        dismiss()
    }

    private fun checkSelectedValues(): Boolean {
        return true
    }

    /**
     * Shared by every button listener; it only flips the tapped view's selected flag, leaving all
     * other buttons as they are.
     */
    private val basicOnClickBlock: (View) -> Unit = { it.isSelected = !it.isSelected }

    // - Fasting Radio button
    private fun checkFastingRadioBtn(view: View) {
        when (view.id) {
            R.id.btn_no_fasting -> {
                binding.content.btnNoFasting.isSelected = true
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = false
            }

            R.id.btn_fasting_1 -> {
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = true
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = false
            }

            R.id.btn_fasting_2 -> {
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = true
                binding.content.btnFasting3.isSelected = false
            }

            R.id.btn_fasting_3 -> {
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = true
            }
        }
    }

    /**
     * Keeps exactly one of the three difficulty buttons selected, matched by the tapped view's id.
     */
    private fun checkDifficultRadioBtn(view: View) {
        when (view.id) {
            R.id.btn_difficult_easy -> {
                binding.content.btnDifficultEasy.isSelected = true
                binding.content.btnDifficultMedium.isSelected = false
                binding.content.btnDifficultHard.isSelected = false
            }

            R.id.btn_difficult_medium -> {
                binding.content.btnDifficultEasy.isSelected = false
                binding.content.btnDifficultMedium.isSelected = true
                binding.content.btnDifficultHard.isSelected = false
            }

            R.id.btn_difficult_hard -> {
                binding.content.btnDifficultEasy.isSelected = false
                binding.content.btnDifficultMedium.isSelected = false
                binding.content.btnDifficultHard.isSelected = true
            }
        }
    }

    /**
     * Keeps exactly one of the five activity-intensity buttons selected; each branch writes all
     * five flags, so earlier state in the group does not matter.
     */
    private fun checkPhysicIntensityRadioBtn(view: View) {
        when (view.id) {

            R.id.btn_very_light -> {
                binding.content.btnVeryLight.isSelected = true
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }

            R.id.btn_light -> {
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = true
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }

            R.id.btn_moderate -> {
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = true
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }

            R.id.btn_intense -> {
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = true
                binding.content.btnVeryIntense.isSelected = false
            }

            R.id.btn_very_intense -> {
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = true
            }
        }
    }

    /**
     * Keeps exactly one of the three target buttons selected, matched by the tapped view's id.
     */
    private fun checkTargetRadioBtn(view: View) {
        when (view.id) {

            R.id.btn_lose_weight -> {
                binding.content.btnLoseWeight.isSelected = true
                binding.content.btnGainMuscle.isSelected = false
                binding.content.btnHealthyLife.isSelected = false
            }

            R.id.btn_gain_muscle -> {
                binding.content.btnLoseWeight.isSelected = false
                binding.content.btnGainMuscle.isSelected = true
                binding.content.btnHealthyLife.isSelected = false
            }

            R.id.btn_healthy_life -> {
                binding.content.btnLoseWeight.isSelected = false
                binding.content.btnGainMuscle.isSelected = false
                binding.content.btnHealthyLife.isSelected = true
            }

        }
    }

    /**
     * Looks up Material's internal bottom-sheet container inside the dialog and sets its height to
     * the window height from getWindowHeight(); if the container isn't found, the height is left
     * as it was.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                height = getWindowHeight()
            }
        }
    }

    /**
     * Called from onCreateView, by which point a DialogFragment has already created its dialog;
     * the as? cast skips the sizing step if the dialog is absent or not a BottomSheetDialog.
     */
    private fun setStaticContent() = with(binding) {

        (dialog as? BottomSheetDialog)?.apply {

            // Expanding plus forcing full height makes the sheet open at full screen instead of
            // its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setupFullHeight(this)
        }
        // Show or hide each section according to the config
        content.txtPhysicalActivity.showOrGone(NutritionConfig.Settings.showWorkoutLevel)
        content.layoutPhysicActivity.showOrGone(NutritionConfig.Settings.showWorkoutLevel)
        content.txtPreferences.showOrGone(NutritionConfig.Settings.showNutritionPreferences)
        content.layoutPreferences.showOrGone(NutritionConfig.Settings.showNutritionPreferences)
        content.txtTarget.showOrGone(NutritionConfig.Settings.showTarget)
        content.layoutTarget.showOrGone(NutritionConfig.Settings.showTarget)
        content.txtAllergies.showOrGone(NutritionConfig.Settings.showAllergies)
        content.layoutAllergies.showOrGone(NutritionConfig.Settings.showAllergies)
        content.txtExcludeAlimentsTitle.showOrGone(NutritionConfig.Settings.showExcludes)
        content.layoutExclude.showOrGone(NutritionConfig.Settings.showExcludes)
        content.txtFoodsCountTxtTitle.showOrGone(NutritionConfig.Settings.showDailyIntakes)
        content.layoutFoodCount.showOrGone(NutritionConfig.Settings.showDailyIntakes)
        content.txtLaunchDishesTxtTitle.showOrGone(NutritionConfig.Settings.showLunchPlates)
        content.layoutLaunchDishes.showOrGone(NutritionConfig.Settings.showLunchPlates)
        content.txtDinnerDishesTxtTitle.showOrGone(NutritionConfig.Settings.showDinnerPlates)
        content.layoutDinnerDishes.showOrGone(NutritionConfig.Settings.showDinnerPlates)
        content.txtDifficultTitle.showOrGone(NutritionConfig.Settings.showDifficult)
        content.layoutDifficult.showOrGone(NutritionConfig.Settings.showDifficult)
        content.txtFastingTitle.showOrGone(NutritionConfig.Settings.showIntermittentFasting)
        content.layoutFasting.showOrGone(NutritionConfig.Settings.showIntermittentFasting)

        // Defaults apply only when the view model has no current profile: healthy-life target,
        // lunch and dinner counts, starter and main for both lunch and dinner, and medium
        // difficulty. With an existing profile, no button is preselected here.
        if(viewModel.nutritionProfile.currentNutritionProfile == null){
            // Default selection when there is no profile yet
            content.btnHealthyLife.isSelected = true
            content.btnCountLaunch.isSelected = true
            content.btnCountDinner.isSelected = true
            content.btnLaunchStarter.isSelected = true
            content.btnLaunchMain.isSelected = true
            content.btnDinnerStarter.isSelected = true
            content.btnDinnerMain.isSelected = true
            content.btnDifficultMedium.isSelected = true
        }
    }

    companion object{
        /**
         * Takes no arguments, so it builds the same fragment as the plain constructor; all state
         * comes from the view model.
         */
        fun newInstance() = NutritionSettingsDialogFragment()
    }
}
