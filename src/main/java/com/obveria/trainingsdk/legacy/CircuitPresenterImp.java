/*
 * Drives one page of a circuit workout: on resume it either fills the page with the current
 * exercise's name, image, instructions and a series counter, or, for the closing page, shows a
 * completion or next-series message. Series progress lives in the shared ExerciseRepository, which
 * this presenter reads and advances when the user continues. Play and fullscreen requests are
 * routed by video provider: YouTube links go straight to the view, while Vimeo links go through an
 * extraction call whose result is posted back to the main thread. Choosing an alternative runs an
 * interactor that reports back through onChangeExerciseSuccess, and pause cancels that interactor
 * if it is still running.
 */
package com.obveria.trainingsdk.legacy;

import android.os.Handler;

import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.OnVimeoExtractionListener;
import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.VimeoExtractor;
import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.VimeoVideo;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.legacy.api.ApiService;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.FragmentUtils;
import com.obveria.trainingsdk.legacy.core.MainThread;

public class CircuitPresenterImp extends AbstractPresenter implements CircuitPresenter, ChangeExerciseInteractor.Callback {

    private static final String TAG = CircuitPresenterImp.class.getSimpleName();

    /**
     * Set in the constructor and cleared in destroy; every view call below assumes it is still
     * attached.
     */
    private CircuitPageFragment view;
    private Exercise exercise;
    /**
     * Passed unchanged to the alternative-exercise interactor.
     */
    private int session;
    private String title;
    /**
     * Total number of series in the circuit; 0 means the circuit has no series count, and resume
     * and onContinueButtonClicked then treat the closing page as final.
     */
    private int series;
    private ExerciseRepository repository;
    /**
     * Last playback position reported by the view, used when entering or leaving fullscreen; reset
     * to 0 when the exercise is swapped.
     */
    private float seconds = 0f;
    private ChangeExerciseInteractor changeExerciseInteractor;
    private Handler handlerInMainThread;

    private boolean fullscreenModeOn;

    public CircuitPresenterImp(Executor executor, MainThread mainThread, CircuitPageFragment view, int session, String title, Exercise exercise, int series, ExerciseRepository repository) {
        super(executor, mainThread);
        this.view = view;
        this.session = session;
        this.title = title;
        this.exercise = exercise;
        this.series = series;
        this.repository = repository;
        // requireActivity throws unless the fragment is attached, so the presenter must be built
        // after attachment; the handler lets Vimeo extraction callbacks touch the view on the main
        // thread.
        handlerInMainThread = new Handler(view.requireActivity().getMainLooper());
    }

    @Override
    public void create() {
        //TODO Not implemented
    }

    @Override
    public void resume() {

        // A null exercise or an id of -1 marks the closing page of the circuit.
        if ( (exercise != null) && (exercise.getId() != -1) ) {

            view.updateExerciseTitleView(exercise.getNombre());
            view.updateExerciseImageView(exercise.getImagen());

            // With series 3 and repository serie 1 the title reads "1/3" followed by the localized
            // series label.
            if (series > 1) {
                view.updateCircuitTitleView(String.format("%s/%s %s", repository.getSerie(),series,view.getString(R.string.training_circuit_series)));
            } else {
                view.updateCircuitTitleView(title);
            }

            if(exercise.getEjerciciosAlternativos()==null || !exercise.getEjerciciosAlternativos().isEmpty()){
                view.showAlternativeButton();
            } else{
                view.hideAlternativeButton();
            }

            view.showExerciseInstructions(exercise.getIntruciones());

        } else {
            //Last Page exercise.getId() == -1
            if (series == 0) {

                view.hideFinishButton();

                view.updateCompletedTitleView(String.format("%s %s", title, view.getString(R.string.training_circuit_completed)));

            } else if (repository.getSerie() == series) { //Last serie

                view.hideFinishButton();

                view.updateCompletedTitleView(String.format("%s %s", title, view.getString(R.string.training_circuit_completed)));
            } else {

                view.showFinishButton();

                view.updateFinishButtonTitleView(view.getString(R.string.training_circuit_exit));

                // More series remain, so the title announces the next one: with serie 1 it shows
                // "2" plus the localized serie label.
                view.updateCompletedTitleView(String.format("%s %s", repository.getSerie()+1, view.getString(R.string.training_circuit_serie)));
            }
        }
    }

