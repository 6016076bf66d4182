/*
 * Gson-mapped pair of a country id and a name, read from CountryId and CountryName.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class CountryOpt(
    @SerializedName("CountryId")
    val countryId: Long,
    @SerializedName("CountryName")
    val countryName: String
)
