/*
 * Performs the alternative-exercise switch for the VirtualPtTrainPresenterImp, with the blocking
 * network call inside run and the callbacks posted to the main thread. The Retrofit call is kept
 * in a field so cancel can stop it. On a 200 response, the returned Exercise and the original
 * detailId are passed to onChangeExerciseSuccess. Any other status, or an IOException that is not
 * the result of cancel, is passed to onChangeExerciseError as a message.
 */
package com.obveria.trainingsdk.legacy;

import android.util.Log;

import com.obveria.trainingsdk.domain.model.SwitchExerciseRequest;
import com.obveria.trainingsdk.legacy.api.Api;
import com.obveria.trainingsdk.legacy.core.AbstractInteractor;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This interactor will run ChangeExercise service in a background thread.
 */
public class ChangeExerciseInteractorImp extends AbstractInteractor implements ChangeExerciseInteractor{

    private static final String TAG = ChangeExerciseInteractorImp.class.getSimpleName();

    /**
     * Its callbacks are reached only through mMainThread, so the presenter sees them on the main
     * thread.
     */
    private final VirtualPtTrainPresenterImp callback;
    private final Api api;
    private final int workoutId;
    private final int detailId;
    private final String locale;
    private final String token;
    /**
     * Null until run creates the request; cancel depends on it.
     */
    private Call<Exercise> call;

   public ChangeExerciseInteractorImp(Executor threadExecutor, MainThread mainThread, VirtualPtTrainPresenterImp callback, Api api, int workoutId, int detailId, String locale, String token) {
        super(threadExecutor, mainThread);
        this.callback = callback;
        this.api = api;
        this.workoutId = workoutId;
        this.detailId = detailId;
        this.locale = locale;
        this.token = token;
    }

    private void notifyError(String msgError) {
        mMainThread.post(() -> callback.onChangeExerciseError(msgError));
    }

    private void postChangeExerciseSuccess(Exercise exercise) {
        mMainThread.post(() -> callback.onChangeExerciseSuccess(exercise, detailId));
    }

    @Override
    public void run() {
        call = api.changeAlternativeExercise(token, locale, new SwitchExerciseRequest(workoutId, detailId));
        try {
            // Synchronous execution: HTTP error codes come back as a Response, while network
            // failures and cancellation throw IOException.
            final Response<Exercise> exerciseResponse = call.execute();
            // Apart from 200, every code shares one branch; a 503, for example, goes to default
            // and posts its reason phrase as the error.
            switch (exerciseResponse.code()){
                case 200:
                    postChangeExerciseSuccess(exerciseResponse.body());
                    break;
                case 400:
                case 404:
                case 500:
                default:
                    notifyError(exerciseResponse.message());
                    break;
            }

        } catch (IOException e) {
            // Cancellation is logged rather than reported, so the presenter receives no error
            // after it cancels the interactor.
            if (call.isCanceled()) {
                Log.d(TAG, "run: Call was cancelled");
            } else {
                notifyError(e.getMessage());
            }
            e.printStackTrace();
        }
    }

    @Override
    public void cancel() {
        // If run has not started yet, nothing has been sent and there is nothing to cancel.
        if (call != null) {
            call.cancel();
        }
    }

}
