/*
 * Gson maps a JSON training response onto an id, a name, a summary and an optional exercise list.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.trainingsdk.domain.model.Exercise
import com.obveria.trainingsdk.domain.model.Summary
import java.io.Serializable

/**
 * Java serialization of an instance also needs Summary and every Exercise to implement
 * Serializable.
 */
data class VirtualPtResponse(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String,
    @SerializedName("summary") val summary: Summary,
    @SerializedName("exercises") val exercises: List<Exercise>? = null,
) : Serializable
