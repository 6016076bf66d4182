package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Stand-in for the Android-VimeoPlayer library (com.ct7ct7ct7:androidvimeoplayer), which no registry serves here:
 * plays a stream address with Android's own VideoView and reports its events to a {@link VideoViewCallback}.
 */
public class VimeoVideoView extends VideoView {

    public interface VideoViewCallback {

        void onScaleChange(boolean isFullScreen);

        void onPause(MediaPlayer mediaPlayer);

        void onStart(MediaPlayer mediaPlayer);

        void onBufferingStart(MediaPlayer mediaPlayer);

        void onBufferingEnd(MediaPlayer mediaPlayer);
    }

    private VideoViewCallback callback;
    private MediaPlayer mediaPlayer;

    public VimeoVideoView(Context context) {
        this(context, null);
    }

    public VimeoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            if (callback != null) callback.onStart(mp);
        });
        setOnInfoListener((mp, what, extra) -> {
            if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) callback.onBufferingStart(mp);
            if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) callback.onBufferingEnd(mp);
            return false;
        });
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setMediaController(VimeoMediaController controller) {
        controller.attach(this);
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null) callback.onPause(mediaPlayer);
    }

    void onScaleButtonClicked(boolean isFullScreen) {
        if (callback != null) callback.onScaleChange(isFullScreen);
    }
}
