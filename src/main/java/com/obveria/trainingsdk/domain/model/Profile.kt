/*
 * Holds a member's profile data; every field defaults to zero or an empty string.
 */
package com.obveria.trainingsdk.domain.model

data class Profile(
    val memberId: Long=0L,
    val gender: String="",
    val dob: String = "",
    val height: Int=0,
     val weight:Int=0,
    val activityLevel: String="",
    val basalMetabolism: Int =0
)
