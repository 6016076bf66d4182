/*
 * Declares the contract between the timed workout run screen and its presenter. The nested View
 * lists the calls the presenter makes back into the screen: showing or hiding exercise info,
 * refreshing progress and state text, playing or pausing, and reporting a cancelled or finished
 * run. The outer methods are what the screen calls on the presenter. Several of them pass the
 * SurfaceHolder and SurfaceView used for exercise video, and others cover creation, the countdown
 * and saved state.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.api.model.WorkoutMoves;
import com.obveria.trainingsdk.legacy.api.model.WorkoutSkill;
import com.obveria.trainingsdk.legacy.api.model.WorkoutTargets;
import com.obveria.trainingsdk.legacy.core.BaseView;

import java.util.List;

public interface TimeWorkoutRunPresenter extends BasePresenter {

    interface View extends BaseView {
        void workCanceled();

        /**
         * A finished run hands over both the level and the workout it ran.
         */
        void workFinished(WorkoutLevel workoutLevel, Workout workout);

        /**
         * The move, skill, target and cue lists are passed in one call together with the current
         * exercise and its group, plus the play flag.
         */
        void infoShow(boolean playNow, List<WorkoutMoves> myListTUnits, List<WorkoutSkill> myListConTUnit,
                      List<WorkoutTargets> myListMuscleTUnit, List<WorkoutCues> myListTimerCues,
                      WorkoutExercise workoutExercise, WorkoutGroupExer workoutGroupExer);

        /**
         * Besides the exercise, the screen receives the set number and whether sound is on.
         */
        void refreshInfo(int setUnit, WorkoutExercise workoutExercise, boolean soundOn);

        void refreshState(String string);

        void playWorkout();

        void pauseWorkout(boolean playNow);

        void hideVidState();

        void infoHide(List<WorkoutCues> timerCues, WorkoutExercise workoutExercise);

        void refreshPrg(int second);
    }

    void onCreateView(Bundle savedInstanceState);

    void setMenuPause(boolean b);

    void playWorkout(SurfaceHolder surface_holder, SurfaceView surface);

    int getWorkoutRunDuration();

    boolean isMenuPause();

    void refreshState();

    void workCanceled();

    void workFinished();

    void infoShow(boolean playNow);

    void infoHide();

    /**
     * Each countdown step receives the holder and the video surface, so playback can begin without
     * a separate call.
     */
    void countdownTick(SurfaceHolder surface_holder, SurfaceView surface_video);

    void onNextClick(SurfaceHolder surface_holder, SurfaceView surface);

    void pauseWorkout(boolean playNow);

    void playVideo(SurfaceHolder holder, SurfaceView videoView);

    void onFinish();

    void stopVideo();

    /**
     * This pairs with onCreateView, which receives a saved Bundle when the screen is recreated.
     */
    void onSaveInstanceState(Bundle outState);

    void onSurfaceCreated(SurfaceHolder holder, SurfaceView surface);
}
