/*
 * Shows one training plan: its name, duration, image and exercise count, then one inflated row per
 * exercise with the instructions that exercise has. newInstance stores the plan as a Parcelable
 * under "training_plan". The lazily built presenter reads it back and is given
 * GetTrainingPlanUseCase over a VitaleRepository plus the auth token store. attach() in
 * onViewCreated starts the work, and drawPlan receives the plan with its VirtualPtResponse. A tap
 * on an exercise's image goes to the presenter, and openExercise plays that exercise's video in
 * YoutubeExerciseActivity.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.textview.MaterialTextView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.TrainingPlan
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentTrainingPlanBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingPlanExerciseBinding
import com.obveria.trainingsdk.domain.interactor.GetTrainingPlanUseCase
import com.obveria.trainingsdk.domain.model.Exercise
import com.obveria.trainingsdk.legacy.YoutubeExerciseActivity
import com.obveria.trainingsdk.presentation.presenter.TrainingPlanPresenter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import com.squareup.picasso.Picasso

internal class TrainingPlanFragment : Fragment(), TrainingPlanPresenter.TrainingPlanView {

    companion object {
        fun newInstance(trainingPlan: TrainingPlan): TrainingPlanFragment {
            val fragment = TrainingPlanFragment()
            // The key must match the one read when the presenter is built; a fragment made without
            // newInstance has no arguments, and requireArguments() throws there.
            fragment.arguments = Bundle().apply { putParcelable("training_plan", trainingPlan) }
            return fragment
        }
    }

    private val presenter by lazy {
        TrainingPlanPresenter(
            this,
            Executor(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable("training_plan", TrainingPlan::class.java)!!
            } else {
                requireArguments().getParcelable("training_plan")!!
            },
            GetTrainingPlanUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(requireContext()))),
            ApplicationAuthTokenSp(requireContext())
        )
    }

    private lateinit var binding: TrainingsdkFragmentTrainingPlanBinding
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TrainingsdkFragmentTrainingPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach()
    }

    override val viewContext: Context get() = requireContext()

    override fun drawPlan(trainingPlan: TrainingPlan, virtualPtResponse: VirtualPtResponse) {
        binding.planName.text = trainingPlan.name
        binding.duration.text = getString(R.string.training_client_workouts_duration, trainingPlan.duration)
        binding.numExercises.text = getString(R.string.training_client_workouts_num_exercises, virtualPtResponse.summary.exercises)
        // Picasso rejects an empty path with IllegalArgumentException, so an empty image leaves
        // the header as the layout draws it.
        if (trainingPlan.image.isNotEmpty()) Picasso.get().load(trainingPlan.image).into(binding.header)

        // Rows are appended to lnDatos (attachToRoot true) without clearing it, so each drawPlan
        // call adds its exercises after any rows already there; a null exercise list adds none.
        virtualPtResponse.exercises.orEmpty().forEach { exercise ->
            val row = TrainingsdkViewTrainingPlanExerciseBinding.inflate(layoutInflater, binding.lnDatos, true)
            // Instruction names become map keys; if two share a name, associate keeps the later
            // value, e.g. peso=10 then peso=12 gives "12".
            val instructions = exercise.instructions.associate { it.name to it.value }
            row.title.text = exercise.name
            row.description.show(instructions["descripcion"])
            // A series count of 0 or less becomes null and hides the line; 3 becomes "3" and is
            // formatted into the series label.
            row.series.show(exercise.series.takeIf { it > 0 }?.toString(), R.string.training_client_workouts_exercise_series)
            row.repetitions.show(instructions["repeticiones"], R.string.training_client_workouts_exercise_repetitions)
            row.weight.show(instructions["peso"], R.string.training_client_workouts_exercise_weight)
            row.speed.show(instructions["velocidad"], R.string.training_client_workouts_exercise_speed)
            row.intensity.show(instructions["intensidad"], R.string.training_client_workouts_exercise_intensity)
            row.amplitude.show(instructions["amplitud"], R.string.training_client_workouts_exercise_amplitude)
            row.frequency.show(instructions["frecuencia"], R.string.training_client_workouts_exercise_frequency)
            row.recovery.show(instructions["recuperacion"], R.string.training_client_workouts_exercise_recovery)
            row.duration.show(exercise.duration.takeIf { it.isNotEmpty() }, R.string.training_client_workouts_exercise_duration)
            row.image.setOnClickListener { presenter.onExerciseClicked(exercise) }
        }
    }

    // A value the exercise has, with its label; none hides the line
    private fun MaterialTextView.show(value: String?, label: Int? = null) {
        // Text is set even when the view is hidden. Without a label the raw value is shown, as for
        // the description; with one, the value fills the label's format argument, e.g. "15" into
        // the repetitions string.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = if (label == null) value else getString(label, value)
    }

    override fun openExercise(exercise: Exercise) {
        // An exercise with no video puts a null URL extra.
        startActivity(Intent(requireContext(), YoutubeExerciseActivity::class.java)
            .putExtra(YoutubeExerciseActivity.VIDEO_EXERCISE_URL_INTENT_ARG, exercise.video?.url))
    }

    override fun showProgressView() {
        // Shown in the child fragment manager, so the dialog belongs to this fragment.
        progressViewDialog.show(childFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
