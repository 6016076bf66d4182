/*
 * Contract between the circuit exercise screen and its presenter. The presenter receives
 * back-button, continue and fullscreen events, and drives the screen through the nested View to
 * load the circuit, show the first page and hide or show the tabs.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.core.BasePresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;

public interface ExercisePresenter extends BasePresenter {

    void onBackButtonClicked();

    void setFullscreenModeOn(boolean fullscreenModeOn);

    void onContinueButtonClicked();

    interface View extends BaseView {

        /**
         * Receives the session number, exercise and series repository that the circuit is built
         * from.
         */
        void loadCircuitView(int session, Exercise entrenamiento, ExerciseRepository repository);

        void showFirstPageView();

        void notifyBackButtonClicked();

        void hideTabsView();

        void showTabsView();

        ExercisePresenter getPresenter();
    }
}
