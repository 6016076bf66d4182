/*
 * Drives a bottom-sheet form in which the user builds a training profile: it loads the option
 * lists, tracks the user's picks and writes them into the current profile. attach starts by
 * loading goals on Dispatchers.IO inside a coroutine scope, and each loader passes its result to
 * fold with two handler objects built around this presenter. Single-choice fields (goal, level,
 * difficulty, place, duration) are kept as nullable values and multi-choice fields as lists, and
 * every change is mirrored to the view. onGenerateTrainingClicked encodes those picks into
 * CurrentTrainingProfile and submits them through TrainingSdk.updateProfile. After the update it
 * refetches the profile and waits 2000 ms before handling the result.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationActivities
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationEquipment
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationGoals
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationHealthProblems
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog.Duration
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog.ExerciseDifficulty
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog.TrainingDay
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog.TrainingLevel
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog.TrainingPlace
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * view and executor are handed to the Presenter superclass; the view property read throughout is
 * the inherited one, because the constructor parameter is not declared as a property.
 */
class TrainingConfigurationBottomSheetDialogPresenter constructor(
    view: ProfileBottomSheetDialogView,
    executor: Executor,
    internal val applicationAuthTokenSp: ApplicationAuthTokenSp,
    internal val getTrainingConfigurationGoals: GetTrainingConfigurationGoals,
    internal val getTrainingConfigurationHealthProblems: GetTrainingConfigurationHealthProblems,
    internal val getTrainingConfigurationEquipment: GetTrainingConfigurationEquipment,
    internal val getTrainingConfigurationActivities: GetTrainingConfigurationActivities,
    internal val getTrainingProfile: GetTrainingProfileUseCase
) : Presenter<TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView>(executor, view) {
    /**
     * Single-choice picks are nullable: null means nothing is chosen, and
     * onGenerateTrainingClicked maps null to a fallback code for each field.
     */
    private var selectedGoal: TrainingConfigurationGoal? = null
    /**
     * Multi-choice picks keep the order in which they were clicked, and the click handlers never
     * add an item that is already present.
     */
    private val selectedHealthProblems = arrayListOf<TrainingConfigurationHealthProblem>()
    private var selectedTrainingLevel: TrainingLevel? = null
    private var selectedExerciseDifficulty: ExerciseDifficulty? = null
    private var selectedTrainingPlace: TrainingPlace? = null
    /**
     * Internal, and passed as this same list object to showMoreEquipmentsView, which receives it
     * typed as MutableList.
     */
    internal val selectedEquipments = arrayListOf<Material>()
    private var selectedDuration: Duration? = null
    /**
     * Joined into the profile's dias string in click order, not weekday order: clicking Friday
     * then Monday gives "5,1".
     */
    private val selectedTrainingDays = arrayListOf<TrainingDay>()
    internal val selectedActivities = arrayListOf<TrainingClass>()
    /**
     * Not assigned in this class; reading either one before it is set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var allEquipment: List<Material>
    internal lateinit var allClasses: List<TrainingClass>
    /**
     * When false, onGoalClicked never opens the goal popup, but stored goal info is still applied
     * at generation.
     */
    internal var showGoalPopups = true
    /**
     * Maps a goal id to a map with the keys "rhythm" and "date". It is written only by
     * saveGoalInfo and read both when a goal is selected and when the profile is built.
     */
    private val goalsInfoStored = hashMapOf<Long, HashMap<String, String?>>()
    /**
     * Counts the tutorial steps taken so far. It is never reset, so once it passes 10, further
     * calls to showNextTutorialStep match no branch and show nothing.
     */
    private var currentTutorialStep: Int = 0
    /**
     * Created in showTutorialIfNeeded and read at step 10, so the tutorial chain has to begin
     * through that method.
     */
    private lateinit var btm: BubblesTutorialManager

    /**
     * Only goals are loaded here; nothing in this class calls the other loaders, which are
     * internal.
     */
    override fun attach() {
        getGoals()
    }

    override fun detach() {
    }

    /**
     * Progress is shown before the launch so the view looks busy while the IO call runs. The
     * medical label is hidden only when the SDK config turns it off.
     */
    private fun getGoals() {
        view.showProgressView()
        if (!TrainingSdk.config.showMedicalInformationLabel) view.hideMedicalInformationLabel()
        scope.launch {
            // The block's result goes to fold together with two handler objects, each built around
            // this presenter.
            withContext(Dispatchers.IO, TrainingConfigurationBottomSheetDialogPresenterGetGoalsResClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter))
                .fold(TrainingConfigurationBottomSheetDialogPresenterGetGoalsClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter),
                    TrainingConfigurationBottomSheetDialogPresenterGetGoalsClosure1x2(this@TrainingConfigurationBottomSheetDialogPresenter))
        }
    }

    /**
     * Same pattern as getGoals, but without showing progress first.
     */
    internal fun getHealthProblems() {
        scope.launch {
            withContext(Dispatchers.IO, TrainingConfigurationBottomSheetDialogPresenterGetHealthProblemsResClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter))
                .fold(TrainingConfigurationBottomSheetDialogPresenterGetHealthProblemsClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter),
                    TrainingConfigurationBottomSheetDialogPresenterGetHealthProblemsClosure1x2(this@TrainingConfigurationBottomSheetDialogPresenter))
        }
    }

    internal fun getEquipment() {
        scope.launch {
            withContext(Dispatchers.IO, TrainingConfigurationBottomSheetDialogPresenterGetEquipmentResClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter))
                .fold(TrainingConfigurationBottomSheetDialogPresenterGetEquipmentClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter),
                    TrainingConfigurationBottomSheetDialogPresenterGetEquipmentClosure1x2(this@TrainingConfigurationBottomSheetDialogPresenter))
        }
    }

    internal fun getActivities() {
        scope.launch {
            withContext(Dispatchers.IO, TrainingConfigurationBottomSheetDialogPresenterGetActivitiesResClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter))
                .fold(TrainingConfigurationBottomSheetDialogPresenterGetActivitiesClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter),
                    TrainingConfigurationBottomSheetDialogPresenterGetActivitiesClosure1x2(this@TrainingConfigurationBottomSheetDialogPresenter))
        }
    }

    /**
     * A new BubblesTutorialManager is built from the view's context on every call. When no
     * tutorial is pending, the counter stays at zero.
     */
    internal fun showTutorialIfNeeded() {
        btm = BubblesTutorialManager(view.viewContext)
        if (btm.isTrainingConfigurationTutorialPending())
            showNextTutorialStep()
    }

    /**
     * Advances one step and shows the matching bubble, passing this method as that bubble's
     * callback so that each bubble leads to the next. Steps 1 to 9 follow the form order, and step
     * 10 marks the tutorial as seen.
     */
    private fun showNextTutorialStep() {
        currentTutorialStep++
        when (currentTutorialStep) {
            1 -> {
                view.showBubbleForGoals { showNextTutorialStep() }
            }
            2 -> {
                view.showBubbleForHealthProblems { showNextTutorialStep() }
            }
            3 -> {
                view.showBubbleForFitnessLevel { showNextTutorialStep() }
            }
            4 -> {
                view.showBubbleForExerciseDifficulty { showNextTutorialStep() }
            }
            5 -> {
                view.showBubbleForTrainingPlace { showNextTutorialStep() }
            }
            6 -> {
                view.showBubbleForEquipment { showNextTutorialStep() }
            }
            7 -> {
                view.showBubbleForDuration { showNextTutorialStep() }
            }
            8 -> {
                view.showBubbleForTrainingDays { showNextTutorialStep() }
            }
            9 -> {
                // When classes are disabled, the step is skipped by recursing straight into step
                // 10, so the tutorial is still marked as seen.
                if (TrainingSdk.config.trainingClassesEnabled) {
                    view.showBubbleForTrainingClasses { showNextTutorialStep() }
                } else {
                    showNextTutorialStep()
                }
            }
            10 -> {
                btm.setTrainingConfigurationTutorialAsSeen()
            }
        }
    }

    /**
     * Single-choice toggle: clicking the selected goal clears it, while clicking another one
     * unselects the old goal first, so at most one goal is shown selected.
     */
    fun onGoalClicked(goal: TrainingConfigurationGoal) {
        if (selectedGoal == goal) {
            view.unselectGoal(goal)
            selectedGoal = null
        } else {
            selectedGoal?.let { view.unselectGoal(it) }
            selectedGoal = goal
        }
        // Runs only when a goal is selected after the toggle, so not on the click that deselects.
        selectedGoal?.let {
            view.selectGoal(it)
            val goalInfoStored = goalsInfoStored[it.id]

            // The popup opens only for goals flagged sport or pace. It is prefilled with any
            // rhythm and date saved earlier for that goal id, or with nulls if none were saved.
            if (showGoalPopups && (goal.sport || goal.pace))
                view.showPopupForGoal(goal, goalInfoStored?.get("rhythm"), goalInfoStored?.get("date"))
        }
    }

    /**
     * Multi-choice toggle: membership is tested with equals, so clicking an equal item again
     * removes the existing entry.
     */
    fun onHealthProblemClicked(healthProblem: TrainingConfigurationHealthProblem) {
        if (selectedHealthProblems.contains(healthProblem)) {
            selectedHealthProblems.remove(healthProblem)
            view.unselectHealthProblem(healthProblem)
        } else {
            selectedHealthProblems.add(healthProblem)
            view.selectHealthProblem(healthProblem)
        }
    }

    /**
     * Same single-choice toggle as onGoalClicked, but without any popup.
     */
    fun onNivelEntrenamientoClicked(trainingLevel: TrainingLevel) {
        if (selectedTrainingLevel == trainingLevel) {
            view.unselectTrainingLevel(trainingLevel)
            selectedTrainingLevel = null
        } else {
            selectedTrainingLevel?.let { view.unselectTrainingLevel(it) }
            selectedTrainingLevel = trainingLevel
        }
        selectedTrainingLevel?.let { view.selectTrainingLevel(it) }
    }

    fun onDificultadEjercicioClicked(exerciseDifficulty: ExerciseDifficulty) {
        if (selectedExerciseDifficulty == exerciseDifficulty) {
            view.unselectExerciseDifficulty(exerciseDifficulty)
            selectedExerciseDifficulty = null
        } else {
            selectedExerciseDifficulty?.let { view.unselectExerciseDifficulty(it) }
            selectedExerciseDifficulty = exerciseDifficulty
        }
        selectedExerciseDifficulty?.let { view.selectExerciseDifficulty(it) }
    }

    fun onTrainingPlaceClicked(trainingPlace: TrainingPlace) {
        if (selectedTrainingPlace == trainingPlace) {
            view.unselectTrainingPlace(trainingPlace)
            selectedTrainingPlace = null
        } else {
            selectedTrainingPlace?.let { view.unselectTrainingPlace(it) }
            selectedTrainingPlace = trainingPlace
        }
        selectedTrainingPlace?.let { view.selectTrainingPlace(it) }
    }

    fun onEquipmentClicked(equipment: Material) {
        if (selectedEquipments.contains(equipment)) {
            selectedEquipments.remove(equipment)
            view.unselectEquipment(equipment)
        } else {
            selectedEquipments.add(equipment)
            view.selectEquipment(equipment)
        }
    }

    /**
     * The closure receives the full list and this presenter and is passed to the view as its
     * callback.
     */
    fun onMoreEquipmentsClicked(equipment: List<Material>) {
        view.showMoreEquipmentsView(equipment, selectedEquipments,
            TrainingConfigurationBottomSheetDialogPresenterOnMoreEquipmentsClickedClosure(equipment, this))
    }

    /**
     * Same toggle; the chosen Duration is turned into minutes only at generation time.
     */
    fun onDurationClicked(duration: Duration) {
        if (selectedDuration == duration) {
            view.unselectDuration(duration)
            selectedDuration = null
        } else {
            selectedDuration?.let { view.unselectDuration(it) }
            selectedDuration = duration
        }
        selectedDuration?.let { view.selectDuration(it) }
    }

    /**
     * Multi-choice toggle, the same as for health problems.
     */
    fun onTrainingDayClicked(trainingDay: TrainingDay) {
        if (selectedTrainingDays.contains(trainingDay)) {
            selectedTrainingDays.remove(trainingDay)
            view.unselectTrainingDay(trainingDay)
        } else {
            selectedTrainingDays.add(trainingDay)
            view.selectTrainingDay(trainingDay)
        }
    }

    fun onActivityClicked(activity: TrainingClass) {
        if (selectedActivities.contains(activity)) {
            selectedActivities.remove(activity)
            view.unselectActivity(activity)
        } else {
            selectedActivities.add(activity)
            view.selectActivity(activity)
        }
    }

    /**
     * Like onMoreEquipmentsClicked, the view gets this presenter's own selectedActivities list.
     */
    fun onMoreActivitiesClicked(activities: List<TrainingClass>) {
        view.showMoreActivitiesView(activities, selectedActivities,
            TrainingConfigurationBottomSheetDialogPresenterOnMoreActivitiesClickedClosure(activities, this))
    }

    /**
     * Shows the generating view, writes every pick into the shared current profile and submits it.
     * CurrentTrainingProfile must already hold a value, because the !! throws NullPointerException
     * otherwise.
     */
    fun onGenerateTrainingClicked() {
        view.showGeneratingView()

        val currentTrainingProfile = CurrentTrainingProfile.instance.geValue()!!

        // When no goal is selected, the goal is sent as 0.
        currentTrainingProfile.goal = selectedGoal?.id ?: 0L
        // Health problem ids are joined with commas in click order; with nothing selected the
        // result is an empty string.
        currentTrainingProfile.pathologies = selectedHealthProblems.joinToString(",") { it.id.toString() }
        // Easy gives 0 and Medium gives 1; any other value, including no choice, gives 2.
        currentTrainingProfile.experience = when (selectedTrainingLevel) {
            TrainingLevel.Easy -> 0
            TrainingLevel.Medium -> 1
            else -> 2
        }
        // Easy gives 1 and Medium gives 2; any other value or no choice gives 3, so this scale
        // starts at 1, unlike experience.
        currentTrainingProfile.exerciseDifficulty = when (selectedExerciseDifficulty) {
            ExerciseDifficulty.Easy -> 1
            ExerciseDifficulty.Medium -> 2
            else -> 3
        }
        // Indoor gives 1; any other place, or none, gives 2.
        currentTrainingProfile.trainingPlace = if (selectedTrainingPlace == TrainingPlace.Indoor) 1 else 2
        currentTrainingProfile.equipment = selectedEquipments.joinToString(",") { it.id.toString() }
        // Min30, Min40 and Min60 map to their minutes; any other value or no choice gives 500.
        currentTrainingProfile.sessionDuration = when (selectedDuration) {
            Duration.Min30 -> 30
            Duration.Min40 -> 40
            Duration.Min60 -> 60
            else -> 500
        }
        // Monday gives "1" through Saturday "6"; every other value gives "7".
        currentTrainingProfile.dias = selectedTrainingDays.map {
            when (it) {
                TrainingDay.Monday -> "1"
                TrainingDay.Tuesday -> "2"
                TrainingDay.Wednesday -> "3"
                TrainingDay.Thursday -> "4"
                TrainingDay.Friday -> "5"
                TrainingDay.Saturday -> "6"
                else -> "7"
            }
        }.joinToString(",")

        // Classes are stored as a list of ids rather than as a joined string.
        currentTrainingProfile.classes = selectedActivities.map { it.id }

        // Goal details are applied only when the selected goal has saved info; otherwise goalDay
        // and goalPace keep whatever the profile already holds.
        if (selectedGoal != null) {
            selectedGoal?.id?.let {
                if (goalsInfoStored.containsKey(it)) {
                    val goalInfoStored = goalsInfoStored[it]!!
                    // The stored date is parsed as dd/MM/yyyy and rewritten as yyyy-MM-dd using
                    // the SDK language's locale. parse throws ParseException on text that does not
                    // match.
                    if (goalInfoStored.containsKey("date") && !goalInfoStored["date"].isNullOrEmpty()) {
                        val sdfIn = SimpleDateFormat("dd/MM/yyyy", TrainingSdk.config.language.locale)
                        val sdfOut = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale)
                        val goal_date = sdfIn.parse(goalInfoStored["date"]!!)!!

                        currentTrainingProfile.goalDay = sdfOut.format(goal_date)
                    }
                    if (goalInfoStored.containsKey("rhythm") && goalInfoStored["rhythm"] != null) {
                        // Rhythm comes as minutes and seconds marked with ' and ", stored as total seconds
                        val selectedRhythm = goalInfoStored["rhythm"]!!.replace("'", "").replace("\"", "").split(" ")
                        // Any text that does not split into exactly two parts leaves goalPace
                        // unchanged.
                        if (selectedRhythm.size == 2) {
                            currentTrainingProfile.goalPace = ((selectedRhythm[0].toInt() * 60) + selectedRhythm[1].toInt())
                        }
                    }
                }
            }
        }

        currentTrainingProfile.goalDay

        // The callback records that the profile is filled in the private shared preferences file
        // (mode 0), with apply writing asynchronously, and then refetches the profile.
        TrainingSdk.updateProfile(view.viewContext, currentTrainingProfile) {
            val sp = view.viewContext.getSharedPreferences("TRAININGSDK_PREFS_PROFILE", 0)
            sp.edit().putBoolean("PROFILE_FILLED", true).apply()
            getTrainingProfile()
        }
    }

    /**
     * The 2000 ms delay runs after the fetch returns and before fold hands the result to the
     * handlers, all inside the same coroutine.
     */
    private fun getTrainingProfile() {
        scope.launch {
            withContext(Dispatchers.IO, TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileResClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter))
                .also { delay(2000) }
                .fold(TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileClosure1x1(this@TrainingConfigurationBottomSheetDialogPresenter),
                    TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileClosure1x2(this@TrainingConfigurationBottomSheetDialogPresenter))
        }
    }

    fun onMedicalInformationClicked() {
        view.loadMedicalInformationUrl()
    }

    /**
     * Each info handler shows a title and description pair taken from string resources, resolved
     * through the view's context.
     */
    fun onGoalInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_goal_title),
            view.viewContext.getString(R.string.training_profile_goal_description))
    }

    fun onHealthProblemInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_healthproblem_title),
            view.viewContext.getString(R.string.training_profile_healthproblem_description))
    }

    fun onNivelEntrenamientoInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_nivelentrenamiento_title),
            view.viewContext.getString(R.string.training_profile_nivelentrenamiento_description))
    }

    fun onDificultadDeEjerciciosClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_exercisedifficulty_title),
            view.viewContext.getString(R.string.training_profile_exerciseddifficulty_description))
    }

    fun onTrainingPlaceInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_trainingplace_title),
            view.viewContext.getString(R.string.training_profile_trainingplace_description))
    }

    fun onEquipmentInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_equipment_title),
            view.viewContext.getString(R.string.training_profile_equipment_description))
    }

    fun onDurationInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_duration_title),
            view.viewContext.getString(R.string.training_profile_duration_description))
    }

    fun onDaysInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_days_title),
            view.viewContext.getString(R.string.training_profile_days_description))
    }

    fun onActivitiesInfoClicked() {
        view.showInfoMessage(view.viewContext.getString(R.string.training_profile_activities_title),
            view.viewContext.getString(R.string.training_profile_activities_description))
    }

    /**
     * Replaces any earlier entry for the same goal id; null values are stored as they are and read
     * back as null.
     */
    fun saveGoalInfo(goal: Long, rhythm: String?, date: String?) {
        goalsInfoStored[goal] = hashMapOf("rhythm" to rhythm, "date" to date)
    }

    /**
     * Contract the dialog implements: the select/unselect pairs mirror the presenter's picks, the
     * draw methods receive loaded lists, and the bubble methods take the callback that continues
     * the tutorial.
     */
    interface ProfileBottomSheetDialogView : Presenter.View {
        fun drawCurrentConfiguration(currentTrainingProfile: TrainingProfile?)
        fun drawEquipment(equipment: List<Material>)
        /**
         * Receives the presenter's own selection list as a MutableList, along with a callback.
         */
        fun showMoreEquipmentsView(
            equipment: List<Material>,
            selectedEquipment: MutableList<Material>,
            callback: () -> Unit
        )

        fun selectEquipment(equipment: Material)
        fun unselectEquipment(equipment: Material)
        fun drawActivities(activities: List<TrainingClass>)
        /**
         * Receives the presenter's selectedActivities list itself, along with a callback.
         */
        fun showMoreActivitiesView(
            activities: List<TrainingClass>,
            selectedActivities: MutableList<TrainingClass>,
            callback: () -> Unit
        )

        fun selectActivity(activity: TrainingClass)
        fun unselectActivity(activity: TrainingClass)
        fun selectTrainingDay(trainingDay: TrainingDay)
        fun unselectTrainingDay(trainingDay: TrainingDay)
        fun showGeneratingView()
        fun hideGeneratingView()
        fun closeView(profileUpdated: Boolean)
        fun drawGoals(goals: List<TrainingConfigurationGoal>)
        fun drawHealthProblems(healthProblems: List<TrainingConfigurationHealthProblem>)
        /**
         * Used for string resources, shared preferences and the tutorial manager.
         */
        val viewContext: Context
        fun showBubbleForGoals(function: () -> Unit)
        fun showBubbleForHealthProblems(function: () -> Unit)
        fun showBubbleForFitnessLevel(function: () -> Unit)
        fun showBubbleForExerciseDifficulty(function: () -> Unit)
        fun showBubbleForTrainingPlace(function: () -> Unit)
        fun showBubbleForEquipment(function: () -> Unit)
        fun showBubbleForDuration(function: () -> Unit)
        fun showBubbleForTrainingDays(function: () -> Unit)
        fun showBubbleForTrainingClasses(function: () -> Unit)
        fun selectGoal(goal: TrainingConfigurationGoal)
        fun unselectGoal(goal: TrainingConfigurationGoal)
        fun selectHealthProblem(healthProblem: TrainingConfigurationHealthProblem)
        fun unselectHealthProblem(healthProblem: TrainingConfigurationHealthProblem)
        fun selectTrainingLevel(trainingLevel: TrainingLevel)
        fun unselectTrainingLevel(trainingLevel: TrainingLevel)
        fun selectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty)
        fun unselectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty)
        fun selectTrainingPlace(trainingPlace: TrainingPlace)
        fun unselectTrainingPlace(trainingPlace: TrainingPlace)
        fun selectDuration(duration: Duration)
        fun unselectDuration(duration: Duration)
        fun hideActivitiesInfo()
        fun loadMedicalInformationUrl()
        fun showInfoMessage(title: String, message: String)
        fun hideMedicalInformationLabel()
        /**
         * rhythm and date are whatever saveGoalInfo last stored for this goal, or null.
         */
        fun showPopupForGoal(
            goal: TrainingConfigurationGoal,
            rhythm: String?,
            date: String?
        )
    }
}
