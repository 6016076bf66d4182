package com.obveria.lonvital.features.stats.presentation.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

// The label of each bar: the value on the x axis is the index of its date
class BodyCompositionGraphValueFormatter(private val labels: ArrayList<String>) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return labels.getOrNull(value.toInt()) ?: ""
    }
}
