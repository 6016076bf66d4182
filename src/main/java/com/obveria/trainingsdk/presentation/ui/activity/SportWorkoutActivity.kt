/*
 * Shows one sport workout handed over through the launching Intent, with the presenter deciding
 * what to show and this activity only drawing it. launch() stores the SportWorkouts under the
 * "sport_workout" extra, and the lazy presenter reads it back the first time it is touched.
 * onCreate binds the layout, routes the check and top-element clicks to the presenter, then calls
 * attach(). The SportWorkoutView methods below render the workout, its current cycle, the cycles
 * popup, the virtual PT screen, the finished state and the progress dialog on request.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.databinding.TrainingsdkActivitySportWorkoutBinding
import com.obveria.trainingsdk.databinding.TrainingsdkItemSportExerciseBinding
import com.obveria.trainingsdk.domain.interactor.GetSportWorkoutExerciseWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.SetSportWorkoutAsCompletedUseCase
import com.obveria.trainingsdk.domain.model.SportWorkouts
import com.obveria.trainingsdk.presentation.presenter.SportWorkoutPresenter
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingCyclesDialog
import java.text.SimpleDateFormat

class SportWorkoutActivity : BaseTrainingActivity(), SportWorkoutPresenter.SportWorkoutView {

    companion object {
        /**
         * The extra key must match the one read in the presenter initializer, and the workout
         * travels as a Serializable.
         */
        fun launch(context: Context, sportWorkout: SportWorkouts) {
            val intent = Intent(context, SportWorkoutActivity::class.java).apply {
                putExtra("sport_workout", sportWorkout)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so intent and this are ready by the first use, which is presenter.attach() in
     * onCreate; each use case gets its own repository instance.
     */
    private val presenter by lazy {
        SportWorkoutPresenter(
            this,
            Executor(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up use the typed overload; on either branch a missing extra fails
                // here instead of yielding a null workout.
                intent.getSerializableExtra("sport_workout", SportWorkouts::class.java)!!
            } else {
                intent.getSerializableExtra("sport_workout") as SportWorkouts
            },
            GetSportWorkoutExerciseWorkoutUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(this))),
            SetSportWorkoutAsCompletedUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(this)))
        )
    }
    private lateinit var binding: TrainingsdkActivitySportWorkoutBinding
    /**
     * One dialog instance is shared by showProgressView and hideProgressView.
     */
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrainingsdkActivitySportWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.check.setOnClickListener { presenter.onCheckClicked() }
        // Listeners are wired before attach(), so the presenter never starts without its click
        // routes in place.
        binding.topElement.setOnClickListener { presenter.onTopElementClicked() }
        presenter.attach()
    }

    override val viewContext: Context
        get() = this

    /**
     * Only the first entry of workouts is drawn, and first() throws if the list is empty; the day
     * label is the full weekday name in the SDK's configured locale.
     */
    override fun drawWorkout(sportWorkout: SportWorkouts) {
        configureActionBar(sportWorkout.summary.goal)
        binding.title.text = sportWorkout.summary.goal
        binding.phaseLength.text = sportWorkout.summary.getDurationString(this)
        binding.dayOfWeek.text = SimpleDateFormat("EEEE", TrainingSdk.config.language.locale).format(
            sportWorkout.workouts.first().date
        )

        // Each exercise becomes one row whose text is the name followed by each instruction on its
        // own line, e.g. "Squat" with ["3x10", "Rest 60s"] gives "Squat\n3x10\nRest 60s".
        sportWorkout.workouts.first().exercises.forEach {
            val itemBinding = TrainingsdkItemSportExerciseBinding.inflate(layoutInflater)
            var textToDraw = it.name
            it.instructions.forEach { instruction ->
                textToDraw += "\n$instruction"
            }
            itemBinding.title.text = textToDraw
            // Only rows with a non-blank workoutUrl are tinted and made clickable; the others stay
            // plain text.
            if (!it.workoutUrl.isNullOrBlank()) {
                itemBinding.title.setTextColor(ContextCompat.getColor(this, R.color.training_secondary_color))
                itemBinding.title.setOnClickListener { _ -> presenter.onExerciseClicked(it) }
            }
            binding.scrollContainer.addView(itemBinding.root)
        }
    }

    override fun drawCurrentCycle(cycle: SportWorkouts.Cycle) {
        binding.phaseName.text = cycle.name
    }

    override fun showPhasesPopup(cycles: List<SportWorkouts.Cycle>) {
        TrainingCyclesDialog(this, cycles).show()
    }

    override fun showVirtualPtView(virtualPtResponse: VirtualPtResponse) {
        VirtualPtActivity.launch(this, virtualPtResponse)
    }

    override fun drawWorkoutAsFinished() {
        // SRC_IN recolours the check icon's visible pixels with the secondary colour to mark the
        // workout as done.
        binding.check.setColorFilter(ContextCompat.getColor(this, R.color.training_secondary_color), PorterDuff.Mode.SRC_IN)
    }

    override fun showProgressView() {
        progressViewDialog.show(supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
