/*
 * Holds process-wide nutrition settings in a singleton and keeps the UI language, the API language
 * code and the nutrition country ids in step. autoLanguage reads the device locale, maps it to a
 * Language and passes it to changeLanguage. changeLanguage sets the country ids through
 * setNutritionCountryId, sets api_language and saves the choice in LastConfigResources. When the
 * chosen language differs from the saved one, it sends the current profile to NutritionApi.initSdk
 * with the new country ids. Settings holds display toggles and default selections, and
 * LastConfigResources wraps a shared-preferences file whose setters write synchronously.
 */
package com.obveria.nutrition.config

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.core.app.LocaleManagerCompat
import androidx.core.content.ContextCompat
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.toProfileToSend
import java.util.Locale

object NutritionConfig {
    var hasAccessToViewWeekly = false
    var defaultUserToCreate: NutritionProfileToSend? = null

    /**
     * Locale code sent to the API; it starts as the English code and each changeLanguage call
     * rewrites it.
     */
    internal var api_language:String          = "en_EN"

    var BASE_URL                 : String  = "https://core-dev.example/"
    var PREMIUM_WARNING_URL      : String  = "https://gym.example/customer-profile/user-details"
    /**
     * Properties used to access the api
     */
    var sdkUser                  : String          = "demo_user"
    var sdkPassword              : String          = "YOUR_SDK_PASSWORD"

    var showProfilePage :Boolean = true

    /**
     * Defined diet Algorithm to show in the whole app
     */
    var dietAlgorithm: Int            = 2
    var dietId                   : Int             = 8

