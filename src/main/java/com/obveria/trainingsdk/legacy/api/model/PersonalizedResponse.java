/*
 * Decodes a payload with a workouts list and a headers object; either stays null when its key is
 * absent, and the getters return the held instances directly.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalizedResponse {

    @SerializedName("workouts")
    private List<Personalized> workouts;

    @SerializedName("headers")
    private Headers headers;

    public List<Personalized> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(List<Personalized> workouts) {
        this.workouts = workouts;
    }

    public Headers getHeaders() {
        return headers;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
