/*
 * Builds a fixed three-exercise session and opens VirtualPtActivity with it through the activity's
 * own launch path, so the legacy tests get the same intent extras that production code sends. The
 * host activity only records the launch. The recorded intent then starts the real screen, and the
 * main looper is drained before any test reads a view.
 */
package com.obveria.trainingsdk.legacy

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obveria.lonvital.BuildConfig
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.data.dto.AlternativeExercise
import com.obveria.trainingsdk.data.dto.Instruction
import com.obveria.trainingsdk.data.dto.VideoExercise
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.model.Exercise
import com.obveria.trainingsdk.domain.model.Summary
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

private val image = BuildConfig.TRAINING_API_URL + "legacy/images/exercise.png"

/**
 * Picks the player from the id alone: an all-digit id such as "1001" becomes a vimeo video, and
 * any other id, such as one with letters or a dash, becomes a youtube one.
 */
private fun video(id: String) = VideoExercise(if (id.all(Char::isDigit)) "vimeo" else "youtube", id)

private val squats = Exercise(exerciseId = 11, detailId = 1011, name = "Squats", image = image, video = video("M7lc1UVf-VE"),
    duration = "40", remainingDuration = "30'", instructions = listOf(Instruction("descripcion", value = "Back straight"),
        Instruction("series", iconUnicode = "e9a8", units = "x", value = "3")),
    alternatives = listOf(AlternativeExercise("Goblet squat", image, video("M7lc1UVf-VE"))))

private val pressUps = Exercise(exerciseId = 12, detailId = 1012, name = "Dumbbell press", image = image,
    video = video("M7lc1UVf-VE"), duration = "30", remainingDuration = "20'",
    alternatives = listOf(AlternativeExercise("Knee push-ups", image, video("M7lc1UVf-VE"))))

/**
 * Runs two series of its two inner exercises. The inner exercises are given an id rather than an
 * exerciseId, and the circuit's own duration is blank.
 */
private val circuit = Exercise(exerciseId = 13, detailId = 1013, name = "Cardio circuit", image = image,
    video = video("1001"), duration = "", remainingDuration = "10'", series = 2, circuit = listOf(
        Exercise(id = 31, detailId = 1014, name = "Jumping jacks", image = image, video = video("1001"), duration = "30"),
        Exercise(id = 32, detailId = 1013, name = "Burpees", image = image, video = video("M7lc1UVf-VE"), duration = "30")))

/** A session as the training API serves it for the weekly plan's virtual day (workout 101). */
val session = VirtualPtResponse(101, "Indoor strength", Summary("45'", 3, 2), listOf(squats, pressUps, circuit))

/** VirtualPtActivity opened with [response] as VirtualPtActivity.launch opens it. */
fun openSession(response: VirtualPtResponse = session): VirtualPtActivity {
    val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
    VirtualPtActivity.launch(host, response)
    // launch only records the intent on the host's shadow, and taking it here lets the next line
    // start the screen with exactly those extras.
    val intent: Intent = shadowOf(host).nextStartedActivity
    val activity = Robolectric.buildActivity(VirtualPtActivity::class.java, intent).setup().get()
    idle()
    return activity
}

fun <T : View> VirtualPtActivity.view(id: Int): T = findViewById<T>(id)

/**
 * Gives the text only while the view and all its parents are visible, else null, so tests can
 * check a hidden label with assertNull.
 */
fun TextView.shown() = if (isShown) text.toString() else null
