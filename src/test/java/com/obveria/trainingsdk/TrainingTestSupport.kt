package com.obveria.trainingsdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.obveria.lonvital.BuildConfig
import com.obveria.standIn
import com.obveria.standin.StandInServer
import com.obveria.standin.TrainingApi
import com.obveria.trainingsdk.data.ActivityLevel
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.trainingsdk.data.TrainingSDKProfileConfig
import com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every profile, switch and playback on the API is keyed by this member id.
 */
const val MEMBER = "ana@example.com"

/**
 * A getter, so each read returns the current test's application.
 */
val app get() = RuntimeEnvironment.getApplication()

/** The configuration the host app sets, pointed at the stand-in by the host's setting; no profile without [weight]. */
fun trainingConfig(section: Section, weight: Int? = 62, language: TrainingSDKLanguage = TrainingSDKLanguage.English,
                   lengthUnit: TrainingSDKLengthUnit = TrainingSDKLengthUnit.Km) = TrainingSDKConfig(
    memberId = MEMBER, appUser = "lonvital-training", appSecret = "lv-training-secret",
    profile = weight?.let { TrainingSDKProfileConfig(Gender.Female, "1985-06-15", "Ana", ActivityLevel.Normal, it, 168) },
    sectionToBeLaunched = section, language = language, lengthUnit = lengthUnit, baseUrl = BuildConfig.TRAINING_API_URL
)

/**
 * Throws if the server lists no TrainingApi.
 */
fun trainingApi() = StandInServer.apis.filterIsInstance<TrainingApi>().first()

/** The manifest's providers start with the app; Robolectric leaves that to the test (Picasso.get() needs its one). */
private fun startPicassoProvider() {
    // The provider keeps its context in a private static field; null means it has not been created
    // in this process, so setup runs once.
    if (com.squareup.picasso.PicassoProvider::class.java.getDeclaredField("context").apply { isAccessible = true }.get(null) == null) {
        // The authority has to be the one the merged manifest declares for the provider.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.obveria.lonvital.com.squareup.picasso")
    }
}

/** The stand-in set back and the SDK configured as the host does, without a profile. */
fun configure(language: TrainingSDKLanguage = TrainingSDKLanguage.English, lengthUnit: TrainingSDKLengthUnit = TrainingSDKLengthUnit.Km) {
    standIn()
    startPicassoProvider()
    // A null weight builds no profile, and Home keeps the SDK on its menu.
    TrainingSdk.config = trainingConfig(Section.Home, null, language, lengthUnit)
}

/** [configure]d, and its member signed in. */
fun signedIn(lengthUnit: TrainingSDKLengthUnit = TrainingSDKLengthUnit.Km) {
    configure(lengthUnit = lengthUnit)
    var done = false
    // start answers through the callback, not by returning, hence the flag and the wait.
    TrainingSdk.start(app) { done = true }
    com.obveria.waitUntil { done }
}

/** What the host does: TrainingHomeActivity.launch from one of its activities; the started screen. */
fun launchHome(): TrainingHomeActivity {
    startPicassoProvider()
    // A bare Activity plays the host; only the intent it is asked to start matters.
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    TrainingHomeActivity.launch(host)
    // nextStartedActivity takes the intent off the host's queue, so a second call would not see
    // it.
    return Robolectric.buildActivity(TrainingHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** The activity [from] started, once it has: built and shown. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    // peek leaves the intent queued for the next line to take.
    com.obveria.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The row at [position] of a list, laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    // Rows are bound only after layout; without scrolling and idling the holder is null and the !!
    // below throws.
    idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Runs the main looper for [ms] of its clock while the app's calls are answered (delays run too). */
fun idleFor(ms: Long) {
    // Whole 100 ms steps only: 250 runs 2 steps (200 ms), and anything under 100 runs none.
    repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Real time passes too, 20 ms per step, so answers from other threads can arrive between
        // steps.
        Thread.sleep(20)
    }
}

fun prefs(context: Context, name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

/** The member's stored profile on the stand-in, changed by [change]. */
fun changeStoredProfile(change: JsonObject.() -> Unit) = trainingApi().profiles[MEMBER]!!.change()

/** Signs in as the host does (the weekly plan being the section) and opens the weekly plan, [arrange]d first. */
fun openWeeklyPlan(arrange: (android.app.Activity) -> Unit): com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity {
    // The weekly plan section makes home finish and start the weekly activity once signed in.
    TrainingSdk.config = trainingConfig(Section.WeeklyTraining)
    val home = launchHome()
    com.obveria.waitUntil { home.isFinishing }
    // Runs after sign-in and before the weekly activity is built, so stored changes are read when
    // it is created.
    arrange(home)
    return startedActivity(home, com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity::class.java)
}

/** A dialog the weekly plan opened, once it shows. */
fun androidx.fragment.app.FragmentActivity.shownDialog(tag: String): androidx.fragment.app.DialogFragment {
    var dialog: androidx.fragment.app.DialogFragment? = null
    // The fragment can be added before its dialog is shown, so the wait is on isShowing, not on
    // the lookup.
    com.obveria.waitUntil {
        dialog = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
            .findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?
        dialog?.dialog?.isShowing == true
    }
    return dialog!!
}
