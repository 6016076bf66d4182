/*
 * List screen of body composition days. Its presenter is built lazily with one use case over a
 * fresh Repository. The presenter loads the entries and calls drawStats, which hands them to a
 * RecyclerView adapter together with the presenter. launchStatsBodyCompositionDayView opens the
 * detail screen for one entry. Errors appear in a blocking dialog whose button can run a presenter
 * callback.
 */
package com.obveria.lonvital.features.stats.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.BodyComposition
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.databinding.ActivityStatsBodyCompositionDaysBinding
import com.obveria.lonvital.features.stats.domain.GetBodyCompositionDaysUseCase
import com.obveria.lonvital.features.stats.presentation.adapter.BodyCompositionDaysAdapter
import com.obveria.lonvital.features.stats.presentation.presenter.StatsBodyCompositionDaysPresenter
import com.obveria.lonvital.ui.dialog.LoadingDialog

class StatsBodyCompositionDaysActivity : BaseActivity(), StatsBodyCompositionDaysPresenter.StatsBodyCompositionDaysView {

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, StatsBodyCompositionDaysActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityStatsBodyCompositionDaysBinding
    private var loadingDialog: LoadingDialog? = null

    /**
     * Built on first access, at presenter.attach in onCreate. The Authentication passed directly
     * and the one inside Repository are separate instances.
     */
    private val presenter: StatsBodyCompositionDaysPresenter by lazy {
        StatsBodyCompositionDaysPresenter(
            this,
            Executor(),
            Authentication(this),
            GetBodyCompositionDaysUseCase(
                Repository(
                    ObveRiaDataSource(),
                    Authentication(this)
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStatsBodyCompositionDaysBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerLefticon.setOnClickListener {
            presenter.onBackPressed()
        }

        presenter.attach()
    }

    override fun drawStats(result: List<BodyComposition>) {
        // Each call installs a new adapter over the given list, replacing any earlier one; the
        // presenter is passed in as well.
        binding.recyclerView.adapter = BodyCompositionDaysAdapter(this, result, presenter)
    }

    override fun launchStatsBodyCompositionDayView(bodyCompositionDay: BodyComposition) {
        StatsBodyCompositionDayActivity.launch(this, bodyCompositionDay)
    }

    override fun endActivity() {
        finish()
    }

    /**
     * The dialog is not cancelable, so back presses and outside touches do not dismiss it. The
     * user closes it through the accept button, which runs callback when it is non-null.
     */
    override fun showErrorMessage(errorMessage: String, callback: (() -> Unit)?) {
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton(getString(R.string.accept)) { _, _ -> callback?.invoke() }
            .show()
    }

    override fun getViewContext(): Context {
        return this
    }

    override fun showProgressView() {
        // Creates the dialog once and reuses it; hideProgressView does nothing before the first
        // show.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        loadingDialog?.dismiss()
    }
}
