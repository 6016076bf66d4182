/*
 * Decodes a small Serializable reply of two values; the JSON key encuesta is bound to the field
 * survey, so the payload key differs from the Java name.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LopdResponse implements Serializable {
    @SerializedName("encuesta")
    private boolean survey;
    @SerializedName("lopd")
    private int lopd;


    public boolean isSurvey() {
        return survey;
    }

    public void setSurvey(boolean survey) {
        this.survey = survey;
    }

    public int getLopd() {
        return lopd;
    }

    public void setLopd(int lopd) {
        this.lopd = lopd;
    }
}
