/*
 * Presents a single day of body composition. On attach it hands the day given at construction to
 * the view to draw, and each metric click asks the view to open the stat screen for the matching
 * BodyComposition.Type. The presenter keeps no other state, detach does nothing, and back just
 * ends the activity.
 */
package com.obveria.lonvital.features.stats.presentation.presenter

import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.data.model.BodyComposition

class StatsBodyCompositionDayPresenter (view: StatsBodyCompositionDayView,  executor: Executor, private val bodyComposition: BodyComposition) :
    Presenter<StatsBodyCompositionDayPresenter.StatsBodyCompositionDayView>(executor, view) {
    interface StatsBodyCompositionDayView: View {
        fun drawStats(result: BodyComposition)
        fun launchBodyCompositionStat(type: BodyComposition.Type)
        fun endActivity()
    }

    override fun attach() {
        // Runs on every attach, so reattaching redraws the same day.
        view.drawStats(bodyComposition)
    }
    override fun detach() {}

    fun onBackPressed() {
        view.endActivity()
    }

    fun onWeightClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.Weight)
    }

    fun onFatClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.Fat)
    }

    fun onMassClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.Mass)
    }

    fun onMetabolicAgeClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.MetabolicAge)
    }

    fun onBonesClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.Bones)
    }

    fun onVisceralFatClicked() {
        view.launchBodyCompositionStat(BodyComposition.Type.VisceralFat)
    }
}
