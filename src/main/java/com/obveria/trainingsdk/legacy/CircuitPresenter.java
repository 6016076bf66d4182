/*
 * Defines the contract between a presenter for a circuit exercise screen and its view. The
 * presenter receives user actions as button callbacks plus a playback-position update. The nested
 * View exposes commands to show, hide or update buttons, titles, images, instructions and a video
 * player. The interface itself fixes no order of calls.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.core.BasePresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;

import java.util.List;

public interface CircuitPresenter extends BasePresenter {


    void onBackButtonClicked();

    void onContinueButtonClicked();

    void onFinishButtonClicked();

    void onAlternativeButtonClicked();

    void onPlayButtonClicked();

    void onFullScreenButtonClicked();

    /**
     * Takes the playback position as a float count of seconds, the same unit the View's player and
     * fullscreen methods accept.
     */
    void onChangeSeconds(float seconds);

    interface View extends BaseView {


        /**
         * The video URL, the position in seconds and the provider are passed together here and in
         * the next method and showPlayerView, so a caller can hand the same position over when
         * switching between inline and fullscreen display.
         */
        void showFullscreenView(final String videoUrl, final float seconds, final String provider);
        void exitFullscreenMode(String videoUrl, float seconds, String provider);
        void showAlternativeButton();

        void hideAlternativeButton();

        void updateCircuitTitleView(String title);

        void updateExerciseTitleView(String title);

        void showExerciseImageContainerView();

        void hideExerciseImageContainerView();

        void showPlayerView(String videoUrl, float secs, final String provider);

        void hidePlayerView();

        void updateExerciseImageView(String imageUrl);

        void updateExerciseIntructionsView(List<Instructions> instructions);

        void showExerciseInstructions(List<Instructions> instructions);

        void showFinishButton();

        void hideFinishButton();

        void showContinueButton();

        void hideContinueButton();

        void updateFinishButtonTitleView(String title);

        void updateCompletedTitleView(String title);

        void notifyContinueButtonClicked();


    }
}