    /**
     * The default of 4 is the id that changeLanguage gives English, so it matches the English
     * default of api_language.
     */
    internal var countriesIds: List<Long> = listOf(4) // Nutrition country ids
    /**
     * Picks a Language from the device locale and applies it. The first system locale is used; if
     * reading it throws, including when the list has no first entry and the non-null assertion
     * fails, the JVM default locale is used instead.
     */
    fun autoLanguage(context : Context){
        val locale = try{
            LocaleManagerCompat.getSystemLocales(context)[0]!!
        }catch (e : Throwable){
            Locale.getDefault()
        }
        // The locale is set as the application locale through LocaleManager only on API 33 and
        // above; any failure there is ignored, so language selection still goes on.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            try {
                val mLocaleMgr = ContextCompat.getSystemService(context, LocaleManager::class.java)
                if (android.os.Build.VERSION.SDK_INT >= 33 && mLocaleMgr != null) {
                    val language_manager = LocaleList(locale)
                    mLocaleMgr.applicationLocales = language_manager
                }
            }catch (e : Throwable){}
        }
        // Checks run in order, so an English locale with country US matches EEUU before the plain
        // English case: en-US gives EEUU and en-GB gives English. Any language not listed falls
        // back to Spanish.
        val languageResource = when {
            (locale.language.contains("it",true) ) -> NutritionConfig.Italian
            (locale.language.contains("de",true) ) -> NutritionConfig.German
            (locale.language.contains("ca",true) ) -> Catalan
            (locale.language.contains("en",true) && locale.country.contains("US",true) ) -> EEUU
            (locale.language.contains("en",true) ) -> NutritionConfig.English
            (locale.language.contains("eu",true) ) -> NutritionConfig.Euskera
            (locale.language.contains("fr",true) ) -> NutritionConfig.French
            (locale.language.contains("pt",true) ) -> NutritionConfig.Portuguese
            else -> NutritionConfig.Spanish
        }

        changeLanguage(context,languageResource)
    }

    /**
     * Applies a language by setting the country ids, the API code and the saved language, then
     * refreshes the SDK user if the language changed.
     */
    fun changeLanguage(context : Context,language : Language){
        // This must be read before the new language is saved below. On first run the saved value
        // reads as English, so choosing English then causes no reset.
        val resetNutritionUser = language != LastConfigResources(context).languague
        val locale = Locale(language.language)
        // Each language maps to a single country id, for example EEUU to 14 and Catalan to 12. The
        // call also updates countriesIds, which the reset step below reads.
        if(language == NutritionConfig.Spanish) {
            setNutritionCountryId(context,listOf(1))
        }
        else if(language == NutritionConfig.Colombian){
            setNutritionCountryId(context,listOf(3))
        }
        else if(language == NutritionConfig.Portuguese){
            setNutritionCountryId(context,listOf(2))
        }
        else if(language == NutritionConfig.EEUU){
            setNutritionCountryId(context,listOf(14))
        }
        else if(language == NutritionConfig.English){
            setNutritionCountryId(context,listOf(4))
        }
        else if(language == NutritionConfig.Catalan){
            setNutritionCountryId(context,listOf(12))
        }
        else if(language == NutritionConfig.Euskera){
            setNutritionCountryId(context,listOf(13))
        }
        else if(language == NutritionConfig.German){
            setNutritionCountryId(context,listOf(10))
        }
        else if(language == NutritionConfig.Italian){
            setNutritionCountryId(context,listOf(11))
        }
        else if(language == NutritionConfig.French){
            setNutritionCountryId(context,listOf(5))
        }

        // The when below runs after this call, so api_language ends up taken from the chosen
        // language rather than from the default locale.
        setApiLanguage()
        // The when covers every case of the sealed Language type, so a new language needs a branch
        // here; Colombian shares the Spanish code es_ES.
        api_language = when (language) {
            NutritionConfig.Spanish, NutritionConfig.Colombian -> "es_ES"
            NutritionConfig.Portuguese -> "pt_PT"
            NutritionConfig.Catalan -> "ca_ES"
            NutritionConfig.Euskera -> "eu_ES"
            NutritionConfig.EEUU -> "en_US"
            NutritionConfig.German -> "de_DE"
            NutritionConfig.Italian -> "it_IT"
            NutritionConfig.English -> "en_EN"
            NutritionConfig.French -> "fr_FR"
        }
        // Saving here is what makes the next call with the same language skip the reset.
        LastConfigResources(context).languague = language

        // If there is no current profile, the safe calls give null and initSdk is not called.
        if(resetNutritionUser) {
            CurrentNutritionProfile.getInstance(context).currentNutritionProfile?.copy(
                countryIds = countriesIds
            )?.toProfileToSend()?.let {
                NutritionApi.initSdk(
                    context,
                    it,
                    NutritionConfigChangeLanguageClosure1x1(context, it)
                )
            }
        }


    }
   /**
    * Derives api_language from the JVM default locale. Supported language prefixes are kept and
    * anything else becomes en; English with a country starting with US (any case) maps to en_US,
    * otherwise to en_EN.
    */
   private fun setApiLanguage(){
        val DEFAULT_LANGUAGE = "en"
       val locale = Locale.getDefault()
       Log.e("LOCALE", "Languague: "+ locale.language)

       val country = locale.country
       val language = if (locale.language.startsWith("es") ||
           locale.language.startsWith("pt") ||
           locale.language.startsWith("en") ||
           locale.language.startsWith("ca") ||
           locale.language.startsWith("it") ||
           locale.language.startsWith("de") ||
           locale.language.startsWith("eu") ||
           locale.language.startsWith("fr")) {
           locale.language

       } else {
           DEFAULT_LANGUAGE
       }


       if (language.startsWith("pt")) {
           api_language = "pt_PT"
           Locale("pt")
       }
       else if (language.startsWith("de")) {
           api_language = "de_DE"
           Locale("de")
       }
       else if (language.startsWith("it")) {
           api_language = "it_IT"
           Locale("it")
       }
       else if (language.startsWith("ca")) {
           api_language = "ca_ES"
           Locale("ca")
       }
       else if (language.startsWith("es")) {
           api_language = "es_ES"
           Locale("es")
       }
       else if (language.startsWith("eu")) {
           api_language = "eu_ES"
           Locale("eu")
       }
       else if (language.startsWith("fr")) {
           api_language = "fr_FR"
           Locale("fr")
       }
       else if (language.startsWith("en") ) {
           if(country.startsWith("US",true)){
               api_language = "en_US"
               Locale("en_US")
           }
           else{
               api_language = "en_EN"
               Locale("en")
           }
       }
       else {
           api_language = "en_EN"
           Locale("en")
       }

       Log.e("LOCALE", "Languague: ${api_language}}")
   }
    /**
     * Pushes the country ids to each holder: the pending default user (only if one is set), the
     * saved current profile (errors ignored) and countriesIds.
     */
    private fun setNutritionCountryId(context : Context,idCountry : List<Long>){

        defaultUserToCreate =  defaultUserToCreate?.copy(
            countries = idCountry
        )
        try{
            CurrentNutritionProfile.getInstance(context).setCountries(idCountry)
        }catch(e :Throwable){

        }

        countriesIds = idCountry
    }


    /**
     * The language string is the key saved in preferences and matched back by
     * LastConfigResources.languague.
     */
    sealed class Language(val language : String)
    object Colombian : Language("colombian")
    object Portuguese : Language("portuguese")
    object Catalan : Language("catalan")
    object Euskera : Language("euskera")
    object EEUU : Language("eeuu")
    object German : Language("german")
    object Italian : Language("italian")
    object Spanish : Language("spanish")
    object English : Language("english")
    object French : Language("french")


    /**
     * Workout plan settings
     */
    object Settings {
        // Workout Levels
        var showWorkoutLevel = true
        var workoutDefaultSelection: Long = 3

        // Workout Target
        var showTarget = true
        var targetDefaultSelection: Long = 1

        /**
         * Diet plan settings
         */

        // Switch and category of "Nutritional Preferences" screen
        var showNutritionPreferences = true
        var showAllergies = true
        var showDailyIntakes = true
        var showLunchPlates = true
        var showDinnerPlates = true
        var showDifficult = true
        var difficultDefaultSelection = 1
        var showIntermittentFasting: Boolean = true
        var showExcludes: Boolean = true

    }

    /**
     * Each access reads or writes the last_config_preferences file; the setters use commit(), so
     * they block until the write finishes.
     */
    class LastConfigResources(context : Context) {
        private val preferences  = context.getSharedPreferences("last_config_preferences",Context.MODE_PRIVATE)
        var url: String?
            set(value) {preferences.edit().putString("url",value).commit()}
            get() = preferences.getString("url",null)
        var user: String?
            set(value) {preferences.edit().putString("user",value).commit()}
            get() = preferences.getString("user",null)
        var pass: String?
            set(value) {preferences.edit().putString("pass",value).commit()}
            get() = preferences.getString("pass",null)
        var memberId: String?
            set(value) {preferences.edit().putString("memberId",value).commit()}
            get() = preferences.getString("memberId",null)
        /**
         * A missing or unrecognised saved value reads as English. Setting null removes the key, so
         * it also reads back as English.
         */
        var languague : Language?
            get() = preferences.getString("language", "").let {
                when(it){
                    "spanish" -> NutritionConfig.Spanish
                    "english" -> NutritionConfig.English
                    "euskera" -> NutritionConfig.Euskera
                    "french" -> NutritionConfig.French
                    "german" -> NutritionConfig.German
                    "eeuu" -> NutritionConfig.EEUU
                    "catalan" -> NutritionConfig.Catalan
                    "portuguese" -> NutritionConfig.Portuguese
                    "colombian" -> NutritionConfig.Colombian
                    "italian" -> NutritionConfig.Italian
                    else -> NutritionConfig.English
                }
            }
            set(value) {preferences.edit().putString("language",value?.language).commit()}
    }
}
