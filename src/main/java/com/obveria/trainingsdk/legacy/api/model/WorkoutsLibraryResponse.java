/*
 * Gson model for a response whose "workouts" JSON array maps to a list of WorkoutsLibrary items;
 * the list stays null when the key is absent.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutsLibraryResponse {

    @SerializedName("workouts")
    private List<WorkoutsLibrary> libraryWorkouts;

    public List<WorkoutsLibrary> getLibraryWorkouts() {
        return libraryWorkouts;
    }

    public void setLibraryWorkouts(List<WorkoutsLibrary> libraryWorkouts) {
        this.libraryWorkouts = libraryWorkouts;
    }


}
