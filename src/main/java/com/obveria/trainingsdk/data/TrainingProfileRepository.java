/*
 * Persists profile and account settings in the private profile_store SharedPreferences file.
 * Objects such as the profile, trainer and chat profile are stored as Gson JSON strings, and
 * scalars are stored directly; every write uses apply, so it is asynchronous. Each getter supplies
 * its own default for a missing key. clean wipes the store except for a fixed set of launch,
 * device and push-related keys.
 */
package com.obveria.trainingsdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obveria.trainingsdk.legacy.api.model.ChatProfile;
import com.obveria.trainingsdk.legacy.api.model.Coach;
import com.obveria.trainingsdk.legacy.api.model.Profile;

import java.util.Map;

public class TrainingProfileRepository {

    private static final String TAG = TrainingProfileRepository.class.getSimpleName();
    private final SharedPreferences profileStore;

    public TrainingProfileRepository(Context context) {
        profileStore = context.getSharedPreferences("profile_store", Context.MODE_PRIVATE);
    }

    public Profile getProfile(){
        final String strProfile = profileStore.getString("profile","");
        // When no profile was saved, the empty default string makes Gson return null, so callers
        // must handle a null profile.
        Profile profile = new Gson().fromJson(strProfile, Profile.class);
        return  profile;
    }

    public void saveProfile(Profile profile) {
        String jsonProfile = new Gson().toJson(profile, Profile.class);
        profileStore.edit().putString("profile",jsonProfile).apply();
    }

    public void savePin(String pin) {
        profileStore.edit().putString("pin",pin).apply();
    }

    public void saveMemberClub(final String  value) {
        profileStore.edit().putString("memberType",value).apply();
    }

    public String getMemberClub() {
        return profileStore.getString("memberType",null);
    }

    /**
     * Null when no PIN has been saved or after clean.
     */
    public String getPin() {
        return profileStore.getString("pin",null);
    }

    public void saveState(final int state){
        profileStore.edit().putInt("state",state).apply();
    }

    /**
     * Defaults to 1 until saveState stores another value.
     */
    public int getState(){
        return profileStore.getInt("state",1);
    }

    /**
     * Removes every key except firstLaunch, editForFirstTime, visitor_account_created, deviceId,
     * pushRegisterDate and pushConsent, compared case-insensitively. The profile, PIN, club,
     * trainer, chat profile, premium flag and last token are all cleared, and each removal is
     * applied on its own.
     */
    public void clean() {
        Map<String, ?> keys = profileStore.getAll();

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            if (!entry.getKey().equalsIgnoreCase("firstLaunch") && !entry.getKey().equalsIgnoreCase("editForFirstTime") && !entry.getKey().equalsIgnoreCase("editForFirstTime") && !entry.getKey().equalsIgnoreCase("visitor_account_created")
                    && !entry.getKey().equalsIgnoreCase("deviceId") && !entry.getKey().equalsIgnoreCase("pushRegisterDate") && !entry.getKey().equalsIgnoreCase("pushConsent")) {
                profileStore.edit().remove(entry.getKey()).apply();
            }
        }
    }

    /**
     * Reads true until setForFirstTime writes false, and clean keeps this key.
     */
    public boolean editForFirstTime() {
       return profileStore.getBoolean("editForFirstTime",true);

    }

    public void setForFirstTime(final boolean value) {
        profileStore.edit().putBoolean("editForFirstTime",value).apply();
    }

    public boolean isDonePoll() {
        return profileStore.getBoolean("poll",false);
    }

    public void setPoll(final boolean done) {
        profileStore.edit().putBoolean("poll",done).apply();
    }

    public  boolean isFirstLaunch(){
      return profileStore.getBoolean("firstLaunch",true);
    }

    public void setFirstLaunch(final boolean value){
        profileStore.edit().putBoolean("firstLaunch",value).apply();
    }

    public void setUserClub(final int clubId) {
        profileStore.edit().putInt("user_club", clubId).apply();
    }

    public void setUserClubName(final String clubName) {
        profileStore.edit().putString("user_club_name", clubName).apply();
    }

    /**
     * Returns -1 when no club has been set.
     */
    public int getUserClub() {
        return profileStore.getInt("user_club", -1);
    }

    public void setUserClubImage(final String clubImage) {
        profileStore.edit().putString("user_club_image", clubImage).apply();
    }

    public String getUserClubImage() {
        // Falls back to the literal "noimage" rather than null when no image is stored.
        return profileStore.getString("user_club_image", "noimage");
    }

    public String getUserClubName() {
        return profileStore.getString("user_club_name", "");
    }

    /**
     * Uses a different key from isFirstLaunch and is not kept by clean, so after clean this
     * returns true again while isFirstLaunch keeps its stored value.
     */
    public boolean isAppFirstLaunch() {
        return profileStore.getBoolean("appFirstLaunchTime",true);
    }

    public void setAppFirstLaunchValue(boolean value) {
        profileStore.edit().putBoolean("appFirstLaunchTime",value).apply();
    }

    public void setTutorialViewed(boolean value) {
        profileStore.edit().putBoolean("tutorial_viewed",value).apply();
    }

    public boolean isTutorialViewed() {
        return profileStore.getBoolean("tutorial_viewed",false);
    }

    public void saveMyTrainer(Coach coach) {
        String jsonTrainer = new Gson().toJson(coach, Coach.class);
        profileStore.edit().putString("my_trainer",jsonTrainer).apply();
    }

    public Coach getMyTrainer(){
        // As with getProfile, a missing trainer yields null from Gson.
        return new Gson().fromJson(profileStore.getString("my_trainer",""), Coach.class);
    }

    public int getCorporateId() {
        // Returns 51 until setCorporateId stores another value; clean removes the key, so it
        // returns to 51.
        return profileStore.getInt("corporateId",51);
    }

    public void setCorporateId(int corporateId){
      profileStore.edit().putInt("corporateId",corporateId).apply();
    }

    public ChatProfile getChatProfile() {
        // With the null default, Gson returns null when no chat profile exists.
        return new Gson().fromJson(profileStore.getString("chat_profile",null),ChatProfile.class);
    }

    public void saveChatProfile(ChatProfile chatProfile) {
        String jsonTrainer = new Gson().toJson(chatProfile, ChatProfile.class);
        profileStore.edit().putString("chat_profile",jsonTrainer).apply();
    }

    public void savePhone(String phone) {
        profileStore.edit().putString("phone",phone).apply();
    }

    public String getPhone() {
        return profileStore.getString("phone",null);
    }

    public void setUserPremium(boolean premium) {
        profileStore.edit().putBoolean("isUserPremium",premium).apply();
    }

    public boolean isUserPremium() {
        return profileStore.getBoolean("isUserPremium",false);
    }

    public boolean isPushConsent() {
        return profileStore.getBoolean("pushConsent",false);
    }

    public void setPushConsent(Boolean pushConsent) {
        profileStore.edit().putBoolean("pushConsent",pushConsent).apply();
    }

    /**
     * Returns the stored long, or -1 if none was saved; clean keeps this key.
     */
    public long isPushRegisterDate() {
        return profileStore.getLong("pushRegisterDate",-1);
    }

    public void setPushRegisterDate(long pushConsent) {
        profileStore.edit().putLong("pushRegisterDate",pushConsent).apply();
    }

    /**
     * Reads the lastTokenSended key, which clean removes, so this becomes null after a clean.
     */
    public String lasTokenSaved() {
        return profileStore.getString("lastTokenSended",null);
    }

    public void setLasTokenSaved(String lastToken) {
        profileStore.edit().putString("lastTokenSended",lastToken).apply();
    }
}
