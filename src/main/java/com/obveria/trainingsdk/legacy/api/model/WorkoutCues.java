/*
 * Cue model whose id Gson reads from the "codigo" key; toString returns the title, so an
 * ArrayAdapter shows each cue by its title.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkoutCues implements Serializable {

    @SerializedName("codigo")
    private int mId;

    @SerializedName("title")
    private String mTittle;

    public int getID() {
        return mId;
    }

    @Override
    public String toString() {
        return mTittle;
    }
}
