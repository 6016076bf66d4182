/*
 * Carries one excluded-aliment option from JSON, where Gson fills alimentIds from the AlimentIds
 * array.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class ExcludedAlimentOpt(
    @SerializedName("ExcludedAlimentId") val id: Long,
    @SerializedName("ExcludedAlimentName") val name: String,
    @SerializedName("AlimentIds") val alimentIds: List<Long>
)
