/*
 * Gson-mapped id and name pair; implementing java.io.Serializable lets Java object serialization
 * write and read instances.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DesiredBalanceOpt(
    @SerializedName("DesiredBalanceId")
    val id: Long,
    @SerializedName("DesiredBalanceName")
    val name: String,
) : Serializable
