/*
 * Drives the SDK's entry screen: on attach it starts TrainingSdk, then loads the user's training
 * profile off the main thread using the stored user token. If the load fails, it registers a
 * profile built from TrainingSdk.config with fixed defaults and loads again. If the first load
 * succeeds, it overlays the config's level, height, weight and pathologies, updates the profile
 * and loads again. A successful reload publishes the profile and opens the section named by
 * config.sectionToBeLaunched, while the click handlers navigate directly.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ActivityLevel
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.TrainingProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainingHomePresenter(
    view: HomeView,
    executor: Executor,
    private val getTrainingProfile: GetTrainingProfileUseCase,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp
) :
    Presenter<TrainingHomePresenter.HomeView>(executor, view) {

    /**
     * Progress is hidden only when a reload flagged true succeeds, so it stays visible through
     * registration and update.
     */
    override fun attach() {
        view.showProgressView()
        // Loading waits for the SDK start callback; passing false sends the first successful load
        // through the config overlay and update step.
        TrainingSdk.start(view.getViewContext()) {
            getTrainingProfile(false)
        }
    }

    /**
     * The flag tells the success branch whether the profile was just registered or updated: false
     * triggers an update, true shows the result.
     */
    private fun getTrainingProfile(isCalledAfterSettingProfile: Boolean) {
        scope.launch {
            // The use case runs on Dispatchers.IO and withContext hands its result back, so fold
            // and the view calls run on scope's context; a null user token makes the !! throw
            // NullPointerException before the call.
            withContext(Dispatchers.IO) {
                getTrainingProfile.invoke(
                    GetTrainingProfileUseCase.Params(
                        applicationAuthTokenSp.getUserToken()!!
                    )
                )
            }.fold(
                {
                    // No profile could be loaded: register one built from the SDK config, then reload
                    val memberId = TrainingSdk.config.memberId
                    val profile = TrainingSdk.config.profile
                    // Each field falls back to a fixed value when config has no profile or the
                    // field is null, e.g. a null height gives 173.
                    val birthDate = profile?.birthDate?: "1978-04-02"
                    // Gender.Male maps to "H", any other gender on a present profile to "M", and a
                    // missing profile to "H".
                    val gender = when {
                        profile?.gender is Gender.Male -> "H"
                        profile != null -> "M"
                        else -> "H"
                    }
                    val height: Int = profile?.height ?: 173
                    val weight: Int = profile?.weight ?: 78
                    // Five levels collapse to three codes: VeryLight and Light give 1, Normal 2,
                    // Hard and VeryHard 3; no profile also gives 1.
                    val activityLevel = when (profile?.activityLevel) {
                        is ActivityLevel.VeryLight -> 1
                        is ActivityLevel.Light -> 1
                        is ActivityLevel.Normal -> 2
                        is ActivityLevel.Hard -> 3
                        is ActivityLevel.VeryHard -> 3
                        else -> 1
                    }
                    // Pathology IDs are joined with commas, e.g. IDs 4 and 9 give "4,9"; a missing
                    // profile or list gives an empty string.
                    val pathologies = profile?.pathologies?.map { it.pathologyID }
                        ?.joinToString(",") ?: ""
                    TrainingSdk.registerProfile(
                        view.getViewContext(),
                        TrainingProfile(
                            memberId = memberId,
                            height = height,
                            weight = weight,
                            exerciseDifficulty = 1,
                            trainingPlace = 1,
                            restingHeartRate = 60,
                            birthdate = birthDate,
                            sex = gender,
                            level = activityLevel,
                            workoutsPerWeek = 1,
                            goal = 1L,
                            goalDay = null,
                            goalPace = null,
                            equipment = "",
                            classes = emptyList(),
                            basalMetabolism = 2000,
                            dias = "1,3,5",
                            sessionDuration = 500,
                            pathologies = pathologies,
                            experience = 0
                        )
                    ) {
                        // Reloads with true so a successful load after registration is shown
                        // rather than updated again.
                        getTrainingProfile(true)
                    }
                }, {
                    // On the first successful load, config values replace the loaded ones and are
                    // sent back through updateProfile.
                    if (!isCalledAfterSettingProfile) {
                        val updatedTrainingProfile = TrainingProfile.fromProfileResponse(it)

                        // Same codes as the registration path, but a null level yields null so the
                        // loaded level is kept.
                        val level = when (TrainingSdk.config.profile?.activityLevel) {
                            is ActivityLevel.VeryLight -> 1
                            is ActivityLevel.Light -> 1
                            is ActivityLevel.Normal -> 2
                            is ActivityLevel.Hard -> 3
                            is ActivityLevel.VeryHard -> 3
                            null -> null
                        }
                        if (level != null)
                            updatedTrainingProfile.level = level
                        TrainingSdk.config.profile?.height?.let {
                            updatedTrainingProfile.height = it
                        }
                        TrainingSdk.config.profile?.weight?.let {
                            updatedTrainingProfile.weight = it
                        }
                        // A present but empty pathology list overwrites the loaded value with an
                        // empty string.
                        TrainingSdk.config.profile?.pathologies?.let {
                            updatedTrainingProfile.pathologies = it.map { it.pathologyID }.joinToString(",")
                        }
                        TrainingSdk.updateProfile(
                            view.getViewContext(),
                            updatedTrainingProfile
                        ) {
                            getTrainingProfile(true)
                        }
                    } else {
                        CurrentTrainingProfile.instance.setValue(TrainingProfile.fromProfileResponse(it))
                        view.hideProgressView()
                        // Every section except Home finishes this view after starting its screen;
                        // Home leaves it open.
                        when (TrainingSdk.config.sectionToBeLaunched) {
                            is Section.Statistics -> {
                                view.startStatsView()
                                view.finishView()
                            }
                            is Section.Wearables -> {
                                view.startWearablesView()
                                view.finishView()
                            }
                            is Section.WeeklyTraining -> {
                                view.startWorkoutView()
                                view.finishView()
                            }
                            is Section.ClientWorkouts -> {
                                view.startClientWorkoutsView()
                                view.finishView()
                            }
                            is Section.Library -> {
                                view.startLibraryView()
                                view.finishView()
                            }
                            is Section.TimeWorkouts -> {
                                view.startTimeWorkoutsView()
                                view.finishView()
                            }
                            is Section.Home -> {
                                view.startHomeView()
                            }
                        }
                    }
                })
        }
    }

    override fun detach() {
    }

    /**
     * getViewContext supplies the Context passed to TrainingSdk.start, registerProfile and
     * updateProfile.
     */
    interface HomeView : Presenter.View {
        fun getViewContext(): Context
        fun startWearablesView()
        fun startHomeView()
        fun startWorkoutView()
        fun startStatsView()
        fun startClientWorkoutsView()
        fun startLibraryView()
        fun startTimeWorkoutsView()
        fun finishView()
    }

    /**
     * These handlers only start a screen and, unlike the automatic routing, never call finishView.
     */
    fun onTrainingClicked() {
        view.startWorkoutView()
    }

    fun onStatsClicked() {
        view.startStatsView()
    }

    fun onWearablesClicked() {
        view.startWearablesView()
    }

    fun onClientWorkoutsClicked() {
        view.startClientWorkoutsView()
    }

    fun onLibraryClicked() {
        view.startLibraryView()
    }

    fun onTimeWorkoutsClicked() {
        view.startTimeWorkoutsView()
    }
}
