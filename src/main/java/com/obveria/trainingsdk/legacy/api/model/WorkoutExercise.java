/*
 * Maps one exercise record from JSON into strings, ints and one float, including text fields, a
 * reference under "vimeo", video flags and a vid_md5 string. Getter names mostly follow the keys
 * but differ in places, such as getVitVidID for "vit_vit_id" and getTittle for "title", so check
 * the annotations when adding keys.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutExercise implements Serializable {

    @SerializedName("lang")
    private String mLang;

    /**
     * Filled from "codigo", the same key the other models here use for their id.
     */
    @SerializedName("codigo")
    private int id;

    /**
     * Kept as a string while the two vit keys below are ints; a missing vit value reads as 0, not
     * null.
     */
    @SerializedName("evo_cod")
    private String mEvoCod;

    @SerializedName("vit_id")
    private int mVitID;

    /**
     * The key "vit_vit_id" maps to a field and accessors spelled VitVid, so searching by the key
     * name will not find the getter.
     */
    @SerializedName("vit_vit_id")
    private int mVitVidID;

    /**
     * The getter and setter are spelled getTittle and setTittle; callers must use that spelling.
     */
    @SerializedName("title")
    private String mTittle;

    @SerializedName("text1")
    private String mText1;

    @SerializedName("text2")
    private String mText2;

    @SerializedName("cues")
    private String mCues;

    /**
     * Held as a plain string; no parsing happens here, and a missing key leaves null.
     */
    @SerializedName("vimeo")
    private String mVimeo;

    @SerializedName("moves")
    private String mMoves;

    @SerializedName("skills")
    private String mSkills;

    @SerializedName("targets")
    private String mTargets;

    /**
     * The only float in the record; a JSON integer such as 1 also reads fine into it.
     */
    @SerializedName("vid_align")
    private float mVidAlign;

    /**
     * Like maq and vid_local, this int reads as 0 when the key is absent, so absence and an
     * explicit 0 cannot be told apart.
     */
    @SerializedName("vid_switch")
    private int mVidSwitch;

    @SerializedName("maq")
    private int mMaq;

    @SerializedName("vid_md5")
    private String mVidMD5;

    @SerializedName("vid_local")
    private int mVidLocal;

    public String getLang() {
        return mLang;
    }

    public void setLang(String lang) {
        mLang = lang;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvoCod() {
        return mEvoCod;
    }

    public void setEvoCod(String evoCod) {
        mEvoCod = evoCod;
    }

    public int getVitID() {
        return mVitID;
    }

    public void setVitID(int VitID) {
        mVitID = VitID;
    }

    public int getVitVidID() {
        return mVitVidID;
    }

    public void setVitVidID(int VitVidID) {
        mVitVidID = VitVidID;
    }

    public String getTittle() {
        return mTittle;
    }

    public void setTittle(String title) {
        mTittle = title;
    }

    public String getText1() {
        return mText1;
    }

    public void setText1(String text1) {
        mText1 = text1;
    }

    public String getText2() {
        return mText2;
    }

    public void setText2(String text2) {
        mText2 = text2;
    }

    public String getCues() {
        return mCues;
    }

    public void setCues(String cues) {
        mCues = cues;
    }

    public String getVimeo() {
        return mVimeo;
    }

    public void setVimeo(String vimeo) {
        mVimeo = vimeo;
    }

    public String getMoves() {
        return mMoves;
    }

    public void setMoves(String moves) {
        mMoves = moves;
    }

    public String getSkills() {
        return mSkills;
    }

    public void setSkills(String skills) {
        mSkills = skills;
    }

    public String getTargets() {
        return mTargets;
    }

    public void setTargets(String targets) {
        mTargets = targets;
    }

    public float getVidAlign() {
        return mVidAlign;
    }

    public void setVidAlign(float vidAlign) {
        this.mVidAlign = vidAlign;
    }

    public int getVidSwitch() {
        return mVidSwitch;
    }

    public void setVidSwitch(int vidSwitch) {
        this.mVidSwitch = vidSwitch;
    }

    public int getMaq() {
        return mMaq;
    }

    public void setMaq(int maq) {
        this.mMaq = maq;
    }

    public String getVidMD5() {
        return mVidMD5;
    }

    public void setVidMD5(String vidMD5) {
        this.mVidMD5 = vidMD5;
    }

    public int getVidLocal() {
        return mVidLocal;
    }

    public void setVidLocal(int vidLocal) {
        this.mVidLocal = vidLocal;
    }

}
