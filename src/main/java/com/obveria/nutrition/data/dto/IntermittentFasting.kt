/*
 * Gson-mapped fasting option that pairs a numeric id with its name.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class IntermittentFasting(
    @SerializedName("IntermittentFastingId") val id: Long,
    @SerializedName("IntermittentFastingName") val name: String
)
