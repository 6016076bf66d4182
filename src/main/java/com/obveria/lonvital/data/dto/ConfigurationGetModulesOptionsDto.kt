/*
 * Turns the Gson-read app_id and password pair into ModuleConfigurationOptions. The result is null
 * unless both fields are non-null.
 */
package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.lonvital.data.model.ModuleConfigurationOptions

data class ConfigurationGetModulesOptionsDto(
    @SerializedName("app_id")
    val id: String?,
    @SerializedName("password")
    val password: String?
){
    fun toDomain(): ModuleConfigurationOptions?{
        // If either value is missing, the whole options object is dropped. The module mapper then
        // stores moduleOptions as null.
        return if (id != null && password != null){
            ModuleConfigurationOptions(
                id = id,
                password = password
            )
        }else{
            null
        }
    }
}
