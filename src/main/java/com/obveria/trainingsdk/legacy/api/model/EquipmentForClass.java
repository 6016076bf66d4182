/*
 * Describes one piece of equipment offered for a class, parsed by Gson and exposed through
 * bean-style accessors.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class EquipmentForClass
{
    @SerializedName("id")
    private int id;
    @SerializedName("description")
    private String description;
    @SerializedName("studioNo")
    private int studioNo;
    /**
     * The JSON keys keep the is prefix, while the accessors are isWorking/setWorking and
     * isBooked/setBooked. Gson reads the annotated field names, so these accessor names have no
     * effect on parsing.
     */
    @SerializedName("isWorking")
    private boolean isWorking;
    @SerializedName("isBooked")
    private boolean isBooked;
    /**
     * Both studioNo and bicycleNo default to 0 when missing from the JSON, and so does id.
     */
    @SerializedName("bicycleNo")
    private int bicycleNo;


    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getStudioNo()
    {
        return studioNo;
    }

    public void setStudioNo(int studioNo)
    {
        this.studioNo = studioNo;
    }

    public boolean isWorking()
    {
        return isWorking;
    }

    public void setWorking(boolean working)
    {
        isWorking = working;
    }

    public boolean isBooked()
    {
        return isBooked;
    }

    public void setBooked(boolean booked)
    {
        isBooked = booked;
    }

    public int getBicycleNo()
    {
        return bicycleNo;
    }

    public void setBicycleNo(int bicycleNo)
    {
        this.bicycleNo = bicycleNo;
    }
}
