package com.obveria.lonvital.data.dto

import com.google.gson.annotations.SerializedName
import com.obveria.lonvital.data.model.ModuleConfiguration

data class ConfigurationGetModulesResponseDto(
    @SerializedName("moduleId")
    val id: Int,
    @SerializedName("moduleType")
    val moduleType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hasAccess")
    val hasAccess: Boolean?,
    @SerializedName("showInHome")
    val showInHome: Boolean?,
    @SerializedName("showInMenu")
    val showInMenu: Boolean?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("iconBurger")
    val iconBurger: String?,
    @SerializedName("iconBottom")
    val iconBottom: String?,
    @SerializedName("orderBottom")
    val orderBottom: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("noAccessMessage")
    val noAccessMessage: String?,
    @SerializedName("row")
    val row: Int,
    @SerializedName("cell")
    val cell: Int,
    @SerializedName("moduleOptions")
    val moduleOptions: ConfigurationGetModulesOptionsDto?,
    @SerializedName("submodules")
    val submodules: List<ConfigurationGetModulesResponseDto>?
){
    /**
     * Recursion stops at entries whose submodules list is null or empty. A null list stays null
     * rather than becoming empty, so callers can tell an absent list from an empty one.
     * moduleOptions becomes null both when it is absent and when its id or password is missing.
     */
    fun toDomain(): ModuleConfiguration =
        ModuleConfiguration(
            id = id,
            moduleType = moduleType,
            name = name,
            hasAccess = hasAccess,
            showInHome = showInHome,
            showInMenu = showInMenu,
            image = image,
            iconBurger = iconBurger,
            iconBottom = iconBottom,
            orderBottom = orderBottom,
            description = description,
            noAccessMessage = noAccessMessage,
            row = row,
            cell = cell,
            moduleOptions = moduleOptions?.toDomain(),
            submodules = submodules?.map { it.toDomain() }
        )
}
