/*
 * Describes one booking from camelCase JSON keys: a day number, a class id, a time-based flag, and
 * several dates and labels kept as strings. The accessors only read and write the fields.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class BookingsForPerson {
    /**
     * day is an int and defaults to 0 when its key is missing; this class puts no range on it.
     */
    @SerializedName("day")
    private int day;
    @SerializedName("clubClassId")
    private int clubClassId;
    /**
     * Gson fills this field from "isTimeBased" through the annotation, while the accessors drop
     * the prefix: isTimeBased() and setTimeBased().
     */
    @SerializedName("isTimeBased")
    private boolean isTimeBased;
    /**
     * date, bookingDate and displayDate are three separate strings. None is derived from another
     * here, so setting one leaves the others as they were.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("bookingDate")
    private String bookingDate;
    @SerializedName("classTypeName")
    private String classTypeName;
    @SerializedName("clubDesc")
    private String clubDesc;
    @SerializedName("displayDate")
    private String displayDate;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getClubDesc() {
        return clubDesc;
    }

    public void setClubDesc(String clubDesc) {
        this.clubDesc = clubDesc;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public int getClubClassId() {
        return clubClassId;
    }

    public void setClubClassId(int clubClassId) {
        this.clubClassId = clubClassId;
    }

    public boolean isTimeBased() {
        return isTimeBased;
    }

    public void setTimeBased(boolean timeBased) {
        isTimeBased = timeBased;
    }
}
