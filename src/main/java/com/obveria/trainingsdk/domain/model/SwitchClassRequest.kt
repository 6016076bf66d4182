/*
 * Request body naming a weekday and class; Gson writes clazz as "class".
 */
package com.obveria.trainingsdk.domain.model

import com.google.gson.annotations.SerializedName

data class SwitchClassRequest(
    val weekday: Int,
    @SerializedName("class") val clazz: Int,
    val type: String = "class"
)
