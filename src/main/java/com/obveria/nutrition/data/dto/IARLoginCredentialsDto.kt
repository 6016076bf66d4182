package com.obveria.nutrition.data.dto

import com.google.gson.annotations.SerializedName

// DTO para login
data class IARLoginCredentialsDto(
    @SerializedName("ClientAlias") val clientAlias: String,
    @SerializedName("Password") val clientName: String  // Nota: se serializa como "Password" pero almacena clientName
)
