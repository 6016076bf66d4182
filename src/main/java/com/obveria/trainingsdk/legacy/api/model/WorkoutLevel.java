/*
 * Maps a workout level record from JSON, with an int type and a float weighting under "pond", plus
 * a local count of works that callers fill in.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutLevel implements Serializable {

    @SerializedName("codigo")
    private int mId;

    /**
     * The accessors keep the spelling Tittle for the "title" key.
     */
    @SerializedName("title")
    private String mTittle;

    @SerializedName("lang")
    private String mLang;

    @SerializedName("type")
    private int mType;

    @SerializedName("pond")
    private float mPonderation;

    /**
     * This field has no annotation, so Gson binds it to a key literally named "mNumWorks" if
     * present; otherwise it stays 0 until setNumWorks is called.
     */
    private int mNumWorks;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getTittle() {
        return mTittle;
    }

    public void setTittle(String tittle) {
        this.mTittle = tittle;
    }

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        this.mLang = lang;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public float getPonderation() {
        return mPonderation;
    }

    public void setPonderation(float ponderation) {
        this.mPonderation = ponderation;
    }

    public int getNumWorks() {
        return mNumWorks;
    }

    public void setNumWorks(int numWorks) {
        this.mNumWorks = numWorks;
    }
}
