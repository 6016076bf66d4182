/*
 * Holds a workout rating block read from JSON by Gson, which fills the six int fields directly by
 * reflection using the names in the annotations. The setters matter only for code that builds or
 * edits an instance by hand.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "ratings": {
 * "cal": 291,
 * "duration": 1633,
 * "weight": 0,
 * "cardioDuration": 0,
 * "strengthDuration": 886,
 * "stretchDuration": 727
 * }
 */
public class Ratings implements Serializable {

    /**
     * The JSON key is "cal" while the accessors say calories. A key left out keeps the int default
     * 0, and a fractional number such as 291.5 makes Gson's int reading fail rather than round.
     */
    @SerializedName("cal")
    private int calories;

    @SerializedName("duration")
    private int duration;

    @SerializedName("weight")
    private int weight;

    /**
     * The three duration parts are separate keys, and nothing here adds them up or checks them
     * against duration.
     */
    @SerializedName("cardioDuration")
    private int cardioDuration;

    @SerializedName("strengthDuration")
    private int strengthDuration;

    @SerializedName("stretchDuration")
    private int stretchDuration;

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getCardioDuration() {
        return cardioDuration;
    }

    public void setCardioDuration(int cardioDuration) {
        this.cardioDuration = cardioDuration;
    }

    public int getStrengthDuration() {
        return strengthDuration;
    }

    public void setStrengthDuration(int strengthDuration) {
        this.strengthDuration = strengthDuration;
    }

    public int getStretchDuration() {
        return stretchDuration;
    }

    public void setStretchDuration(int stretchDuration) {
        this.stretchDuration = stretchDuration;
    }
}
