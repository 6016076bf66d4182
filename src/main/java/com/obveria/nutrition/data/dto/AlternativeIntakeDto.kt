/*
 * Gson-mapped body naming a user, a day number, an intake id and a dish order id, plus a language
 * string, each under a capitalized JSON key.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

data class AlternativeIntakeDto(
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("DayNum")
    val dayNum: Int,
    @SerializedName("IntakeId")
    val intakeId: Long,
    @SerializedName("DishOrderId")
    val dishOrderId: Long,
    @SerializedName("Language")
    val language: String
)
