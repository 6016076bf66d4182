/*
 * Carries a named intake distribution that Gson reads from JSON, parsing the IPDistribution array
 * into IPDistributionItem entries.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class DistributionByIntake(
    @SerializedName("DistributionByIntakeId") val id: Long,
    @SerializedName("DistributionByIntakeName") val name: String,
    @SerializedName("IPDistribution") val ipDistribution: List<IPDistributionItem>
)
