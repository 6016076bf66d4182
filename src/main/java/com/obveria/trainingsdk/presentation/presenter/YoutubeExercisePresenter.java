/*
 * Holds the playback position and video address for a video exercise screen. It forwards the
 * player-ready event to the screen so that it shows its video view, and it records each reported
 * second so that getCurrentSeconds returns the latest one.
 */
package com.obveria.trainingsdk.presentation.presenter;

import com.obveria.trainingsdk.legacy.YoutubeExerciseActivity;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

public class YoutubeExercisePresenter extends AbstractPresenter {

    public interface View extends BaseView {
        void showVideoView();
    }

    private final YoutubeExerciseActivity view;
    /**
     * Starts at the constructor value, and each onSecondsChanged call replaces it with the
     * reported second.
     */
    private float videoCurrentSecs;
    private final String videoUrl;

    public YoutubeExercisePresenter(Executor executor, MainThread mainThread, YoutubeExerciseActivity view, float videoCurrentSecs, String videoUrl) {
        super(executor, mainThread);
        this.view = view;
        this.videoUrl = videoUrl;
        this.videoCurrentSecs = videoCurrentSecs;
    }

    public void onYoutubePlayerIsReady(){
        this.view.showVideoView();
    }

    public float getCurrentSeconds(){
        return videoCurrentSecs;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void onSecondsChanged(float second){
        this.videoCurrentSecs = second;
    }

}
