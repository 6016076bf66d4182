package com.obveria.trainingsdk.presentation.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;

import java.util.List;

/**
 * Presenter that manages the preview of a timed workout exercise.
 */
public interface TimeWorkoutExercisePreviewPresenter extends BasePresenter {

    /**
     * This interface represents every public method a view
     * that wants to show time workout videos has to implement.
     * This interface will be implemented by an Android Activity or Fragment.
     */
    interface View {

        Context getContext();

        Resources getResources();

        Window getWindowActivity();

        boolean onBack();

        WorkoutExercise getWorkoutExercise();

        void openWorkoutExercise(WorkoutExercise exercise, List<WorkoutCues> exerciseCues);

        void showProgress();

        void hideProgress();

        void showUI();
    }


    void onFinish();

    void playVideo(SurfaceHolder mHolder, SurfaceView mSurface);

    void onBackPressed();
}
