/*
 * Extra nesting level between ActivityDetailsResponse and ActivityDetailsBundle, holding the
 * object found under the capitalized "Actividad" key.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class ActivityDetailsResponseWrapper {
    @SerializedName("Actividad")
    private ActivityDetailsBundle activityDetailsBundle;

    public ActivityDetailsBundle getActivityDetailsBundle() {
        return activityDetailsBundle;
    }

    public void setActivityDetailsBundle(ActivityDetailsBundle activityDetailsBundle) {
        this.activityDetailsBundle = activityDetailsBundle;
    }
}
