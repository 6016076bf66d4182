/*
 * Holds one preference option, which Gson fills from the Preference* and AlimentIds keys, and
 * Serializable lets it pass through Java object serialization.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PreferenceOpt(
    @SerializedName("PreferenceId")
    val id: Long,
    @SerializedName("PreferenceName")
    val name: String,
    @SerializedName("PreferenceType")
    val type: String,
    @SerializedName("AlimentIds")
    val alimentIds: List<Long>
) : Serializable
