/*
 * Java-serializable record of an alternative exercise's name, image string and video.
 */
package com.obveria.trainingsdk.data.dto

import java.io.Serializable

data class AlternativeExercise (
    val name: String,
    val img: String,
    val video: VideoExercise
) : Serializable
