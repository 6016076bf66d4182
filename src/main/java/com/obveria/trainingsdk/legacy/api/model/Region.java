/*
 * Pairs a region number and description from JSON with a local checked flag that callers can set
 * through setChecked.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class Region {
    @SerializedName("regionNo")
    private int regionNo;

    @SerializedName("regionDesc")
    private String regionDesc;

    /**
     * This field has no annotation, so Gson still binds it to a JSON key named "checked" if one
     * comes in; otherwise it starts false.
     */
    private boolean checked;

    public int getRegionNo() {
        return regionNo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setRegionNo(int regionNo) {
        this.regionNo = regionNo;
    }

    public String getRegionDesc() {
        return regionDesc;
    }

    public void setRegionDesc(String regionDesc) {
        this.regionDesc = regionDesc;
    }
}
