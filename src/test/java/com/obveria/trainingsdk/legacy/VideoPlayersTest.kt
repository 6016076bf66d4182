/*
 * Checks the three video screens: a youtube exercise screen that returns the playback position, a
 * vimeo screen that plays a given stream, and a circuit page that resolves its vimeo stream
 * itself. Each test starts signed in. The first two tests build their activity straight from an
 * intent, and the last goes through openSession and the circuit pager.
 */
package com.obveria.trainingsdk.legacy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView
import com.obveria.lonvital.BuildConfig
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.idle
import com.obveria.trainingsdk.row
import com.obveria.trainingsdk.signedIn
import com.obveria.waitUntil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayersTest {

    @Before
    fun setUp() = signedIn()

    @Test
    fun youtubeExerciseFillsTheScreenAndGivesBackWhereItWas() {
        val intent = Intent(RuntimeEnvironment.getApplication(), YoutubeExerciseActivity::class.java)
            .putExtra(YoutubeExerciseActivity.VIDEO_EXERCISE_URL_INTENT_ARG, "M7lc1UVf-VE")
            .putExtra(YoutubeExerciseActivity.VIDEO_CURRENT_SECS_INTENT_ARG, 12f)
        val activity = Robolectric.buildActivity(YoutubeExerciseActivity::class.java, intent).setup().get()
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById<YouTubePlayerView>(R.id.youtube_view).layoutParams.height)
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The 12 s passed in must come back unchanged in a RESULT_OK intent. The 0f default
        // appears only if the extra is missing.
        assertEquals(12f, shadowOf(activity).resultIntent.getFloatExtra(YoutubeExerciseActivity.VIDEO_CURRENT_SECS_INTENT_ARG, 0f))
    }

    @Test
    fun vimeoExercisePlaysTheClassStream() {
        val stream = BuildConfig.TRAINING_API_URL + "vimeo-player/video/1001/1001-360p.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VimeoExerciseActivity::class.java)
            .putExtra("video_url", stream).putExtra("video_id", "1001")
        val activity = Robolectric.buildActivity(VimeoExerciseActivity::class.java, intent).setup().get()
        val video = shadowOf(activity.findViewById<VimeoVideoView>(R.id.vimeoVideoView))
        assertEquals(stream, video.videoURIString)
        // ShadowVideoView records the URI it was given and reports START once playback was asked
        // for, so this shows that the passed stream is played as is.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun vimeoExerciseOfACircuitPlaysTheBestStreamOfItsPlayerConfig() {
        val activity = openSession()
        // Row 2 is the cardio circuit. Tapping its image opens the circuit pager, whose page 0 is
        // the vimeo "1001" exercise.
        activity.view<RecyclerView>(R.id.rvEjercicio).row(2).findViewById<View>(R.id.im_ejercicio).performClick()
        idle()
        val pager = activity.view<ViewPager>(R.id.view_pager)
        val page = (pager.adapter as CircuitoPagesSliderFragmentPagerAdapter).getItem(0).requireView()
        page.findViewById<View>(R.id.btn_play).performClick()
        val video = shadowOf(page.findViewById<VimeoVideoView>(R.id.vimeoVideoView))
        // The stream is set only after the player config arrives, so the test polls for it. Of the
        // streams offered it expects the 720p one, not the 360p one passed in directly by the test
        // above.
        waitUntil { video.videoURIString != null }
        assertEquals(BuildConfig.TRAINING_API_URL + "vimeo-player/video/1001/1001-720p.mp4", video.videoURIString)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fmVideoLayout).visibility)
    }
}
