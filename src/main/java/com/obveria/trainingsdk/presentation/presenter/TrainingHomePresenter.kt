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

    override fun attach() {
        getView().showProgressView()
        TrainingSdk.start(getView().getViewContext()) {
            getTrainingProfile(false)
        }
    }

    private fun getTrainingProfile(isCalledAfterSettingProfile: Boolean) {
        getScope().launch {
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
                    val birthDate = profile?.birthDate?: "1978-04-02"
                    val gender = when {
                        profile?.gender is Gender.Male -> "H"
                        profile != null -> "M"
                        else -> "H"
                    }
                    val height: Int = profile?.height ?: 173
                    val weight: Int = profile?.weight ?: 78
                    val activityLevel = when (profile?.activityLevel) {
                        is ActivityLevel.VeryLight -> 1
                        is ActivityLevel.Light -> 1
                        is ActivityLevel.Normal -> 2
                        is ActivityLevel.Hard -> 3
                        is ActivityLevel.VeryHard -> 3
                        else -> 1
                    }
                    val pathologies = profile?.pathologies?.map { it.pathologyID }
                        ?.joinToString(",") ?: ""
                    TrainingSdk.registerProfile(
                        getView().getViewContext(),
                        TrainingProfile(
                            memberId = memberId,
                            heightDesire = height,
                            weightDesire = weight,
                            levelPreference = 1,
                            workoutPreference = 1,
                            time = 60,
                            birthDate = birthDate,
                            gender = gender,
                            level = activityLevel,
                            daysTraining = 1,
                            defaultEquipmentId = 1L,
                            isPremium = null,
                            hasHeartRateStrip = null,
                            currentEquipmentTypes = "",
                            availableInventory = emptyList(),
                            caloriesDesire = 2000,
                            alternateTrainings = "1,3,5",
                            weeklyGoal = 500,
                            pathologies = pathologies,
                            stepsDesire = 0
                        )
                    ) {
                        getTrainingProfile(true)
                    }
                }, {
                    if (!isCalledAfterSettingProfile) {
                        val updatedTrainingProfile = TrainingProfile.fromProfileResponse(it)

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
                        TrainingSdk.config.profile?.pathologies?.let {
                            updatedTrainingProfile.pathologies = it.map { it.pathologyID }?.joinToString(",")
                        }
                        TrainingSdk.updateProfile(
                            getView().getViewContext(),
                            updatedTrainingProfile
                        ) {
                            getTrainingProfile(true)
                        }
                    } else {
                        CurrentTrainingProfile.getInstance().value = TrainingProfile.fromProfileResponse(it)
                        getView().hideProgressView()
                        when (TrainingSdk.config.sectionToBeLaunched) {
                            is Section.Statistics -> {
                                getView().startStatsView()
                                getView().finishView()
                            }
                            is Section.Wearables -> {
                                getView().startWearablesView()
                                getView().finishView()
                            }
                            is Section.WeeklyTraining -> {
                                getView().startWorkoutView()
                                getView().finishView()
                            }
                            is Section.ClientWorkouts -> {
                                getView().startClientWorkoutsView()
                                getView().finishView()
                            }
                            is Section.Library -> {
                                getView().startLibraryView()
                                getView().finishView()
                            }
                            is Section.TimeWorkouts -> {
                                getView().startTimeWorkoutsView()
                                getView().finishView()
                            }
                            is Section.Home -> {
                                getView().startHomeView()
                            }
                        }
                    }
                })
        }
    }

    override fun detach() {
    }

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

    fun onTrainingClicked() {
        getView().startWorkoutView()
    }

    fun onStatsClicked() {
        getView().startStatsView()
    }

    fun onWearablesClicked() {
        getView().startWearablesView()
    }

    fun onClientWorkoutsClicked() {
        getView().startClientWorkoutsView()
    }

    fun onLibraryClicked() {
        getView().startLibraryView()
    }

    fun onTimeWorkoutsClicked() {
        getView().startTimeWorkoutsView()
    }
}
