/*
 * Detail screen for one body composition entry, which arrives as a Parcelable intent extra. The
 * presenter is created lazily from that extra, gets every back and box click, and reports back
 * through drawStats with the values to show. This activity only formats text, opens the graph
 * screen for a chosen type, and finishes on back. It shows no progress indicator.
 */
package com.obveria.lonvital.features.stats.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.databinding.ActivityStatsBodyCompositionDayBinding
import com.obveria.lonvital.features.stats.presentation.presenter.StatsBodyCompositionDayPresenter
import java.text.SimpleDateFormat
import java.util.Locale

class StatsBodyCompositionDayActivity : BaseActivity(), StatsBodyCompositionDayPresenter.StatsBodyCompositionDayView {

    companion object {

        /**
         * This is the only route shown that sets the "body_composition" extra, which the presenter
         * below requires.
         */
        fun launch(context: Context, bodyComposition: BodyComposition) {
            val intent = Intent(context, StatsBodyCompositionDayActivity::class.java)
            intent.putExtra("body_composition", bodyComposition)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityStatsBodyCompositionDayBinding

    private val presenter: StatsBodyCompositionDayPresenter by lazy {
        // The key must match the one in launch. If the activity starts without that extra, the !!
        // throws when presenter is first read in onCreate.
        StatsBodyCompositionDayPresenter(this, Executor(), intent.getParcelableExtra("body_composition")!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatsBodyCompositionDayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLefticon.setOnClickListener { presenter.onBackPressed() }
        binding.weightBox.setOnClickListener { presenter.onWeightClicked() }
        binding.fatBox.setOnClickListener { presenter.onFatClicked() }
        binding.massBox.setOnClickListener { presenter.onMassClicked() }
        binding.metabolicAgeBox.setOnClickListener { presenter.onMetabolicAgeClicked() }
        binding.bonesBox.setOnClickListener { presenter.onBonesClicked() }
        binding.visceralFatBox.setOnClickListener { presenter.onVisceralFatClicked() }

        presenter.attach()
    }

    override fun drawStats(result: BodyComposition) {
        val sdfIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfOut = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Parses the stored day as year-month-day and reformats it as day/month/year. parse throws
        // ParseException if day does not match the input pattern.
        binding.title.text = getString(R.string.stats_day_title, sdfOut.format(sdfIn.parse(result.day)!!))
        binding.weightValue.text = getString(R.string.stats_day_weight_value, result.weight)
        binding.fatValue.text = getString(R.string.stats_day_fat_value, result.bodyFatPercentage)
        binding.massValue.text = getString(R.string.stats_day_mass_value, result.muscleMass)
        // toInt drops any fraction, so a metabolic age of 41.8 would show as 41.
        binding.metabolicAgeValue.text = getString(R.string.stats_day_metabolic_age_value, result.metabolicAge.toInt())
        binding.bonesValue.text = getString(R.string.stats_day_bones_value, result.boneWeight)
        // This value also goes through toInt, so it shows as a whole number.
        binding.visceralFatValue.text = getString(R.string.stats_day_visceral_fat_value, result.fatPercentage.toInt())
    }

    override fun launchBodyCompositionStat(type: BodyComposition.Type) {
        // Opens the graph on top; this screen stays on the back stack.
        StatsBodyCompositionGraphActivity.launch(this, type)
    }

    override fun endActivity() {
        finish()
    }

    override fun getViewContext(): Context = this

    override fun showProgressView() { /*Not implemented*/ }

    override fun hideProgressView() { /*Not implemented*/ }
}
