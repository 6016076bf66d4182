/*
 * Tracks the current exercise index and a few flags for the guided screen. Snap changes, Next taps
 * and resume/pause update the index and push duration text and button state to the fragment.
 * Changing an exercise runs a ChangeExerciseInteractor whose success and error callbacks come back
 * here. actionInProgress blocks a second change request or finish action until the first ends or
 * the screen pauses, and valuationViewOpened carries "last exercise reached" across a pause so
 * resume shows the finish button again.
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

import java.util.ArrayList;
import java.util.List;

public class VirtualPtTrainGuiPresenterImp extends AbstractPresenter implements VirtualPtTrainGuiPresenter, ChangeExerciseInteractor.Callback {
    /**
     * Public because the fragment compares the id it receives against this value.
     */
    public static final int FINISH_BTN_ID = 1;
    private static final int CONTINUE_BTN_ID = 0;
    private int currentItemPosition = 0;
    private VirtualPtTrainGuiAFragment view;
    private Summary summary;
    private int session;
    private int personalizedTrainingId;
    private List<Exercise> exercises;
    private String sessionName;
    private boolean isAvailable;
    /**
     * Set when a change request starts or the valuation view opens. Cleared by pause, by both
     * interactor callbacks and when the not-available dialog is shown.
     */
    private boolean actionInProgress = false;
    /**
     * Set when the valuation view opens or when pausing on the last exercise; read and cleared
     * once by resume.
     */
    private boolean valuationViewOpened = false;
    private String tag;
    private ChangeExerciseInteractor changeExerciseInteractor;
    private ArrayList<ExerciseAdapter.MyExerciseHolder> myViewHolders = new ArrayList<>();

    public VirtualPtTrainGuiPresenterImp(Executor executor,
                                         MainThread mainThread,
                                         VirtualPtTrainGuiAFragment view,
                                         Summary summary,
                                         int session,
                                         int personalizedTrainingId,
                                         List<Exercise> exercises,
                                         String sessionName,
                                         boolean isAvailable,
                                         String tag) {
        super(executor, mainThread);
        this.view = view;
        this.summary = summary;
        this.session = session;
        this.personalizedTrainingId = personalizedTrainingId;
        this.exercises = exercises;
        this.sessionName = sessionName;
        this.isAvailable = isAvailable;
        this.tag = tag;
    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {
        // Example: pausing on index 4 of 5 sets the flag, so resume shows the finish button once
        // and then clears the flag.
        if (valuationViewOpened) {
            valuationViewOpened = false;
            view.updateFinishButtonTitleView(FINISH_BTN_ID);
        } else {
            view.updateFinishButtonTitleView(CONTINUE_BTN_ID);
        }
        view.showData(this.exercises, this.summary, currentItemPosition);
        try {

            // Shows "0'" for an exercise whose name is "estiramientos" (case ignored); otherwise
            // it shows the remaining time, or the summary duration when that is null. An empty
            // list or a null name throws, and the exception is only printed.
            if (exercises.get(currentItemPosition).getNombre().equalsIgnoreCase("estiramientos")) {
                view.updateDurationView("0'");

            } else {
                if (exercises.get(currentItemPosition).getTiempoRestante() != null)
                    view.updateDurationView(exercises.get(currentItemPosition).getTiempoRestante());
                else
                    view.updateDurationView(summary.getDuracion());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void pause() {
        actionInProgress = false;
        // Example: with 5 exercises, pausing at index 4 marks the last item as reached.
        if (currentItemPosition == exercises.size() - 1) {
            valuationViewOpened = true;
        }
        if (changeExerciseInteractor != null && changeExerciseInteractor.isRunning()) {
            changeExerciseInteractor.cancel();
        }
        // Stops only the timer of the item showing at the moment.
        view.removeLastTimer(currentItemPosition);
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view.removeTimer();
        // After this line any presenter method that touches the view throws NullPointerException.
        this.view = null;
    }

    @Override
    public void onTrainingGuidedButtonClicked() {
        // The tag is always the fixed literal, not the tag this presenter was created with.
        view.goVirtualPtTrainActivity(summary, exercises, session, personalizedTrainingId, sessionName,isAvailable,"Virtual PT Train");
    }

    @Override
    public void onSnapPositionChange(int position) {
        currentItemPosition = position;
        Exercise currentExercise = this.exercises.get(position);
        String duration;

        // Unlike resume, index 0 always uses the summary duration, even when that exercise has
        // remaining time. Example: position 0 with remaining time "3'" still shows the summary
        // duration.
        if (currentExercise.getTiempoRestante() != null && currentItemPosition != 0) {
            duration = currentExercise.getTiempoRestante();
        } else {
            duration = summary.getDuracion();
        }

        view.updateDurationView(duration);
        if (currentItemPosition == exercises.size() - 1) {
            view.updateFinishButtonTitleView(FINISH_BTN_ID);
        } else {
            view.updateFinishButtonTitleView(CONTINUE_BTN_ID);
        }

        view.removeLastTimer(position);
    }

    @Override
    public void onFinishButtonClicked() {
        // Example: with 5 exercises at index 2, the index becomes 3 and the list scrolls. At index
        // 4, an available session opens the valuation view and keeps actionInProgress set until
        // pause; otherwise the flag is reset and the warning dialog is shown.
        if (currentItemPosition < exercises.size() - 1) {
            currentItemPosition++;
            view.showListViewPosition(currentItemPosition, true);
        } else if (!actionInProgress) {
            actionInProgress = true;
            if (isAvailable) {
                valuationViewOpened = true;
                view.showValuationView(session, personalizedTrainingId, sessionName, tag);
            } else {
                actionInProgress = false;
                view.showNotAvailableDialog();
            }
        }
    }

    @Override
    public void onInfoActionClicked() {
        view.showInfoActionClick();
    }

    @Override
    public void onMusicActionClicked() {
        view.showMusicActionClick();
    }

    @Override
    public void onVirtualGuiLoad() {

    }

    @Override
    public void onChangeExerciseButtonClicked(int idExe) {

        if (!actionInProgress) {
            actionInProgress = true;
            // The request carries the session, the exercise id, the configured language code and
            // the user token read through the view's context. Execution goes through the executor,
            // and the result arrives in onChangeExerciseSuccess or onChangeExerciseError.
            changeExerciseInteractor = new ChangeExerciseInteractorGuiImp(mExecutor,
                    mMainThread,
                    this,
                    new ApiService(),
                    session,
                    idExe,
                    TrainingSdk.config.getLanguage().getLanguageCode(),
                    new ApplicationAuthTokenSp(view.requireContext()).getUserToken());
            changeExerciseInteractor.execute();

        }
    }

    @Override
    public void onOpenCircuitClicked(Exercise exercise) {
        view.showProgress();
        view.showCircuitView(this.session, exercise);
    }

    @Override
    public void exerciseHoldersLoad(ArrayList<ExerciseAdapter.MyExerciseHolder> myViewHolders) {
        // Replaces the stored holders with the new ones, so repeated loads do not pile up.
        this.myViewHolders.clear();
        this.myViewHolders.addAll(myViewHolders);
    }

    @Override
    public void onFinishYes() {
        // Timers are cleared before the activity finishes.
        view.removeTimer();
        view.finishTraing();
    }

    @Override
    public void onBackPressed() {
        view.showFinishDialog();
    }

    @Override
    public void onChangeExerciseSuccess(Exercise exercise, int id) {
        // Resetting the flag allows the next change or finish action.
        actionInProgress = false;
        view.changeExercise(exercise, id);
    }

    @Override
    public void onChangeExerciseError(String error) {
        actionInProgress = false;
        // The error text is shown in a short Toast on the fragment's activity.
        Toast.makeText(view.getActivity(), error, Toast.LENGTH_SHORT).show();
    }
}
