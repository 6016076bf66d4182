/*
 * Sends one rating of a workout through the Api. The constructor packs the scores and the date
 * into a SendRatingsBodyRequest. run performs the Retrofit call synchronously on whatever thread
 * runs it, and the result reaches the Callback only through posts to mMainThread. cancel can reach
 * the request while it is in flight through the call field, and a cancelled request ends with no
 * callback.
 */
package com.obveria.trainingsdk.legacy;

import android.util.Log;

import com.obveria.trainingsdk.legacy.api.Api;
import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.api.model.SendRatingsBodyRequest;
import com.obveria.trainingsdk.legacy.core.AbstractInteractor;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This interactor will send the ratings of a session in a background thread.
 */
public class SendRatingsInteractorImp extends AbstractInteractor implements SendRatingsInteractor {

    private static final String TAG = SendRatingsInteractorImp.class.getSimpleName();

    private final SendRatingsInteractor.Callback callback;
    private final String locale;
    private final String token;
    private final Api api;
    private final int workoutId;
    private final SendRatingsBodyRequest sendRatingsBodyRequest;
    private Call<Ratings> call;

    public SendRatingsInteractorImp(Executor threadExecutor, MainThread mainThread, SendRatingsInteractor.Callback callback, String locale, String token, Api api, int workoutId, int like, int personalized, String date, int hard) {
        super(threadExecutor, mainThread);
        this.callback = callback;
        this.locale = locale;
        this.token = token;
        this.api = api;
        this.workoutId = workoutId;
        // The body takes like, hard, personalized and date in that order, which is not the
        // constructor's order of like, personalized, date and hard.
        this.sendRatingsBodyRequest = new SendRatingsBodyRequest(like, hard, personalized, date);
    }

    private void notifyError(String msgError) {
        mMainThread.post(() -> callback.onRatingsError(msgError));
    }

    private void postRatingsSuccess(Ratings ratings) {
        mMainThread.post(() -> callback.onRatingsSuccess(ratings));
    }

    @Override
    public void run() {
        // Stored in the field before executing, so cancel can stop this request while execute
        // blocks.
        call = api.sendRatings(token, locale, workoutId, sendRatingsBodyRequest);
        try {
            final Response<Ratings> ratingsResponse = call.execute();
            // Only status 200 counts as success; any other code, such as 201 or 404, goes to
            // onRatingsError with the HTTP reason phrase.
            if (ratingsResponse.code() == 200) {
                postRatingsSuccess(ratingsResponse.body());
            } else {
                notifyError(ratingsResponse.message());
            }
        } catch (IOException e) {
            // A cancelled call makes execute throw an IOException; that case is only logged, so
            // the caller gets no error after asking to stop.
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
        if (call != null) {
            call.cancel();
        }
    }
}
