/*
 * Shows a dashboard of stats submodules passed in as a parcelable list extra, and it opens the
 * matching stats screen when the user taps one. The lazily built presenter receives that list and
 * this activity as its view, then calls drawModule for each module it wants shown. Each tap is
 * handed back to the presenter, which can respond with launchActivityStats or launchBodyStats.
 * launchActivityStats fills the shared TrainingSdk configuration from the user profile before
 * opening the SDK's home screen.
 */
package com.obveria.lonvital.features.stats.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.obveria.lonvital.BuildConfig
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.databinding.ActivityStatsBinding
import com.obveria.lonvital.databinding.ViewModuleHomeButtonBinding
import com.obveria.lonvital.features.stats.presentation.presenter.StatsDashboardPresenter
import com.obveria.lonvital.ui.dialog.LoadingDialog
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.ActivityLevel
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.trainingsdk.data.TrainingSDKProfileConfig
import com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity

class StatsDashboardActivity : BaseActivity(), StatsDashboardPresenter.StatsDashboardView {

    companion object {

        fun launch(
            context: Context,
            submodules: ArrayList<ModuleConfiguration>
        ) {
            val intent = Intent(context, StatsDashboardActivity::class.java)
            // The key must match the one read in the presenter builder.
            intent.putParcelableArrayListExtra("modules", submodules)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityStatsBinding

    private var loadingDialog: LoadingDialog? = null


    /**
     * The !! throws if the activity was started without the "modules" extra.
     */
    private val presenter: StatsDashboardPresenter by lazy {
        StatsDashboardPresenter(
            this,
            Executor(),
            Authentication(this),
            intent.getParcelableArrayListExtra("modules")!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLefticon.setOnClickListener {
            presenter.onBackPressed()
        }

        presenter.attach()
    }


    override fun endActivity() {
        finish()
    }

    override fun drawModule(moduleConfiguration: ModuleConfiguration) {
        // This local binding shadows the screen binding, and this.binding below refers to the
        // activity's layout.
        val binding: ViewModuleHomeButtonBinding =
            ViewModuleHomeButtonBinding.inflate(layoutInflater)
        binding.moduleTitle.text = moduleConfiguration.name
        Glide.with(this)
            .load(moduleConfiguration.image)
            .centerCrop()
            .into(binding.moduleImage)
        binding.root.setOnClickListener {
            presenter.onModuleClicked(moduleConfiguration)
        }
        // Buttons appear in the container in the order drawModule is called.
        this.binding.homeModulesContainer.addView(binding.root)
    }

    override fun launchActivityStats(
        configurationUser: String,
        configurationPass: String,
        email: String,
        user: User,
        trainingLevel: Int
    ) {
        // Replaces the global TrainingSdk.config on every call, and it is set before the launch
        // call below.
        TrainingSdk.config =
            TrainingSDKConfig(
                memberId = email,
                appUser = configurationUser,
                appSecret = configurationPass,
                profile = TrainingSDKProfileConfig(
                    gender = if (user.gender != null && user.gender == 1) Gender.Male else Gender.Female,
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
                    height = user.height,
                    weight = user.weight?.toInt()
                ),
                sectionToBeLaunched = Section.Statistics,
                language = TrainingSDKLanguage.Spanish,
                lengthUnit = TrainingSDKLengthUnit.Km,
                baseUrl = BuildConfig.TRAINING_API_URL
            )
        TrainingHomeActivity.launch(this)
    }

    override fun launchBodyStats() {
        StatsBodyCompositionDaysActivity.launch(this)
    }


    override fun getViewContext(): Context {
        return this
    }

    override fun showProgressView() {
        // One dialog is created lazily and reused on each later show.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        // Any exception from dismiss is swallowed, so hiding the progress view never throws back
        // into the caller.
        try {
            loadingDialog?.dismiss()
        } catch (_: Exception) {

        }
    }
}
