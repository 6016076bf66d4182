/*
 * Holds a set of rhythm values that Gson reads from snake_case Spanish keys. Most of them come in
 * pairs, a base key and a key with a "2" suffix, and each key maps to its own field. The class
 * only stores and returns the values.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are boxed Float, so a key missing from the JSON leaves the field null rather than 0.
 * Unboxing such a getter result into a float throws NullPointerException, so callers need a null
 * check first.
 */
public class AerobicRhythms {


    /**
     * "recuperacion" is the only key here with no "2" companion field.
     */
    @SerializedName("recuperacion")
    private Float recovery;
    /**
     * Each "2" field reads its own key, for example "aerobico_lipolitico2", and nothing here
     * relates it to the base field.
     */
    @SerializedName("aerobico_lipolitico")
    private Float aerobicLipolytic;
    @SerializedName("aerobico_lipolitico2")
    private Float aerobicLipolytic2;
    @SerializedName("aerobico_glucolitico")
    private Float aerobicGlycolytic;
    @SerializedName("aerobico_glucolitico2")
    private Float aerobicGlycolytic2;
    @SerializedName("umbral")
    private Float threshold;
    @SerializedName("umbral2")
    private Float threshold2;
    /**
     * "vo2_max" and "vo2_max2" map to vo2Max and vo2Max2. Renaming a Java field changes nothing on
     * the wire, but changing an annotation string stops that value being read.
     */
    @SerializedName("vo2_max")
    private Float vo2Max;
    @SerializedName("vo2_max2")
    private Float vo2Max2;
    @SerializedName("max_pot")
    private Float maxPot;
    @SerializedName("max_pot2")
    private Float maxPot2;

    public Float getRecovery() {
        return recovery;
    }

    public void setRecovery(Float recovery) {
        this.recovery = recovery;
    }

    public Float getAerobicLipolytic() {
        return aerobicLipolytic;
    }

    public void setAerobicLipolytic(Float aerobicLipolytic) {
        this.aerobicLipolytic = aerobicLipolytic;
    }

    public Float getAerobicLipolytic2() {
        return aerobicLipolytic2;
    }

    public void setAerobicLipolytic2(Float aerobicLipolytic2) {
        this.aerobicLipolytic2 = aerobicLipolytic2;
    }

    public Float getAerobicGlycolytic() {
        return aerobicGlycolytic;
    }

    public void setAerobicGlycolytic(Float aerobicGlycolytic) {
        this.aerobicGlycolytic = aerobicGlycolytic;
    }

    public Float getAerobicGlycolytic2() {
        return aerobicGlycolytic2;
    }

    public void setAerobicGlycolytic2(Float aerobicGlycolytic2) {
        this.aerobicGlycolytic2 = aerobicGlycolytic2;
    }

    public Float getThreshold() {
        return threshold;
    }

    public void setThreshold(Float threshold) {
        this.threshold = threshold;
    }

    public Float getThreshold2() {
        return threshold2;
    }

    public void setThreshold2(Float threshold2) {
        this.threshold2 = threshold2;
    }

    public Float getVo2Max() {
        return vo2Max;
    }

    public void setVo2Max(Float vo2Max) {
        this.vo2Max = vo2Max;
    }

    public Float getVo2Max2() {
        return vo2Max2;
    }

    public void setVo2Max2(Float vo2Max2) {
        this.vo2Max2 = vo2Max2;
    }

    public Float getMaxPot() {
        return maxPot;
    }

    public void setMaxPot(Float maxPot) {
        this.maxPot = maxPot;
    }

    public Float getMaxPot2() {
        return maxPot2;
    }

    public void setMaxPot2(Float maxPot2) {
        this.maxPot2 = maxPot2;
    }
}
