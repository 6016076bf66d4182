/*
 * Drives the weekly training screen: it maps the view's selected day label to one of seven entries
 * in weeklyTraining, and the train button then picks a use case by that entry's type string. Each
 * remote call follows one pattern: show progress, launch in the presenter's scope, run a fetch
 * object on Dispatchers.IO, then fold the result into two handler objects that receive this
 * presenter. weeklyTraining, currentDay and currentTraining are shared between calls, so
 * onWeekDayClicked must run before onTrainButtonClicked. The first-run tutorial chains bubble
 * steps through their dismissal callbacks.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.interactor.GetClassCategories
import com.obveria.trainingsdk.domain.interactor.GetSportsWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.GetTrainingEquipment
import com.obveria.trainingsdk.domain.interactor.GetVideoClass
import com.obveria.trainingsdk.domain.interactor.GetWeeklyTraining
import com.obveria.trainingsdk.domain.interactor.GetWexerVideo
import com.obveria.trainingsdk.domain.interactor.GetWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.SwitchClass
import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.CurrentTrainingProfile
import com.obveria.trainingsdk.domain.model.CurrentWeek
import com.obveria.trainingsdk.domain.model.GetWorkoutRequest
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.SportWorkouts
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All eight use cases are internal, so they are visible across the module, and every handler
 * object built in a launch receives this presenter instance.
 */
