/*
 * The contract between the guided training screen and its presenter. The inner View lists the UI
 * operations the presenter drives: data, duration, button state, scrolling, dialogs and
 * navigation. The outer methods are the user events the screen reports, next to the lifecycle
 * methods inherited from BasePresenter.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.api.model.Summary;
import com.obveria.trainingsdk.legacy.core.BasePresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface VirtualPtTrainGuiPresenter extends BasePresenter {
    /**
     * Gives the presenter the exercise view holders the adapter has loaded.
     */
    void exerciseHoldersLoad(ArrayList<ExerciseAdapter.MyExerciseHolder> myViewHolders);

    interface View extends BaseView {
        void showData(List<Exercise> exercises, Summary summary, int currentExercise);

        void goVirtualPtTrainActivity(Summary summary, List<Exercise> exercises, int session, int personalizedTrainingId, String sessionName,boolean isAvailable,String tag);

        void showFinishDialog();

        void updateDurationView(String duration);

        /**
         * buttonId is VirtualPtTrainGuiPresenterImp.FINISH_BTN_ID to show the finish button; any
         * other value hides it.
         */
        void updateFinishButtonTitleView(int buttonId);

        void showListViewPosition(int position, boolean smooth);

        void showValuationView(int sesion, int personalizado, String nombe, String tag);

        void changeExercise(Exercise exercise, int id);

        void showInfoActionClick();

        void showMusicActionClick();

        /**
         * Lets the presenter ask which list position is showing at the moment.
         */
        int getCurrentListItemPosition();

        void showCircuitView(int session, Exercise exercise);

        void showNotAvailableDialog();

        void finishTraing();

        void removeTimer();

        void removeLastTimer(int position);

    }

    void onTrainingGuidedButtonClicked();

    void onSnapPositionChange(int position);

    void onFinishButtonClicked();

    void onInfoActionClicked();

    void onMusicActionClicked();

    void onChangeExerciseButtonClicked(int id);

    void onVirtualGuiLoad();

    void onOpenCircuitClicked(Exercise exercise);

    void onFinishYes();

    void onBackPressed();
}
