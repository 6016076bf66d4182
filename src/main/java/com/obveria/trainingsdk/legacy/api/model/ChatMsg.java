/*
 * Holds one chat message as Gson reads it: id, text, type, trainer id, and open and sent dates. It
 * has getters only, so its values come only from deserialization.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMsg implements Serializable {

    /**
     * String constants for the type field. A comparison with getType() matches only the exact
     * spelling, for example "recieved".
     */
    public static final String TYPE_REC = "recieved";
    public static final String TYPE_SENT = "sent";

    @SerializedName("id")
    private long mID;
    @SerializedName("message")
    private String mTittle;
    @SerializedName("type")
    private String mType;
    @SerializedName("trainerId")
    private long mTrainerID;
    @SerializedName("openDate")
    private String mDateOpen;
    @SerializedName("sentDate")
    private String mDateSent;

    public long getID() {
        return mID;
    }

    /**
     * Returns the text from the "message" key.
     */
    public String getTitle() {
        return mTittle;
    }

    public String getType() {
        return mType;
    }

    public long getTrainer() {
        return mTrainerID;
    }

    /**
     * Returns the "openDate" string unchanged; getDataSent returns "sentDate" the same way.
     */
    public String getDataOpen() {
        return mDateOpen;
    }

    public String getDataSent() {
        return mDateSent;
    }
}
