/*
 * Gson model of one instruction line: name, text, icon, icon code, value and units, each held as a
 * String. The JSON keys name, value and units map onto the fields nombre, valor and unidades,
 * while icono and iconUnicode keep their own names as keys.
 */
package com.obveria.trainingsdk.legacy;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Instructions implements Serializable {

    @SerializedName("name")
    private String nombre;

    private String texto;

    @SerializedName("icono")
    private String icono;

    @SerializedName("iconUnicode")
    private String iconUnicode;

    @SerializedName("value")
    private String valor;

    @SerializedName("units")
    private String unidades;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public void setIcono(String icono) {
        this.icono = icono;
    }

    public String getIconUnicode() {
        return iconUnicode;
    }

    public void setIconUnicode(String iconUnicode) {
        this.iconUnicode = iconUnicode;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getUnidades() {
        return unidades;
    }

    public void setUnidades(String unidades) {
        this.unidades = unidades;
    }
}
