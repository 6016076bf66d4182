/*
 * Holds one wearable integration as Gson reads it from JSON.
 */
package com.obveria.trainingsdk.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key img fills image, and displayName is the only field that can change after parsing.
 */
data class Wearable(
    @SerializedName("display_name") var displayName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("connected") val connected: Boolean = false,
    @SerializedName("connection_slug") val connectionSlug: String? = null,
    @SerializedName("img") val image: String? = null,
)
