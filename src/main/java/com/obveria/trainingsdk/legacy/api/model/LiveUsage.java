/*
 * Carries usage figures decoded by Gson, mapping snake_case keys such as onsite_total and
 * usage_total_time to camelCase fields; absent keys leave 0 or false.
 */
package com.obveria.trainingsdk.legacy.api.model;

import com.google.gson.annotations.SerializedName;

public class LiveUsage {
    @SerializedName("status")
    private boolean status;
    @SerializedName("onsite_total")
    private int onsiteTotal;
    @SerializedName("usage_total_time")
    private int usageTotalTime;
    /**
     * Bound to the key perc and held as an int, so a fractional number in the payload makes Gson's
     * parse fail with an exception rather than be rounded.
     */
    @SerializedName("perc")
    private int percentage;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getOnsiteTotal() {
        return onsiteTotal;
    }

    public void setOnsiteTotal(int onsiteTotal) {
        this.onsiteTotal = onsiteTotal;
    }

    public int getUsageTotalTime() {
        return usageTotalTime;
    }

    public void setUsageTotalTime(int usageTotalTime) {
        this.usageTotalTime = usageTotalTime;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
