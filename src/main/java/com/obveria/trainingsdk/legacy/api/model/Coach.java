/*
 * Carries one coach's profile as Gson maps it from JSON, with getters and setters that only read
 * or replace each field.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class Coach
{
    @SerializedName("id")
    private long id;
    /**
     * The JSON key name fills mNombre and lastName fills mApellidos. Because the keys come from
     * the annotations, renaming a Java field leaves parsing unchanged, while editing an annotation
     * changes which key is read.
     */
    @SerializedName("name")
    private String mNombre;
    @SerializedName("lastName")
    private String mApellidos;
    @SerializedName("email")
    private String mEmail;
    /**
     * Stays 0 when the JSON has no rating, which cannot be told apart from a real rating of 0.
     */
    @SerializedName("rating")
    private int mRating;
    @SerializedName("picture")
    private String mPicture;
    /**
     * Read from the key telefono, unlike the English keys of the other fields.
     */
    @SerializedName("telefono")
    private String mTfno;


    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getNombre()
    {
        return mNombre;
    }

    public void setNombre(String mNombre)
    {
        this.mNombre = mNombre;
    }

    public String getApellidos()
    {
        return mApellidos;
    }

    public void setApellidos(String mApellidos)
    {
        this.mApellidos = mApellidos;
    }

    public String getEmail()
    {
        return mEmail;
    }

    public void setEmail(String mEmail)
    {
        this.mEmail = mEmail;
    }

    public int getRating()
    {
        return mRating;
    }

    public void setRating(int mRating)
    {
        this.mRating = mRating;
    }

    public String getPicture()
    {
        return mPicture;
    }

    public void setPicture(String mPicture)
    {
        this.mPicture = mPicture;
    }

    public String getTfno()
    {
        return mTfno;
    }

    public void setTfno(String mTfno)
    {
        this.mTfno = mTfno;
    }
}
