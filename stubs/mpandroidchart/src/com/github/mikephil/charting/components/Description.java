// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.components;

/** The chart's description; it has no text of its own, so it only holds whether it is shown. */
public class Description extends ComponentBase {
}
