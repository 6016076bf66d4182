/*
 * Holds one login reply decoded by Gson, where each field is bound to the JSON key in its
 * @SerializedName annotation. Fields can be renamed freely, but changing an annotation string
 * breaks the mapping to the payload. Keys missing from the payload leave a field at its Java
 * default (0, false or null), so an absent number reads the same as a zero. Being Serializable, an
 * instance can go through Java serialization, which then also requires every element in roles to
 * be serializable.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The getters and setters only read and write fields; no method checks, copies or derives a value.
 */
public class KrsLogin implements Serializable {

    /**
     * The identifiers are primitive ints, so Gson skips a JSON null here and the field stays 0
     * rather than becoming null.
     */
    @SerializedName("userIdentityId")
    private int userIdentityId;
    @SerializedName("contractPersonId")
    private int contractPersonId;
    @SerializedName("contractNo")
    private int contractNo;
    @SerializedName("clubNo")
    private int clubNo;
    @SerializedName("clubDesc")
    private String clubDesc;
    @SerializedName("username")
    private String username;
    @SerializedName("userTypeId")
    private int userTypeId;
    /**
     * This flag, its token string and the expiry flag below are independent fields; nothing here
     * keeps them consistent with one another.
     */
    @SerializedName("firstTimeLogin")
    private boolean firstTimeLogin;
    @SerializedName("firstTimeLoginToken")
    private String firstTimeLoginToken;
    @SerializedName("firstTimeLoginExpired")
    private boolean firstTimeLoginExpired;
    @SerializedName("cardId")
    private int cardId;
    @SerializedName("userCode")
    private String userCode;
    @SerializedName("firstName")
    private String firstName;
    /**
     * For the is-prefixed booleans, the getters keep the prefix and the setters drop it
     * (setUnpaidCancel, setSuspended, setFrozen, setOneTime). JSON binding goes through the fields
     * and their annotations, not these accessor names.
     */
    @SerializedName("isUnpaidCancel")
    private boolean isUnpaidCancel;
    @SerializedName("isSuspended")
    private boolean isSuspended;
    @SerializedName("isFrozen")
    private boolean isFrozen;
    /**
     * Held as a plain string and handed out unchanged by getToken; no format or expiry check is
     * applied here.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("isOneTime")
    private boolean isOneTime;
    @SerializedName("feeTypeId")
    private int feeTypeId;
    @SerializedName("hasPrepayContract")
    private boolean hasPrepayContract;
    @SerializedName("hasPreOpenOverride")
    private boolean  hasPreOpenOverride;
    /**
     * Taken straight from the payload and null when the key is absent; getRoles returns this same
     * instance, so changes made through it alter this object.
     */
    @SerializedName("roles")
    private List<KrsRole> roles;
    /**
     * Null unless the payload carries an error key; the other fields are still filled from
     * whatever keys are present.
     */
    @SerializedName("error")
    private String error;



    public int getUserIdentityId() {
        return userIdentityId;
    }

    public void setUserIdentityId(int userIdentityId) {
        this.userIdentityId = userIdentityId;
    }

    public int getContractPersonId() {
        return contractPersonId;
    }

    public void setContractPersonId(int contractPersonId) {
        this.contractPersonId = contractPersonId;
    }

    public int getContractNo() {
        return contractNo;
    }

    public void setContractNo(int contractNo) {
        this.contractNo = contractNo;
    }

    public int getClubNo() {
        return clubNo;
    }

    public void setClubNo(int clubNo) {
        this.clubNo = clubNo;
    }

    public String getClubDesc() {
        return clubDesc;
    }

    public void setClubDesc(String clubDesc) {
        this.clubDesc = clubDesc;
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public boolean isFirstTimeLogin() {
        return firstTimeLogin;
    }

    public void setFirstTimeLogin(boolean firstTimeLogin) {
        this.firstTimeLogin = firstTimeLogin;
    }

    public String getFirstTimeLoginToken() {
        return firstTimeLoginToken;
    }

    public void setFirstTimeLoginToken(String firstTimeLoginToken) {
        this.firstTimeLoginToken = firstTimeLoginToken;
    }

    public boolean isFirstTimeLoginExpired() {
        return firstTimeLoginExpired;
    }

    public void setFirstTimeLoginExpired(boolean firstTimeLoginExpired) {
        this.firstTimeLoginExpired = firstTimeLoginExpired;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public boolean isUnpaidCancel() {
        return isUnpaidCancel;
    }

    public void setUnpaidCancel(boolean unpaidCancel) {
        isUnpaidCancel = unpaidCancel;
    }

    public boolean isSuspended() {
        return isSuspended;
    }

    public void setSuspended(boolean suspended) {
        isSuspended = suspended;
    }

    public boolean isFrozen() {
        return isFrozen;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isOneTime() {
        return isOneTime;
    }

    public void setOneTime(boolean oneTime) {
        isOneTime = oneTime;
    }

    public int getFeeTypeId() {
        return feeTypeId;
    }

    public void setFeeTypeId(int feeTypeId) {
        this.feeTypeId = feeTypeId;
    }

    /**
     * The isHas accessor names come from adding is to the has-named fields; renaming them affects
     * Java callers only, not the JSON.
     */
    public boolean isHasPrepayContract() {
        return hasPrepayContract;
    }

    public void setHasPrepayContract(boolean hasPrepayContract) {
        this.hasPrepayContract = hasPrepayContract;
    }

    public boolean isHasPreOpenOverride() {
        return hasPreOpenOverride;
    }

    public void setHasPreOpenOverride(boolean hasPreOpenOverride) {
        this.hasPreOpenOverride = hasPreOpenOverride;
    }

    public List<KrsRole> getRoles() {
        return roles;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setRoles(List<KrsRole> roles) {
        this.roles = roles;
    }


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
