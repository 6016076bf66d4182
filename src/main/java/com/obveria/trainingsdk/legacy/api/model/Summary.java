/*
 * Binds a summary JSON object to three fields whose Java names differ from the keys shown in the
 * annotations.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "summary": {
 * "exercises": 57,
 * "duration": "00:27:13",
 * "stretch": 6
 * }
 */
public class Summary implements Serializable {

    @SerializedName("exercises")
    private int ejercicios;

    /**
     * Kept as the raw string Gson reads, so any parsing into a time value is left to the caller; a
     * missing key gives null.
     */
    @SerializedName("duration")
    private String duracion;

    @SerializedName("stretch")
    private int estiramientos;

    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public int getEjercicios() {
        return ejercicios;
    }

    public void setEjercicios(int ejercicios) {
        this.ejercicios = ejercicios;
    }

    public int getEstiramientos() {
        return estiramientos;
    }

    public void setEstiramientos(int estiramientos) {
        this.estiramientos = estiramientos;
    }
}
