/*
 * Presenter for a circuit exercise screen that holds the session, exercise and repository and
 * passes them to the view on each resume. It keeps a fullscreen flag: setFullscreenModeOn stores
 * it and hides the tabs. The back button acts only while the flag is set, and it then clears the
 * flag, shows the tabs again and notifies the view. Creating the presenter resets the stored
 * series to 1.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

public class ExercisePresenterImp extends AbstractPresenter implements ExercisePresenter {

    private static final String TAG = ExercisePresenterImp.class.getSimpleName();

    /**
     * Set to null by destroy, and the other methods use it without a check, so none of them may
     * run after destroy.
     */
    private CircuitExerciseFragment view;
    private Exercise exercise;
    private int session;

    private boolean fullscreenModeOn = false;
    private ExerciseRepository repository;

    public ExercisePresenterImp(Executor executor, MainThread mainThread, CircuitExerciseFragment view, int session, Exercise exercise, ExerciseRepository repository) {
        super(executor, mainThread);
        this.view = view;
        this.repository = repository;
        this.session = session;
        this.exercise = exercise;
        repository.setSerie(1); //Inicializamos el repo de la serie a 1, todos los circuitos empiezan en la serie 1
    }

    @Override
    public void create() {
        //TODO Not implemented
    }

    @Override
    public void resume() {
        // Runs on every resume, not only the first, so each return to the screen asks the view to
        // load the circuit again with the same session, exercise and repository.
        view.loadCircuitView(session, exercise, repository);
    }

    @Override
    public void pause() {
        //TODO Not implemented
    }

    @Override
    public void stop() {
        //TODO Not implemented
    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void setFullscreenModeOn(boolean fullscreenModeOn) {
        this.fullscreenModeOn = fullscreenModeOn;
        // The tabs are hidden whatever value is passed, and only onBackButtonClicked shows them
        // again.
        view.hideTabsView();
    }

    @Override
    public void onBackButtonClicked() {
        // Outside fullscreen the click does nothing in the presenter.
        if (fullscreenModeOn) {
            fullscreenModeOn = false;
            view.showTabsView();
            view.notifyBackButtonClicked();
        }
    }

    @Override
    public void onContinueButtonClicked() {
        view.showFirstPageView();
    }
}
