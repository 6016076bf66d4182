package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.domain.model.VideoClass

data class VideoClassDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("calorias")
    val calories: Int
) {
    /**
     * Copies every field one to one. The JSON key and the domain parameter are both calorias,
     * while this DTO names the field calories.
     */
    fun toDomain(): VideoClass = VideoClass(
        id = id,
        name = name,
        description = description,
        url = url,
        duration = duration,
        calorias = calories
    )
}
