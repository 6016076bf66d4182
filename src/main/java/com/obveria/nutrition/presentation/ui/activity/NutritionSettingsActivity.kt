/*
 * Hosts the nutrition settings screen, where each option is a button whose chosen state is simply
 * its View.isSelected flag. onCreate applies the theme and visual config, hides sections switched
 * off in NutritionConfig.Settings, and preselects defaults when there is no current profile. It
 * then wires the click listeners, starts one coroutine per option list from NutritionSettingsVM,
 * and hands the content binding and view model to setCurrentProfileEditorSelection. Save passes
 * the same binding and view model to updatedProfileEditor and then starts GeneratingMenuActivity
 * with viewModel.editorProfile. A RESULT_OK from that activity finishes this one.
 */
package com.obveria.nutrition.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.databinding.ActivityNutritionSettingsBinding
import com.obveria.nutrition.presentation.ui.activity.ui.GeneratingMenuActivity
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import com.obveria.nutrition.presentation.ui.activity.ui.settings.setCurrentProfileEditorSelection
import com.obveria.nutrition.presentation.ui.activity.ui.settings.updatedProfileEditor
import com.obveria.nutrition.presentation.ui.activity.ui.settings.difficult.NutritionReceiptDifficultDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handleDishOderOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handleDistributionByIntakeOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handleDesiredBalanceOpt
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handleExcludedAlimentsOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handleIntermittenOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handlePhysicalActivityOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.handlePreferenceOpts
import com.obveria.nutrition.presentation.ui.activity.ui.settings.physic.NutritionPhysicDifficultDialogFragment
import com.obveria.nutrition.presentation.utils.setAppTheme
import com.obveria.nutrition.presentation.utils.showOrGone
import kotlinx.coroutines.launch

/**
 * Selections are never copied into fields here while the user edits. They stay in the buttons
 * until save reads them through updatedProfileEditor, so the views are the only state this class
 * keeps between clicks.
 */
class NutritionSettingsActivity : AppCompatActivity() {


