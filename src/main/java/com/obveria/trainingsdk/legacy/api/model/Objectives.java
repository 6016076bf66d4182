/*
 * Groups five goal entries, each bound to its own JSON key, and getList gathers them into a list
 * in a fixed order.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Objectives {
    /**
     * A key missing from the payload leaves its field null.
     */
    @SerializedName("strengthen")
    private Objective strengthenObjective;
    @SerializedName("define")
    private Objective defineObjective;
    @SerializedName("weight_loss")
    private Objective weightLossObjective;
    @SerializedName("performance")
    private Objective performanceObjective;
    @SerializedName("health")
    private Objective healthObjective;

    public Objective getStrengthenObjective() {
        return strengthenObjective;
    }

    public void setStrengthenObjective(Objective strengthenObjective) {
        this.strengthenObjective = strengthenObjective;
    }

    public Objective getDefineObjective() {
        return defineObjective;
    }

    public void setDefineObjective(Objective defineObjective) {
        this.defineObjective = defineObjective;
    }

    public Objective getWeightLossObjective() {
        return weightLossObjective;
    }

    public void setWeightLossObjective(Objective weightLossObjective) {
        this.weightLossObjective = weightLossObjective;
    }

    public Objective getPerformanceObjective() {
        return performanceObjective;
    }

    public void setPerformanceObjective(Objective performanceObjective) {
        this.performanceObjective = performanceObjective;
    }

    public Objective getHealthObjective() {
        return healthObjective;
    }

    public void setHealthObjective(Objective healthObjective) {
        this.healthObjective = healthObjective;
    }

    /**
     * Builds a new list on each call in the order strengthen, weight loss, performance, health,
     * define, which differs from the field order. The list always has five entries and keeps
     * nulls, so a payload with only health yields [null, null, null, health, null]. Changing the
     * returned list does not change this object.
     */
    public List<Objective> getList() {
        List<Objective> objectives = new ArrayList<>();
        objectives.add(getStrengthenObjective());
        objectives.add(getWeightLossObjective());
        objectives.add(getPerformanceObjective());
        objectives.add(getHealthObjective());
        // Define goes last although its field is declared second, so callers that read by position
        // depend on this order.
        objectives.add(getDefineObjective());
        return objectives;
    }
}
