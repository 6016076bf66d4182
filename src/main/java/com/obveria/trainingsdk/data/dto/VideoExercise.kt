package com.obveria.trainingsdk.data.dto

import java.io.Serializable

/**
 * Modelo de Video Ejercicio
 */
data class VideoExercise(
    val provider: String,
    val url: String
) : Serializable
