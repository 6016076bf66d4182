/*
 * Maps a workout group record from JSON: its own id under "codigo", a long reference under
 * "wk_id", plus cycles, duration, an ordering value and a language string.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutGroup implements Serializable {

    @SerializedName("codigo")
    private int mID;

    @SerializedName("title")
    private String mTitle;

    /**
     * Declared long while ids such as "codigo" are int here, so comparing it with an int id widens
     * that id; values past the int range still fit.
     */
    @SerializedName("wk_id")
    private long mWorkID;

    @SerializedName("cycles")
    private int mCycles;

    @SerializedName("duration")
    private int mDuration;

    /**
     * Read from "orden"; nothing in this class sorts by it, so ordering is left to callers.
     */
    @SerializedName("orden")
    private int mOrden;

    @SerializedName("lang")
    private String mLang;

    public int getID() {
        return mID;
    }

    public void setID(int ID) {
        this.mID = ID;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public long getWorkID() {
        return mWorkID;
    }

    public void setWorkID(long WorkID) {
        this.mWorkID = WorkID;
    }

    public int getCycles() {
        return mCycles;
    }

    public void setCycles(int cycles) {
        this.mCycles = cycles;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public int getOrden() {
        return mOrden;
    }

    public void setOrden(int orden) {
        this.mOrden = orden;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        this.mLang = lang;
    }

}
