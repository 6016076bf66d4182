/*
 * Hosts the home screen and lets a presenter drive it through the HomeView callbacks. On creation
 * the activity builds the presenter with its use cases and attaches it; the presenter then calls
 * drawModule for each module and drawStats with goal data. Taps on modules and on the header icon
 * go back to the presenter, which answers through the launch callbacks. Most of those write
 * credentials and the user's profile into the global configuration of the nutrition or training
 * SDK before opening that SDK's screen. drawModule stores the goals panel binding and drawStats
 * later reads it, so the panel must be drawn before stats can show.
 */
package com.obveria.lonvital.features.home.presentation.activity

import android.app.Activity
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obveria.lonvital.BuildConfig
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.AppConfiguration
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.databinding.ActivityHomeBinding
import com.obveria.lonvital.databinding.ViewGoalsModuleHomeBinding
import com.obveria.lonvital.databinding.ViewModuleHomeButtonBinding
import com.obveria.lonvital.features.home.domain.CheckUserDataUseCase
import com.obveria.lonvital.features.home.domain.ConfigurationGetModulesUseCase
import com.obveria.lonvital.features.home.domain.GetActivityLevelForTrainingSDKUseCase
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import com.obveria.lonvital.features.home.presentation.presenter.HomePresenter
import com.obveria.lonvital.features.profile.presentation.dialog.ProfileDialog
import com.obveria.lonvital.features.stats.domain.GetHomeStatsUseCase
import com.obveria.lonvital.features.stats.model.UserGoalStat
import com.obveria.lonvital.features.stats.presentation.activity.StatsDashboardActivity
import com.obveria.lonvital.ui.dialog.LoadingDialog
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.tips.TipsSDK
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.ActivityLevel
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.trainingsdk.data.TrainingSDKProfileConfig
import com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivity : BaseActivity(), HomePresenter.HomeView {

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras, so all data is loaded by
         * the presenter.
         */
        fun launch(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityHomeBinding
    /**
     * Null until drawModule inflates a goals panel; drawStats does nothing while it is null.
     */
    private var goalsModuleBinding: ViewGoalsModuleHomeBinding? = null
    /**
     * Created on the first showProgressView call and reused afterwards.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Built on first access, which happens in onCreate through attach. Each use case gets its own
     * Repository, with a new data source and Authentication instance.
     */
    private val presenter by lazy {
        HomePresenter(
            this,
            Executor(),
            AppConfiguration(this),
            Authentication(this),
            ConfigurationGetModulesUseCase(Repository(ObveRiaDataSource(), Authentication(this))),
            GetUserDataUseCase(Repository(ObveRiaDataSource(), Authentication(this))),
            CheckUserDataUseCase(Repository(ObveRiaDataSource(), Authentication(this))),
            GetHomeStatsUseCase(Repository(ObveRiaDataSource(), Authentication(this))),
            GetActivityLevelForTrainingSDKUseCase(Repository(ObveRiaDataSource(), Authentication(this)))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is set before attach so that any view callback from the presenter, such as
        // drawModule adding to the modules container, finds it initialized.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerRighticon.setOnClickListener {
            this.presenter.onProfileClicked()
        }

        presenter.attach()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first, so the presenter can refresh
        // there.
        presenter.onViewResumed()
    }

    override fun showErrorMessage(errorMessage: String) {
        // Not cancelable, so only the accept button closes it; that button has no listener beyond
        // dismissing.
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept), null)
            .show()
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun getViewActivity(): Activity {
        return this
    }

    override fun launchProfileMenu() {
        ProfileDashboardActivity.launch(this)
    }

    override fun launchNutritionView(
        configurationUser: String,
        configurationPass: String,
        email: String,
        user: User,
        activityLevel: Long
    ) {
        // The loading dialog is shown before the SDK is configured; this method does not hide it.
        showProgressView()
        // NutritionConfig fields are global, so every value is written before the coroutine below
        // starts and reads them.
        NutritionConfig.sdkUser = configurationUser
        NutritionConfig.sdkPassword = configurationPass

        NutritionConfig.hasAccessToViewWeekly = true
        NutritionConfig.BASE_URL = BuildConfig.NUTRITION_API_URL

        NutritionConfig.changeLanguage(this, if (isCurrentLanguageSpanish()) NutritionConfig.Spanish else NutritionConfig.English)

        NutritionConfig.Settings.showAllergies = true
        NutritionConfig.Settings.showWorkoutLevel = true
        // The activity level supplied by the presenter becomes the preselected workout level in
        // the nutrition SDK.
        NutritionConfig.Settings.workoutDefaultSelection = activityLevel
        // Runs the nutrition launch step off the main thread, scoped to this activity's lifecycle
        // so it is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = HomeActivityLaunchNutritionViewClosure2(user, this, email))
    }

    override fun launchQuizzesView(
        configurationUser: String,
        configurationPass: String,
        email: String
    ) {
    }

    override fun launchTrainingView(configurationUser: String, configurationPass: String, email: String, user: User) {

        // TrainingSdk.config is global state read by TrainingHomeActivity, so it must be assigned
        // before the launch call below. Gender 1 maps to Male and every other value, 0 included,
        // to Female.
        TrainingSdk.config = TrainingSDKConfig(
            memberId = email,
            appUser = configurationUser,
            appSecret = configurationPass,
            profile = TrainingSDKProfileConfig(
                gender = if (user.gender == 1) Gender.Male else Gender.Female,
                birthDate = user.dob,
                name = user.name,
                activityLevel = when (user.activityLevel) {
                    // Levels 1 to 5 map in order; any other value, for example 0 or 7, falls back
                    // to Normal.
                    1 -> ActivityLevel.VeryLight
                    2 -> ActivityLevel.Light
                    3 -> ActivityLevel.Normal
                    4 -> ActivityLevel.Hard
                    5 -> ActivityLevel.VeryHard
                    else -> ActivityLevel.Normal
                },
                weight = user.weight?.toInt(),
                height = user.height,
                null
            ),
            sectionToBeLaunched = Section.WeeklyTraining,
            language = if (isCurrentLanguageSpanish()) TrainingSDKLanguage.Spanish else TrainingSDKLanguage.English,
            showToolbarTitles = true,
            lengthUnit = TrainingSDKLengthUnit.Km,
            baseUrl = BuildConfig.TRAINING_API_URL,
        )
        // Opens the training SDK on the weekly training section chosen above.
        TrainingHomeActivity.launch(this)
    }

    override fun launchWearablesView(
        configurationUser: String,
        configurationPass: String,
        email: String,
        user: User,
        trainingLevel: Int
    ) {
        // Same profile mapping as launchTrainingView; only the section differs, here the wearables
        // section.
        TrainingSdk.config = TrainingSDKConfig(
            memberId = email,
            appUser = configurationUser,
            appSecret = configurationPass,
            profile = TrainingSDKProfileConfig(
                gender = if (user.gender == 1) Gender.Male else Gender.Female,
                birthDate = user.dob,
                name = user.name,
                activityLevel = when (user.activityLevel) {
                    1 -> ActivityLevel.VeryLight
                    2 -> ActivityLevel.Light
                    3 -> ActivityLevel.Normal
                    4 -> ActivityLevel.Hard
                    5 -> ActivityLevel.VeryHard
                    else -> ActivityLevel.Normal
                },
                weight = user.weight?.toInt(),
                height = user.height,
                null
            ),
            sectionToBeLaunched = Section.Wearables,
            language = if (isCurrentLanguageSpanish()) TrainingSDKLanguage.Spanish else TrainingSDKLanguage.English,
            showToolbarTitles = true,
            lengthUnit = TrainingSDKLengthUnit.Km,
            baseUrl = BuildConfig.TRAINING_API_URL,
        )
        // Starts the training SDK screen, which reads the config assigned just above.
        TrainingHomeActivity.launch(this)
    }

    override fun launchTrainingHealthView(configurationUser: String, configurationPass: String, email: String, user: User, trainingLevel: Int) {

    }

    override fun launchTipsView(
        configurationUser: String,
        configurationPass: String,
        email: String
    ) {

        // The tips SDK receives the credentials and email directly rather than through a global
        // config.
        TipsSDK.launch(this, configurationUser, configurationPass, email)
    }

    override fun launchProfileDialog(canBeDismissed: Boolean) {
        // canBeDismissed is handed to the dialog, so the presenter decides whether the user may
        // close it without finishing the profile.
        val profileDialog = ProfileDialog(canBeDismissed)
        profileDialog.show(supportFragmentManager, "Profile Dialog")
    }

    /**
     * Goals are fixed: 7 km, 10000 steps and 1200 kcal. Distance is scaled by 1000 so the integer
     * progress bar can show fractions of the goal, e.g. distance 3 becomes progress 3000 of 7000.
     * Only the first entry of the list is used.
     */
    override fun drawStats(goals: List<UserGoalStat>) {
        goalsModuleBinding?.apply {
            goalKm.goalGoal.text = getString(R.string.home_goals_goal_km, 7F)
            goalKm.goalProgressbar.max = 7 * 1000
            goalSteps.goalGoal.text = getString(R.string.home_goals_goal_steps, 10000)
            goalSteps.goalProgressbar.max = 10000
            goalKcal.goalGoal.text = getString(R.string.home_goals_goal_kcal, 1200)
            goalKcal.goalProgressbar.max = 1200

            // The loading indicators are hidden in both branches, so an empty list still ends the
            // loading state.
            goalKm.goalLoading.visibility = View.GONE
            goalSteps.goalLoading.visibility = View.GONE
            goalKcal.goalLoading.visibility = View.GONE

            if(goals.isNotEmpty()){
                goalKm.goalCurrentProgress.text = getString(R.string.home_goals_goal_km_progress, goals[0].distance.toFloat())
                // Each bar animates from its current progress to the new value over 300 ms instead
                // of jumping.
                val anim = ObjectAnimator.ofInt(goalKm.goalProgressbar, "progress", goals[0].distance * 1000)
                anim.setDuration(300)
                anim.start()

                goalSteps.goalCurrentProgress.text = goals[0].steps.toString()
                val anim2 = ObjectAnimator.ofInt(goalSteps.goalProgressbar, "progress", goals[0].steps)
                anim2.setDuration(300)
                anim2.start()

                goalKcal.goalCurrentProgress.text = goals[0].cal.toString()
                val anim3 = ObjectAnimator.ofInt(goalKcal.goalProgressbar, "progress", goals[0].cal)
                anim3.setDuration(300)
                anim3.start()
            }else{
                // With no stats the texts show zero and the bars keep whatever progress they
                // already had.
                goalKm.goalCurrentProgress.text = getString(R.string.home_goals_goal_km_progress, 0F)
                goalSteps.goalCurrentProgress.text =  "0"
                goalKcal.goalCurrentProgress.text = "0"
            }
        }
    }

    override fun drawModule(moduleConfiguration: ModuleConfiguration) {
        // Modules are appended to the container in the order the presenter calls this method.
        when(moduleConfiguration.id){
            // Ids 9 and 12 both get the goals panel. If both arrive, each is added to the
            // container but the field keeps only the later binding, so drawStats fills only that
            // one.
            9, 12 -> {
                goalsModuleBinding = ViewGoalsModuleHomeBinding.inflate(layoutInflater)
                goalsModuleBinding?.apply {
                    goalKcal.goalTitle.text = getString(R.string.home_goals_kcal_title)
                    goalKcal.goalIcon.setImageResource(R.drawable.ic_goal_kcal)

                    goalSteps.goalTitle.text = getString(R.string.home_goals_steps_title)
                    goalSteps.goalIcon.setImageResource(R.drawable.ic_goal_steps)

                    goalKm.goalTitle.text = getString(R.string.home_goals_km_title)
                    goalKm.goalIcon.setImageResource(R.drawable.ic_goal_distance)

                    // Here binding is the activity's own binding, while root is the goals panel's
                    // view.
                    binding.homeModulesContainer.addView(this.root)
                    this.root.setOnClickListener {
                        presenter.onModuleClicked(moduleConfiguration)
                    }
                }
            }
            // Id 6 adds nothing to the screen.
            6 -> {
            }
            else -> {
                val moduleBinding = ViewModuleHomeButtonBinding.inflate(layoutInflater)
                moduleBinding.moduleTitle.text = moduleConfiguration.name
                // Glide ties the image request to this activity's lifecycle and crops the image to
                // fill the button.
                Glide.with(this)
                    .load(moduleConfiguration.image)
                    .centerCrop()
                    .into(moduleBinding.moduleImage)


                // The click hands the whole configuration back to the presenter, which picks the
                // action.
                moduleBinding.root.setOnClickListener {
                    presenter.onModuleClicked(moduleConfiguration)
                }

                binding.homeModulesContainer.addView(moduleBinding.root)

            }
        }
    }

    override fun showProgressView() {
        // Reuses one dialog instance, so repeated calls show the same dialog rather than stacking
        // new ones.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // Cannot be null here because the field is set just above when missing.
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {

        }
    }

    override fun launchStatsSelectorView(submodules: ArrayList<ModuleConfiguration>) {
        // The submodule list is passed on unchanged for the stats dashboard to present.
        StatsDashboardActivity.launch(this, submodules)
    }

    override fun launchActivityStats(
        configurationUser: String,
        configurationPass: String,
        email: String,
        user: User,
        trainingLevel: Int
    ) {
        // Same profile mapping as launchTrainingView, opening the statistics section instead.
        TrainingSdk.config = TrainingSDKConfig(
            memberId = email,
            appUser = configurationUser,
            appSecret = configurationPass,
            profile = TrainingSDKProfileConfig(
                gender = if (user.gender == 1) Gender.Male else Gender.Female,
                birthDate = user.dob,
                name = user.name,
                activityLevel = when (user.activityLevel) {
                    1 -> ActivityLevel.VeryLight
                    2 -> ActivityLevel.Light
                    3 -> ActivityLevel.Normal
                    4 -> ActivityLevel.Hard
                    5 -> ActivityLevel.VeryHard
                    else -> ActivityLevel.Normal
                },
                weight = user.weight?.toInt(),
                height = user.height,
                null
            ),
            sectionToBeLaunched = Section.Statistics,
            language = if (isCurrentLanguageSpanish()) TrainingSDKLanguage.Spanish else TrainingSDKLanguage.English,
            showToolbarTitles = true,
            lengthUnit = TrainingSDKLengthUnit.Km,
            baseUrl = BuildConfig.TRAINING_API_URL
        )
        // Opens the training SDK on the statistics section set in the config above.
        TrainingHomeActivity.launch(this)
    }

    fun isCurrentLanguageSpanish(): Boolean {
        // Only the language code of the JVM default locale is compared, so any Spanish region such
        // as es-MX counts as Spanish; every other language leads callers to choose English.
        val currentLocale = Locale.getDefault()
        val currentLanguage = currentLocale.language
        return currentLanguage == "es"
    }
}
