/*
 * Declares the contract for the stored user profile: state, phone, the serialized Profile,
 * membership and club details, first-run flags, and yes/no checks of the user's type. clean()
 * resets the stored data.
 */
package com.obveria.nutrition.cross.profile

import com.obveria.nutrition.cross.Profile

interface ProfileRepository {

    fun saveState(state: Int)

    fun savePhone(phone: String?)

    fun getPhone(): String?

    fun getState(): Int

    fun getProfile(): Profile?

    fun getUserType(): String?

    fun getMemberCode(): String?
    fun getMemberType(): String?
    fun getDeviceId(): String?

    fun isPremiumUser(): Boolean

    fun clean()

    fun isCTDUser(): Boolean

    fun isPlatinumUser(): Boolean

    fun isExSocioUser(): Boolean

    fun isLeadUser(): Boolean

    fun isDuoMoveUser(): Boolean

    fun isMoveUser(): Boolean

    fun isDuoUser(): Boolean

    fun isOneUser(): Boolean

    fun isFriendUser():Boolean

    fun isFriendPropertyUser(): Boolean

    fun getPin(): String?

    fun hasNutritionModule(): Boolean

    fun editForFirstTime(): Boolean

    fun isTutorialViewed():Boolean

    fun isFirstLaunch(): Boolean

    fun getUserClub(): Int

    fun getUserClubName(): String?

    fun getUserClubImage(): String?

    fun getCorporateId(): Int

    /**
     * Kept separate from isPremiumUser. The preferences implementation reads a different key for
     * each.
     */
    fun getPremium(): Boolean

}
