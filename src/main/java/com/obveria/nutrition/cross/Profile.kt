/*
 * Holds one user's profile as an immutable data class whose properties Gson maps to and from the
 * JSON keys named in each @SerializedName annotation, so a Kotlin property name can differ from
 * its key. As a data class it gets equals, hashCode, toString and copy from its constructor
 * properties, and changes are made by copying.
 */
package com.obveria.nutrition.cross

import com.google.gson.annotations.SerializedName

/**
 * Only email, gender and birthdate have no default and are non-null, so Kotlin callers must always
 * pass them and may omit every other property. Height, weight, goalPace and difficultyExercises
 * default to 0 rather than null, so a value left unset reads the same as an explicit zero.
 */
data class Profile (
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("nombre")
    val name: String? = null,
    @SerializedName("apellidos")
    val lastName: String? = null,
    @SerializedName("foto")
    val photo: String? = null,
    @SerializedName("altura")
    val height: Float = 0f,
    @SerializedName("peso")
    val weight: Float = 0f,
    @SerializedName("email")
    val email: String,
    @SerializedName("telefono")
    val phone: String? = null,
    @SerializedName("codigo_postal")
    val postalCode: String? = null,
    @SerializedName("sexo")
    val gender: String,
    @SerializedName("fecha_nacimiento")
    val birthdate: String,
    @SerializedName("lugar_entrenamiento")
    val workoutPlace: Int? = null,
    @SerializedName("experiencia")
    val experience: Int? = null,
    @SerializedName("nivel")
    val level: Int? = null,
    @SerializedName("mensajeria")
    val messenger: Boolean? = null,
    @SerializedName("fc_reposo")
    val fcRepose: Int? = null,
    @SerializedName("duracion_sesion")
    val workoutTime: Int? = null,
    @SerializedName("objetivo")
    val goal: Int? = null,
    @SerializedName("external_id")
    val externalId: String? = null,
    @SerializedName("chat")
    val chat: String? = null,
    @SerializedName("wefitter")
    val wefitter: String? = null,
    @SerializedName("pathologies")
    val pathologies: String? = null,
    @SerializedName("matherials")
    val materials: String? = null,
    @SerializedName("NumeroSS")
    val numberSS: String? = null,
    @SerializedName("personalizado")
    val customer: Boolean? = null,
    @SerializedName("sistema_unidades")
    val unitSystem: Int? = null,
    @SerializedName("dias")
    val days: String? = null,
    @SerializedName("lopd")
    val lopd: Int? = null,
    @SerializedName("goalDay")
    val goalDay: String? = null,
    @SerializedName("goalPace")
    val goalPace: Int = 0,
    @SerializedName("codigo_acceso")
    val accessCode: String? = null,
    @SerializedName("registrationDate")
    val registrationDate: String? = null,
    @SerializedName("dificultad_ejercicios")
    val difficultyExercises: Int = 0,
    @SerializedName("memberCode")
    val memberCode: String? = null,
    @SerializedName("pinCode")
    val pinCode: String? = null
)
