/*
 * Models one exercise of a training plan as Gson parses it, including nested alternatives,
 * instructions, a video and a circuit of further Exercise objects. Every member is a plain field
 * with a getter and setter, so the class holds no logic or checks of its own. Numbers absent from
 * the JSON stay 0, booleans stay false, and the lists and the video stay null, so consumers need
 * null checks before walking any nested collection.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;
import com.obveria.trainingsdk.legacy.AlternativeExercise;
import com.obveria.trainingsdk.legacy.Instructions;
import com.obveria.trainingsdk.legacy.VideoExercise;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so an exercise can be passed as a whole. Java serialization then also
 * walks the alternatives, instructions, video and nested circuit, and their classes must be
 * serializable as well.
 */
public class Exercise implements Serializable
{
    /**
     * Filled from the JSON key exerciseId; detailId is read from a separate key and holds its own
     * value.
     */
    @SerializedName("exerciseId")
    private int id;
    @SerializedName("name")
    private String nombre;
    @SerializedName("superSeries")
    private int superSeries;
    @SerializedName("image")
    private String imagen;
    /**
     * Kept as the raw string from remainingDuration, unlike the numeric rest and duration fields;
     * no parsing or unit conversion happens here.
     */
    @SerializedName("remainingDuration")
    private String tiempoRestante;
    @SerializedName("alternatives")
    private List<AlternativeExercise> ejerciciosAlternativos;
    /**
     * A self-referencing list: each element is a full Exercise that may hold its own circuit, so
     * code that walks it recursively goes as deep as the JSON nests.
     */
    @SerializedName("circuit")
    private List<Exercise> circuito;
    @SerializedName("instructions")
    private List<Instructions> intruciones;
    @SerializedName("video")
    private VideoExercise video;
    @SerializedName("series")
    private int series;
    @SerializedName("detailId")
    private int detailId;
    @SerializedName("timer")
    private boolean timer;
    @SerializedName("set")
    private int set;
    /**
     * rest and duration are long while series, set and superSeries are int; this class fixes no
     * units for any of them.
     */
    @SerializedName("rest")
    private long rest;
    @SerializedName("duration")
    private long duration;
    @SerializedName("custom")
    private boolean custom;


    public boolean isCustom()
    {
        return custom;
    }

    public void setCustom(boolean custom)
    {
        this.custom = custom;
    }

    public int getSeries()
    {
        return series;
    }

    public void setSeries(int series)
    {
        this.series = series;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getNombre()
    {
        return nombre;
    }

    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    public int getSuperSeries()
    {
        return superSeries;
    }

    public void setSuperSeries(int superSeries)
    {
        this.superSeries = superSeries;
    }

    public String getImagen()
    {
        return imagen;
    }

    public void setImagen(String imagen)
    {
        this.imagen = imagen;
    }


    public String getTiempoRestante()
    {
        return tiempoRestante;
    }

    public void setTiempoRestante(String tiempoRestante)
    {
        this.tiempoRestante = tiempoRestante;
    }

    public List<AlternativeExercise> getEjerciciosAlternativos()
    {
        return ejerciciosAlternativos;
    }

    public void setEjerciciosAlternativos(List<AlternativeExercise> ejerciciosAlternativos)
    {
        this.ejerciciosAlternativos = ejerciciosAlternativos;
    }

    public List<Exercise> getCircuito()
    {
        return circuito;
    }

    public void setCircuito(List<Exercise> circuito)
    {
        this.circuito = circuito;
    }

    public List<Instructions> getIntruciones()
    {
        return intruciones;
    }

    public void setIntruciones(List<Instructions> intruciones)
    {
        this.intruciones = intruciones;
    }

    public VideoExercise getVideo()
    {
        return video;
    }

    public void setVideo(VideoExercise video)
    {
        this.video = video;
    }

    public int getDetailId()
    {
        return detailId;
    }

    public void setDetailId(int detailId)
    {
        this.detailId = detailId;
    }

    public boolean isTimer()
    {
        return timer;
    }

    public void setTimer(boolean timer)
    {
        this.timer = timer;
    }

    public int getSet()
    {
        return set;
    }

    public void setSet(int set)
    {
        this.set = set;
    }

    public long getRest()
    {
        return rest;
    }

    public void setRest(long rest)
    {
        this.rest = rest;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }
}
