/*
 * Plain user profile record in which only the id is fixed after construction.
 */
package com.obveria.lonvital.data.model

data class User(
    val id: Int?,
    var name: String?,
    var lastName: String?,
    var gender: Int?,
    var dob: String?,
    var height: Int?,
    var weight: Double?,
    var activityLevel: Int?
)
