package com.obveria.trainingsdk.legacy;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView;
import com.obveria.trainingsdk.databinding.TrainingsdkActivityVimeoExerciseBinding;

/**
 * Plays a class's video stream (extra "video_url"; "video_id" is the class video's id).
 */
public class VimeoExerciseActivity extends AppCompatActivity {

    public static final String VIDEO_URL_INTENT_ARG = "video_url";

    private TrainingsdkActivityVimeoExerciseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingsdkActivityVimeoExerciseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();

        binding.vimeoController.configureCastButton(false);
        binding.vimeoVideoView.setMediaController(binding.vimeoController);
        binding.vimeoVideoView.setVideoViewCallback(new VimeoVideoView.VideoViewCallback() {
            @Override
            public void onScaleChange(boolean isFullScreen) {
                setRequestedOrientation(isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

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
        binding.vimeoVideoView.setVideoURI(Uri.parse(getIntent().getStringExtra(VIDEO_URL_INTENT_ARG)));
        binding.vimeoVideoView.start();
    }
}
