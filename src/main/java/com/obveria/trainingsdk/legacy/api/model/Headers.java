/*
 * Holds a response's goal and program summary fields, parsed by Gson, with one getter and setter
 * each.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Headers implements Serializable
{
    @SerializedName("goal")
    private String goal;
    @SerializedName("program")
    private String program;
    /**
     * An int that stays 0 when the key is absent from the JSON.
     */
    @SerializedName("programDuration")
    private int programDuration;
    /**
     * Stored as the raw string from the JSON, with no date parsing or format check, so callers
     * parse it themselves and must handle null.
     */
    @SerializedName("programEndDate")
    private String programEndDate;


    public String getGoal()
    {
        return goal;
    }

    public void setGoal(String goal)
    {
        this.goal = goal;
    }

    public String getProgram()
    {
        return program;
    }

    public void setProgram(String program)
    {
        this.program = program;
    }

    public int getProgramDuration()
    {
        return programDuration;
    }

    public void setProgramDuration(int programDuration)
    {
        this.programDuration = programDuration;
    }

    public String getProgramEndDate()
    {
        return programEndDate;
    }

    public void setProgramEndDate(String programEndDate)
    {
        this.programEndDate = programEndDate;
    }
}
