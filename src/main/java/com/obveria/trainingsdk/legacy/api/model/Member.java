/*
 * Holds member details that Gson decodes from snake_case keys into camelCase fields. The plain
 * getters and setters neither check nor convert values. Absent keys leave ints at 0, booleans at
 * false and strings at null. Unlike several sibling models, the class does not implement
 * Serializable, so it can't go through Java serialization as is.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class Member {

    @SerializedName("id")
    private int id;
    /**
     * package is a reserved word in Java, so the field takes another name while the annotation
     * keeps the JSON key.
     */
    @SerializedName("package")
    private String idPackage;
    @SerializedName("name")
    private String name;
    /**
     * Kept as a string, so a value sent as a JSON string keeps its exact text, leading zeros
     * included.
     */
    @SerializedName("member_number")
    private String memberNumber;
    @SerializedName("club_name")
    private String clubName;
    @SerializedName("club_id")
    private int clubId;
    /**
     * An int, not a boolean, so the payload must send a number here; Gson rejects true or false
     * for this field with an exception.
     */
    @SerializedName("club_fav")
    private int clubFavorite;
    @SerializedName("clinic_id")
    private int clinicId;
    @SerializedName("membership")
    private String membership;
    @SerializedName("iberian_passport")
    private boolean iberianPassport;
    @SerializedName("pin")
    private String pin;
    /**
     * The access values are ints, so any number the payload sends is kept as is rather than
     * reduced to yes or no.
     */
    @SerializedName("classes_access")
    private int classesAccess;
    @SerializedName("nutrition_access")
    private int  nutritionAccess;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdPackage() {
        return idPackage;
    }

    public void setIdPackage(String idPackage) {
        this.idPackage = idPackage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getClubFavorite() {
        return clubFavorite;
    }

    public void setClubFavorite(int clubFavorite) {
        this.clubFavorite = clubFavorite;
    }

    public int getClinicId() {
        return clinicId;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public boolean isIberianPassport() {
        return iberianPassport;
    }

    public void setIberianPassport(boolean iberianPassport) {
        this.iberianPassport = iberianPassport;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getClassesAccess() {
        return classesAccess;
    }

    public void setClassesAccess(int classesAccess) {
        this.classesAccess = classesAccess;
    }

    public int getNutritionAccess() {
        return nutritionAccess;
    }

    public void setNutritionAccess(int nutritionAccess) {
        this.nutritionAccess = nutritionAccess;
    }
}
