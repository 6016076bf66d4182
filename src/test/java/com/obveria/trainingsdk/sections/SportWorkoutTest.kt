/*
 * Checks the sport workout screen for today's plan day: its header, the day's exercises, marking
 * the day done, opening a linked virtual PT workout, and the cycles dialog. open first runs the
 * real sports workout use case against the test server. It then launches the screen the way the
 * weekly plan does, through launch on a host activity and the intent that activity records. Every
 * test needs signedIn to have stored a user token first.
 */
package com.obveria.trainingsdk.sections

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.MEMBER
import com.obveria.trainingsdk.app
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.trainingApi
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.interactor.GetSportsWorkoutUseCase
import com.obveria.trainingsdk.domain.model.SportWorkouts
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity
import com.obveria.trainingsdk.presentation.ui.activity.SportWorkoutActivity
import com.obveria.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SportWorkoutTest {

    @Before
    fun setUp() = signedIn()

    /** Today's sport workout opened as the weekly plan's sport day opens it. */
    private fun open(): SportWorkoutActivity {
        // This is the token that signedIn stored; without it the !! throws before any request is
        // made.
        val token = ApplicationAuthTokenSp(app).getUserToken()!!
        // Runs the use case for today, blocking until it answers. If it answers with a failure,
        // the cast to Either.Right throws, so a server error fails inside open itself.
        val today = runBlocking {
            GetSportsWorkoutUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(app)))(
                GetSportsWorkoutUseCase.Params(token, TrainingSdk.config.language.languageCode, Date()))
        } as Either.Right<*, SportWorkouts>
        val weeklyTraining = Robolectric.buildActivity(Activity::class.java).setup().get()
        SportWorkoutActivity.launch(weeklyTraining, today.success)
        return Robolectric.buildActivity(SportWorkoutActivity::class.java, shadowOf(weeklyTraining).nextStartedActivity).setup().get()
    }

    @Test
    fun theDaysExercisesMarkedDoneAndALinkedWorkoutOpened() {
        val activity = open()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        assertEquals("Half marathon", text(R.id.title))
        assertEquals("2 months and 3 weeks", text(R.id.phaseLength))
        assertEquals("Base", text(R.id.phaseName))
        // The day label is the full English weekday name of today.
        assertEquals(LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH), text(R.id.dayOfWeek))
        val exercises = activity.findViewById<LinearLayoutCompat>(R.id.scrollContainer)
        // Each title holds the exercise's lines joined with newlines.
        assertEquals(listOf("Easy run 40 min\nZone 2\nKeep a pace you can talk at", "Strength\nAfter the run"),
            exercises.children.map { it.findViewById<TextView>(R.id.title).text.toString() }.toList())

        activity.findViewById<View>(R.id.check).performClick()
        // The check icon is tinted only after the server accepts the request, so the color filter
        // is polled.
        waitUntil { activity.findViewById<ImageView>(R.id.check).colorFilter != null }
        // The server stores today as its epoch day number for the member.
        assertEquals(setOf(LocalDate.now().toEpochDay().toInt()), trainingApi().sections.finishedSportWorkouts[MEMBER])

        exercises.getChildAt(1).findViewById<View>(R.id.title).performClick()
        lateinit var pt: android.content.Intent
        // nextStartedActivity hands out each started intent only once, so the first non-null one
        // is kept in pt while polling.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { pt = it } != null }
        assertEquals(VirtualPtActivity::class.java.name, pt.component!!.className)
        // The workout travels as a serializable VirtualPtResponse under "virtual_pt" inside the
        // "extras" bundle.
        assertEquals("Runner's strength", (pt.getBundleExtra("extras")!!.getSerializable("virtual_pt") as VirtualPtResponse).name)
        // Starting the screen from that intent shows it carries the full workout, not just its
        // name.
        val workout = Robolectric.buildActivity(VirtualPtActivity::class.java, pt).setup().get().findViewById<RecyclerView>(R.id.rvEjercicio)
        assertEquals("Single leg squat", workout.row(0).findViewById<TextView>(R.id.tv_nombre_ejercicio).text.toString())
    }

    @Test
    fun theCyclesDialogShowsThePlansCycles() {
        val activity = open()
        activity.findViewById<View>(R.id.topElement).performClick()
        val cycles = ShadowDialog.getLatestDialog().findViewById<LinearLayoutCompat>(R.id.cycles_container)
        assertEquals(listOf("Adaptation", "Base", "Specific"),
            cycles.children.map { it.findViewById<TextView>(R.id.title).text.toString() }.toList())
        val base = cycles.getChildAt(1)
        // A cycle's description starts hidden, and tapping its background shows it.
        assertEquals(View.GONE, base.findViewById<View>(R.id.description).visibility)
        base.findViewById<View>(R.id.background).performClick()
        assertEquals("Building your aerobic base.", base.findViewById<TextView>(R.id.description).text.toString())
        assertEquals(View.VISIBLE, base.findViewById<View>(R.id.description).visibility)
    }
}
