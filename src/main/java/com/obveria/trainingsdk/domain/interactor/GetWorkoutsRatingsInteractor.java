/*
 * Sends one workout rating (like, energy, calories, minutes) to the server through Api and reports
 * the outcome to the end-of-run presenter. run() performs a blocking request on the thread running
 * the interactor and then hands the result to the main thread with mMainThread.post. cancel() can
 * be called from elsewhere and shares the call field with run(), so a cancelled request ends
 * silently instead of reporting an error.
 */
package com.obveria.trainingsdk.domain.interactor;

import android.util.Log;

import com.obveria.trainingsdk.legacy.api.Api;
import com.obveria.trainingsdk.legacy.core.AbstractInteractor;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutRunEndPresenterImp;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class GetWorkoutsRatingsInteractor extends AbstractInteractor {

    private static final String TAG = GetWorkoutsRatingsInteractor.class.getSimpleName();

    public interface Callback {
        void onGetWorkoutsRatingsSuccess();
        void onGetWorkoutsRatingsError(String msgError);
    }

    private TimeWorkoutRunEndPresenterImp callback;
    private Api api;
    private Call<ResponseBody> call;

    private int workoutID;
    private int like;
    private int energy;
    private int cal;
    private int minutes;

   public GetWorkoutsRatingsInteractor(Executor threadExecutor, MainThread mainThread, TimeWorkoutRunEndPresenterImp callback, Api api, int workoutID, int like, int energy, int cal, int minutes) {
        super(threadExecutor, mainThread);
        this.callback = callback;
        this.api = api;
        this.workoutID = workoutID;
        this.like = like;
        this.energy = energy;
        this.cal = cal;
        this.minutes = minutes;
    }

    private void notifyError(final String msgError) {
        mMainThread.post(() -> callback.onGetWorkoutsRatingsError(msgError));
    }

    private void postGetWorkoutsRatingsSuccess() {
        mMainThread.post(callback::onGetWorkoutsRatingsSuccess);
    }

    @Override
    public void run() {
        // The call is stored in a field so that cancel() can reach the in-flight request; it stays
        // null until run() starts.
        call = api.getWorkoutRatings(workoutID, like, energy, cal, minutes);

        try {
            final Response<ResponseBody> response = call.execute();
            Log.d(TAG, "run: RESPONSE CODE: " + response.code());
            // Success is posted once execute() returns any HTTP response, whatever its status
            // code, and the response body is never read.
            postGetWorkoutsRatingsSuccess();
        } catch (IOException e) {
            // Cancelling makes execute() throw an IOException, and this check keeps that case from
            // reaching the presenter as an error.
            if (call.isCanceled()) {
                Log.d(TAG, "run: Call was cancelled");
            } else {
                notifyError(e.getMessage());
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // If cancel() runs before run(), no call exists yet, so only the base class state is
        // changed.
        if (call != null){
            call.cancel();
        }
    }
}
