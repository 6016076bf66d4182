/*
 * Declares the contract for a timed group workout presenter: its view shows a cancel-rest dialog,
 * cycle text and timer text, and the presenter handles that dialog's buttons, back presses and
 * activity results.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.content.Intent;

import com.obveria.trainingsdk.legacy.core.BaseView;

/**
 * Presenter that manages the timed group workouts operations.
 */
public interface TimeWorkoutGroupExercisesPresenter extends BasePresenter {

    interface View extends BaseView {

        void showCancelRestDialogView();

        void updateCycleView(String cycle);

        void updateTimerView(String time);
    }


    void onCancelRestDialogOkButtonClicked();

    void onCancelRestDialogCancelButtonClicked();

    void onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
