/*
 * Home screen of the training section, with buttons for training, stats, wearables, client
 * workouts, library and time workouts. Each click goes to TrainingHomePresenter, which answers by
 * calling one of the start methods here, and progress and finishing are driven the same way. The
 * content stays hidden until the presenter calls startHomeView.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.databinding.TrainingsdkActivityHomeBinding
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.presentation.presenter.TrainingHomePresenter
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

class TrainingHomeActivity : BaseTrainingActivity(), TrainingHomePresenter.HomeView {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TrainingHomeActivity::class.java))
        }
    }

    private lateinit var binding: TrainingsdkActivityHomeBinding
    private val progressViewDialog = ProgressViewDialog()

    /**
     * by lazy delays construction until attach in onCreate, when the activity already has the
     * Context that ApplicationAuthTokenSp(this) needs; the click lambdas read presenter only when
     * tapped.
     */
    private val presenter by lazy {
        TrainingHomePresenter(
            this,
            Executor(),
            GetTrainingProfileUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(this))),
            ApplicationAuthTokenSp(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrainingsdkActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureActionBar(getString(R.string.training_home_actionbar_title))
        // Hidden before attach, so nothing of the home content shows until startHomeView makes it
        // visible.
        binding.homeContent.visibility = View.GONE
        binding.trainingButton.setOnClickListener { presenter.onTrainingClicked() }
        binding.statsButton.setOnClickListener { presenter.onStatsClicked() }
        binding.wearablesButton.setOnClickListener { presenter.onWearablesClicked() }
        binding.clientWorkoutsButton.setOnClickListener { presenter.onClientWorkoutsClicked() }
        binding.libraryButton.setOnClickListener { presenter.onLibraryClicked() }
        binding.timeWorkoutsButton.setOnClickListener { presenter.onTimeWorkoutsClicked() }
        // attach is the first read of presenter, so this is where the lazy block builds it.
        presenter.attach()
    }

    override fun getViewContext(): Context = this

    override fun startHomeView() {
        binding.homeContent.visibility = View.VISIBLE
    }

    override fun startWorkoutView() {
        WeeklyTrainingActivity.launch(this)
    }

    override fun startStatsView() {
        startActivity(Intent(this, StatsActivity::class.java))
    }

    override fun startWearablesView() {
        WearablesActivity.launch(this)
    }

    override fun startClientWorkoutsView() {
        TrainingPlansActivity.launch(this)
    }

    override fun startLibraryView() {
        startActivity(Intent(this, LibraryActivity::class.java))
    }

    override fun startTimeWorkoutsView() {
        TimeWorkoutsActivity.launch(this)
    }

    override fun finishView() {
        finish()
    }

    /**
     * One ProgressViewDialog instance is reused: show adds it under the "ProgressDialog" tag and
     * hideProgressView dismisses that same instance.
     */
    override fun showProgressView() {
        progressViewDialog.show(supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
