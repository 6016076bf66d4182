/*
 * Holds a club's opening hours as seven lists of HoursRange, one per weekday, which Gson fills
 * from the JSON keys d.0 to d.6. Code reads and writes them back through plain getters and
 * setters. The keys run from d.0 for Sunday to d.6 for Saturday, as each field's annotation shows.
 * A day whose key is missing from the JSON keeps a null list rather than an empty one, so callers
 * must check for null before iterating.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so whole instances can go through Java serialization, but that only
 * succeeds if the HoursRange objects inside the lists are serializable too.
 */
public class ClubOpeningHours implements Serializable
{
    @SerializedName("d.1")
    private List<HoursRange> mondayHoursRangeList;
    @SerializedName("d.2")
    private List<HoursRange> tuesdayHoursRangeList;
    @SerializedName("d.3")
    private List<HoursRange> wednedsdayHoursRangeList;
    @SerializedName("d.4")
    private List<HoursRange> thursdayHoursRangeList;
    @SerializedName("d.5")
    private List<HoursRange> fridayHoursRangeList;
    @SerializedName("d.6")
    private List<HoursRange> saturdayHoursRangeList;
    /**
     * Sunday maps to d.0 yet is declared last, so field order does not follow key order; Gson
     * matches each field by its annotated name, not by its position.
     */
    @SerializedName("d.0")
    private List<HoursRange> sundayHoursRangeList;


    /**
     * Each getter returns the stored list reference itself, so edits a caller makes through it
     * change this object.
     */
    public List<HoursRange> getMondayHoursRangeList()
    {
        return mondayHoursRangeList;
    }

    public void setMondayHoursRangeList(List<HoursRange> mondayHoursRangeList)
    {
        this.mondayHoursRangeList = mondayHoursRangeList;
    }

    public List<HoursRange> getTuesdayHoursRangeList()
    {
        return tuesdayHoursRangeList;
    }

    public void setTuesdayHoursRangeList(List<HoursRange> tuesdayHoursRangeList)
    {
        this.tuesdayHoursRangeList = tuesdayHoursRangeList;
    }

    public List<HoursRange> getWednedsdayHoursRangeList()
    {
        return wednedsdayHoursRangeList;
    }

    public void setWednedsdayHoursRangeList(List<HoursRange> wednedsdayHoursRangeList)
    {
        this.wednedsdayHoursRangeList = wednedsdayHoursRangeList;
    }

    public List<HoursRange> getThursdayHoursRangeList()
    {
        return thursdayHoursRangeList;
    }

    public void setThursdayHoursRangeList(List<HoursRange> thursdayHoursRangeList)
    {
        this.thursdayHoursRangeList = thursdayHoursRangeList;
    }

    public List<HoursRange> getFridayHoursRangeList()
    {
        return fridayHoursRangeList;
    }

    public void setFridayHoursRangeList(List<HoursRange> fridayHoursRangeList)
    {
        this.fridayHoursRangeList = fridayHoursRangeList;
    }

    public List<HoursRange> getSaturdayHoursRangeList()
    {
        return saturdayHoursRangeList;
    }

    public void setSaturdayHoursRangeList(List<HoursRange> saturdayHoursRangeList)
    {
        this.saturdayHoursRangeList = saturdayHoursRangeList;
    }

    public List<HoursRange> getSundayHoursRangeList()
    {
        return sundayHoursRangeList;
    }

    public void setSundayHoursRangeList(List<HoursRange> sundayHoursRangeList)
    {
        this.sundayHoursRangeList = sundayHoursRangeList;
    }
}
