/*
 * Plays an exercise video full screen with the android-youtube-player library. The video URL and
 * start position come from the saved instance state when present, otherwise from the launch
 * intent's extras. They are handed to a YoutubeExercisePresenter, while player callbacks keep the
 * current second up to date and tell the presenter when the player is ready. The video restarts
 * whenever it ends. On back, the activity returns the URL and last reported second as its result.
 */
package com.obveria.trainingsdk.legacy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.presenter.YoutubeExercisePresenter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

public class YoutubeExerciseActivity extends AppCompatActivity implements YoutubeExercisePresenter.View {

    private static final String TAG = YoutubeExerciseActivity.class.getSimpleName();
    /**
     * These keys are shared by the launch intent extras, the saved instance state and the result
     * intent.
     */
    public static final String VIDEO_CURRENT_SECS_INTENT_ARG = "segundos";
    public static final String VIDEO_EXERCISE_URL_INTENT_ARG = "ejercicio";

    private String videoUrl;
    /**
     * Updated on every onCurrentSecond tick, saved across recreation and returned to the caller on
     * back.
     */
    private float videoCurrentSeconds;

    private YoutubeExercisePresenter presenter;
    private YouTubePlayer initializedVideoPlayer;

    YouTubePlayerView youTubePlayerView;


    public YoutubeExerciseActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainingsdk_activity_youtube);

        youTubePlayerView = findViewById(R.id.youtube_view);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!= null) actionBar.hide();

        // Saved state wins over the intent, so a recreated activity resumes at the last reported
        // second rather than at the original start position.
        if (savedInstanceState != null) {
            videoUrl = savedInstanceState.getString(VIDEO_EXERCISE_URL_INTENT_ARG);
            videoCurrentSeconds = savedInstanceState.getFloat(VIDEO_CURRENT_SECS_INTENT_ARG);
        } else {
            // Launching without extras throws here; a missing seconds extra reads as 0.
            videoUrl = Objects.requireNonNull(getIntent().getExtras()).getString(VIDEO_EXERCISE_URL_INTENT_ARG);
            videoCurrentSeconds = getIntent().getExtras().getFloat(VIDEO_CURRENT_SECS_INTENT_ARG);
        }

        Log.d(TAG, "onCreate: VIDEO URL:"+ videoUrl);
        Log.d(TAG, "onCreate: VIDEO SECS:"+ videoCurrentSeconds);


        // Must run after the URL and seconds are resolved, since the presenter is built from them.
        createPresenterIfNecessary();

        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                videoCurrentSeconds = second;
                presenter.onSecondsChanged(second);
            }
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The player is stored before the presenter is notified, because showVideoView
                // depends on this reference.
                initializedVideoPlayer = youTubePlayer;
                presenter.onYoutubePlayerIsReady();
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state ) {
                // Loop the video when it ends
                if (state== PlayerConstants.PlayerState.ENDED) {
                    // On ENDED the video seeks back to 0 and plays again, so it loops.
                    initializedVideoPlayer.seekTo(0);
                    initializedVideoPlayer.play();
                }
            }

        }, true);

        youTubePlayerView.matchParent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the same keys that onCreate reads back.
        outState.putString(VIDEO_EXERCISE_URL_INTENT_ARG, videoUrl);
        outState.putFloat(VIDEO_CURRENT_SECS_INTENT_ARG, videoCurrentSeconds);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showVideoView() {
        // Loads the URL and position held by the presenter, not the activity's fields; this works
        // only after onReady has stored the player.
        initializedVideoPlayer.loadVideo(presenter.getVideoUrl(), presenter.getCurrentSeconds());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    private void createPresenterIfNecessary() {
        if(presenter == null) {
            presenter = new YoutubeExercisePresenter(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    videoCurrentSeconds,
                    videoUrl
            );
        }
    }


    @Override
    public void onBackPressed() {
        // The screen is switched back to portrait before the activity closes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent intent = new Intent();
        // The result carries the last reported second and the URL with RESULT_OK.
        intent.putExtra(VIDEO_CURRENT_SECS_INTENT_ARG, videoCurrentSeconds);
        intent.putExtra(VIDEO_EXERCISE_URL_INTENT_ARG, videoUrl);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (youTubePlayerView != null) {
            // The player view is released together with the activity.
            youTubePlayerView.release();
        }
    }
}
