/*
 * Gson response for the exercise library, with three lists read as given: libraryWorkouts of
 * LibraryExercises, and tagCategories and tags, both of Tag. A key absent from the JSON leaves its
 * list null rather than empty, so callers must check it before iterating.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LibraryExercisesResponse {

    @SerializedName("libraryWorkouts")
    private List<LibraryExercises> libraryWorkouts;

    @SerializedName("tagCategories")
    private List<Tag> tagCategories;

    @SerializedName("tags")
    private List<Tag> tags;

    public List<LibraryExercises> getLibraryWorkouts() {
        return libraryWorkouts;
    }

    public List<Tag> getTagCategories() {
        return tagCategories;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