class WeeklyTrainingPresenter(view: WeeklyTrainingView, executor: Executor,
                              internal val getWeeklyTraining: GetWeeklyTraining,
                              internal val getWorkout: GetWorkoutUseCase,
                              internal val getSportsWorkout: GetSportsWorkoutUseCase,
                              internal val getVideoClass: GetVideoClass,
                              internal val getWexerVideo: GetWexerVideo,
                              internal val switchClass: SwitchClass,
                              internal val getClassCategories: GetClassCategories,
                              internal val getTrainingEquipment: GetTrainingEquipment
) : Presenter<WeeklyTrainingPresenter.WeeklyTrainingView>(executor, view) {

    /**
     * These strings are matched against currentTraining.type in onTrainButtonClicked; a type that
     * matches none of them does nothing.
     */
    companion object {
        const val SPORT_TYPE = "sport"
        const val VIDEO_CLASS_TYPE = "class"
        const val VIRTUAL_TYPE = "virtual"
        const val REST_TYPE = "rest"
    }

    /**
     * One-based day index, later turned into a key position in getCurrentDaySelectedDate as day-1.
     */
    internal var currentDay = 1
    /**
     * Set only in onWeekDayClicked, so reading it before a matching day click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentTraining: WeeklyTrainingDay

    /**
     * Passed unchanged to showTrainingDay on each day click.
     */
    internal var isSportWorkout = false
    /**
     * Read Monday-first at indexes 0 to 6, so it needs at least seven entries before a day is
     * clicked, or the lookup throws IndexOutOfBoundsException.
     */
    internal var weeklyTraining: MutableList<WeeklyTrainingDay> = ArrayList()
    /**
     * Always equals the index of currentTraining in weeklyTraining after a recognised day click.
     */
    private var currentWeekDayListPosition = 0

    //bubbles tutorial for weekly training screen
    private lateinit var btm: BubblesTutorialManager
    /**
     * Never reset, so once it passes 4 later calls match no branch and show nothing.
     */
    private var currentTutorialStep = 0

    /**
     * A missing PROFILE_FILLED flag reads as false, so the profile editor opens on every attach
     * until the flag is stored as true.
     */
    override fun attach() {
        val profileRealmSp = view.viewContext.getSharedPreferences("TRAININGSDK_PREFS_PROFILE", Context.MODE_PRIVATE)
        if (!profileRealmSp.getBoolean("PROFILE_FILLED", false)) {
            view.showEditProfileView()
        }
    }

    override fun detach() {

    }

    /**
     * The progress view is shown before the launch; the IO work is done by the fetch object, and
     * fold runs back in the launching context with the two handlers.
     */
    fun refreshWeeklyTraining() {
        view.showProgressView()
        scope.launch {
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterRefreshWeeklyTrainingResponseClosure1x1(this@WeeklyTrainingPresenter))
            response.fold(WeeklyTrainingPresenterRefreshWeeklyTrainingClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterRefreshWeeklyTrainingClosure1x2(this@WeeklyTrainingPresenter))
        }
    }

    //region bubble tutorial
    internal fun showTutorialIfNeeded() {
        // A new manager is built on each call with the view's current context.
        btm = BubblesTutorialManager(view.viewContext)
        if (btm.isWeeklyTrainingTutorialPending()) {
            showNextTutorialStep()
        }
    }

    /**
     * Each bubble's dismissal callback calls this method again, so steps advance 1, 2, 3 and then
     * 4 without any outside driver; for example, the first call moves 0 to 1 and shows the
     * change-for-a-class bubble.
     */
    private fun showNextTutorialStep() {
        currentTutorialStep ++
        when(currentTutorialStep) {
            1 -> {
                view.showBubbleForChangeForAClass {
                    showNextTutorialStep()
                }
            }
            2 -> {
                view.showBubbleForWearables {
                    showNextTutorialStep()
                }
            }
            3 -> {
                view.showBubbleForStats {
                    showNextTutorialStep()
                }
            }
            // Step 4 shows nothing and only records the tutorial as seen, so
            // isWeeklyTrainingTutorialPending can stop the next run.
            4 -> {
                // no more bubbles
                btm.setWeeklyTrainingTutorialAsSeen()
            }
        }
    }
    //endregion

    fun onWeekDayClicked(day: Int) {
        // The day number is stored, but the list position comes from the view's label, not from
        // day; a label outside the seven leaves currentTraining and the position unchanged.
        currentDay = day
        when (view.currentDateSelected) {
            "Fri" -> {
                // The last argument is true when classes are disabled in the SDK config; "Fri"
                // maps to index 4, and each other label maps the same way, Monday-first.
                view.showTrainingDay(weeklyTraining[4], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 4
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Mon" -> {
                view.showTrainingDay(weeklyTraining[0], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 0
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Sat" -> {
                view.showTrainingDay(weeklyTraining[5], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 5
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Sun" -> {
                view.showTrainingDay(weeklyTraining[6], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 6
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Thu" -> {
                view.showTrainingDay(weeklyTraining[3], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 3
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Tue" -> {
                view.showTrainingDay(weeklyTraining[1], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 1
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
            "Wed" -> {
                view.showTrainingDay(weeklyTraining[2], isSportWorkout, !TrainingSdk.config.trainingClassesEnabled)
                currentWeekDayListPosition = 2
                currentTraining = weeklyTraining[currentWeekDayListPosition]
            }
        }
    }

    fun onTrainButtonClicked() {
        // A REST_TYPE day, or any unknown type, starts no request and shows no progress.
        when (currentTraining.type) {
            VIDEO_CLASS_TYPE -> {
                // The stored user token is used as the member id, and the !! throws if no token is
                // stored.
                val memberId = ApplicationAuthTokenSp(view.viewContext).getUserToken()
                tryGetVideoClass(memberId!!, getCurrentDaySelectedDate(currentDay))
            }
            SPORT_TYPE -> {
                // The date built as year-month-day is parsed back with the config locale; a
                // malformed string makes parse throw ParseException.
                val date = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale).parse(getCurrentDaySelectedDate(currentDay))
                tryGetSportWorkout(date!!)
            }
            REST_TYPE -> {

            }
            VIRTUAL_TYPE -> tryGetTrainingEquipment()
        }
    }

    private fun tryGetTrainingEquipment() {
        // Unlike the other requests, this one shows no progress view, and its first handler is a
        // shared object that does not get the presenter.
        scope.launch {
            val response =
                withContext(Dispatchers.IO, WeeklyTrainingPresenterTryGetTrainingEquipmentResClosure1x1(this@WeeklyTrainingPresenter))
            response.fold(WeeklyTrainingPresenterTryGetTrainingEquipmentClosure1x1, WeeklyTrainingPresenterTryGetTrainingEquipmentClosure1x2(this@WeeklyTrainingPresenter))
        }
    }

    fun onSettingsClicked() {
        view.showEditProfileView()
    }

    //region video class
    private fun tryGetVideoClass(memberId: String, date: String) {
        // memberId and date are captured into the fetch object, so the request uses the values
        // from the moment of the click.
        view.showProgressView()
        scope.launch {
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterTryGetVideoClassResClosure1x1(this@WeeklyTrainingPresenter, memberId, date))
            response.fold(WeeklyTrainingPresenterTryGetVideoClassClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterTryGetVideoClassClosure1x2(this@WeeklyTrainingPresenter))
        }
    }

    internal fun tryGetWexerVideo(videoId: String) {
        scope.launch {
            // videoId goes to both the fetch object and the second handler, and no progress view
            // is shown.
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterTryGetWexerVideoResClosure1x1(this@WeeklyTrainingPresenter, videoId))
            response.fold(WeeklyTrainingPresenterTryGetWexerVideoClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterTryGetWexerVideoClosure1x2(this@WeeklyTrainingPresenter, videoId))
        }
    }
    //endregion

    //region workout
    private fun tryGetWorkout(status: Int, trainingPlace: Int, raceType: Int, equipment: String?) {
        // The current training profile must already be set; the !! throws a NullPointerException
        // otherwise.
        val trainingProfile = CurrentTrainingProfile.instance.geValue()!!

        // -1 means no choice was made, so the profile's place is used; a null equipment likewise
        // falls back to the profile.
        val trainingPlace = if (trainingPlace != -1) trainingPlace else trainingProfile.trainingPlace
        val equipment =  equipment ?: trainingProfile.equipment
        val sessionLength = trainingProfile.sessionDuration
        // An explicit raceType wins; otherwise it checks the profile's place, not the overriding
        // argument. For example, trainingPlace 1, profile place 2 and raceType -1 give
        // usePresetForRace 1.
        val usePresetForRace = if (raceType != -1) raceType else if (trainingProfile.trainingPlace == 2) 1 else 0

        // status, place, session length, preset and equipment come from above; the other
        // positional arguments are fixed.
        val testRequest = GetWorkoutRequest(status, trainingPlace, sessionLength, 1,usePresetForRace, 0, 0, equipment, false)
        view.showProgressView()
        scope.launch {
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterTryGetWorkoutResClosure1x1(this@WeeklyTrainingPresenter, testRequest))
            // The second handler also receives the coroutine scope of this launch.
            response.fold(WeeklyTrainingPresenterTryGetWorkoutClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterTryGetWorkoutClosure1x2(this, this@WeeklyTrainingPresenter))
        }
    }
    //endregion

    //region sport workout
    private fun tryGetSportWorkout(date: Date) {
        view.showProgressView()
        scope.launch {
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterTryGetSportWorkoutResClosure1x1(this@WeeklyTrainingPresenter, date))
            response.fold(WeeklyTrainingPresenterTryGetSportWorkoutClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterTryGetSportWorkoutClosure1x2(this, this@WeeklyTrainingPresenter))
        }
    }
    //endregion

    //region switch feature
    fun switchClass(category: ClassCategory) {
        view.showProgressView()
        scope.launch {
            // The chosen category is captured into the fetch object only; the handlers get just
            // the presenter.
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterSwitchClassResClosure1x1(this@WeeklyTrainingPresenter, category))
            response.fold(WeeklyTrainingPresenterSwitchClassClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterSwitchClassClosure1x2(this@WeeklyTrainingPresenter))
        }
    }

    fun switchClassClicked(trainingDay: WeeklyTrainingDay) {
        view.showProgressView()
        scope.launch {
            // The fetch ignores trainingDay; only the second handler receives it, and
            // showClassCategorySelector takes one too.
            val response = withContext(Dispatchers.IO, WeeklyTrainingPresenterSwitchClassClickedResClosure1x1(this@WeeklyTrainingPresenter))
            response.fold(WeeklyTrainingPresenterSwitchClassClickedClosure1x1(this@WeeklyTrainingPresenter), WeeklyTrainingPresenterSwitchClassClickedClosure1x2(this@WeeklyTrainingPresenter, trainingDay))
        }
    }
    //endregion

    fun onStatusDialogOptionClicked(energy: Int, trainingPlace: Int, raceType: Int, equipment: String?) {
        // The energy value chosen in the status dialog is passed on as the workout request status.
        tryGetWorkout(energy, trainingPlace, raceType, equipment)
    }

    // reverses the day/month/year parts of the stored date into year-month-day
    private fun getCurrentDaySelectedDate(day: Int): String {
        // A new CurrentWeek is built on each call, and day-1 selects a key by its position in the
        // key iteration order, so day 1 takes the first key.
        val cw = CurrentWeek()
        val currentDaysMap = cw.days
        val currentDaySelectedDate = currentDaysMap[currentDaysMap.keys.elementAt(day-1)]
        // The !! throws if the key has no value, and a string with fewer than two slashes makes
        // date[2] throw IndexOutOfBoundsException.
        val date = currentDaySelectedDate!!.split("/")
        return date[2] + "-" + date[1] + "-" + date[0]
    }

    /**
     * The screen contract: currentDateSelected must give three-letter English day labels for
     * onWeekDayClicked, and viewContext backs the preferences, the auth token and the tutorial
     * manager.
     */
    interface WeeklyTrainingView : Presenter.View {
        fun showTrainingDetailsView(trainingId: Int)
        fun showSportWorkout(sportWorkout: SportWorkouts)
        fun showVirtualPtView(virtualPtResponse: VirtualPtResponse)
        fun showVideoPlayerView(videoId: String, videoUrl: String)
        fun showTrainingDay(trainingDay: WeeklyTrainingDay, isSportsWorkout: Boolean, classesDisabledAtConfiguration: Boolean)
        val currentDateSelected: String
        val viewContext: Context
        fun showFeelStatusPanelView(equipment: List<Material>)
        fun showEditProfileView()
        fun showClassCategorySelector(classCategories: List<ClassCategory>, trainingDay: WeeklyTrainingDay)
        fun showBubbleForChangeForAClass(onBubbleDismissed: () -> Unit)
        fun showBubbleForWearables(onBubbleDismissed: () -> Unit)
        fun showBubbleForStats(onBubbleDismissed: () -> Unit)

    }
}
