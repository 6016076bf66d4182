/*
 * Wraps the top-level "stats" key as a single StatsWorkouts, unlike StatsResponse, which maps it
 * to Stats.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class StatsAccumulativeResponse {

    @SerializedName("stats")
    public StatsWorkouts stats;
}