    companion object{

        /**
         * Builds the launch intent for this screen. FLAG_ACTIVITY_CLEAR_TOP means that if an
         * instance is already in the task, the activities above it are removed rather than another
         * copy being stacked on top. Assigning flags replaces any flags already on the intent.
         */
        fun newInstance(context: Context) : Intent{
            val intent = Intent(context, NutritionSettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }

    private lateinit var binding: ActivityNutritionSettingsBinding
    /**
     * The view model is scoped to this activity through ViewModelProvider(this), so the same
     * instance survives configuration changes. It is created lazily, on first use, which happens
     * in setStaticContent when nutritionProfile is read.
     */
    private val viewModel: NutritionSettingsVM by lazy { ViewModelProvider(this)[NutritionSettingsVM::class.java] }

    /**
     * The launcher is registered as a property initializer, so registration happens while the
     * activity is being constructed. registerForActivityResult must be called before the activity
     * reaches STARTED, which this guarantees. Any result code other than RESULT_OK, such as the
     * user backing out of generation, is ignored and this screen stays open with its selections.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showMenu()
        }
    }


    /**
     * The calls run in a fixed order for a reason. The theme and night mode are set before
     * inflation so the inflated views pick them up. Static content and defaults come before the
     * listeners and data loads, so later code can override the defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setAppTheme()
        // localNightMode applies only to this activity's AppCompat delegate, which lets the module
        // use its own night mode independent of the app-wide setting.
        delegate.localNightMode = NutritionVisualConfig.moduleNightMode
        binding = ActivityNutritionSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStaticContent()

        setListeners()
        fetchNutritionOptions()

        setCurrentProfileEditorSelection(binding.content, viewModel)

    }

    /**
     * Starts seven independent coroutines in lifecycleScope, so the lists load concurrently and
     * are cancelled if the activity is destroyed. Each VM call returns a Result, and only
     * onSuccess is handled. On failure the matching section keeps its inflated state, with no
     * error shown and no retry.
     */
    private fun fetchNutritionOptions() {
        lifecycleScope.launch {
            viewModel.getPhysicalActivity().onSuccess {
                binding.content.handlePhysicalActivityOpts(it)
            }

        }
        lifecycleScope.launch {
            viewModel.getDesiredBalanceOpt().onSuccess {
                binding.content.handleDesiredBalanceOpt(it)
            }
        }
        lifecycleScope.launch{
           viewModel.getPreferencesOpts().onSuccess {
               binding.content.handlePreferenceOpts(it)
           }
        }
        lifecycleScope.launch {
            viewModel.getDistributionByIntakesOpts().onSuccess {
                binding.content.handleDistributionByIntakeOpts(it)
            }
        }
        lifecycleScope.launch {
            viewModel.getDishOrderOpts().onSuccess {
                binding.content.handleDishOderOpts(it)
            }
        }
        lifecycleScope.launch {
            viewModel.getIntermittentFastingOpts().onSuccess {
                binding.content.handleIntermittenOpts(it)
            }
        }
        lifecycleScope.launch {
            viewModel.getExcludedAlimentsOpts().onSuccess {
                binding.content.handleExcludedAlimentsOpts(it)
            }
        }



    }

    /**
     * Every option button first toggles its own isSelected through basicOnClickBlock. Multi-choice
     * groups (preferences, allergies, excludes, meal counts, lunch and dinner dishes) stop there.
     * Single-choice groups then call a check*RadioBtn method that forces exactly one button in the
     * group on.
     */
    private fun setListeners(){
        // preferences
        binding.content.btnVegan.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnVegetarian.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnNoGluten.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnNoMilk.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnNoFodmap.setOnClickListener{ basicOnClickBlock(it) }

        //allergies
        binding.content.btnAllergiesEggs.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesAnimalMilk.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesFish.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesShellfood.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesNuts.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesWalnuts.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesSoy.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesPeanut.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesWheat.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesKiwi.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesStrawberry.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnAllergiesStoneFruit.setOnClickListener{ basicOnClickBlock(it) }

        //excludes
        binding.content.btnExcludeSoups.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeMeals.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeFishes.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeLegumes.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeFruits.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeSalads.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeVegetables.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeMilks.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeEggs.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeSweets.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeNuts.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeRices.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludePasta.setOnClickListener { basicOnClickBlock(it) }
        binding.content.btnExcludeShellfoods.setOnClickListener { basicOnClickBlock(it) }

        //count meals
        binding.content.btnCountBreakfast.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnCountMidDay.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnCountLaunch.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnCountSnack.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnCountDinner.setOnClickListener{ basicOnClickBlock(it) }

        //launch
        binding.content.btnLaunchStarter.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnLaunchMain.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnLaunchDesert.setOnClickListener{ basicOnClickBlock(it) }

        //dinner
        binding.content.btnDinnerStarter.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnDinnerMain.setOnClickListener{ basicOnClickBlock(it) }
        binding.content.btnDinnerDesert.setOnClickListener{ basicOnClickBlock(it) }

        // Take the moderate option already selected and tapped again. basicOnClickBlock flips it
        // to false, then checkPhysicIntensityRadioBtn sets it back to true, so tapping the chosen
        // option never empties the group.
        binding.content.btnVeryLight.setOnClickListener{
            basicOnClickBlock(it)
            checkPhysicIntensityRadioBtn(it)
        }
        binding.content.btnLight.setOnClickListener{
            basicOnClickBlock(it)
            checkPhysicIntensityRadioBtn(it)
        }
        binding.content.btnModerate.setOnClickListener{
            basicOnClickBlock(it)
            checkPhysicIntensityRadioBtn(it)
        }
        binding.content.btnIntense.setOnClickListener{
            basicOnClickBlock(it)
            checkPhysicIntensityRadioBtn(it)
        }
        binding.content.btnVeryIntense.setOnClickListener{
            basicOnClickBlock(it)
            checkPhysicIntensityRadioBtn(it)
        }

        // target
        binding.content.btnLoseWeight.setOnClickListener{
            basicOnClickBlock(it)
            checkTargetRadioBtn(it)
        }
        binding.content.btnGainMuscle.setOnClickListener{
            basicOnClickBlock(it)
            checkTargetRadioBtn(it)
        }
        binding.content.btnHealthyLife.setOnClickListener{
            basicOnClickBlock(it)
            checkTargetRadioBtn(it)
        }

        //difficult
        binding.content.btnDifficultEasy.setOnClickListener{
            basicOnClickBlock(it)
            checkDifficultRadioBtn(it)
        }
        binding.content.btnDifficultMedium.setOnClickListener{
            basicOnClickBlock(it)
            checkDifficultRadioBtn(it)
        }
        binding.content.btnDifficultHard.setOnClickListener{
            basicOnClickBlock(it)
            checkDifficultRadioBtn(it)
        }

        //fasting
        binding.content.btnNoFasting.setOnClickListener{
            basicOnClickBlock(it)
            checkFastingRadioBtn(it)
        }
        binding.content.btnFasting1.setOnClickListener{
            basicOnClickBlock(it)
            checkFastingRadioBtn(it)
        }
        binding.content.btnFasting2.setOnClickListener{
            basicOnClickBlock(it)
            checkFastingRadioBtn(it)
        }
        binding.content.btnFasting3.setOnClickListener{
            basicOnClickBlock(it)
            checkFastingRadioBtn(it)
        }

        // show info
        binding.content.txtDifficultTitle.setOnClickListener {
            NutritionReceiptDifficultDialogFragment()
                .show(supportFragmentManager, "difficult_info")
        }
        binding.content.txtPhysicalActivity.setOnClickListener {
            NutritionPhysicDifficultDialogFragment()
                .show(supportFragmentManager, "physic_info")
        }

        // Nothing is written unless checkSelectedValues returns true. updatedProfileEditor has to
        // run before viewModel.editorProfile is read, because the intent carries whatever the
        // editor profile holds at the moment getIntent is called.
        binding.content.btnSave.setOnClickListener {
            if (checkSelectedValues()){
                updatedProfileEditor(binding.content, viewModel)
                resultLauncher.launch(GeneratingMenuActivity.getIntent(this, viewModel.editorProfile))
            }
        }

    }

    /**
     * This is a property lambda, not a function. Property initializers run during construction, so
     * it already exists when setListeners runs in onCreate, even though it is declared later in
     * the class.
     */
    private val basicOnClickBlock = { view: View ->
        view.isSelected = !view.isSelected
    }

    /**
     * Public so the result callback can call it. It only finishes this activity, returning to
     * whatever screen is below it.
     */
    fun showMenu(){
        finish()
    }

    /**
     * Returns true for every input, so the save button always proceeds to update the profile and
     * launch generation.
     */
    private fun checkSelectedValues(): Boolean {



        return true
    }

    /**
     * The when matches on view.id. Any id outside the four fasting buttons matches no branch and
     * leaves every fasting button unchanged. Each branch sets all four buttons explicitly, so the
     * result does not depend on their previous state.
     */
    private fun checkFastingRadioBtn(view: View){
        when{
            view.id == R.id.btn_no_fasting ->{
                binding.content.btnNoFasting.isSelected = true
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = false
            }
            view.id == R.id.btn_fasting_1 ->{
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = true
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = false
            }
            view.id == R.id.btn_fasting_2 ->{
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = true
                binding.content.btnFasting3.isSelected = false
            }
            view.id == R.id.btn_fasting_3 ->{
                binding.content.btnNoFasting.isSelected = false
                binding.content.btnFasting1.isSelected = false
                binding.content.btnFasting2.isSelected = false
                binding.content.btnFasting3.isSelected = true
            }
        }
    }


    /**
     * Same pattern as the fasting group, with three buttons: one selected, the other two cleared.
     */
    private fun checkDifficultRadioBtn(view: View){
        when{
            view.id == R.id.btn_difficult_easy ->{
                binding.content.btnDifficultEasy.isSelected = true
                binding.content.btnDifficultMedium.isSelected = false
                binding.content.btnDifficultHard.isSelected = false
            }
            view.id == R.id.btn_difficult_medium ->{
                binding.content.btnDifficultEasy.isSelected = false
                binding.content.btnDifficultMedium.isSelected = true
                binding.content.btnDifficultHard.isSelected = false
            }
            view.id == R.id.btn_difficult_hard ->{
                binding.content.btnDifficultEasy.isSelected = false
                binding.content.btnDifficultMedium.isSelected = false
                binding.content.btnDifficultHard.isSelected = true
            }
        }
    }
    /**
     * Keeps exactly one of the five activity-level buttons selected. If you add a level, you need
     * a new branch here, and every existing branch must also clear the new button. Otherwise two
     * levels could end up selected together.
     */
    private fun checkPhysicIntensityRadioBtn(view: View){
        when{
            view.id == R.id.btn_very_light ->{
                binding.content.btnVeryLight.isSelected = true
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }
            view.id == R.id.btn_light ->{
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = true
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }
            view.id == R.id.btn_moderate ->{
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = true
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = false
            }
            view.id == R.id.btn_intense ->{
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = true
                binding.content.btnVeryIntense.isSelected = false
            }
            view.id == R.id.btn_very_intense ->{
                binding.content.btnVeryLight.isSelected = false
                binding.content.btnLight.isSelected = false
                binding.content.btnModerate.isSelected = false
                binding.content.btnIntense.isSelected = false
                binding.content.btnVeryIntense.isSelected = true
            }
        }
    }

    /**
     * The target group follows the same three-way rule. A view with an unknown id leaves the group
     * as it was.
     */
    private fun checkTargetRadioBtn(view: View){
        when{
            view.id == R.id.btn_lose_weight ->{
                binding.content.btnLoseWeight.isSelected = true
                binding.content.btnGainMuscle.isSelected = false
                binding.content.btnHealthyLife.isSelected = false
            }
            view.id == R.id.btn_gain_muscle ->{
                binding.content.btnLoseWeight.isSelected = false
                binding.content.btnGainMuscle.isSelected = true
                binding.content.btnHealthyLife.isSelected = false
            }
            view.id == R.id.btn_healthy_life ->{
                binding.content.btnLoseWeight.isSelected = false
                binding.content.btnGainMuscle.isSelected = false
                binding.content.btnHealthyLife.isSelected = true
            }
        }
    }

    /**
     * Sets the toolbar and status bar from NutritionVisualConfig, hides disabled sections, and
     * seeds default selections. It runs once from onCreate, before the listeners and data loads.
     */
    private fun setStaticContent(){
        binding.toolbar.setBackgroundColor(NutritionVisualConfig.toolbarColor)
        binding.toolbarTitle.text = NutritionVisualConfig.toolbarTitle
        binding.toolbarTitle.setTextColor(NutritionVisualConfig.toolbarTitleColor)
        binding.toolbar.setTitleTextColor(NutritionVisualConfig.toolbarTitleColor)
        // getDrawable can return null. Assigning that would leave the toolbar without a navigation
        // icon, although the click listener below would still be set.
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this,
            R.drawable.baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The window is read with a safe call, so a missing window skips the status bar color
        // instead of throwing. The status bar reuses toolbarColor so the two match.
        window?.statusBarColor = NutritionVisualConfig.toolbarColor

        // Each section's title and its layout are driven by the same flag, so a heading never
        // shows without its buttons and vice versa. A hidden section's buttons keep whatever
        // isSelected state they get, including the defaults below.
        binding.content.txtPhysicalActivity.showOrGone(NutritionConfig.Settings.showWorkoutLevel)
        binding.content.layoutPhysicActivity.showOrGone(NutritionConfig.Settings.showWorkoutLevel)
        binding.content.txtPreferences.showOrGone(NutritionConfig.Settings.showNutritionPreferences)
        binding.content.layoutPreferences.showOrGone(NutritionConfig.Settings.showNutritionPreferences)
        binding.content.txtTarget.showOrGone(NutritionConfig.Settings.showTarget)
        binding.content.layoutTarget.showOrGone(NutritionConfig.Settings.showTarget)
        binding.content.txtAllergies.showOrGone(NutritionConfig.Settings.showAllergies)
        binding.content.layoutAllergies.showOrGone(NutritionConfig.Settings.showAllergies)
        binding.content.txtExcludeAlimentsTitle.showOrGone(NutritionConfig.Settings.showExcludes)
        binding.content.layoutExclude.showOrGone(NutritionConfig.Settings.showExcludes)
        binding.content.txtFoodsCountTxtTitle.showOrGone(NutritionConfig.Settings.showDailyIntakes)
        binding.content.layoutFoodCount.showOrGone(NutritionConfig.Settings.showDailyIntakes)
        binding.content.txtLaunchDishesTxtTitle.showOrGone(NutritionConfig.Settings.showLunchPlates)
        binding.content.layoutLaunchDishes.showOrGone(NutritionConfig.Settings.showLunchPlates)
        binding.content.txtDinnerDishesTxtTitle.showOrGone(NutritionConfig.Settings.showDinnerPlates)
        binding.content.layoutDinnerDishes.showOrGone(NutritionConfig.Settings.showDinnerPlates)
        binding.content.txtDifficultTitle.showOrGone(NutritionConfig.Settings.showDifficult)
        binding.content.layoutDifficult.showOrGone(NutritionConfig.Settings.showDifficult)
        binding.content.txtFastingTitle.showOrGone(NutritionConfig.Settings.showIntermittentFasting)
        binding.content.layoutFasting.showOrGone(NutritionConfig.Settings.showIntermittentFasting)


        // defaults when the user has no nutrition profile yet
        if(viewModel.nutritionProfile.currentNutritionProfile == null){
            // These defaults only set isSelected, which is the same state a user click produces.
            // If the option handlers or setCurrentProfileEditorSelection later write to the same
            // buttons, their values win, because they run after this. When a profile already
            // exists, nothing is preselected here.
            binding.content.btnHealthyLife.isSelected = true
            binding.content.btnCountLaunch.isSelected = true
            binding.content.btnCountDinner.isSelected = true
            binding.content.btnLaunchStarter.isSelected = true
            binding.content.btnLaunchMain.isSelected = true
            binding.content.btnDinnerStarter.isSelected = true
            binding.content.btnDinnerMain.isSelected = true
            binding.content.btnDifficultMedium.isSelected = true
        }
    }


}
