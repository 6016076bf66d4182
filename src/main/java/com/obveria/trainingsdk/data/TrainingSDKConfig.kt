package com.obveria.trainingsdk.data

import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/**
 * Configuration for the training SDK
 *
 * @param memberId Required: the id of the User in the parent application
 * @param appSecret Required: the application secret
 * @param appUser Required: the application user
 * @param headerLogoId Optional: the drawable resource id for the logo to show in the header of the application
 * @param profile Optional: the profile configuration for the user
 * @param sectionToBeLaunched Required: the section to be launched when the training SDK is started
 * @param language Required: Language configuration for the application
 * @param showToolbarTitles Optional: Show or hide toolbar titles for the SDK (by default true)
 * @param lengthUnit Optional: The length unit to use for the user. Possible values Km and Miles (by default Km)
 * @param baseUrl Optional: The base url to use for the API calls
 * @param trainingClassesEnabled Optional: Enable the training classes into the SDK (by default true)
 * @param showMedicalInformationLabel Optional: Enable the medical information label (by default true)
 * @param rightThirdIcon Optional: The third icon to be displayed on the right side of the top bar
 * @param rightThirdIconAction Optional: Lambda that will be executed when the right icon in the top bar is clicked (by default it does nothing)
 */
data class TrainingSDKConfig(
    val memberId: String,
    val appUser: String,
    val appSecret: String,
    val headerLogoId: Int? = null,
    val profile: TrainingSDKProfileConfig? = null,
    val sectionToBeLaunched: Section,
    val language: TrainingSDKLanguage,
    val showToolbarTitles: Boolean = true,
    val lengthUnit: TrainingSDKLengthUnit = TrainingSDKLengthUnit.Km,
    val baseUrl: String = "https://sdk.fitness-service.example/",
    val trainingClassesEnabled: Boolean = true,
    val showMedicalInformationLabel: Boolean = true,
    val rightThirdIcon: Int? = null,
    val rightThirdIconAction: (AppCompatActivity) -> Unit = { _ -> }
) : Serializable
