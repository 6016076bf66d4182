/*
 * Full-screen video player. onCreate inflates the binding, hides the action bar, connects the
 * media controller and a scale callback to the video view, and then plays the URL from the intent.
 * When playback completes, sendPlayback reports the video id from the intent together with the
 * stored user token. The Retrofit call is built on the main thread and executed by an
 * AbstractInteractor on ThreadExecutor. The outcome is only logged, so the screen never shows
 * whether the report arrived.
 */
package com.obveria.trainingsdk.legacy;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.databinding.TrainingsdkActivityVimeoExerciseBinding;
import com.obveria.trainingsdk.legacy.api.ApiService;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoFinishRequest;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoResponse;
import com.obveria.trainingsdk.legacy.core.AbstractInteractor;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;

import java.io.IOException;

import retrofit2.Call;

/**
 * Plays a class's video stream (extra "video_url"; "video_id" is the class video's id, sent as played once it ends).
 */
public class VimeoExerciseActivity extends AppCompatActivity {

    private static final String TAG = VimeoExerciseActivity.class.getSimpleName();

    public static final String VIDEO_URL_INTENT_ARG = "video_url";
    public static final String VIDEO_ID_INTENT_ARG = "video_id";

    private TrainingsdkActivityVimeoExerciseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingsdkActivityVimeoExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (actionBar != null) actionBar.hide();

        binding.vimeoController.configureCastButton(false);
        binding.vimeoVideoView.setMediaController(binding.vimeoController);
        binding.vimeoVideoView.setVideoViewCallback(new VimeoVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullScreen) {
                // Entering full screen locks landscape and leaving it locks portrait; after that
                // the orientation stays locked and does not follow the sensor.
                setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // This and the other playback callbacks are left empty; only scale changes are acted
            // on.
            @Override
            public void onPause(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onStart(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onBufferingStart(MediaPlayer mediaPlayer) {
            }

            @Override
            public void onBufferingEnd(MediaPlayer mediaPlayer) {
            }
        });
        // Each completion event sends its own report; nothing here stops a second report if the
        // video is played to its end again.
        binding.vimeoVideoView.setOnCompletionListener(mediaPlayer -> sendPlayback());
        // The URL extra is not checked here; the caller must put it under VIDEO_URL_INTENT_ARG.
        binding.vimeoVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra(VIDEO_URL_INTENT_ARG)));
        binding.vimeoVideoView.start();
    }

    /** Tells the API that the class video was played to its end, in a background thread (the answer only logged). */
    private void sendPlayback() {
        // The token is read when the video ends, not when the screen opens; the id extra is passed
        // as it is, and it is null if absent.
        Call<SendWexerVideoResponse> call = new ApiService().sendWexerVideoFinish(new ApplicationAuthTokenSp(this).getUserToken(),
                new SendWexerVideoFinishRequest(getIntent().getStringExtra(VIDEO_ID_INTENT_ARG)));
        new AbstractInteractor(ThreadExecutor.getInstance(), MainThreadImpl.getInstance()) {
            @Override
            public void run() {
                try {
                    // execute blocks until the response arrives, which is why it runs inside the
                    // interactor and not on the completion callback's thread.
                    Log.d(TAG, "sendPlayback: " + call.execute().code());
                } catch (IOException e) {
                    Log.d(TAG, "sendPlayback: " + e.getMessage());
                }
            }
        }.execute();
    }
}
