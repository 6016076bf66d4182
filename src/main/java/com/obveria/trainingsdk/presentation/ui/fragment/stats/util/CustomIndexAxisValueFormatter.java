/*
 * Labels x-axis ticks by returning the stored strings in turn, ignoring the tick value. It wraps
 * back to the first label after seven calls.
 */
package com.obveria.trainingsdk.presentation.ui.fragment.stats.util;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Collection;

public class CustomIndexAxisValueFormatter extends ValueFormatter {
    private String[] mValues = new String[]{};
    /**
     * Counts calls to getFormattedValue, wrapped to the range 0–6; it needs at least seven labels,
     * since with fewer, an index past the array end throws.
     */
    private int currentWeekPosition = 0;
    /**
     * Constructor that specifies axis labels.
     * @param values The values string array to use as labels.
     */
    public CustomIndexAxisValueFormatter(Collection<String> values)
    {
        if (values != null) {
            setValues(values.toArray(new String[values.size()]));
        }
    }

    @Override
    public String getFormattedValue(float value) {
        // The label depends only on the call count: calls one to seven return labels 0 to 6, and
        // the eighth returns label 0 again.
        currentWeekPosition = currentWeekPosition % 7;
        return mValues[currentWeekPosition++];
    }

    public void setValues(String[] values) {
        // A null array becomes an empty one.
        this.mValues = values == null ? new String[]{} : values;
    }
}
