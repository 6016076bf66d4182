// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns a value into the text shown for it; subclasses override either method. */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) { return String.valueOf(value); }

    /** The text of an axis label at value; by default the formatted value. */
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
}
