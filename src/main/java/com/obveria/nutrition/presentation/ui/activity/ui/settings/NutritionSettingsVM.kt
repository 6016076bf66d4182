/*
 * Backs a multi-page nutrition settings editor: it holds one mutable EditorProfile that the UI
 * fills page by page, checks each page's required fields, and turns the edited data into a
 * NutritionProfile. Option lists for the pages come from seven use cases. All of them share one
 * lazily built repository. Each fetch runs its use case on the IO dispatcher inside viewModelScope
 * and awaits it. A Right becomes Result.success, and anything else becomes Result.failure. The
 * preference and excluded-aliment fetches also keep their last successful lists in public caches,
 * which stay empty until those calls succeed.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.annotations.SerializedName
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.UseCase
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.dto.DesiredBalanceOpt
import com.obveria.nutrition.data.dto.DishOrder
import com.obveria.nutrition.data.dto.DistributionByIntake
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.data.dto.SelectedIntake
import com.obveria.nutrition.domain.interactor.GetDesiredBalancesOpts
import com.obveria.nutrition.domain.interactor.GetDishOrders
import com.obveria.nutrition.domain.interactor.GetDistributionsByIntakes
import com.obveria.nutrition.domain.interactor.GetExcludedAliments
import com.obveria.nutrition.domain.interactor.GetIntermittentFastingTypes
import com.obveria.nutrition.domain.interactor.GetPhysicalActivityOptions
import com.obveria.nutrition.domain.interactor.GetPreferencesOpts
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.NutritionProfile
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class NutritionSettingsVM(app: Application) : AndroidViewModel(app) {

    /**
     * Built by the initializer object on first read. Later reads return that same instance.
     */
    val nutritionProfile: CurrentNutritionProfile by lazy(NutritionSettingsVMNutritionProfileClosure2(app))
    /**
     * Only one instance exists per view model, so edits made on earlier pages are still there when
     * later pages or the final conversion read them.
     */
    val editorProfile = EditorProfile()

    /**
     * Created on first use from the application and this view model. Every use case below wraps
     * this single repository instance.
     */
    private val nutritionRepository: NutritionProfileRepository by lazy(NutritionSettingsVMNutritionRepositoryClosure2(app, this))
    private val physicalActivityUseCase by lazy { GetPhysicalActivityOptions(nutritionRepository) }
    private val desiredBalanceUseCase by lazy { GetDesiredBalancesOpts(nutritionRepository) }
    private val preferencesUseCase by lazy { GetPreferencesOpts(nutritionRepository) }
    private val distributionUseCase by lazy { GetDistributionsByIntakes(nutritionRepository) }
    private val dishOrdersUseCase by lazy { GetDishOrders(nutritionRepository) }
    private val intermittentFastingUseCase by lazy { GetIntermittentFastingTypes(nutritionRepository) }
    private val excludedAlimentsUseCase by lazy { GetExcludedAliments(nutritionRepository) }


    /**
     * Written only by getPreferencesOpts and getExcludedAlimentsOpts on success. A failed fetch
     * leaves the previous list, or the empty default, in place.
     */
    var preferencesCache: List<PreferenceOpt> = emptyList()
    var excludedAlimentsCache: List<ExcludedAlimentOpt> = emptyList()

    /**
     * Gson reads and writes these fields under the SerializedName keys, not the Kotlin names.
     * Unset fields keep the defaults shown, such as 0 for ids and an empty gender.
     */
    data class EditorProfile(
        @SerializedName("UserId") var userId: String = "",
        @SerializedName("MemberId") var memberId: String = "",
        @SerializedName("ClientId") var clientId: Long = 0,
        @SerializedName("UserName") var userName: String = "",
        @SerializedName("UserSurnames") var userSurnames: String = "",
        @SerializedName("DateOfBirth") var dateOfBirth: Date = Date(),
        @SerializedName("Gender") var gender: String = "",
        @SerializedName("PhysicalIntensityId") var physicalIntensityId: Long = 0,
        @SerializedName("DailyKcal") var dailyKcal: Int = 0,
        @SerializedName("TargetWeight") var targetWeight: Int = 0,
        @SerializedName("Weight") var weight: Int = 0,
        @SerializedName("Height") var height: Int = 0,
        @SerializedName("DesiredBalanceId") var desiredBalanceId: Long =0,
        @SerializedName("TrainingId") var trainingId: Long =0,
        @SerializedName("DietId") var dietId: Int = 1,
        @SerializedName("Difficulty") var difficulty: Int = 2,
        @SerializedName("DistributionByIntakeId") var distributionByIntakeId: Long = 0,
        @SerializedName("SelectedIntakes") var selectedIntakes: List<SelectedIntake> = emptyList(),
        @SerializedName("CountryId") var countryIds: MutableList<Long> = mutableListOf(),
        @SerializedName("PreferenceIds") var preferenceIds: MutableList<Long> = mutableListOf(),
        @SerializedName("ExcludedAliments") var excludedAlimentIds: List<Long> = emptyList(),
        @SerializedName("ChangedAt") val changedAt: String = "",
        @SerializedName("CreatedAt") val createdAt: String = "",
        @SerializedName("IntermittentFastingId") var intermittentFasting: Int = 0
    ) {

        // The arguments are positional, so their order must match NutritionProfile's constructor.
        // Here distributionByIntakeId comes before difficulty, unlike the declaration order above,
        // so reordering either list silently swaps values.
        fun toNutritionProfile(): NutritionProfile {
            return NutritionProfile(
                userId,
                memberId,
                clientId,
                userName,
                userSurnames,
                dateOfBirth,
                gender,
                physicalIntensityId,
                dailyKcal,
                targetWeight,
                weight,
                height,
                desiredBalanceId,
                trainingId,
                dietId,
                distributionByIntakeId,
                difficulty,
                selectedIntakes,
                countryIds,
                preferenceIds,
                excludedAlimentIds,
                changedAt,
                createdAt,
                intermittentFasting = when(intermittentFasting) {
                    // The stored id becomes a label. For example, intermittentFasting = 3 yields
                    // "16/8", while the default 0 or any unlisted id yields null.
                    1 -> "12/12"
                    2 -> "14/10"
                    3 -> "16/8"
                    else -> null
                }
            )
        }

        //Mandatory fields for page 1 => Height, Weight, Gender
        fun isPageOneDataCompletedByUser(): Boolean = height != 0 && weight != 0 && gender.length > 0

        //Mandatory fields for page 2 => Desired Balance
        fun isPageTwoCompletedByUser(): Boolean = desiredBalanceId != 0L

        //Not allowed at the same time Vegan and vegetarian options
        fun isVeganAndVegetarianOptionsSelectedAtSameTime(): Boolean = preferenceIds.contains(1L)
                && preferenceIds.contains(2L)

        //At least one selection must be performed on each slot
        fun isPageThreeCompletedByUser(): Boolean {
            // The loop stops at the first intake with no dishes. With three intakes where the
            // second has an empty Dishes list, the result is false. An empty selectedIntakes list
            // passes and returns true.
            selectedIntakes.forEach {
                if(it.Dishes.isEmpty()) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * The fetch runs in viewModelScope on the IO dispatcher, and the caller suspends on await. If
     * the view model is cleared first, the scope is cancelled and await throws instead of
     * returning a Result.
     */
    suspend fun getPhysicalActivity() : Result<List<PhysicalActivityOpt>> = viewModelScope.async(Dispatchers.IO) {
        val res = physicalActivityUseCase(UseCase.None())

        // The Either.Right check smart-casts res, which gives access to success. Any other case
        // drops the use case's error value and replaces it with a fixed message.
        return@async if(res is Either.Right) {
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    /**
     * Follows the same pattern as getPhysicalActivity, but for the desired balance options that
     * page two's check depends on.
     */
    suspend fun getDesiredBalanceOpt() : Result<List<DesiredBalanceOpt>> = viewModelScope.async(Dispatchers.IO) {
        val res = desiredBalanceUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    suspend fun getPreferencesOpts() : Result<List<PreferenceOpt>> = viewModelScope.async(Dispatchers.IO) {
        val res = preferencesUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            // The cache is assigned on the IO thread before the Result is returned. A caller that
            // reads preferencesCache after this function returns sees the new list.
            preferencesCache = res.success
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    /**
     * Fetches the distribution choices whose id is stored in distributionByIntakeId. The mapping
     * and failure handling match the other fetches.
     */
    suspend fun getDistributionByIntakesOpts() : Result<List<DistributionByIntake>> = viewModelScope.async(Dispatchers.IO) {
        val res = distributionUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    /**
     * Fetches dish order options. Nothing here writes them into EditorProfile, so any cache or
     * selection for them is handled by the caller.
     */
    suspend fun getDishOrderOpts() : Result<List<DishOrder>> = viewModelScope.async(Dispatchers.IO) {
        val res = dishOrdersUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    /**
     * Fetches the fasting types. The selected id ends up as an Int in EditorProfile, and
     * toNutritionProfile maps it to a label.
     */
    suspend fun getIntermittentFastingOpts() : Result<List<IntermittentFasting>> = viewModelScope.async(Dispatchers.IO) {
        val res = intermittentFastingUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

    /**
     * Like getPreferencesOpts, this fetch updates a cache as well as returning the list.
     */
    suspend fun getExcludedAlimentsOpts() : Result<List<ExcludedAlimentOpt>> = viewModelScope.async(Dispatchers.IO) {
        val res = excludedAlimentsUseCase(UseCase.None())

        return@async if(res is Either.Right) {
            // Only a successful call replaces excludedAlimentsCache. The result is assigned to it
            // in full, not merged with the old list.
            excludedAlimentsCache = res.success
            Result.success(res.success)
        } else {
            Result.failure(Throwable("Error gettingPhysicalActivity"))
        }
    }.await()

}
