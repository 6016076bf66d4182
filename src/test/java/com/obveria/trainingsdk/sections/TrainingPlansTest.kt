/*
 * Drives the training plans screen for a signed-in member. It waits for the plan library to load,
 * then opens the first plan and checks the detail header and each exercise row. Last, it checks
 * that tapping an exercise image starts the video screen with that exercise's video. Each step
 * waits on a child count instead of a fixed delay.
 */
package com.obveria.trainingsdk.sections

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.legacy.YoutubeExerciseActivity
import com.obveria.trainingsdk.presentation.ui.activity.TrainingPlansActivity
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingPlansTest {

    @Before
    fun setUp() = signedIn()

    /**
     * Reads the text of the TextView with this id under the view, or null when that view is not
     * VISIBLE. An expected null therefore means the row hides that field. A missing id fails the
     * call instead of giving null.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun thePlanLibraryThenAPlansExercises() {
        val activity = start<TrainingPlansActivity>().get()
        val plans = activity.findViewById<LinearLayout>(R.id.viewContainer)
        waitUntil { plans.childCount == 2 }
        assertEquals(listOf("Core in 20 minutes", "Easy run"), plans.children.map { it.text(R.id.title) }.toList())

        // The click opens the plan's detail in the same activity, so the row container is looked
        // up only after idle().
        plans.getChildAt(0).performClick()
        idle()
        val rows = activity.findViewById<LinearLayout>(R.id.lnDatos)
        waitUntil { rows.childCount == 2 }
        // The header fields are read from the whole window rather than from one row.
        val detail = activity.window.decorView
        assertEquals("Core in 20 minutes", detail.text(R.id.plan_name))
        assertEquals("Duration: 20 min", detail.text(R.id.duration))
        assertEquals("2 exercises", detail.text(R.id.num_exercises))
        val plank = rows.getChildAt(0)
        assertEquals("Plank", plank.text(R.id.title))
        assertEquals("Keep your hips level", plank.text(R.id.description))
        assertEquals("Series: 3", plank.text(R.id.series))
        assertEquals("Recovery: 30 s", plank.text(R.id.recovery))
        // The plank row hides its repetitions, while the second exercise shows them.
        assertEquals(null, plank.text(R.id.repetitions))
        assertEquals("Repetitions: 15", rows.getChildAt(1).text(R.id.repetitions))

        plank.findViewById<View>(R.id.image).performClick()
        // The image click starts the video screen, and the video id travels in the intent under
        // VIDEO_EXERCISE_URL_INTENT_ARG.
        val video = nextStarted()
        assertEquals(YoutubeExerciseActivity::class.java.name, video.component!!.className)
        assertEquals("M7lc1UVf-VE", video.getStringExtra(YoutubeExerciseActivity.VIDEO_EXERCISE_URL_INTENT_ARG))
    }
}
