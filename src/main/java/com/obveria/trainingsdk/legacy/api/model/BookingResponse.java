/*
 * Wraps the "Reservas" array of ActivityBooking entries so Gson can parse the booking list.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookingResponse {
    /**
     * Package-private rather than private. The list is null when the key is missing.
     */
    @SerializedName("Reservas")
    List<ActivityBooking> booking;

    public List<ActivityBooking> getBooking() {
        return booking;
    }

    public void setBooking(List<ActivityBooking> booking) {
        this.booking = booking;
    }
}
