/*
 * Holds a training class as received and copies its id, name, slug and image unchanged into the
 * TrainingClass domain model.
 */
package com.obveria.trainingsdk.data.dto

import com.obveria.trainingsdk.domain.model.TrainingClass

data class TrainingClassDto(
    val id: Long,
    val name: String,
    val slug: String,
    val image: String
) {
    fun toDomain() = TrainingClass(
        id = id,
        name = name,
        slug = slug,
        image = image
    )
}
