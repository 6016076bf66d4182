/*
 * Read-only Gson model of one library exercise. name, material, muscleGroup and video come from
 * JSON keys of the same names. They have getters but no setters, so only deserialization fills
 * them, and a key missing from the JSON leaves its field null.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LibraryExercises implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("material")
    private String material;

    @SerializedName("muscleGroup")
    private String muscleGroup;

    /** the YouTube id of the exercise's video */
    @SerializedName("video")
    private String video;

    public String getName() {
        return name;
    }

    public String getMaterial() {
        return material;
    }

    public String getMuscleGroup() {
        return muscleGroup;
    }

    public String getVideo() {
        return video;
    }
}
