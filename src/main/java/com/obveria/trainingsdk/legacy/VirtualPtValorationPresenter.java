/*
 * Defines the contract between the rating screen and its presenter: the presenter receives button,
 * like and difficulty events, and its View shows progress or a ratings dialog, or closes.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.core.BasePresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;

public interface VirtualPtValorationPresenter extends BasePresenter {
    void onFinishButtonClicked();
    void onBackButtonClicked();
    void onLikeChanged(int like);
    void onBarSelectedChanged(int hard);
    void onSharedButtonClicked(Ratings ratings);
    void onCloseDialogClicked();

    /**
     * The screen implements this, and the presenter drives it through these calls.
     */
    interface View extends BaseView {
        void showProfileName();
        void showTrainingMenuView(boolean gui);
        void closeView();
        void showCardShareView(Ratings ratings, String sessionName);
        void showHomeView();
        void showRatingsDialog(Ratings ratings);
    }
}
