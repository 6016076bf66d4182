/*
 * Defines the closed set of supported languages as singleton subtypes. Each one maps, through
 * exhaustive when expressions, to a Locale and to a string code.
 */
package com.obveria.trainingsdk.data

import java.io.Serializable
import java.util.Locale

sealed class TrainingSDKLanguage : Serializable {
    val locale: Locale
        get() = when (this) {
            is English -> Locale("en")
            is EnglishUS -> Locale("en", "us")
            is Spanish -> Locale("es")
            is Deutsch -> Locale("de")
            is French -> Locale("fr")
            is Euskera -> Locale("eu")
        }

    /**
     * Only EnglishUS carries a region, so its code is "en_US". A new subtype stops both when
     * expressions from compiling until it is handled.
     */
    val languageCode: String
        get() = when (this) {
            is English -> "en"
            is EnglishUS -> "en_US"
            is Spanish -> "es"
            is Deutsch -> "de"
            is French -> "fr"
            is Euskera -> "eu"
        }

    object English : TrainingSDKLanguage()
    object EnglishUS : TrainingSDKLanguage()
    object Spanish : TrainingSDKLanguage()
    object Deutsch : TrainingSDKLanguage()
    object French : TrainingSDKLanguage()
    object Euskera : TrainingSDKLanguage()
}
