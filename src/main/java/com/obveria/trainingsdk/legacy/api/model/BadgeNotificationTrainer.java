/*
 * Pairs a trainer id with a count from "trainerUnreadChats". Gson reads both from JSON, and the
 * class is Serializable so it can go through Java serialization.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BadgeNotificationTrainer implements Serializable {
    @SerializedName("trainerId")
    private long trainerId;
    @SerializedName("trainerUnreadChats")
    private int trainerChats;

    public long getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(long id) {
        this.trainerId = id;
    }

    public int getTrainerChats() {
        return trainerChats;
    }

    public void setTrainerChats(int chats) {
        this.trainerChats = chats;
    }

    /**
     * Produces, for example, BadgeNotificationTrainer{trainerId=7, trainerChats=3}, using the Java
     * field names rather than the JSON keys.
     */
    @Override
    public String toString() {
        return "BadgeNotificationTrainer{" +
                "trainerId=" + trainerId +
                ", trainerChats=" + trainerChats +
                '}';
    }
}
