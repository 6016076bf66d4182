/*
 * Persists one user's nutrition profile and app flags in a private SharedPreferences store, with
 * the profile held as Gson JSON. Reads go through currentNutritionProfile, which returns the
 * in-memory cache if it is set and otherwise parses the stored JSON. Writes go through the same
 * property's setter, which saves and then caches. Each updater follows the same path: it reads the
 * profile, copies it with one field changed and assigns the result back. Callers share one
 * instance through getInstance, so every screen sees the same cache and store.
 */
package com.obveria.nutrition.domain.model

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.data.dto.SelectedIntake
import java.util.Calendar
import java.util.Date

class CurrentNutritionProfile(context: Context) {

    /**
     * The date pattern controls how Date fields such as dateOfBirth are written to and read back
     * from the stored JSON.
     */
    private val gson = GsonBuilder()
        .setDateFormat("MMM dd, yyyy HH:mm:ss")
        .create()

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "nutrition_profile_store",
        Context.MODE_PRIVATE
    )

    /**
     * GETTERS/SETTERS
     */
    private var profileCache: NutritionProfile? = null

    var currentNutritionProfile: NutritionProfile?
        get() {
            // A profile loaded from storage is returned without being cached. Only the setter
            // fills profileCache, so reads before the first assignment parse the JSON again each
            // time.
            if (profileCache != null) return profileCache!!

            return loadNutritionProfile()
        }
        set(profile) {
            saveNutritionProfile(profile)
            profileCache = profile
        }

    private fun loadNutritionProfile(): NutritionProfile? {
        return try {
            gson.fromJson(
                sharedPreferences.getString("nutrition_profile_obj", ""),
                NutritionProfile::class.java
            )
        } catch (e: Exception) {
            // Any parse failure is swallowed here and reported to callers as null, the same result
            // as having no profile.
            e.printStackTrace()
            null
        }
    }

    private fun saveNutritionProfile(profile: NutritionProfile?) {
        try {
            // commit() writes synchronously, so the value is on disk before the setter goes on to
            // update the cache.
            sharedPreferences.edit()
                .putString("nutrition_profile_obj", gson.toJson(profile))
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var firstLaunch: Boolean
        get() {
            // The flag reads true until something writes false, so a fresh install counts as a
            // first launch.
            return sharedPreferences.getBoolean("first_launch", true)
        }
        set(value) {
            sharedPreferences.edit().putBoolean("first_launch", value).commit()
        }

    fun hasToConfigureNutritionProfile(): Boolean {
        //has to configure only when is first launch
        currentNutritionProfile
        NutritionConfig.defaultUserToCreate
        return firstLaunch
    }

    var userId: String?
        get() = sharedPreferences.getString("user_id", null)
        set(value) {
            sharedPreferences.edit().putString("user_id", value).commit()
        }

    var clientId: Long
        get() {
            // 0L is returned when no client id has been stored.
            return sharedPreferences.getLong("client_id", 0L)
        }
        set(value) {
            sharedPreferences.edit().putLong("client_id", value).commit()
        }

    fun isEmptyGeneratingMenuTimeLimit(): Boolean {
        // A limit of 0 means the limit was cleared or never set.
        return sharedPreferences.getLong("menu_available_in_millis", 0L) == 0L
    }

    fun cleanGeneratingMenuTimeLimit(){
        sharedPreferences.edit().putLong("menu_available_in_millis", 0L).commit()
    }

    /**
     * Sets the menu to become available 20 seconds from now. For example, a call at 1,000,000 ms
     * stores 1,020,000 ms.
     */
    fun setTimeAvailableMenuInMillis(){
        val calendar = Calendar.getInstance()

        val addTimeMillis = (20 * 1000).toLong()
        val currentTime = calendar.timeInMillis
        val availableMenuInMillis = currentTime + addTimeMillis
        sharedPreferences.edit().putLong("menu_available_in_millis", availableMenuInMillis).commit()
    }

    fun isMenuAvailable(): Boolean {
        val menuAvailableInMillis = sharedPreferences.getLong("menu_available_in_millis", 0L)

        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // Continuing that example, a check at 1,010,000 ms returns false and one at 1,020,000 ms
        // returns true. With a stored 0, this is true at any current time.
        return currentTimeMillis >= menuAvailableInMillis
    }

    companion object {
        private var instance: CurrentNutritionProfile? = null

        /**
         * Creates the shared instance on the first call, using that call's context. Later calls
         * return the same object and ignore the context they pass.
         */
        fun getInstance(context: Context): CurrentNutritionProfile {
            if (instance == null) instance = CurrentNutritionProfile(context)

            return instance!!
        }
    }

    /**
     * Simple class for handling base profile data
     */
    data class BaseProfileNutritionMapper(
        var userId: String = "",
        var dateOfBirth: String = "",
        var weight: Int = -1,
        var height: Int = -1,
        var gender: String = "",
        var selectedIntakes: List<SelectedIntake> = listOf(),
        var isPremiumUser: Boolean = false,
        var isPlatinumUSer: Boolean = false,
        var isUserTypeOne: Boolean = false
    )

    fun setWeeklyMenu(weeklyMenu: WeeklyMenu) {
    }

    /**
     * UPDATERS
     */
    fun updateDoB(date: Date) {
        // The profile is a data class, so copy leaves the read profile untouched, and the setter
        // both persists and caches the new one. If no profile exists, the safe call gives null and
        // null is assigned.
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            dateOfBirth = date
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER WEIGHT
     */
    fun updateWeight(weight: Int) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            weight = weight
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER HEIGHT
     */
    fun updateHeight(height: Int) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            height = height
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER GENDER
     */
    fun updateGender(gender: String) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            gender = gender
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER TARGET WEIGHT
     */
    fun updateTargetWeight(targetWeight: Int) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            targetWeight = targetWeight
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER PHYSICAL INTENSITY
     */
    fun updatePhysicalIntensity(intensity: Long) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            physicalIntensityId = intensity
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER DIET
     */
    fun updateDiet(dietType: Int) {
        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            dietId = dietType
        )

        this.currentNutritionProfile = accomplishedForm
    }

    /**
     * UPDATER COUNTRIES
     */
    fun setCountries(countriesId: List<Long>) {
        // Unlike the other updaters, this one leaves the store unchanged when there is no profile,
        // and it assigns only a non-null copy.
        if (this.currentNutritionProfile == null) return

        val profile = this.currentNutritionProfile

        val accomplishedForm = profile?.copy(
            countryIds = countriesId
        )

        if (accomplishedForm != null) {
            this.currentNutritionProfile = accomplishedForm
        }
    }

}
