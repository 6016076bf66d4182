/*
 * Drives a two-page training-profile form. attach starts two background loads: their results fill
 * the equipment and class lists and show page one. View clicks then toggle selected ids and move
 * between the pages. Later handlers read that loaded state, so getTrainingClassesList and
 * onNextViewClicked assume the class load has succeeded and that currentTrainingProfile already
 * holds a value. On page two, a next click sends the edited profile through
 * TrainingSdk.updateProfile, saves a completion flag in shared preferences, and fetches the
 * profile again before closing the view.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationActivities
import com.obveria.trainingsdk.domain.interactor.GetTrainingEquipment
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainingProfilePresenter(
    view: TrainingProfileView,
    executor: Executor,
    internal val applicationAuthTokenSp: ApplicationAuthTokenSp,
    internal val getTrainingClasses: GetTrainingConfigurationActivities,
    internal val getTrainingEquipment: GetTrainingEquipment,
    internal val currentTrainingProfile: CurrentTrainingProfile,
    private val getProfileUseCase: GetTrainingProfileUseCase
) : Presenter<TrainingProfilePresenter.TrainingProfileView>(executor, view) {

    /**
     * The setter is internal, so assignment happens outside the methods here; reading before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var equipment: List<Material>
        internal set

    /**
     * Assigned only when the class load succeeds, so getTrainingClassesList throws if it is called
     * before then.
     */
    private lateinit var trainingClassesList: List<TrainingClass>

    /**
     * Ids of the chosen classes, seeded from the stored profile and then toggled by clicks.
     */
    private val trainingClassSelectedList: MutableList<Long> = mutableListOf()
    internal val equipmentSelectedList: MutableList<Long> = mutableListOf()

    /**
     * Holds PAGE_ONE or PAGE_TWO; the next and back handlers branch on it.
     */
    private var currentPage = 1

    /**
     * Both loads run concurrently in scope, so the order in which they complete is not fixed.
     */
    override fun attach() {
        tryGetTrainingEquipment()
        tryGetTrainingClasses()
    }

    private fun tryGetTrainingClasses() {
        scope.launch {
            // The IO work is supplied as a block object holding this presenter; the fold takes the
            // failure branch first.
            val res1 = withContext(Dispatchers.IO, TrainingProfilePresenterTryGetTrainingClassesResClosure1x1(this@TrainingProfilePresenter))
            res1.fold({
                println("Debug: Error getting training classes available")
                view.closeView()
            }, {
                trainingClassesList = it
                // Seeding from the stored profile keeps earlier choices; the !! throws if no
                // profile has been set yet.
                trainingClassSelectedList.addAll(currentTrainingProfile.geValue()!!.classes.toMutableList())
                view.showPageOne()
            })
        }
    }

    private fun tryGetTrainingEquipment() {
        scope.launch {
            val res1 = withContext(Dispatchers.IO, TrainingProfilePresenterTryGetTrainingEquipmentResClosure1x1(this@TrainingProfilePresenter))
            res1.fold(TrainingProfilePresenterTryGetTrainingEquipmentClosure1x1, TrainingProfilePresenterTryGetTrainingEquipmentClosure1x2(this@TrainingProfilePresenter))
        }
    }

    override fun detach() {

    }

    /**
     * Any option other than 1 hides the list and clears both the presenter's ids and the view's
     * selection, so page one then saves an empty class list.
     */
    fun onActivitiesLikeSelectorClicked(option: Int) {
        if (option == 1) {
            view.showTrainingClassesListView()
        } else {
            view.hideActivitiesListView()
            trainingClassSelectedList.clear()
            view.cleanClassesSelection()
        }
    }

    /**
     * Example: on page one, next copies the class ids into the profile and moves to page two; a
     * second next saves the place and equipment ids joined as "3,7" and starts the upload.
     */
    fun onNextViewClicked() {
        if (currentPage == PAGE_ONE) {
            currentTrainingProfile.setValue(currentTrainingProfile.geValue()!!
                .copy(classes = (trainingClassSelectedList.toList())))
            currentPage = PAGE_TWO
            view.showPageTwo()
        } else {
            currentTrainingProfile.setValue(currentTrainingProfile.geValue()!!
                .copy(trainingPlace = view.trainingPlaceInput,
                    equipment = equipmentSelectedList.joinToString(",")))
            tryUpdateTrainingProfile()
        }
    }

    fun onBackButtonClicked() {
        if (currentPage == PAGE_ONE) {
            view.closeView()
        } else {
            view.showPageOne()
            currentPage = PAGE_ONE
        }
    }

    private fun tryUpdateTrainingProfile() {
        // The trailing block runs once updateProfile completes; it marks the profile as filled
        // before refetching.
        TrainingSdk.updateProfile(view.context,
            currentTrainingProfile.geValue()!!.copy(
                level = currentTrainingProfile.geValue()!!.level,
                equipment = equipmentSelectedList.joinToString(","),
                classes = trainingClassSelectedList)) {
            view.context.getSharedPreferences("TRAININGSDK_PREFS_PROFILE",
                Context.MODE_PRIVATE).edit().putBoolean("PROFILE_FILLED", true).apply()
            refreshTrainingProfile()
        }
    }

    private fun refreshTrainingProfile() {
        scope.launch {
            val res1 = withContext(Dispatchers.IO) {
                getProfileUseCase(
                    GetTrainingProfileUseCase.Params(
                        applicationAuthTokenSp.getUserToken()!!)
                )
            }
            // A failed fetch is ignored, so the view stays open.
            res1.fold({
            }, {
                println("Debug: TrainingProfilePresenter: refreshTrainingProfile: Training profile: $it")
                // Writes through CurrentTrainingProfile.instance rather than the injected
                // currentTrainingProfile.
                CurrentTrainingProfile.instance.setValue(TrainingProfile.fromProfileResponse(it))
                view.closeView()
            })
        }
    }

    fun onExercisesDifficultySelectorClicked(option: Int) {
       currentTrainingProfile.setValue(currentTrainingProfile.geValue()!!.copy(exerciseDifficulty = option))
    }

    fun getTrainingClassesList(): List<TrainingClass> {
        // Returns a copy, so callers cannot change the stored list.
        return trainingClassesList.toList()
    }

    /**
     * A second click on the same class removes its id again.
     */
    fun onTrainingClassItemClicked(trainingClass: TrainingClass) {
        if (trainingClassSelectedList.contains(trainingClass.id)) {
            trainingClassSelectedList.remove(trainingClass.id)
        } else {
            trainingClassSelectedList.add(trainingClass.id)
        }
    }

    fun onTrainingMaterialClicked(material: Material) {
        if (equipmentSelectedList.contains(material.id)) {
            equipmentSelectedList.remove(material.id)
        } else {
            equipmentSelectedList.add(material.id)
        }
    }

    interface TrainingProfileView : Presenter.View {

        val context: Context

        fun showTrainingClassesListView()

        fun hideActivitiesListView()

        fun showPageOne()

        fun showPageTwo()

        fun cleanClassesSelection()

        fun closeView()

        /**
         * Read when leaving page two and stored as the profile's trainingPlace.
         */
        val trainingPlaceInput: Int
    }

    companion object {
        const val PAGE_ONE = 1
        const val PAGE_TWO = 2
    }
}
