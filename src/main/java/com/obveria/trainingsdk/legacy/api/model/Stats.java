/*
 * Groups four lists of StatsWorkouts under the keys "workout", "equipment", "activity" and
 * "wearable" of the stats JSON object, which StatsResponse holds. The getters return the stored
 * list itself, so changes made through them show in this object.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Stats implements Serializable {

    /**
     * A key absent from the JSON leaves its list null rather than empty, so callers must check
     * before iterating.
     */
    @SerializedName("workout")
    private List<StatsWorkouts> workouts;

    @SerializedName("equipment")
    private List<StatsWorkouts> equipment;

    @SerializedName("activity")
    private List<StatsWorkouts> activity;

    @SerializedName("wearable")
    private List<StatsWorkouts> wearable;

    public List<StatsWorkouts> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(List<StatsWorkouts> workouts) {
        this.workouts = workouts;
    }

    public List<StatsWorkouts> getEquipment() {
        return equipment;
    }

    public void setEquipment(List<StatsWorkouts> equipment) {
        this.equipment = equipment;
    }

    public List<StatsWorkouts> getActivity() {
        return activity;
    }

    public void setActivity(List<StatsWorkouts> activity) {
        this.activity = activity;
    }

    public List<StatsWorkouts> getWearable() {
        return wearable;
    }

    public void setWearable(List<StatsWorkouts> wearable) {
        this.wearable = wearable;
    }
}
