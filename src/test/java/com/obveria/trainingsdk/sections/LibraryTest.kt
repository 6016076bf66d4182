/*
 * Checks the exercise library screen: its list loads from the server, narrows as the search text
 * changes, narrows by tags picked in the filter dialog, and opens an exercise's video. Results are
 * read straight from the list adapter. Searching and clearing filters take effect without waiting,
 * while the first load is polled.
 */
package com.obveria.trainingsdk.sections

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.signedIn
import com.obveria.trainingsdk.legacy.YoutubeExerciseActivity
import com.obveria.trainingsdk.presentation.ui.activity.LibraryActivity
import com.obveria.trainingsdk.presentation.ui.dialog.FilterLibraryDialog
import com.obveria.trainingsdk.presentation.ui.fragment.LibraryFragment
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    @Before
    fun setUp() = signedIn()

    private fun LibraryActivity.names(): List<String> {
        val list = findViewById<ListView>(R.id.lv_listado_ejercicios)
        // With no adapter yet this returns an empty list, so waitUntil can poll it before the load
        // ends. Items are compared by their toString.
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it).toString() }
    }

    /**
     * Setting the text is enough to refilter the list, and the tests assert right after it with no
     * idle.
     */
    private fun LibraryActivity.search(text: String) = findViewById<EditText>(R.id.etSearch).setText(text)

    @Test
    fun searchFilterClearAndOpenAnExercise() {
        val activity = start<LibraryActivity>().get()
        waitUntil { activity.names().size == 5 }

        activity.search("squat")
        assertEquals(listOf("Goblet squat"), activity.names())
        activity.search("")
        assertEquals(5, activity.names().size)

        // the filters: each category (but the levels) and its tags; Kettlebell checked and saved
        activity.findViewById<View>(R.id.btn_filter).performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as LibraryFragment
        val dialog = fragment.childFragmentManager.findFragmentByTag("FilterLibraryDialog") as FilterLibraryDialog
        val filters = dialog.requireView().findViewById<RecyclerView>(R.id.rvFilters)
        assertEquals(8, filters.adapter!!.itemCount)
        assertEquals("Kettlebell", filters.row(1).findViewById<TextView>(R.id.tvName).text)
        filters.row(1).performClick()
        // Checking the row alone changes nothing. Only saving applies the tag, and then both the
        // list and the tvFilters bar reflect it.
        dialog.requireView().findViewById<Button>(R.id.btn_save).performClick()
        idle()
        assertEquals(listOf("Goblet squat", "Kettlebell swing"), activity.names())
        assertEquals("Kettlebell", activity.findViewById<TextView>(R.id.tvFilters).text)

        activity.findViewById<View>(R.id.tvDeleteFilters).performClick()
        assertEquals(5, activity.names().size)
        // Clearing the filters restores all five exercises and hides the filter bar.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lnFilter).visibility)

        val list = activity.findViewById<ListView>(R.id.lv_listado_ejercicios)
        // Clicks position 1 with no view. The started intent is read from the application's
        // shadow, which is where the activity's start is recorded.
        list.performItemClick(null, 1, 1)
        val intent = nextStarted()
        assertEquals(YoutubeExerciseActivity::class.java.name, intent.component!!.className)
        assertEquals("M7lc1UVf-VE", intent.getStringExtra(YoutubeExerciseActivity.VIDEO_EXERCISE_URL_INTENT_ARG))
    }

    @Test
    fun aSearchWithNoMatchShowsNotFound() {
        val activity = start<LibraryActivity>().get()
        waitUntil { activity.names().size == 5 }
        activity.search("zumba")
        assertEquals(emptyList<String>(), activity.names())
        // A search with no match leaves the list empty and shows the not-found label, and a later
        // match hides the label again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvNotFoundVideos).visibility)
        activity.search("row")
        assertEquals(listOf("Dumbbell row"), activity.names())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNotFoundVideos).visibility)
    }
}
