/*
 * Holds one booking as Gson reads it from JSON with capitalized Spanish keys, each key mapped to a
 * field by its SerializedName annotation. BookingResponse carries a list of these. The getters and
 * setters only read and write the fields and do no checks.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches keys case-sensitively and fills fields directly, so the annotation strings decide
 * what is read, not the Java names or accessors. A key missing from the JSON leaves an int at 0
 * and a String at null.
 */
public class ActivityBooking {
    @SerializedName("Id")
    private int id;
    @SerializedName("IdActividad")
    private int activityId;
    /**
     * Start and end times stay as the raw strings from the server; nothing here parses or
     * validates them.
     */
    @SerializedName("FechaHoraInicio")
    private String startDate;
    @SerializedName("FechaHoraFin")
    private String endDate;
    @SerializedName("IdTitular")
    private int titularId;
    /**
     * Status is a raw int code, and this class gives it no meaning.
     */
    @SerializedName("Estado")
    private int status;
    @SerializedName("IdElemento")
    private int elementId;
    /**
     * The field name starts with a capital letter, so the setter can assign it without "this."
     * because its parameter idCentro differs by case.
     */
    @SerializedName("IdCentro")
    private int IdCentro;
    @SerializedName("Club")
    private String club;
    @SerializedName("Plazas")
    private int plazas;
    /**
     * Kept apart from plazas; nothing here ties the two values together or checks one against the
     * other.
     */
    @SerializedName("PlazasDisponibles")
    private int plazasDisponibles;
    @SerializedName("Importe")
    private int importe;
    @SerializedName("NombreActividad")
    private String nameActivity;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTitularId() {
        return titularId;
    }

    public void setTitularId(int titularId) {
        this.titularId = titularId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getElementId() {
        return elementId;
    }

    public void setElementId(int elementId) {
        this.elementId = elementId;
    }

    public int getIdCentro() {
        return IdCentro;
    }

    public void setIdCentro(int idCentro) {
        IdCentro = idCentro;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public int getPlazas() {
        return plazas;
    }

    public void setPlazas(int plazas) {
        this.plazas = plazas;
    }

    public int getPlazasDisponibles() {
        return plazasDisponibles;
    }

    public void setPlazasDisponibles(int plazasDisponibles) {
        this.plazasDisponibles = plazasDisponibles;
    }

    public int getImporte() {
        return importe;
    }

    public void setImporte(int importe) {
        this.importe = importe;
    }

    public String getNameActivity() {
        return nameActivity;
    }

    public void setNameActivity(String nameActivity) {
        this.nameActivity = nameActivity;
    }
}
