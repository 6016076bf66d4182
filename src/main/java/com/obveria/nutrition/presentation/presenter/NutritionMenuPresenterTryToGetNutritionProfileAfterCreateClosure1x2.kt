/*
 * Success callback for loading nutrition profiles: an empty list is handled like a failure (home
 * plus error toast), while otherwise the first profile replaces the presenter's current one and
 * the profiler view is shown.
 */
package com.obveria.nutrition.presentation.presenter

import android.util.Log
import com.obveria.nutrition.domain.model.NutritionProfile

internal class NutritionMenuPresenterTryToGetNutritionProfileAfterCreateClosure1x2 (private val presenter: NutritionMenuPresenter): Function1<List<NutritionProfile>, Unit> {
    override fun invoke(profiles: List<NutritionProfile>) {
        presenter.view.hideProgressView()
        if (profiles.isEmpty()) {
            presenter.view.goHomeActivity()
            presenter.view.showErrorToast()
            Log.e("Nutrition", "Debug: ok getting Nutrition profile but empty")
        } else {
            // Prints the profile held before the assignment below, so it can be null on a first
            // load.
            println("Debug: Current Nutrition Profile: Intermittent Fasting: ${presenter.currentNutritionProfile.currentNutritionProfile?.intermittentFasting}")
            presenter.currentNutritionProfile.currentNutritionProfile = profiles[0]
            // The fasting card shows only when the value is neither null, empty nor "0"; for
            // example "16" shows it.
            if(presenter.currentNutritionProfile.currentNutritionProfile?.intermittentFasting != "0" && presenter.currentNutritionProfile.currentNutritionProfile?.intermittentFasting.isNullOrEmpty().not()) {
                presenter.view.showIntermittentFastingCardView()
            }
            presenter.view.showProfilerView()
        }
    }
}
