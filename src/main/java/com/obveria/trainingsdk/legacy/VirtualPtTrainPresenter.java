/*
 * The contract between a non-guided training screen and its presenter. The inner View shows the
 * exercises and summary, navigates to the guided screen or the valuation, and shows the finish,
 * info, music, circuit and not-available views. The outer methods are the user events the screen
 * reports.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.api.model.Summary;
import com.obveria.trainingsdk.legacy.core.BasePresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;

import java.util.List;

public interface VirtualPtTrainPresenter extends BasePresenter {

    interface View extends BaseView {
        void showData(List<Exercise> exercises, Summary summary);

        void goVirtualPtTrainGuiActivity(Summary summary, List<Exercise> exercises, int session, int personalizedTrainingId, String sessionName, boolean isAvailable);

        void goVirtualPtValoration(int session, int personalizedTrainingId, String sessionName, String tag);

        void showFinishDialog();

        void changeExercise(Exercise exercise, int id);

        void showInfoActionView();

        void showMusicActionView();

        void showCircuitView(int session, Exercise exercise);

        void showNotAvailableDialog();
    }

    /**
     * Only signals that the holders are loaded; unlike the guided contract, no holder list is
     * passed.
     */
    void onAdapterViewHoldersLoaded();

    void onTrainingGuidedButtonClicked();

    void onFinishButtonClicked();

    void onInfoActionClicked();

    void onMusicActionClicked();

    void onChangeExerciseButtonClicked(int id);

    void onOpenCircuitClicked(Exercise exercise);

    void onBackPressed();
}
