/*
 * Drives the virtual PT training screen: the constructor reads the session data (summary, session
 * number, personalized id, exercise list, name, availability flag) from the fragment's arguments,
 * and the presenter forwards user actions to that fragment. Navigation and exercise-change
 * requests share the actionInProgress guard, so repeated taps start at most one action until the
 * guard is cleared again. An exercise swap runs through a ChangeExerciseInteractor whose result
 * returns to this presenter through onChangeExerciseSuccess or onChangeExerciseError. After
 * destroy the view reference is null.
 */
package com.obveria.trainingsdk.legacy;

import android.widget.Toast;

import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.legacy.api.ApiService;
import com.obveria.trainingsdk.legacy.api.model.Summary;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

import java.util.List;

public class VirtualPtTrainPresenterImp extends AbstractPresenter implements VirtualPtTrainPresenter, ChangeExerciseInteractor.Callback {

    private static final String TAG = VirtualPtTrainPresenterImp.class.getSimpleName();

    private VirtualPtTrainFragment view;
    private Summary summary;
    private int session;
    private int personalizedTrainId;
    private List<Exercise> exercises;
    private String sessionName;
    private boolean isAvailable;
    private String tag;
    private ChangeExerciseInteractor changeExerciseInteractor;
    /**
     * Set when navigation or an exercise change starts; cleared in resume, pause, the unavailable
     * branch of onFinishButtonClicked and both interactor callbacks. While it is set, further taps
     * on those buttons do nothing.
     */
    private boolean actionInProgress = false;

    public VirtualPtTrainPresenterImp(Executor executor, MainThread mainThread, VirtualPtTrainFragment view, VirtualPtTrainRepository repository) {
        super(executor, mainThread);
        this.view = view;
        // Arguments are read once, under the keys the fragment was built with; a missing int key
        // reads as 0 and a missing boolean as false.
        this.summary = (Summary) view.getArguments().getSerializable("sumario");
        this.session = view.getArguments().getInt("sesion");
        this.personalizedTrainId = view.getArguments().getInt("personalizado");
        this.exercises = (List<Exercise>) view.getArguments().getSerializable("ejercicios");
        this.sessionName = view.getArguments().getString("nombre_sesion");
        this.isAvailable = view.getArguments().getBoolean("disponible");
        this.tag = view.getArguments().getString("tag");
    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {
        // Navigating away leaves the guard set, so coming back to the screen clears it to
        // re-enable the buttons before the data is shown again.
        actionInProgress = false;
        view.showData(exercises, summary);
    }

    @Override
    public void pause() {
        actionInProgress = false;
        // Leaving the screen stops a change request still in flight and unlocks the buttons.
        if (changeExerciseInteractor != null && changeExerciseInteractor.isRunning()) changeExerciseInteractor.cancel();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view = null;
    }


    @Override
    public void onAdapterViewHoldersLoaded() { }


    @Override
    public void onTrainingGuidedButtonClicked() {
        if(!actionInProgress) {
            actionInProgress = true;
            view.goVirtualPtTrainGuiActivity(summary, exercises, session, personalizedTrainId, sessionName, isAvailable);
        }

    }

    @Override
    public void onFinishButtonClicked() {
        if(!actionInProgress) {
            actionInProgress = true;
            // Only an available session moves on to the valuation screen.
            if (isAvailable) {
                view.goVirtualPtValoration(session, personalizedTrainId, sessionName, "Virtual PT Valuation");
            } else {
                view.showNotAvailableDialog();
                // No navigation happens here, so the guard is released at once and the button
                // stays usable after the dialog.
                actionInProgress = false;
            }
        }
    }

    @Override
    public void onInfoActionClicked() {
        view.showInfoActionView();
    }

    @Override
    public void onMusicActionClicked() {
        view.showMusicActionView();
    }

    @Override
    public void onBackPressed() {
        view.showFinishDialog();
    }

    @Override
    public void onChangeExerciseButtonClicked(int exerciseId) {
        if(!actionInProgress) {
            actionInProgress = true;
            // A new interactor is built for each request, with the session, the chosen exercise
            // id, the SDK's configured language code and the stored user token; passing this
            // presenter as callback routes the result to the two methods below.
            changeExerciseInteractor = new ChangeExerciseInteractorImp(
                    mExecutor,
                    mMainThread,
                    this,
                    new ApiService(),
                    session,
                    exerciseId,
                    TrainingSdk.config.getLanguage().getLanguageCode(),
                    new ApplicationAuthTokenSp(view.requireContext()).getUserToken()
            );
            changeExerciseInteractor.execute();
        }
    }

    @Override
    public void onOpenCircuitClicked(Exercise exercise) {
        view.showProgress();
        view.showCircuitView(session, exercise);
    }

    @Override
    public void onChangeExerciseSuccess(Exercise exercise, int exerciseId) {
        // The guard is cleared before the view swaps in the replacement exercise for the given id.
        actionInProgress = false;
        view.changeExercise(exercise, exerciseId);
    }

    @Override
    public void onChangeExerciseError(String message) {
        actionInProgress = false;
        // The failure message is shown as a short toast on the fragment's activity.
        Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
