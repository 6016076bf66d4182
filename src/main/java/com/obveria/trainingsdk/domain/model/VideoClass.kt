/*
 * Immutable record of one video class: id, name, description, url, duration, calorias.
 */
package com.obveria.trainingsdk.domain.model

data class VideoClass(
    val id: String,
    val name: String,
    val description: String,
    val url: String,
    val duration: Int,
    val calorias : Int
)
