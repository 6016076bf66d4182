package com.obveria.trainingsdk.part2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obveria.lonvital.BuildConfig
import com.obveria.standIn
import com.obveria.standin.StandInServer
import com.obveria.standin.TrainingApi
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.data.Section
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.TrainingSDKLanguage
import com.obveria.trainingsdk.data.TrainingSDKLengthUnit
import com.obveria.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

const val MEMBER = "part2-member"

val app get() = RuntimeEnvironment.getApplication()

/** The stand-in set back, the SDK configured as the host does and its member signed in. */
fun signedIn(lengthUnit: TrainingSDKLengthUnit = TrainingSDKLengthUnit.Km) {
    standIn()
    TrainingSdk.config = TrainingSDKConfig(memberId = MEMBER, appUser = "lonvital-training", appSecret = "lv-training-secret",
        sectionToBeLaunched = Section.Home, language = TrainingSDKLanguage.English, lengthUnit = lengthUnit,
        baseUrl = BuildConfig.TRAINING_API_URL)
    var done = false
    TrainingSdk.start(app) { done = true }
    waitUntil { done }
}

val part2Server get() = StandInServer.apis.filterIsInstance<TrainingApi>().single().part2

/** The section's activity started as TrainingHomeActivity starts it (an explicit intent, no extras). */
inline fun <reified A : Activity> start(intent: Intent = Intent(app, A::class.java)): ActivityController<A> =
    Robolectric.buildActivity(A::class.java, intent).setup()

fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

/** The row at [position] of a list, laid out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

val ViewGroup.children get() = (0 until childCount).map { getChildAt(it) }

fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
