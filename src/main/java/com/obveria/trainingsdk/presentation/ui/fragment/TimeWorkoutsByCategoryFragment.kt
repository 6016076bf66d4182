/*
 * Shows the workouts of one workout level as a list, acting as the view for a presenter that loads
 * them and handles taps. The level travels in the arguments bundle written by newInstance and is
 * read when the presenter is first used. Once the view exists, the list gets its layout manager
 * and the presenter is attached. The presenter then calls back here to draw workouts, toggle the
 * progress dialog, or open the exercises screen for a chosen workout.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentTimeWorkoutsByCategoryBinding
import com.obveria.trainingsdk.legacy.api.model.Workout
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutsByCategoryPresenter
import com.obveria.trainingsdk.presentation.ui.adapter.WorkoutsLevelsByCategoryAdapter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

internal class TimeWorkoutsByCategoryFragment : Fragment(),
    TimeWorkoutsByCategoryPresenter.TimeWorkoutsByCategoryView {

    companion object {
        fun newInstance(workoutLevel: WorkoutLevel): TimeWorkoutsByCategoryFragment {
            val fragment = TimeWorkoutsByCategoryFragment()
            val args = Bundle()
            args.putSerializable("workoutLevel", workoutLevel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access, which is presenter.attach in onViewCreated; requireArguments throws
     * if the fragment was built without newInstance.
     */
    private val presenter by lazy {
        TimeWorkoutsByCategoryPresenter(
            this,
            Executor(),
            requireArguments().getSerializable("workoutLevel") as WorkoutLevel
        )
    }

    private lateinit var binding: TrainingsdkFragmentTimeWorkoutsByCategoryBinding
    private val progressViewDialog = ProgressViewDialog()
    private lateinit var adapter: WorkoutsLevelsByCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before initUI and any presenter callback, since binding is lateinit and reading
        // it earlier throws.
        binding = TrainingsdkFragmentTimeWorkoutsByCategoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Called after initUI so the RecyclerView has its layout manager before the presenter can
        // draw into it.
        presenter.attach()
    }

    private fun initUI() {
        binding.rvWorkouts.layoutManager = LinearLayoutManager(requireContext())
    }

    override val viewContext: Context get() = requireActivity()

    override fun drawWorkouts(workouts: List<Workout>) {
        // Each call builds a fresh adapter and swaps it in, so taps always reach the presenter
        // with the tapped workout.
        adapter = WorkoutsLevelsByCategoryAdapter(
            requireContext(),
            workouts
        )
        adapter.setItemClickListener {
            presenter.onWorkoutClicked(it)
        }
        binding.rvWorkouts.adapter = adapter
        adapter.refresh(workouts)
    }


    override fun showWorkoutView(workout: Workout, workoutLevel: WorkoutLevel) {
        // Uses the activity's manager and the back stack, so Back returns to this list.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.mainContainer,
                TimeWorkoutExercisesFragment.newInstance(workout, workoutLevel)
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showProgressView() {
        progressViewDialog.show(parentFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
