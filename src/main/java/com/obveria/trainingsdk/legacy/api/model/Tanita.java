/*
 * Holds one measurement entry read by Gson from Spanish-keyed JSON into English-named fields, with
 * the date and comments as strings and every measurement as a boxed Float. The sample list below
 * the class shows the input shape these annotations match.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class Tanita {
    /**
     * The sample input carries a JSON number here; Gson's string reading returns the number's
     * literal text, so callers get digits, not a formatted date.
     */
    @SerializedName("dia")
    private String date;

    /**
     * Declared as Float rather than float, so a key missing from one entry reads as null instead
     * of 0. Unboxing any getter result into a float without a check throws NullPointerException.
     */
    @SerializedName("peso")
    private Float weight;

    @SerializedName("grasaCorporal")
    private Float bodyFat;

    @SerializedName("aguaCorporal")
    private Float bodyWater;

    @SerializedName("masaMuscular")
    private Float muscleMass;

    @SerializedName("edadMetabolica")
    private Float metabolicAge;

    @SerializedName("metabolismoBasal")
    private Float basalMetabolism;

    @SerializedName("pesoOseo")
    private Float boneMass;

    @SerializedName("grasaVisceral")
    private Float visceralFat;

    /**
     * Unlike the other measurements, this field keeps the JSON key as its name, and its getter is
     * getImc.
     */
    @SerializedName("imc")
    private Float imc;

    /**
     * Free text from the same entry; null when absent.
     */
    @SerializedName("comentarios")
    private String comentarios;

    /**
     * Returns the stored string unchanged; no date parsing happens in this class.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Float getWeight() {
        return weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(Float bodyFat) {
        this.bodyFat = bodyFat;
    }

    public Float getBodyWater() {
        return bodyWater;
    }

    public void setBodyWater(Float bodyWater) {
        this.bodyWater = bodyWater;
    }

    public Float getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(Float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public Float getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(Float metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    public Float getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(Float basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public Float getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(Float boneMass) {
        this.boneMass = boneMass;
    }

    public Float getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(Float visceralFat) {
        this.visceralFat = visceralFat;
    }

    public Float getImc() {
        return imc;
    }

    public void setImc(Float imc) {
        this.imc = imc;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }
}

/**
 * “mediciones”: [
 * {
 * “dia”: 1613470516556, “peso”: 78.3, “comentarios”: “Observaciones del usuario”, “grasaCorporal”: 34, “aguaCorporal”: 31.6,
 * “grasaVisceral”: 6,“masaMuscular”: 26.6, “edadMetabolica”: 41, “metabolismoBasal”: 1311.5, “pesoOseo”: 2.99, “imc”: 24.3 },
 * {
 * “dia”: 1613470489718, “peso”: 79.5, “comentarios”: “Observaciones del usuario”, “grasaCorporal”: 35, “aguaCorporal”: 32.7,
 * “grasaVisceral”: 5,“masaMuscular”: 25.9, “edadMetabolica”: 45, “metabolismoBasal”: 1285.4, “pesoOseo”: 3.02, “imc”: 27.3 }
 * ]
 */
