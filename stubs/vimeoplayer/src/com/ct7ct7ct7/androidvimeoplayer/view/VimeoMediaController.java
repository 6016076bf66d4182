package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the Android-VimeoPlayer library (com.ct7ct7ct7:androidvimeoplayer), which no registry serves here:
 * the controls of a {@link VimeoVideoView} (play/pause, position bar, time, full-screen scale button).
 */
public class VimeoMediaController extends LinearLayout {

    private final ImageButton playButton;
    private final SeekBar positionBar;
    private final TextView timeView;
    private VimeoVideoView videoView;
    private boolean mIsFullScreen;

    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            if (videoView == null) return;
            int duration = Math.max(videoView.getDuration(), 0);
            int position = videoView.getCurrentPosition();
            positionBar.setProgress(duration > 0 ? (int) (1000L * position / duration) : 0);
            timeView.setText(String.format(Locale.US, "%s / %s", time(position), time(duration)));
            playButton.setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            postDelayed(this, 500);
        }
    };

    public VimeoMediaController(Context context) {
        this(context, null);
    }

    public VimeoMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> {
            if (videoView == null) return;
            if (videoView.isPlaying()) videoView.pause(); else videoView.start();
        });
        positionBar = new SeekBar(context);
        positionBar.setMax(1000);
        positionBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && videoView != null) videoView.seekTo((int) ((long) videoView.getDuration() * progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        timeView = new TextView(context);
        ImageButton scaleButton = new ImageButton(context);
        scaleButton.setImageResource(android.R.drawable.ic_menu_crop);
        scaleButton.setOnClickListener(v -> {
            mIsFullScreen = !mIsFullScreen;
            if (videoView != null) videoView.onScaleButtonClicked(mIsFullScreen);
        });
        addView(playButton);
        addView(positionBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(timeView);
        addView(scaleButton);
    }

    void attach(VimeoVideoView videoView) {
        this.videoView = videoView;
        removeCallbacks(updater);
        post(updater);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(updater);
    }

    /** This stand-in has no cast support: there is no cast button to show. */
    public void configureCastButton(boolean visible) {
    }

    public void setmIsFullScreen(boolean isFullScreen) {
        mIsFullScreen = isFullScreen;
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
