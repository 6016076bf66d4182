/*
 * Wraps the objectives key of a payload; getObjectives returns null when that key is absent.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class ObjectivesResponse {
    @SerializedName("objectives")
    private Objectives objectives;

    public Objectives getObjectives() {
        return objectives;
    }

    public void setObjectives(Objectives objectives) {
        this.objectives = objectives;
    }
}
