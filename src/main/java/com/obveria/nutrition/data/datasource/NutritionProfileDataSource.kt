/*
 * Declares the suspending calls for nutrition profiles: saving a profile in three forms, reading a
 * user's profiles, loading several lists of options, and a login. Every call returns an Either
 * whose left side is an Error, so callers handle failure by branching on the result.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.core.Either
import com.obveria.nutrition.data.dto.CountryOpt
import com.obveria.nutrition.data.dto.DesiredBalanceOpt
import com.obveria.nutrition.data.dto.DishOrder
import com.obveria.nutrition.data.dto.DistributionByIntake
import com.obveria.nutrition.data.dto.ExcludedAlimentOpt
import com.obveria.nutrition.data.dto.IntermittentFasting
import com.obveria.nutrition.data.dto.LoginDto
import com.obveria.nutrition.data.dto.NutritionProfileDto
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.data.dto.PhysicalActivityOpt
import com.obveria.nutrition.data.dto.PreferenceOpt
import com.obveria.nutrition.domain.model.NutritionProfile

interface NutritionProfileDataSource {

    /**
     * This one takes the DTO form, while updateProfile and createProfile take
     * NutritionProfileToSend. All three type their success value as Any.
     */
    suspend fun createOrUpdateProfile(profile: NutritionProfileDto): Either<Error, Any>

    suspend fun updateProfile(profile: NutritionProfileToSend): Either<Error, Any>

    suspend fun createProfile(profile: NutritionProfileToSend): Either<Error, Any>

    /**
     * The success value is a list, so a single user id can yield zero, one or several profiles.
     */
    suspend fun getProfile(
        userId: String,
    ): Either<Error, List<NutritionProfile>>

    suspend fun getPhysicalActivityOpts(): Either<Error, List<PhysicalActivityOpt>>

    suspend fun getPreferencesOpts(): Either<Error, List<PreferenceOpt>>

    suspend fun getExcludedAlimentsOpts(): Either<Error, List<ExcludedAlimentOpt>>

    suspend fun getCountriesOpts(): Either<Error, List<CountryOpt>>

    suspend fun getDesiredBalancesOpts(): Either<Error, List<DesiredBalanceOpt>>

    suspend fun getDistributionsByIntake(): Either<Error, List<DistributionByIntake>>

    suspend fun getDishOrders(): Either<Error, List<DishOrder>>

    suspend fun getIntermittentFastingTypes(): Either<Error, List<IntermittentFasting>>

    /**
     * Unlike LoginDataSource.login, this takes a third username argument alongside the
     * credentials.
     */
    suspend fun login(
        username: String,
        password: String,
        fitnessHutUsername: String,
    ): Either<Error, LoginDto>

}
