/*
 * Holds a birth date object read by Gson and turns its date string into day-month-year text. It
 * returns null when the string cannot be parsed.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class BirthDateDto(

    @SerializedName("date")
    val date: String,

    @SerializedName("timezone_type")
    val timezoneType: Int,

    @SerializedName("timezone")
    val timezone: String
) {

    fun toDomain(): String? {
        return try {
            val sdfIn = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
            val sdfOut = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // Only date is read, so timezone and timezoneType have no effect. Parsing and
            // formatting both use the default zone.
            sdfOut.format(sdfIn.parse(date)!!)
        } catch (e: Exception) {
            null
        }
    }

}
