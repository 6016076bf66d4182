/*
 * Read-only model that Gson fills from a stats JSON object: cal, steps, distance and time as
 * floats plus a date string, exposed only through getters. Being Serializable with only float and
 * String fields, an instance can be stored as a Serializable in an Intent or Bundle.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatsWorkouts implements Serializable {

    @SerializedName("cal")
    private float cal;

    @SerializedName("steps")
    private float steps;

    @SerializedName("distance")
    private float distance;

    @SerializedName("time")
    private float time;

    /** "yyyy-MM-dd HH:mm:ss" */
    @SerializedName("date")
    private String date;

    public float getCal() {
        return cal;
    }

    public float getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public float getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}
