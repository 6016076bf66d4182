// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/** A line across the chart at one value of its axis (a goal, say), solid or dashed. */
public class LimitLine {
    /**
     * Unlike MPAndroidChart's LimitLine, this one does not extend ComponentBase.
     */
    private final float limit;
    private DashPathEffect dashPathEffect;

    public LimitLine(float limit) { this.limit = limit; }

    public float getLimit() { return limit; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getDashPathEffect() { return dashPathEffect; }
}
