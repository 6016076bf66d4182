/*
 * Maps a workout record from JSON, with timing values as ints and the equipment and exercise data
 * kept as raw strings under "equips" and "exers". Several accessors use names other than the keys,
 * so the annotations are the only guide to the wire format.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Workout implements Serializable {

    @SerializedName("lang")
    private String mLang;

    /**
     * The key "codigo" fills this id; getId and setId reach it.
     */
    @SerializedName("codigo")
    private int id;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("desc")
    private String mDesc;

    /**
     * A missing level reads as 0, the int default.
     */
    @SerializedName("level")
    private int mLevel;

    /**
     * Read from "time_total" and exposed as getTime; it sits beside "time_rest" and "time_run"
     * with no arithmetic tying them together here.
     */
    @SerializedName("time_total")
    private int mTime;

    @SerializedName("time_rest")
    private int mTimeRest;

    @SerializedName("time_run")
    private int mTimeRun;

    @SerializedName("cycles")
    private int mCycles;

    /**
     * A single string, not a list, so splitting it into items is up to the caller; null when the
     * key is missing.
     */
    @SerializedName("equips")
    private String mEquipment;

    @SerializedName("exers")
    private String mExercises;

    public int getLevel() {
        return mLevel;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimeRun() {
        return mTimeRun;
    }

    public void setTimeRun(int timeRun) {
        mTimeRun = timeRun;
    }

    public int getTimeRest() {
        return mTimeRest;
    }

    public void setTimeRest(int timeRest) {
        mTimeRest = timeRest;
    }

    public int getCycles() {
        return mCycles;
    }

    public void setCycles(int cycles) {
        mCycles = cycles;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        this.mLang = lang;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }


    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        this.mTime = time;
    }


    public String getEquipment() {
        return mEquipment;
    }

    public void setEquipment(String equipment) {
        this.mEquipment = equipment;
    }

    public String getExercises() {
        return mExercises;
    }

    public void setExercises(String exercises) {
        this.mExercises = exercises;
    }
}
