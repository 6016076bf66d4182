/*
 * Request body that Gson writes as a JSON object with the integer like, hard and personalized
 * ratings and a date string. The constructor sets every field and there are no setters, so an
 * instance is fixed once built.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class SendRatingsBodyRequest {

    @SerializedName("like")
    private int like;

    @SerializedName("hard")
    private int hard;

    @SerializedName("personalized")
    private int personalized;

    /** yyyy-MM-dd */
    @SerializedName("date")
    private String date;

    public SendRatingsBodyRequest(int like, int hard, int personalized, String date) {
        this.like = like;
        this.hard = hard;
        this.personalized = personalized;
        this.date = date;
    }
}
