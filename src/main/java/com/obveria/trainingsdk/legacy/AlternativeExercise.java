/*
 * Gson model of an alternative exercise that is also Serializable: the JSON keys name, img and
 * video fill nombre, imagen and a nested VideoExercise, and each field has a setter but no getter
 * here.
 */
package com.obveria.trainingsdk.legacy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlternativeExercise implements Serializable {

    @SerializedName("name")
    private String nombre;

    @SerializedName("img")
    private String imagen;

    @SerializedName("video")
    private VideoExercise video;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public void setVideo(VideoExercise video) {
        this.video = video;
    }
}
