/*
 * Pairs one intake value with a list of dish ids, which Gson reads from the Intake and Dishes
 * keys, and is Serializable.
 */
package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SelectedIntake(
    @SerializedName("Intake")
    val intake: Long,
    @SerializedName("Dishes")
    val Dishes: List<Long>
) : Serializable
