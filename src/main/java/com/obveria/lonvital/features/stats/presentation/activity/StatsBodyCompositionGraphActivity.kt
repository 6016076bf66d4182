/*
 * Shows a bar chart of body-composition readings for one measurement type, and the screen is
 * opened through the companion launch helper, which stores the type as an intent extra. The
 * presenter is built lazily from that extra with this activity as its view, and it is first
 * touched in onCreate after the layout is inflated. From then on the presenter drives the screen
 * by calling back into the header, graph, error, progress and finish methods. drawGraph turns a
 * JSON array of date-keyed objects into bar entries plus a list of reformatted date labels for the
 * x axis.
 */
package com.obveria.lonvital.features.stats.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.databinding.ActivityStatsBodyCompositionGraphBinding
import com.obveria.lonvital.features.stats.domain.GetBodyCompositionChartDataUseCase
import com.obveria.lonvital.features.stats.presentation.formatter.BodyCompositionGraphValueFormatter
import com.obveria.lonvital.features.stats.presentation.presenter.StatsBodyCompositionGraphPresenter
import com.obveria.lonvital.ui.dialog.LoadingDialog

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class StatsBodyCompositionGraphActivity : BaseActivity(), StatsBodyCompositionGraphPresenter.StatsBodyCompositionGraphView {

    companion object {

        fun launch(
            context: Context,
            bodyCompositionType: BodyComposition.Type
        ) {
            val intent = Intent(context, StatsBodyCompositionGraphActivity::class.java)
            // The key must match the one read when the presenter is built, and the type has to be
            // Parcelable for getParcelableExtra to return it.
            intent.putExtra("body_composition_type", bodyCompositionType)
            context.startActivity(intent)
        }

    }


    private lateinit var binding: ActivityStatsBodyCompositionGraphBinding
    private var loadingDialog: LoadingDialog? = null

    /**
     * Built on first access; the !! throws if the activity was started without the type extra.
     */
    private val presenter: StatsBodyCompositionGraphPresenter by lazy {
        StatsBodyCompositionGraphPresenter(
            this,
            Executor(),
            Authentication(this),
            intent.getParcelableExtra("body_composition_type")!!,
            GetBodyCompositionChartDataUseCase(
                Repository(
                    ObveRiaDataSource(),
                    Authentication(this)
                )
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatsBodyCompositionGraphBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLefticon.setOnClickListener {
            presenter.onBackPressed()
        }

        // Called after setContentView, so any view callback made during attach finds the binding
        // ready.
        presenter.attach()
    }


    override fun endActivity() {
        finish()
    }

    override fun drawStatsHeader(iconResource: Int, text: String) {
        binding.graphIcon.setImageResource(iconResource)
        binding.graphTitle.text = text
    }

    override fun showErrorMessage(errorMessage: String) {
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept), null)
            .show()
    }

    override fun drawGraph(jsonArray: JsonArray) {
        binding.bargraph.visibility = View.VISIBLE
        val graphValues = arrayListOf<BarEntry>()
        var datas = arrayListOf<String>()

        // Dates in the input keys are parsed as yyyy-MM-dd, and the output labels always use a
        // fixed Spanish locale whatever the device setting.
        val sdfOut = SimpleDateFormat("dd/MM/yyyy", Locale("es", "ES"))
        val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Each array element is cast to JsonObject, which throws for any other element kind. Each
        // key then becomes a bar at x = element index with its value as height; for example, an
        // element at index 0 holding one key with value 71.2 gives BarEntry(0f, 71.2f).
        jsonArray.forEachIndexed { index, it ->
            it as JsonObject
            it.keySet().forEach { key ->
                graphValues.add(BarEntry(index.toFloat(), it[key].asFloat))
                // SimpleDateFormat.parse throws ParseException for a key not in yyyy-MM-dd form,
                // which aborts the whole drawing.
                datas.add(sdfOut.format(sdfIn.parse(key)))
            }
        }

        val set1 = BarDataSet(graphValues, "datos")
        set1.color = ContextCompat.getColor(this, R.color.main_color)
        set1.setDrawValues(false)
        set1.valueTextSize = 13f
        set1.barBorderWidth = 0f

        val data = BarData(set1)
        data.setValueTextColor(ContextCompat.getColor(this, R.color.black))
        // Whole numbers only, blank for values below one
        val formatter: ValueFormatter = object : ValueFormatter() {
            private val mFormat = DecimalFormat("###,###,##0")
            override fun getFormattedValue(value: Float): String {
                // For example, 1234.6 is shown as "1,235" and 0.8 truncates to 0 and so shows as
                // blank.
                return if (value.toInt() > 0) mFormat.format(
                    value.toDouble()
                ) else ""
            }
        }
        data.setValueFormatter(formatter)
        binding.bargraph.data = data

        binding.bargraph.axisLeft.setDrawGridLines(false)
        binding.bargraph.xAxis.setDrawGridLines(false)
        binding.bargraph.axisRight.setDrawGridLines(true)
        binding.bargraph.legend.isEnabled = false
        binding.bargraph.axisRight.isEnabled = false
        binding.bargraph.setTouchEnabled(false)
        binding.bargraph.description.isEnabled = false
        // Left-axis labels step by whole units and the axis starts at zero, so small values are
        // not drawn from a shifted baseline.
        binding.bargraph.axisLeft.granularity = 1f
        binding.bargraph.axisLeft.isGranularityEnabled = true
        binding.bargraph.axisLeft.axisMinimum = 0f

        val xAxis = binding.bargraph.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        // Receives the label list in the same order in which entries were added.
        xAxis.valueFormatter = BodyCompositionGraphValueFormatter(datas)


        // Pads the x range by half a bar width so the first and last bars are not clipped.
        binding.bargraph.isFitBars = true
        binding.bargraph.animateXY(500, 500)
    }


    override fun getViewContext(): Context {
        return this
    }

    override fun showProgressView() {
        // One dialog is created lazily and reused on each later show.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        // Any exception from dismiss is swallowed, so hiding the progress view never throws back
        // into the caller.
        try {
            loadingDialog?.dismiss()
        } catch (_: Exception) {

        }
    }
}
