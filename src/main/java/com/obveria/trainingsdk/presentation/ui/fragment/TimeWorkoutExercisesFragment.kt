/*
 * Shows one timed workout's details and exercise list, and opens either a single exercise preview
 * or the group training screen. The presenter is built lazily from the fragment arguments that
 * newInstance stores, and calls back through the view interface methods here. initUI wires the
 * list adapter and train button before the presenter is attached. A header image is fetched with
 * Picasso into an inner Target that sets it as a layout background.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentTimeWorkoutExercisesBinding
import com.obveria.trainingsdk.legacy.api.model.Workout
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.legacy.core.FragmentUtils
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutExercisesPresenter
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutExercisePreviewActivity
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutGroupExercisesActivity
import com.obveria.trainingsdk.presentation.ui.adapter.WorkoutsExercisesAdapter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class TimeWorkoutExercisesFragment : Fragment(),
    TimeWorkoutExercisesPresenter.TimeWorkoutExercisesView {

    companion object {
        fun newInstance(workout: Workout, workoutLevel: WorkoutLevel): TimeWorkoutExercisesFragment {
            val fragment = TimeWorkoutExercisesFragment()
            val args = Bundle()
            // These keys must match the ones the lazy presenter reads, or the casts there fail.
            args.putSerializable("workout", workout)
            args.putSerializable("workoutLevel", workoutLevel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first access, which is the attach call in onViewCreated; requireArguments throws if
     * the fragment was made without newInstance.
     */
    private val presenter by lazy {
        TimeWorkoutExercisesPresenter(
            this,
            Executor(),
            requireArguments().getSerializable("workout") as Workout,
            requireArguments().getSerializable("workoutLevel") as WorkoutLevel
        )
    }

    /**
     * Assigned in onCreateView, so every view callback must run after the view exists.
     */
    private lateinit var binding: TrainingsdkFragmentTimeWorkoutExercisesBinding
    private lateinit var adapter: WorkoutsExercisesAdapter
    private val progressViewDialog = ProgressViewDialog()
    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the current one alive
     * until its callback fires.
     */
    private var imageTarget: Target? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingsdkFragmentTimeWorkoutExercisesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Runs after initUI so the adapter and click listener exist before any presenter callback
        // reaches the view.
        presenter.attach()
    }

    private fun initUI() {
        adapter = WorkoutsExercisesAdapter(
            requireContext(),
            emptyList()
        )
        binding.lvWorksWorkExs.adapter = adapter

        binding.btnWorksWorkExsTraining.setOnClickListener {
            presenter.onTrainClicked()
        }
    }

    override fun getViewContext(): Context = requireActivity()

    override fun drawWorkout(workout: Workout) {
        // baseUrl is joined with no separator, so it must end with a slash; with id 42 the path
        // ends in timed-workouts/images/work_42.jpg.
        val url = "${TrainingSdk.config.baseUrl}timed-workouts/images/work_${workout.id}.jpg"
        loadImage(
            url,
            binding.worksWorksExersActBackground
        )

        binding.tvWorksWorkExsTitle.text = workout.title
        binding.tvWorksWorkExsDesc.text = workout.desc

        // The count is the number of comma-separated entries, so "3,7,9" shows 3.
        val exercises = workout.exercises.split(",")
        binding.tvWorksWorkExsNum.text = exercises.size.toString()
        binding.tvWorksWorkExsMin.text = workout.time.toString()
    }

    override fun drawExercises(exercises: List<WorkoutExercise>) {
        // Each call replaces the listener so positions index into the same list just given to the
        // adapter.
        binding.lvWorksWorkExs.setOnItemClickListener { _, _, position, _ ->
            presenter.onExerciseClicked(exercises[position])
        }
        adapter.refresh(exercises)
    }

    override fun showExercise(exercise: WorkoutExercise) {
        val intent = Intent(requireContext(), TimeWorkoutExercisePreviewActivity::class.java)
        intent.putExtra("exercise", exercise)
        requireActivity().startActivity(intent)
    }

    override fun showTrain(workout: Workout, workoutLevel: WorkoutLevel) {
        try {
            val intent = Intent(activity, TimeWorkoutGroupExercisesActivity::class.java)
            // Reuses an existing instance of the group screen if one is already on the back stack,
            // closing those above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // These extras use keys different from this fragment's own argument keys.
            intent.putExtra("work", workout)
            intent.putExtra("work_level", workoutLevel)
            requireActivity().startActivity(intent)
            FragmentUtils.cleanFragments(this, true)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun showProgressView() {
        progressViewDialog.show(parentFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }

    private fun loadImage(url: String, view: LinearLayout) {
        // Replaces any earlier target, letting a previous pending load be collected.
        val target = TimeWorkoutExercisesFragmentLoadImageClosure(view)
        imageTarget = target
        Picasso.get().load(url).error(R.drawable.trainingsdk_default_time_workout).into(target)
    }

    // Sets the loaded bitmap as the background of the given layout
    inner class TimeWorkoutExercisesFragmentLoadImageClosure internal constructor(
        private val view: LinearLayout
    ) : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            // Uses the enclosing fragment's resources, which requires the fragment to still be
            // attached when the load finishes.
            val drawable = BitmapDrawable(resources, bitmap)
            view.background = drawable
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {

        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
}
