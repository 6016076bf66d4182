/*
 * Holds a consent record bound to the JSON keys contractno, consentFlag and createOpr; being
 * Serializable, it can also go through Java serialization.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketingOptInFlag implements Serializable {


    /**
     * This key is all lower case, unlike contractNo in KrsLogin, so the two classes can't share
     * one key string.
     */
    @SerializedName("contractno")
    private int contractno;
    @SerializedName("consentFlag")
    private boolean consentFlag;
    @SerializedName("createOpr")
    private String createOpr;


    public int getContractno() {
        return contractno;
    }

    public void setContractno(int contractno) {
        this.contractno = contractno;
    }

    public boolean isConsentFlag() {
        return consentFlag;
    }

    public void setConsentFlag(boolean consentFlag) {
        this.consentFlag = consentFlag;
    }

    public String getCreateOpr() {
        return createOpr;
    }

    public void setCreateOpr(String createOpr) {
        this.createOpr = createOpr;
    }
}