    @Override
    public void pause() {
        // Stops a pending alternative-exercise request so its callback does not arrive while the
        // page is paused.
        if (changeExerciseInteractor != null && changeExerciseInteractor.isRunning()) {
            changeExerciseInteractor.cancel();
        }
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
    public void onPlayButtonClicked() {
        view.hideExerciseImageContainerView();

        // For any provider other than these two, the image container stays hidden and no player is
        // shown.
        switch (exercise.getVideo().getProveedor()) {
            case "youtube":
                view.showPlayerView(exercise.getVideo().getEnlace(), 0f, exercise.getVideo().getProveedor());
                break;
            case "vimeo":
                fetchVimeoUrl(exercise.getVideo().getEnlace(), 0, false);
                break;
        }
    }

    @Override
    public void onAlternativeButtonClicked() {
        seconds = 0f;
        view.hidePlayerView();
        view.showExerciseImageContainerView();
        // The request is keyed by session and detail id, using the configured language and the
        // stored user token.
        changeExerciseInteractor = new ChangeExerciseCircuitInteractorImp(mExecutor, mMainThread,
                this, new ApiService(), session, exercise.getDetailId(), TrainingSdk.config.getLanguage().getLanguageCode(),
                new ApplicationAuthTokenSp(view.requireContext()).getUserToken());
        changeExerciseInteractor.execute();
    }

    @Override
    public void onContinueButtonClicked() {
        // Finishing the last series, or a circuit without a series count, closes the page;
        // otherwise the shared serie counter advances and the view moves on.
        if (repository.getSerie() == series) {

            FragmentUtils.cleanLastFragment(view);

        } else if (series == 0) {

            FragmentUtils.cleanLastFragment(view);

        } else {
            repository.setSerie(repository.getSerie() + 1);
            view.notifyContinueButtonClicked();
        }
    }

    @Override
    public void onFinishButtonClicked() {
        FragmentUtils.cleanLastFragment(view);
    }

    @Override
    public void onBackButtonClicked() {
        // Only acts when fullscreen was entered here, returning the player to the saved position.
        if (fullscreenModeOn) {
            fullscreenModeOn = false;
            view.exitFullscreenMode(exercise.getVideo().getEnlace(), seconds, exercise.getVideo().getProveedor());
        }
    }

    @Override
    public void onFullScreenButtonClicked() {
        fullscreenModeOn = true;

        switch (exercise.getVideo().getProveedor()) {
            case "youtube":
                view.showFullscreenView(exercise.getVideo().getEnlace(), seconds, exercise.getVideo().getProveedor());
                break;
            case "vimeo":
                // The float position is truncated for Vimeo, so 12.7 seconds resumes at 12.
                fetchVimeoUrl(exercise.getVideo().getEnlace(), (int) seconds, true);
               break;
        }

        // The page must sit inside a CircuitExerciseFragment, or this cast throws; the parent
        // presenter is told fullscreen is on.
        CircuitExerciseFragment parentFragment = (CircuitExerciseFragment) view.getParentFragment();
        parentFragment.getPresenter().setFullscreenModeOn(true);
    }

    @Override
    public void onChangeSeconds(float seconds) {
        this.seconds = seconds;
    }


    @Override
    public void onChangeExerciseSuccess(Exercise exercise, int detailId) {
        // An id of 0 is treated as no replacement, leaving the current exercise and view
        // unchanged.
        if (exercise.getId() != 0) {
            this.exercise = exercise;

            view.updateExerciseTitleView(exercise.getNombre());
            view.updateExerciseImageView(exercise.getImagen());
            view.updateExerciseIntructionsView(exercise.getIntruciones());
        }
    }

    @Override
    public void onChangeExerciseError(String error) {
       //TODO Not implemented
    }


    /* PRIVATE METHODS */

    /**
     * Retrieves the video URL with better quality.
     */
    private void fetchVimeoUrl(String videoUrl, int seconds, boolean fullScreen) {

        VimeoExtractor.getInstance().fetchVideoWithIdentifier(videoUrl, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(VimeoVideo video) {

                handlerInMainThread.post(() -> {
                    String maxQuality = null;
                    // Keeps the last key the streams map yields while iterating; its URL is the
                    // one played.
                    for (String key : video.getStreams().keySet()) {
                        maxQuality = key;
                    }

                    // An empty stream map leaves the view as it was.
                    if (maxQuality != null) {
                        String hdUrl = video.getStreams().get(maxQuality);

                        if (!fullScreen) {
                            view.showPlayerView(hdUrl, seconds, exercise.getVideo().getProveedor());
                        } else {
                            view.showFullscreenView(hdUrl, seconds, exercise.getVideo().getProveedor());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable t) {
                handlerInMainThread.post(() -> {
                    // Outside fullscreen the hidden image is restored so the page is not left
                    // blank.
                    if (!fullScreen) {
                        view.showExerciseImageContainerView();
                    }
                });
            }
        });
    }
}
