// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** A value axis: the left one scales the bars, each draws its labels on its own side. */
public class YAxis extends AxisBase {
}
