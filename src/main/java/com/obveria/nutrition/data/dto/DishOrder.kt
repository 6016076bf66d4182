/*
 * Carries one dish order option that Gson fills from the DishOrderId, DishOrderName and Enabled
 * keys.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class DishOrder(
    @SerializedName("DishOrderId") val id: Long,
    @SerializedName("DishOrderName") val name: String,
    @SerializedName("Enabled") val enabled: Boolean
)
