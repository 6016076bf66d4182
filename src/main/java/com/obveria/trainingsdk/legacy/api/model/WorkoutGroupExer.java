/*
 * Maps one record from JSON that ties a group id under "wkg_id" to an exercise id under "ex_id",
 * with its own order, sets, run and rest values, id, title and language.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutGroupExer implements Serializable {

    @SerializedName("lang")
    private String mLang;

    /**
     * Both reference ids are long, while this record's own id from "codigo" is an int.
     */
    @SerializedName("wkg_id")
    private long mWorkGroupID;

    @SerializedName("ex_id")
    private long mExerID;

    @SerializedName("orden")
    private int mOrden;

    @SerializedName("codigo")
    private int mID;

    @SerializedName("title")
    private String mTitle;

    /**
     * Language has a getter only; Gson sets it from "lang", and nothing in this class changes it
     * afterwards.
     */
    public String getLang() {
        return mLang;
    }

    public long getWorkGroupID() {
        return mWorkGroupID;
    }

    public long getExerID() {
        return mExerID;
    }

    public int getOrden() {
        return mOrden;
    }

    public int getSets() {
        return mSets;
    }

    public int getRun() {
        return mRun;
    }

    public int getRest() {
        return mRest;
    }

    /**
     * These three fields come after the getters that read them; Gson binds by field and
     * annotation, not by declaration order, so placement changes nothing.
     */
    @SerializedName("sets")
    private int mSets;

    @SerializedName("run")
    private int mRun;

    @SerializedName("rest")
    private int mRest;

    public void setWorkGroupID(long mWorkGroupID) {
        this.mWorkGroupID = mWorkGroupID;
    }

    public void setExerID(long mExerID) {
        this.mExerID = mExerID;
    }

    public void setOrden(int mOrden) {
        this.mOrden = mOrden;
    }

    public void setSets(int mSets) {
        this.mSets = mSets;
    }

    public void setRun(int mRun) {
        this.mRun = mRun;
    }

    public void setRest(int mRest) {
        this.mRest = mRest;
    }

    public int getId() {
        return mID;
    }

    public void setId(int id) {
        this.mID = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}
