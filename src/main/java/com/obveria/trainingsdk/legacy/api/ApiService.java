/*
 * Builds one Retrofit client and forwards each Api method to the generated implementation, so
 * callers can use this class as the Api. The constructor reads the base URL from
 * TrainingSdk.config when it runs, so that config must be set before an ApiService is created.
 * Every request then passes through the logging interceptor and the two-minute timeouts. Only
 * changeAlternativeExercise changes an argument on the way through.
 */
package com.obveria.trainingsdk.legacy.api;

import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.domain.model.SwitchExerciseRequest;
import com.obveria.trainingsdk.legacy.Exercise;
import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.api.model.SendRatingsBodyRequest;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoFinishRequest;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService implements Api {

    /**
     * Retrofit's generated proxy; all four overrides delegate to it, and the object holds no other
     * state.
     */
    private final Api api;

    public ApiService() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the request and response lines, the headers and the full bodies of every
        // call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Keep bearer tokens out of the request log
        loggingInterceptor.redactHeader("Authorization");
        httpClientBuilder.addInterceptor(loggingInterceptor);

        // Connect, read and write may each wait up to two minutes, so a stalled call can block
        // that long in each phase before it fails with a timeout.
        httpClientBuilder.connectTimeout(2, TimeUnit.MINUTES);
        httpClientBuilder.readTimeout(2, TimeUnit.MINUTES);
        httpClientBuilder.writeTimeout(2, TimeUnit.MINUTES);

        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(TrainingSdk.config.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
        api = retrofit.create(Api.class);
    }

    @Override
    public Call<ResponseBody> getWorkoutRatings(int workID, int like, int energy, int cals, int minutes) {
        return this.api.getWorkoutRatings(workID, like, energy, cals, minutes);
    }

    @Override
    public Call<Exercise> changeAlternativeExercise(String token, String locale, SwitchExerciseRequest switchExerciseRequest) {
        // Prepends "Bearer " here, so callers pass the bare token: "abc" is sent as "Bearer abc".
        return this.api.changeAlternativeExercise("Bearer " + token, locale, switchExerciseRequest);
    }

    @Override
    public Call<Ratings> sendRatings(String token, String locale, int workoutId, SendRatingsBodyRequest sendRatingsBodyRequest) {
        // Passes the token through unchanged, so the caller supplies the full Authorization value.
        return this.api.sendRatings(token, locale, workoutId, sendRatingsBodyRequest);
    }

    @Override
    public Call<SendWexerVideoResponse> sendWexerVideoFinish(String token, SendWexerVideoFinishRequest sendWexerVideoFinishRequest) {
        // Also passes the token through unchanged, as sendRatings does.
        return this.api.sendWexerVideoFinish(token, sendWexerVideoFinishRequest);
    }
}
