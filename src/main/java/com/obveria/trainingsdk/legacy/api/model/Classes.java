/*
 * Holds one class entry as Gson reads it from snake_case keys: id, date, schedule, duration, name,
 * logo, place, booking dates in three forms, member id, club and a status code. The getters and
 * setters only copy values, so any date or time format is whatever the server strings contain.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A missing key leaves id and status at 0 and every String field null.
 */
public class Classes {
    @SerializedName("id")
    private int id;
    @SerializedName("class_date")
    private String classDate;
    @SerializedName("class_schedule")
    private String classSchedule;
    /**
     * Duration is a string, not a number, so a caller that wants to do arithmetic on it must parse
     * it first.
     */
    @SerializedName("class_duration")
    private String classDuration;
    @SerializedName("class_name")
    private String className;
    @SerializedName("class_logo")
    private String classLogo;
    /**
     * "local" and "local_short" are separate keys read into separate fields; nothing here derives
     * the short form from the long one.
     */
    @SerializedName("local")
    private String local;
    @SerializedName("local_short")
    private String localShort;
    /**
     * Each of the three booking date fields maps its own key, so setting one leaves the other two
     * unchanged.
     */
    @SerializedName("book_date")
    private String bookDate;
    @SerializedName("book_date_short")
    private String bookDateShort;
    @SerializedName("book_date_full")
    private String bookDateFull;
    /**
     * memberId is a String while id is an int; each Java type follows the JSON value it is read
     * from.
     */
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("club")
    private String club;
    /**
     * Status is a raw int code, and this class defines no values for it.
     */
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassDate() {
        return classDate;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public String getClassSchedule() {
        return classSchedule;
    }

    public void setClassSchedule(String classSchedule) {
        this.classSchedule = classSchedule;
    }

    public String getClassDuration() {
        return classDuration;
    }

    public void setClassDuration(String classDuration) {
        this.classDuration = classDuration;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassLogo() {
        return classLogo;
    }

    public void setClassLogo(String classLogo) {
        this.classLogo = classLogo;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getLocalShort() {
        return localShort;
    }

    public void setLocalShort(String localShort) {
        this.localShort = localShort;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getBookDateShort() {
        return bookDateShort;
    }

    public void setBookDateShort(String bookDateShort) {
        this.bookDateShort = bookDateShort;
    }

    public String getBookDateFull() {
        return bookDateFull;
    }

    public void setBookDateFull(String bookDateFull) {
        this.bookDateFull = bookDateFull;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
