// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** The legend: a colour square and the label of each data set, drawn under the chart when enabled. */
public class Legend extends ComponentBase {
}
