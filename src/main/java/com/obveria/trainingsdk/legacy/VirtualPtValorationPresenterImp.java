/*
 * Holds the like and difficulty choices for a finished session. On finish it sends them through a
 * SendRatingsInteractor, together with the session, a personalized flag, the current date, the
 * language code and the user token. The interactor reports back through onRatingsSuccess, which
 * shows the ratings dialog, or through onRatingsError, which leaves to the home view; both hide
 * the progress first. Pausing cancels a running send, and destroy drops the view reference.
 */
package com.obveria.trainingsdk.legacy;

import android.util.Log;

import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.legacy.api.ApiService;
import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

public class VirtualPtValorationPresenterImp extends AbstractPresenter implements VirtualPtValorationPresenter, SendRatingsInteractor.Callback {

    private static final String TAG = VirtualPtValorationPresenterImp.class.getSimpleName();

    private VirtualPtValorationFragment view;
    private SendRatingsInteractor sendRatingsInteractor;
    private int session;
    /**
     * These defaults match the initial selections the fragment sets, so an untouched screen sends
     * like 1 and hard 2.
     */
    private int like = 1;
    private int hard = 2;
    private int personalizedTrainingId;

    public VirtualPtValorationPresenterImp(Executor executor, MainThread mainThread, VirtualPtValorationFragment view, int session, int personalizedTrainingId) {
        super(executor, mainThread);
        this.view = view;
        this.session = session;
        this.personalizedTrainingId = personalizedTrainingId;
    }


    @Override
    public void create() {

    }

    @Override
    public void resume() {
        view.showProfileName();
    }

    @Override
    public void pause() {
        // Cancels only an interactor that exists and is still running, and leaves one that has
        // already finished alone.
        if (sendRatingsInteractor != null && sendRatingsInteractor.isRunning()) sendRatingsInteractor.cancel();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void onFinishButtonClicked() {
        view.showProgress();
        // Every click builds a fresh interactor and replaces the field, so pause cancels the
        // latest one. The personalized flag is 1 for any nonzero id: for example, 42 gives 1 and 0
        // gives 0.
        sendRatingsInteractor = new SendRatingsInteractorImp(
                mExecutor,
                mMainThread,
                this,
                TrainingSdk.config.getLanguage().getLanguageCode(),
                new ApplicationAuthTokenSp(view.getContext()).getUserToken(),
                new ApiService(),
                session,
                like,
                personalizedTrainingId != 0 ? 1 : 0,
                Utils.getCurrentDate(),
                hard
        );
        sendRatingsInteractor.execute();
    }

    @Override
    public void onBackButtonClicked() {
        view.closeView();
    }

    @Override
    public void onLikeChanged(int like) {
        this.like = like;
    }

    @Override
    public void onBarSelectedChanged(int hard) {
        this.hard = hard;
    }

    @Override
    public void onSharedButtonClicked(Ratings ratings) {
    }

    @Override
    public void onCloseDialogClicked() {
        // Leaves the screen by having the view finish the host activity.
        view.showHomeView();
    }

    @Override
    public void onRatingsSuccess(Ratings ratings) {
        view.hideProgress();
        Log.d(TAG, "onRatingsSuccess: Ratings: " + ratings);
        view.showRatingsDialog(ratings);
    }

    @Override
    public void onRatingsError(String message) {
        view.hideProgress();
        // On failure no dialog is shown, and the screen exits straight to home.
        view.showHomeView();
        Log.d(TAG, "onRatingsError: Error: " + message);
    }
}
