/*
 * Holds one level with its id, label and list of workouts, and is Serializable for Java
 * serialization.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProgramLevel implements Serializable{
    @SerializedName("levelId")
    private int levelId;
    @SerializedName("level")
    private String level;
    /**
     * The JSON key is workouts while the field and accessors say sessions, so renaming the field
     * keeps the mapping only as long as the annotation stays.
     */
    @SerializedName("workouts")
    private List<ProgramWorkouts> sessions;

    public String getLevel() {
        return level;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public List<ProgramWorkouts> getSessions() {
        return sessions;
    }

    public void setSessions(List<ProgramWorkouts> sessions) {
        this.sessions = sessions;
    }
}
