/*
 * Drives the tips SDK end to end under Robolectric. Each test starts the SDK from a plain host
 * activity through TipsSDK.launch, builds the TipsActivity from the intent that call started, then
 * clicks through the category list, the favourites selector sheet, a category's tabs and the alert
 * dialogs. Results are checked on screen and against the favourites that the TipsApi on
 * StandInServer holds per member. The helpers wait for lists and dialogs to appear before touching
 * them, and they run the main looper after each click, so each assertion sees the view state that
 * the click produced.
 */
package com.obveria.tips

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obveria.standIn
import com.obveria.standin.StandInServer
import com.obveria.standin.TipsApi
import com.obveria.tips.features.tips.presentation.activity.TipsActivity
import com.obveria.tips.features.tips.presentation.activity.VideoActivity
import com.obveria.tips.features.tips.presentation.dialog.CategorySelectorBottomSheetDialog
import com.obveria.tips.features.tips.presentation.fragment.TipsByCategoryFragment
import com.obveria.tips.ui.custom.TouchImageView
import com.obveria.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The tips SDK as the host starts it: TipsSDK.launch(context, app user, app password, member e-mail). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TipsSDKTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own plain host Activity;
     * launch reads the intents started from it through its shadow.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * single() throws unless exactly one TipsApi is registered; its favourites map is where the
     * tests read what the SDK saved.
     */
    private val tipsApi = StandInServer.apis.filterIsInstance<TipsApi>().single()

    @Before
    fun setUp() = standIn()

    /**
     * The defaults sign in as a member who already has favourites; another member or password is
     * passed to test first use and a failed login. nextStartedActivity takes the intent off the
     * host's queue, so it must be read before anything else is started from the host.
     */
    private fun launch(member: String = "ana@lonvital.example", password: String = "tips-secret"): TipsActivity {
        TipsSDK.launch(host, "lonvital-tips", password, member)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(TipsActivity::class.java, intent).setup().get()
    }

    private fun TipsActivity.view(id: Int): View = findViewById(id)

    /** The rows of the list [id] on screen, once it has some. */
    private fun View.rows(id: Int): List<View> {
        // Collects the item view of every adapter position. A missing list counts as zero items,
        // and a position not yet laid out gives null, so the condition keeps failing until every
        // row exists. A list taller than the screen would never pass, and the h1600dp qualifier
        // gives a tall screen.
        var rows = listOf<View?>()
        waitUntil {
            val list = findViewById<RecyclerView>(id)
            rows = (0 until (list?.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)?.itemView }
            rows.isNotEmpty() && rows.all { it != null }
        }
        // The wait above returns only once no entry is null.
        return rows.map { it!! }
    }

    /**
     * Every row must hold a TextView with [id]; otherwise findViewById returns null and the call
     * throws.
     */
    private fun List<View>.texts(id: Int) = map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Idling the main looper runs the work the click posted, so the caller's next assertion sees
     * its result.
     */
    private fun View.click() = apply { performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() }

    /**
     * The category list is the recycler_view inside whichever fragment fills fragment_container,
     * whether the main list or the sub-list.
     */
    private fun TipsActivity.categoryRows() = view(R.id.fragment_container).rows(R.id.recycler_view)

    private fun TipsActivity.selector(): View {
        // The sheet is found by the simple name of its class used as fragment tag. Its views live
        // in the dialog's own window, so that window's decor view is returned for lookups instead
        // of the activity's views.
        val tag = CategorySelectorBottomSheetDialog::class.java.simpleName
        waitUntil { (supportFragmentManager.findFragmentByTag(tag) as CategorySelectorBottomSheetDialog?)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag(tag) as CategorySelectorBottomSheetDialog).requireDialog().window!!.decorView
    }

    private fun alertMessage(): String {
        // Reads whichever dialog was shown last; the cast throws if that is not an androidx
        // AlertDialog.
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        return alert.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun opensWithTheMembersFavouritesThenTheOtherCategoriesAndBack() {
        val activity = launch()
        // The five favourites come first, then the row that opens the remaining categories.
        assertEquals(listOf("Sleep", "Nutrition", "Stress", "Exercise", "Hydration", "More categories"),
            activity.categoryRows().texts(R.id.title))
        assertEquals("Tips", (activity.view(R.id.header_title) as TextView).text.toString())
        // the icons say what each category holds: Sleep has all four, Hydration only text
        val sleep = activity.categoryRows()[0]
        val hydration = activity.categoryRows()[4]
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.text_icon, R.id.video_icon, R.id.podcast_icon, R.id.infographic_icon).map { sleep.findViewById<View>(it).visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
            listOf(R.id.text_icon, R.id.video_icon, R.id.podcast_icon, R.id.infographic_icon).map { hydration.findViewById<View>(it).visibility })

        // The last row opens the categories outside the favourites. In that sub-list the right
        // header icon, which opens the selector, is hidden.
        activity.categoryRows().last().click()
        assertEquals(listOf("Posture", "Mindfulness"), activity.categoryRows().texts(R.id.title))
        assertEquals(View.GONE, activity.view(R.id.header_righticon).visibility)

        // The left icon goes back to the main list of six rows, and the selector icon shows again.
        activity.view(R.id.header_lefticon).click()
        assertEquals(6, activity.categoryRows().size)
        assertEquals(View.VISIBLE, activity.view(R.id.header_righticon).visibility)
        assertTrue((activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as TipsByCategoryFragment).isMainFragment())

        // Back on the main list closes the activity instead of moving to another list.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun firstUseAsksForExactlyFiveFavouritesAndSavesThem() {
        // A member with no saved favourites gets the selector sheet straight away, listing all
        // seven categories unchecked.
        val activity = launch(member = "new@lonvital.example")
        val rows = activity.selector().rows(R.id.recycler_view)
        assertEquals(7, rows.size)
        assertFalse(rows.any { it.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked })

        // Only four rows are checked (0, 2, 4 and 6), so saving shows the alert and no favourites
        // reach the server for this member.
        listOf(0, 2, 4, 6).forEach { activity.selector().rows(R.id.recycler_view)[it].click() }
        activity.selector().findViewById<View>(R.id.button).click()
        assertEquals("Choose exactly 5 categories.", alertMessage())
        assertEquals(null, tipsApi.favorites["new@lonvital.example"])

        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        // A fifth pick, row 5, lets the save go through. The saved ids are the row positions plus
        // one (0, 2, 4, 5, 6 give 1, 3, 5, 6, 7), and the main list then shows those categories in
        // that order.
        activity.selector().rows(R.id.recycler_view)[5].click()
        activity.selector().findViewById<View>(R.id.button).click()
        waitUntil { tipsApi.favorites["new@lonvital.example"] != null }
        assertEquals(listOf(1, 3, 5, 6, 7), tipsApi.favorites["new@lonvital.example"])
        assertEquals(listOf("Sleep", "Stress", "Hydration", "Posture", "Mindfulness", "More categories"),
            activity.categoryRows().texts(R.id.title))
    }

    @Test
    fun changingTheFavouritesLaterRefreshesTheList() {
        val activity = launch()
        // Waits until the main list has loaded before the right header icon is used to open the
        // selector.
        activity.categoryRows()
        activity.view(R.id.header_righticon).click()
        val rows = activity.selector().rows(R.id.recycler_view)
        // The selector opens with the current five favourites checked and the two other categories
        // unchecked.
        assertEquals(listOf(true, true, true, true, true, false, false),
            rows.map { it.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked })

        // Unchecking Sleep (row 0) and checking Posture (row 5) keeps five picked, so ids 2 to 6
        // are saved and the main list reloads starting with Nutrition.
        activity.selector().rows(R.id.recycler_view)[0].click()
        activity.selector().rows(R.id.recycler_view)[5].click()
        activity.selector().findViewById<View>(R.id.button).click()
        waitUntil { tipsApi.favorites["ana@lonvital.example"] == listOf(2, 3, 4, 5, 6) }
        // The server record changes before the list reloads, so the new first title is waited for
        // separately.
        waitUntil { activity.categoryRows().texts(R.id.title).first() == "Nutrition" }
        assertEquals(listOf("Nutrition", "Stress", "Exercise", "Hydration", "Posture", "More categories"),
            activity.categoryRows().texts(R.id.title))
    }

    @Test
    fun aCategoryShowsItsTextVideosPodcastsAndQuiz() {
        val activity = launch()
        // Row 0 is Sleep, and its text tab is the one shown first.
        activity.categoryRows()[0].click()
        assertEquals("Sleep", (activity.view(R.id.header_title) as TextView).text.toString())
        assertEquals("Go to bed at the same time every night.", (activity.view(R.id.tips_text) as TextView).text.toString().trim())
        assertEquals(View.VISIBLE, activity.view(R.id.tips_text_scroll).visibility)

        // Switching to videos hides the text and keeps the text tab visible for going back. Of the
        // two videos, only the first shows an image.
        activity.view(R.id.tab_videos).click()
        assertEquals(View.VISIBLE, activity.view(R.id.tab_texts).visibility)
        assertEquals(View.GONE, activity.view(R.id.tips_text_scroll).visibility)
        val videos = activity.view(R.id.fragment_container).rows(R.id.recycler_view_videos)
        assertEquals(listOf(View.VISIBLE, View.GONE), videos.map { it.findViewById<View>(R.id.image).visibility })
        assertEquals("Sleep: your bedroom", videos.texts(R.id.secondary_title)[1])
        activity.view(R.id.tab_podcasts).click()
        assertEquals(View.GONE, activity.view(R.id.recycler_view_videos).visibility)
        assertEquals(listOf("Podcast: dreams"), activity.view(R.id.fragment_container).rows(R.id.recycler_view_podcasts).texts(R.id.secondary_title))

        // The quiz block appears on its own once loaded, and its button fires an ACTION_VIEW
        // intent at the quiz address.
        waitUntil { activity.view(R.id.quizz_container).visibility == View.VISIBLE }
        activity.view(R.id.button).click()
        val quiz = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, quiz.action)
        assertEquals("http://127.0.0.1:${StandInServer.PORT}/tips/quiz/1", quiz.dataString)
    }

    @Test
    fun theTabsOfWhatACategoryLacksStayHiddenWhicheverTabIsChosen() {
        val activity = launch()
        // Stress (row 2) has no videos or infographic, so those two tabs stay gone even after
        // moving between the podcast and text tabs.
        activity.categoryRows()[2].click()
        assertEquals("Stress", (activity.view(R.id.header_title) as TextView).text.toString())
        activity.view(R.id.tab_podcasts).click()
        activity.view(R.id.tab_texts).click()
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tab_videos, R.id.tab_infographic).map { activity.view(it).visibility })
        assertEquals(View.VISIBLE, activity.view(R.id.tab_podcasts).visibility)
    }

    @Test
    fun aVideoPlaysInVideoActivityAndTheInfographicShowsInTheTouchImage() {
        val activity = launch()
        activity.categoryRows()[0].click()
        activity.view(R.id.tab_videos).click()
        // Row 0 of the videos starts VideoActivity. It is built here from the started intent so
        // the URL its WebView loaded can be checked.
        activity.view(R.id.fragment_container).rows(R.id.recycler_view_videos)[0].click()
        val intent = shadowOf(activity).nextStartedActivity
        val video = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        // the 720p HD file of "Sleep: a routine #main"
        assertEquals("http://127.0.0.1:${StandInServer.PORT}/tips/files/5001-720p.mp4",
            shadowOf(video.findViewById<WebView>(R.id.vimeoPlayerView)).lastLoadedUrl)
        video.findViewById<View>(R.id.back).performClick()
        assertTrue(video.isFinishing)

        // The infographic tab shows the TouchImageView, and its drawable is set only once the
        // image has loaded.
        activity.view(R.id.tab_infographic).click()
        val image = activity.view(R.id.tips_infographic_image) as TouchImageView
        assertEquals(View.VISIBLE, image.visibility)
        waitUntil { image.drawable != null }
    }

    @Test
    fun aFailedLoginShowsItsError() {
        // A wrong password fails sign-in: an alert shows, and no fragment is ever put into the
        // container.
        val activity = launch(password = "wrong")
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("Could not sign in to Tips.", alertMessage())
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
