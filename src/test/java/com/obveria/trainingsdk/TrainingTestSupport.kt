package com.obveria.trainingsdk

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.google.gson.JsonObject
import com.obveria.lonvital.BuildConfig
import com.obveria.standin.StandInServer
import com.obveria.standin.TrainingApi
import com.obveria.trainingsdk.data.ActivityLevel
import com.obveria.trainingsdk.data.Gender
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.data.TrainingSDKProfileConfig
import com.obveria.trainingsdk.presentation.ui.activity.TrainingHomeActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val MEMBER = "ana@example.com"

/** The configuration the host app sets, pointed at the stand-in by the host's setting. */
fun trainingConfig(section: Section, weight: Int = 62) = TrainingSDKConfig(
    memberId = MEMBER, appUser = "lonvital-training", appSecret = "lv-training-secret",
    profile = TrainingSDKProfileConfig(Gender.Female, "1985-06-15", "Ana", ActivityLevel.Normal, weight, 168),
    sectionToBeLaunched = section, language = TrainingSDKLanguage.English, baseUrl = BuildConfig.TRAINING_API_URL
)

fun trainingApi() = StandInServer.apis.filterIsInstance<TrainingApi>().first()

/** What the host does: TrainingHomeActivity.launch from one of its activities; the started screen. */
fun launchHome(): TrainingHomeActivity {
    // the manifest's providers start with the app; Robolectric leaves that to the test
    if (com.squareup.picasso.PicassoProvider::class.java.getDeclaredField("context").apply { isAccessible = true }.get(null) == null) {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.obveria.lonvital.com.squareup.picasso")
    }
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    TrainingHomeActivity.launch(host)
    return Robolectric.buildActivity(TrainingHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** The activity [from] started, once it has: built and shown. */
fun <T : Activity> startedActivity(from: Activity, type: Class<T>): T {
    com.obveria.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
}

/** Runs the main looper for [ms] of its clock while the app's calls are answered (delays run too). */
fun idleFor(ms: Long) {
    repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

fun prefs(context: Context, name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

/** The member's stored profile on the stand-in, changed by [change]. */
fun changeStoredProfile(change: JsonObject.() -> Unit) = trainingApi().profiles[MEMBER]!!.change()

/** Signs in as the host does (the weekly plan being the section) and opens the weekly plan, [arrange]d first. */
fun openWeeklyPlan(arrange: (android.app.Activity) -> Unit): com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity {
    TrainingSdk.config = trainingConfig(Section.WeeklyTraining)
    val home = launchHome()
    com.obveria.waitUntil { home.isFinishing }
    arrange(home)
    return startedActivity(home, com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity::class.java)
}

/** A dialog the weekly plan opened, once it shows. */
fun androidx.fragment.app.FragmentActivity.shownDialog(tag: String): androidx.fragment.app.DialogFragment {
    var dialog: androidx.fragment.app.DialogFragment? = null
    com.obveria.waitUntil {
        dialog = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
            .findFragmentByTag(tag) as androidx.fragment.app.DialogFragment?
        dialog?.dialog?.isShowing == true
    }
    return dialog!!
}
