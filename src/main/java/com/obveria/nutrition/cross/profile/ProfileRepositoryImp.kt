/*
 * Keeps the user's profile data in a private SharedPreferences file named profile_store, one key
 * per value, with the whole Profile object held as a JSON string. Each setter opens an editor and
 * calls apply(), so the next read sees the value at once while the disk write happens in the
 * background. Getters return fixed defaults when a key is absent. The membership checks compare
 * the stored userType string against fixed names, and isFriendUser also accepts the is_friend
 * flag. clean() wipes the file apart from a few launch flags.
 */
package com.obveria.nutrition.cross.profile

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.obveria.nutrition.cross.Profile

class ProfileRepositoryImp(context: Context):ProfileRepository {

    companion object {
        private val TAG = ProfileRepositoryImp::class.java.simpleName
    }

    private val profileStore: SharedPreferences =
        context.getSharedPreferences(
            "profile_store",
            Context.MODE_PRIVATE
        )

    /**
     * Parses with the same date format that saveProfile writes, so stored dates round-trip. With
     * no profile saved, the empty default is parsed and Gson yields null.
     */
    override fun getProfile(): Profile? {
        val strProfile = profileStore.getString("profile", "")
        var gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
        val profile = gson.fromJson(strProfile,Profile::class.java)
        return profile
    }

    /**
     * Serializing null stores the JSON text null, which getProfile reads back as null.
     */
    fun saveProfile(profile: Profile?){
        val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
        val jsonProfile = gson.toJson(profile, Profile::class.java)
        profileStore.edit().putString("profile", jsonProfile).apply()
    }

    override fun saveState(state: Int) {
        profileStore.edit().putInt(
            "state",
            state
        ).apply()
    }

    fun savePin(pin: String?) {
        profileStore.edit().putString(
            "pin",
            pin
        ).apply()
    }

    override fun savePhone(phone: String?) {
        profileStore.edit().putString(
            "phone",
            phone
        ).apply()
    }

    override fun getPhone(): String? {
        return profileStore.getString("phone", null)
    }

    /**
     * Returns 1 until saveState writes a value.
     */
    override fun getState(): Int {
        return profileStore.getInt("state", 1)
    }

    // Removes every stored value except the launch and visitor flags
    override fun clean(){
        val keys = profileStore.all
        for (entry in keys.entries) {
            val key = entry.key
            if (key != "firstLaunch" && key != "editForFirstTime" && key != "editForFirstTime" && key!= "visitor_account_created") {
                profileStore.edit().remove(key).apply()
            }
        }
    }

    /**
     * Both flags default to true, so a store without these keys counts as first use until false is
     * written. clean() keeps both keys, so their answers survive it.
     */
    override fun editForFirstTime(): Boolean {
        return profileStore.getBoolean("editForFirstTime", true)
    }

    override fun isFirstLaunch(): Boolean {
        return profileStore.getBoolean("firstLaunch", true)
    }

    fun setFirstLaunch(value: Boolean) {
        profileStore.edit().putBoolean("firstLaunch", value).apply()
    }

    /**
     * Returns -1 when no club has been set.
     */
    override fun getUserClub(): Int{
        return profileStore.getInt("user_club", -1)
    }

    fun setUserClub(clubId: Int) {
        profileStore.edit().putInt("user_club", clubId).apply()
    }

    override fun getUserClubName(): String?{
        return profileStore.getString("user_club_name", null)
    }

    fun setUserClubName(clubName: String?) {
        profileStore.edit().putString("user_club_name", clubName).apply()
    }

    override fun getUserClubImage(): String?{
        return profileStore.getString("user_club_image", null)
    }

    fun setUserClubImage(clubImage: String?) {
        profileStore.edit().putString("user_club_image", clubImage).apply()
    }

    override fun isTutorialViewed(): Boolean {
        return profileStore.getBoolean("tutorial_viewed", false)
    }

    fun setTutorialViewed(value: Boolean) {
        profileStore.edit().putBoolean("tutorial_viewed", value).apply()
    }

    /**
     * Returns 51 until setCorporateId stores another value.
     */
    override fun getCorporateId(): Int {
        return profileStore.getInt("corporateId", 51)
    }

    fun setCorporateId(corporateId: Int) {
        profileStore.edit().putInt("corporateId", corporateId).apply()
    }

    /**
     * Returns an empty string when unset, so every type comparison below is false until a type is
     * stored.
     */
    override fun getUserType(): String? {
        return profileStore.getString("userType", "")
    }

    /**
     * Writes the premium key that isPremiumUser reads.
     */
    fun setPremium(value: Boolean?) {
        val editor = profileStore.edit()
        editor.putBoolean("premium", value!!).apply()
    }

    override  fun isPremiumUser(): Boolean {
        return profileStore.getBoolean("premium", false)
    }

    override fun getPin(): String? {
        return profileStore.getString("pin", "")
    }

    override fun getMemberCode(): String? {
        return profileStore.getString("memberCode", "")
    }

    fun setMemberCode(code: String?) {
        profileStore.edit().putString("memberCode", code).apply()
    }

    override fun getMemberType(): String? {
        return profileStore.getString("memberType", "")
    }

    fun setMemberType(memberType: String?) {
        profileStore.edit().putString("memberType", memberType).apply()
    }

    override fun getDeviceId(): String? {
        return profileStore.getString("deviceId", "")
    }

    fun setDeviceId(deviceId: String?) {
        profileStore.edit().putString("deviceId", deviceId).apply()
    }

    override fun isCTDUser(): Boolean {
        return getUserType() == "CTD"
    }

    override fun isPlatinumUser(): Boolean {
        return getUserType() == "PremiumPlatino"
    }

    override fun isExSocioUser(): Boolean {
        return getUserType() == "ExSocio"
    }

    override fun isLeadUser(): Boolean {
        return getUserType() == "Lead"
    }

    override fun isDuoMoveUser(): Boolean {
        // Reads userType with a null default instead of going through getUserType. The result is
        // the same, since neither default equals Duo/Move.
        return profileStore.getString("userType", null) == "Duo/Move"
    }

    override fun isMoveUser(): Boolean {
        return getUserType() == "Move"
    }

    override fun isDuoUser(): Boolean {
        return getUserType() == "Duo"
    }

    override fun isOneUser(): Boolean {
        return getUserType() == "One"
    }

    /**
     * True for a stored Friend type or when the is_friend flag was set through isFriend(true), so
     * it can hold alongside any other userType.
     */
    override fun isFriendUser():Boolean{
        return getUserType() == "Friend" || isFriendPropertyUser()
    }
    /**
     * Writes the is_friend flag read by isFriendPropertyUser and isFriendUser.
     */
    fun isFriend(isFriend: Boolean) {
        setIsFriend(isFriend)
    }

    override fun isFriendPropertyUser(): Boolean {
        return profileStore.getBoolean("is_friend", false)
    }

    private fun setIsFriend(isFriend: Boolean) {
        profileStore.edit().putBoolean("is_friend", isFriend).apply()
    }

    /**
     * Writes the nutrition key read by hasNutritionModule.
     */
    fun setNutritionModule(value: Boolean?) {
        val editor = profileStore.edit()
        editor.putBoolean("nutrition", value!!).apply()
    }

    override fun hasNutritionModule(): Boolean{
        return profileStore.getBoolean("nutrition", false)
    }

    override fun getPremium(): Boolean {
        return profileStore.getBoolean("isPremium", false)
    }

}
