/*
 * Top level of the activity details JSON. It holds the activity nested under "actividad", a list
 * of intensities and a photo, and Gson fills all three.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivityDetailsResponse {


    /**
     * The outer key "actividad" and the inner key "Actividad" in ActivityDetailsResponseWrapper
     * differ only by case, and Gson keeps them apart, so the bundle sits two levels down.
     */
    @SerializedName("actividad")
    private ActivityDetailsResponseWrapper activityDetailsResponseWrapper;
    @SerializedName("IntensidadActividad")
    private List<ActivityIntensity> intensities;
    @SerializedName("fotografia")
    private ActivityPhoto photo;

    public ActivityDetailsResponseWrapper getActivityDetailsResponseWrapper() {
        return activityDetailsResponseWrapper;
    }

    public void setActivityDetailsResponseWrapper(ActivityDetailsResponseWrapper activityDetailsResponseWrapper) {
        this.activityDetailsResponseWrapper = activityDetailsResponseWrapper;
    }

    /**
     * Returns null, not an empty list, when the JSON has no "IntensidadActividad" key.
     */
    public List<ActivityIntensity> getIntensityList() {
        return intensities;
    }

    public void setIntensityList(List<ActivityIntensity> intensities) {
        this.intensities = intensities;
    }

    public ActivityPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(ActivityPhoto photo) {
        this.photo = photo;
    }
}
