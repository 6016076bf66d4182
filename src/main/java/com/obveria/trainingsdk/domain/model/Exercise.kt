/*
 * Describes one exercise entry, whose circuit and exercises lists can nest further Exercise values
 * so that a group holds its members. Every field has a default, so Exercise() builds an empty
 * entry.
 */
package com.obveria.trainingsdk.domain.model

import com.obveria.trainingsdk.data.dto.AlternativeExercise
import com.obveria.trainingsdk.data.dto.Instruction
import com.obveria.trainingsdk.data.dto.VideoExercise
import java.io.Serializable

/**
 * Durations are kept as text. Serializing an instance also writes video, alternatives,
 * instructions and the nested exercises, so those values must be serializable at runtime.
 */
data class Exercise(
    val id: Long = 0,
    val exerciseId: Long = 0,
    val detailId: Long = 0,
    val name: String = "",
    val superSeries: Int = 0,
    val image: String = "",
    val video: VideoExercise? = null,
    val duration: String = "",
    val remainingDuration: String = "",
    val alternatives: List<AlternativeExercise> = emptyList(),
    val circuit: List<Exercise?> = emptyList(),
    val exercises: List<Exercise?> = emptyList(),
    val instructions: List<Instruction> = emptyList(),
    val series: Int = 0
) : Serializable
