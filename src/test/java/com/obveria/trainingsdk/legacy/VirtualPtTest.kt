/*
 * Robolectric tests of the legacy virtual-PT session: the overview list, guided training card by
 * card, exercise alternatives, set and rest timers, circuits, rating, and back handling. setUp
 * signs in before each test, and openSession opens the session activity. The screens are fragments
 * swapped inside fragmentContainer, so tests call idle() after each click that changes screen and
 * then check the fragment type. Changes that depend on a server reply are awaited with waitUntil.
 * What was sent to the server is read back from trainingApi().legacy.
 */
package com.obveria.trainingsdk.legacy

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.MEMBER
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.trainingApi
import com.obveria.trainingsdk.legacy.core.CustomDialog
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VirtualPtTest {

    @Before
    fun setUp() = signedIn()

    /**
     * Converts the CharSequence to a String so it can be compared with string literals.
     */
    private fun text(card: View, id: Int) = card.findViewById<TextView>(id).text.toString()

    @Test
    fun overviewShowsTheSessionAndItsActions() {
        val activity = openSession()
        assertEquals("3 exercises", activity.view<TextView>(R.id.num_exercises).text)
        assertEquals("45'", activity.view<TextView>(R.id.tvTiempo).text)
        val list = activity.view<RecyclerView>(R.id.rvEjercicio)
        assertEquals("Squats", text(list.row(0), R.id.tv_nombre_ejercicio))
        assertEquals("Back straight", text(list.row(0), R.id.tv_muestra))
        assertEquals("3 x", text(list.row(0), R.id.tv_icono))
        assertEquals("Cardio circuit", text(list.row(2), R.id.tv_nombre_ejercicio))

        // The info menu item opens an InfoDialog. The music item only shows a "not available"
        // toast.
        shadowOf(activity).clickMenuItem(R.id.action_info)
        assertTrue(ShadowDialog.getLatestDialog() is InfoDialog)
        shadowOf(activity).clickMenuItem(R.id.action_music)
        assertEquals(activity.getString(R.string.training_time_workout_music_not_availabled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSessionNotAvailableCannotBeFinished() {
        val activity = openSession()
        // The screen is redrawn with a default Summary and an empty exercise list. After that,
        // pressing finish must bring up the warning CustomDialog and leave the train fragment in
        // place.
        activity.showVirtualPtView(com.obveria.trainingsdk.legacy.api.model.Summary(), 101, 0, emptyList(), "", false, "Virtual PT Train")
        idle()
        activity.view<Button>(R.id.btn_finalizar).performClick()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertEquals(activity.getString(R.string.training_warning_finished_exercise), dialog.findViewById<TextView>(R.id.tv_mensaje).text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualPtTrainFragment)
    }

    @Test
    fun guidedTrainingGoesCardByCardToTheRating() {
        val activity = openSession()
        activity.view<Button>(R.id.btn_guia).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualPtTrainGuiAFragment)
        val finish = activity.view<Button>(R.id.btn_finalizar)
        // In guided mode the finish button is hidden at first.
        assertEquals(View.GONE, finish.visibility)
        assertEquals("3 exercises", activity.view<TextView>(R.id.tvNumeroEjercicios).text)

        val cards = activity.view<RecyclerView>(R.id.rvEjercicio)
        assertEquals("Dumbbell press", text(cards.row(1), R.id.tv_nombre_ejercicio))
        assertEquals("20'", activity.view<TextView>(R.id.tvTiempo).text)
        // Reaching the third and last card is what makes the finish button appear with the text
        // "Finished".
        cards.row(2)
        assertEquals("Finished", finish.shown())
        finish.performClick()
        idle()
        // Finishing from the guide goes straight to the rating screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualPtValorationFragment)
    }

    @Test
    fun switchingAnExerciseShowsTheAlternativeTheServerPicks() {
        val activity = openSession()
        val list = activity.view<RecyclerView>(R.id.rvEjercicio)
        // Each click asks the server for an alternative, and the row changes only after the reply
        // arrives.
        list.row(0).findViewById<View>(R.id.btn_alternativo).performClick()
        waitUntil { text(list.row(0), R.id.tv_nombre_ejercicio) == "Goblet squat" }
        // the next switch of the same exercise gets the detail's next alternative
        list.row(0).findViewById<View>(R.id.btn_alternativo).performClick()
        waitUntil { text(list.row(0), R.id.tv_nombre_ejercicio) == "Walking lunges" }
    }

    @Test
    fun anExerciseTheServerDoesNotKnowIsNotSwitched() {
        // The session with id 999 is one the server does not know. Its "Not Found" reply appears
        // as a toast, and the row keeps "Dumbbell press".
        val activity = openSession(session.copy(id = 999))
        val list = activity.view<RecyclerView>(R.id.rvEjercicio)
        list.row(1).findViewById<View>(R.id.btn_alternativo).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Not Found" }
        assertEquals("Dumbbell press", text(list.row(1), R.id.tv_nombre_ejercicio))
    }

    @Test
    fun setAndRestTimersOfASwitchedCard() {
        val activity = openSession()
        activity.view<Button>(R.id.btn_guia).performClick()
        idle()
        val cards = activity.view<RecyclerView>(R.id.rvEjercicio)
        cards.row(1).findViewById<View>(R.id.btn_alternativo).performClick()
        // Knee push-ups: 2 sets of 3 s, 2 s rest
        waitUntil { text(cards.row(1), R.id.tv_nombre_ejercicio) == "Knee push-ups" }
        val card = cards.row(1)
        assertEquals("1/2", text(card, R.id.tvSets))
        assertEquals("00:03", text(card, R.id.tvTime))
        // Each idleFor moves the main looper's clock forward, so the checks fall at 1.5, 3.5, 6.5
        // and 10.5 s. The schedule is: set 1 from 0 to 3 s, rest from 3 to 5 s, set 2 from 5 to 8
        // s.
        card.findViewById<View>(R.id.btnTimer).performClick()
        val looper = shadowOf(android.os.Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(1500))
        // At 1.5 s into a 3 s set the label is expected to read 00:01.
        assertEquals("00:01", text(card, R.id.tvTime))
        looper.idleFor(Duration.ofSeconds(2))
        // At 3.5 s the first set is over and the 2 s rest is running, already counting the second
        // set.
        assertEquals("DESCANSA\n2/2", card.findViewById<TextView>(R.id.tv_timer_rest).shown())
        assertEquals("2/2", text(card, R.id.tvSets))
        looper.idleFor(Duration.ofSeconds(3))
        // At 6.5 s the rest is over, set 2 is running, and the rest label is hidden.
        assertNull(card.findViewById<TextView>(R.id.tv_timer_rest).shown())
        looper.idleFor(Duration.ofSeconds(4))
        // At 10.5 s the second set ended at 8 s, so the card asks to continue to the next
        // exercise.
        assertEquals(activity.getString(R.string.training_continue_next_exercise).uppercase(), card.findViewById<TextView>(R.id.tv_timer_rest).shown())
        assertEquals("00:00", text(card, R.id.tvTime))
    }

    @Test
    fun circuitRunsItsSeriesPageByPage() {
        val activity = openSession()
        // Tapping the image of the third row, "Cardio circuit", opens that circuit in its own
        // fragment.
        activity.view<RecyclerView>(R.id.rvEjercicio).row(2).findViewById<View>(R.id.im_ejercicio).performClick()
        idle()
        val circuit = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as CircuitExerciseFragment
        val pager = activity.view<ViewPager>(R.id.view_pager)
        assertEquals(3, activity.view<TabLayout>(R.id.tab_layout).tabCount)
        fun page(i: Int) = (pager.adapter as CircuitoPagesSliderFragmentPagerAdapter).getItem(i).requireView()
        // The circuit has two series. The last of the three pages is the completion page.
        assertEquals("1/2 Series", text(page(0), R.id.tv_nombre_circuito))
        assertEquals("Jumping jacks", text(page(0), R.id.tv_nombre_ejercicio))

        // the page's alternative
        page(0).findViewById<View>(R.id.btn_alternativo).performClick()
        waitUntil { text(page(0), R.id.tv_nombre_ejercicio) == "Knee push-ups" }

        // The pager is moved directly instead of by swiping, and idle() lets the page render.
        pager.currentItem = 2
        idle()
        assertEquals("2 series", text(page(2), R.id.tv_titulo_completado))
        // After the first series, continuing goes back to page 0 for series 2/2.
        page(2).findViewById<View>(R.id.btn_continuar).performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals("2/2 Series", text(page(0), R.id.tv_nombre_circuito))
        pager.currentItem = 2
        idle()
        assertEquals("Cardio circuit completed", text(page(2), R.id.tv_titulo_completado))
        // After the last series, continuing closes the circuit and returns to the train screen.
        page(2).findViewById<View>(R.id.btn_continuar).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualPtTrainFragment)
        // Either state counts, since the removal may still be in progress.
        assertTrue(circuit.isRemoving || !circuit.isAdded)
    }

    @Test
    fun ratingTheSessionSendsItAndShowsTheResult() {
        val activity = openSession()
        activity.view<Button>(R.id.btn_finalizar).performClick()
        idle()
        // Finishing from the overview opens the rating screen.
        assertEquals(activity.getString(R.string.training_finished_exercise), activity.view<TextView>(R.id.tv_title).text)
        activity.view<View>(R.id.dislike_option).performClick()
        // The options map to a 0..4 hard scale, so the fifth option, hard5, is sent as hard 4. The
        // dislike option is sent as like 0.
        activity.view<View>(R.id.hard5_opt).performClick()
        activity.view<Button>(R.id.btn_finalizar).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is RatingDialog }
        // single() requires exactly one rating to have been sent.
        val rating = trainingApi().legacy.ratings[MEMBER]!!.single()
        assertEquals(101, rating["workoutId"].asInt)
        assertEquals(0, rating["like"].asInt)
        assertEquals(4, rating["hard"].asInt)
        assertEquals(0, rating["personalized"].asInt)
        assertEquals(java.time.LocalDate.now().toString(), rating["date"].asString)

        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        // 886 s of strength and 727 s of stretching, hard 4 of 0..4
        assertEquals("132 Kcal", dialog.findViewById<TextView>(R.id.tv_kcal).text.toString())
        // 886 + 727 = 1613 s, which is 26.9 minutes, and it is shown as 26, so the minutes are cut
        // down to a whole number.
        assertEquals("26 Min", dialog.findViewById<TextView>(R.id.tv_min).text.toString())
        // Tapping the result dialog finishes the session activity.
        dialog.findViewById<View>(R.id.ln_content).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressesReachTheScreensThatHandleThem() {
        val activity = openSession()
        activity.view<Button>(R.id.btn_finalizar).performClick()
        idle()
        // the rating screen keeps the back press: it leaves by its own buttons
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is VirtualPtValorationFragment)
        // The rating screen's own back button returns to the train screen.
        activity.view<Button>(R.id.btn_volver).performClick()
        idle()

        // On the train screen a back press does not close anything directly. It opens a
        // FinishDialog, and only its yes button finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        val finishDialog = ShadowDialog.getLatestDialog() as FinishDialog
        assertTrue(finishDialog.isShowing)
        finishDialog.findViewById<View>(R.id.btn_si).performClick()
        assertTrue(activity.isFinishing)
    }
}
