/*
 * Gson reads the "profile" JSON object of a response into profile.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class ProfileResponse {

    @SerializedName("profile")
    public Profile profile;
}
