/*
 * Lists the levels of the timed workouts in a RecyclerView and opens a level's workouts on tap.
 * The presenter gets this fragment as its view and is attached in onViewCreated, once the binding
 * and layout manager exist. It answers through the overrides here: drawWorkoutLevels fills the
 * list, and showProgressView/hideProgressView toggle the progress dialog. A tapped row hands its
 * WorkoutLevel to the presenter, and showLevelView swaps TimeWorkoutsByCategoryFragment for that
 * level into the activity's mainContainer.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentTimeWorkoutsBinding
import com.obveria.trainingsdk.databinding.TrainingsdkItemLevelWorkoutBinding
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutsPresenter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

/** The levels of the timed workouts; a level opens its workouts. */
internal class TimeWorkoutsFragment : Fragment(), TimeWorkoutsPresenter.TimeWorkoutsView {

    /**
     * Built on first access, in practice the attach() call in onViewCreated, so it is never
     * created before the fragment has a view.
     */
    private val presenter by lazy { TimeWorkoutsPresenter(this, Executor()) }

    private lateinit var binding: TrainingsdkFragmentTimeWorkoutsBinding
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingsdkFragmentTimeWorkoutsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager must be in place before drawWorkoutLevels sets an adapter, or
        // RecyclerView lays out no rows; setting it before attach() keeps that order.
        binding.rvWorkouts.layoutManager = LinearLayoutManager(requireContext())
        presenter.attach()
    }

    /**
     * The host activity rather than the fragment's own context; requireActivity throws
     * IllegalStateException while the fragment is detached.
     */
    override val viewContext: Context get() = requireActivity()

    override fun drawWorkoutLevels(workoutLevels: List<WorkoutLevel>) {
        binding.rvWorkouts.adapter = LevelsAdapter(workoutLevels)
    }

    override fun showLevelView(workoutLevel: WorkoutLevel) {
        // Goes through the activity's fragment manager and replaces whatever sits in
        // R.id.mainContainer; addToBackStack(null) lets Back bring the levels list back.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, TimeWorkoutsByCategoryFragment.newInstance(workoutLevel))
            .addToBackStack(null)
            .commit()
    }

    override fun showProgressView() {
        progressViewDialog.show(parentFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }

    private inner class LevelHolder(val item: TrainingsdkItemLevelWorkoutBinding) : RecyclerView.ViewHolder(item.root)

    private inner class LevelsAdapter(private val levels: List<WorkoutLevel>) : RecyclerView.Adapter<LevelHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LevelHolder(TrainingsdkItemLevelWorkoutBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = levels.size

        override fun onBindViewHolder(holder: LevelHolder, position: Int) {
            holder.item.tvTituloNivel.text = levels[position].tittle
            // The listener captures position at bind time; levels never changes within one
            // adapter, so the index stays valid.
            holder.item.root.setOnClickListener { presenter.onWorkoutLevelClicked(levels[position]) }
        }
    }
}
