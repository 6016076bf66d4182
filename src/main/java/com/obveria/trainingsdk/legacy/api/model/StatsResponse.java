/*
 * Wraps the top-level "stats" JSON key; the public field is null if the key is missing.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class StatsResponse {

    @SerializedName("stats")
    public Stats stats;
}
