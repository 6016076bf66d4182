/*
 * Gives the nutrition screens one entry point for reading and writing nutrition profiles and for
 * loading the option lists their forms offer. Most methods pass straight through to the data
 * source. getProfileOrCreateCompleteOne is the exception: it reads the user's profile, creates one
 * if none comes back, re-reads it and then updates it. It keeps the outcome in the shared
 * CurrentNutritionProfile holder, setting the cached profile and the firstLaunch flag.
 */
package com.obveria.nutrition.data

import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.datasource.NutritionProfileDataSource
import com.obveria.nutrition.data.dto.CountryOpt
import com.obveria.nutrition.data.dto.DesiredBalanceOpt
import com.obveria.nutrition.data.dto.DishOrder
import com.obveria.nutrition.data.dto.DistributionByIntake
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.NutritionProfileDto
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.NutritionProfile

/**
 * The data source does the remote or stored work; currentNutritionProfile is shared state that
 * getProfileOrCreateCompleteOne both reads (clientId) and writes (profile, firstLaunch).
 */
class NutritionProfileRepository(
    private val nutritionProfileDataSource: NutritionProfileDataSource,
    private val currentNutritionProfile: CurrentNutritionProfile
) {
    suspend fun getProfile(userId: String): Either<Error, List<NutritionProfile>> {
        return nutritionProfileDataSource.getProfile(userId)
    }

    suspend fun createProfile(profile: NutritionProfileToSend): Either<Error, Any> {
        return nutritionProfileDataSource.createProfile(profile)
    }

    suspend fun updateProfile(profile: NutritionProfileToSend): Either<Error, Any> {
        return nutritionProfileDataSource.updateProfile(profile)
    }

    /**
     * Maps the domain model to its DTO before sending, unlike createProfile and updateProfile,
     * which take an already-built NutritionProfileToSend.
     */
    suspend fun createOrUpdateProfile(profile: NutritionProfile): Either<Error, Any> {
        return nutritionProfileDataSource.createOrUpdateProfile(NutritionProfileDto.fromDomain(profile))
    }

    suspend fun getPhysicalActivityOptions(): Either<Error, List<PhysicalActivityOpt>> {
        return nutritionProfileDataSource.getPhysicalActivityOpts()
    }

    suspend fun getExcludedAlimentsOptions(): Either<Error, List<ExcludedAlimentOpt>> {
        return nutritionProfileDataSource.getExcludedAlimentsOpts()
    }

    suspend fun getCountryOpts(): Either<Error, List<CountryOpt>> {
        return nutritionProfileDataSource.getCountriesOpts()
    }

    suspend fun getDesiredBalancesOpts(): Either<Error, List<DesiredBalanceOpt>> {
        return nutritionProfileDataSource.getDesiredBalancesOpts()
    }

    suspend fun getPreferencesOpts(): Either<Error, List<PreferenceOpt>> {
        return nutritionProfileDataSource.getPreferencesOpts()
    }

    suspend fun getDistributionsByIntake(): Either<Error, List<DistributionByIntake>> {
        return nutritionProfileDataSource.getDistributionsByIntake()
    }

    suspend fun getDishOrders(): Either<Error, List<DishOrder>> {
        return nutritionProfileDataSource.getDishOrders()
    }

    suspend fun getIntermittentFastingTypes(): Either<Error, List<IntermittentFasting>> {
        return nutritionProfileDataSource.getIntermittentFastingTypes()
    }

    /**
     * Returns Right with the cached profile, or Left(Error()) with no detail whenever a read, the
     * update or any thrown exception fails.
     */
    suspend fun getProfileOrCreateCompleteOne(profileToSend: NutritionProfileToSend): Either<Error, NutritionProfile> {
        // The caller's clientId is overwritten with the one held in the shared state before any
        // request is sent.
        profileToSend.clientId = currentNutritionProfile.clientId
        return try {
            val profileOrError = nutritionProfileDataSource.getProfile(profileToSend.userId)
            var profileCreatedOrUpdated = false
            if (profileOrError is Either.Right) {
                currentNutritionProfile.firstLaunch = false
                // A successful read with an empty list counts as having no profile, so it falls
                // through to creation just like a failed read.
                val firstProfile = profileOrError.success.firstOrNull()
                if (firstProfile != null) {
                    currentNutritionProfile.currentNutritionProfile = firstProfile
                    profileCreatedOrUpdated = true
                } else {
                    // The result of createProfile is not inspected here; whether creation worked
                    // is judged only by the re-read below.
                    nutritionProfileDataSource.createProfile(profileToSend)
                }
            } else {
                // No profile could be read: create one
                nutritionProfileDataSource.createProfile(profileToSend)
            }

            // Reached only when no existing profile was found, meaning a profile was just created.
            if (!profileCreatedOrUpdated) {
                val profileDtoOrError = nutritionProfileDataSource.getProfile(profileToSend.userId)
                if (profileDtoOrError is Either.Right) {
                    currentNutritionProfile.firstLaunch = true
                    // first() throws on an empty list; the catch below turns that into
                    // Left(Error()).
                    currentNutritionProfile.currentNutritionProfile = profileDtoOrError.success.first()
                    // The freshly created profile is updated with the same data, and the
                    // menu-created event fires only if that update succeeds.
                    val result = updateProfile(profileToSend)
                    if (result is Either.Left) {
                        Either.Left(Error())
                    } else {
                        NutritionEventManager.notifyMenuCreated()
                        Either.Right(currentNutritionProfile.currentNutritionProfile!!)
                    }
                } else {
                    Either.Left(Error())
                }
            } else {
                Either.Right(currentNutritionProfile.currentNutritionProfile!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Error())
        }
    }
}
