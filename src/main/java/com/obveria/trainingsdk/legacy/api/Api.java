/*
 * Declares the HTTP endpoints as Retrofit methods. Each method only builds a Call, and no request
 * goes out until the caller runs execute or enqueue on it. Paths resolve against the base URL
 * given to Retrofit, and bodies are encoded as each method's annotations say. ApiService creates
 * the implementation and wraps these methods.
 */
package com.obveria.trainingsdk.legacy.api;

import com.obveria.trainingsdk.domain.model.SwitchExerciseRequest;
import com.obveria.trainingsdk.legacy.Exercise;
import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.api.model.SendRatingsBodyRequest;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoFinishRequest;
import com.obveria.trainingsdk.legacy.api.model.SendWexerVideoResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Api {


    /**
     * Sends the five ints as form fields in the request body, for example
     * workout=12&like=1&energy=3&cal=250&minutes=30, and returns the raw body with no Gson
     * conversion.
     */
    @FormUrlEncoded
    @POST("api/v1.2/mootiv/workouts/ratings")
    Call<ResponseBody> getWorkoutRatings(
            @Field("workout") int workID,
            @Field("like") int like,
            @Field("energy") int energy,
            @Field("cal") int cals,
            @Field("minutes") int minutes
    );

    /**
     * The locale string fills the {locale} segment, the converter writes the request object as
     * JSON, and the reply is parsed into an Exercise.
     */
    @POST("api/v2.0/{locale}/workouts/switch-exercise")
    Call<Exercise> changeAlternativeExercise(
            @Header("Authorization") String token,
            @Path("locale") String locale,
            @Body SwitchExerciseRequest switchExerciseRequest
    );

    /**
     * Both locale and workoutId go into the path, so workoutId 12 with locale "es" gives
     * api/v2.0/es/workouts/12/ratings.
     */
    @POST("api/v2.0/{locale}/workouts/{workoutId}/ratings")
    Call<Ratings> sendRatings(
            @Header("Authorization") String token,
            @Path("locale") String locale,
            @Path("workoutId") int workoutId,
            @Body SendRatingsBodyRequest sendRatingsBodyRequest
    );

    /**
     * Takes the Authorization value exactly as passed, and this path has no locale segment.
     */
    @POST("api/v2.0/wexer-class-playback")
    Call<SendWexerVideoResponse> sendWexerVideoFinish(
            @Header("Authorization") String token,
            @Body SendWexerVideoFinishRequest sendWexerVideoFinishRequest
    );

}
