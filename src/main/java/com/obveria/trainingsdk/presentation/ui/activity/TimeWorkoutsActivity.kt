/*
 * Screen hosting TimeWorkoutsFragment under the time workouts action bar title; launch starts it
 * from a Context.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkActivityTimeWorkoutsBinding
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.fragment.TimeWorkoutsFragment

class TimeWorkoutsActivity : BaseTrainingActivity() {

    companion object {
        /**
         * Starts the screen with an explicit Intent; it takes no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, TimeWorkoutsActivity::class.java))
        }
    }

    private lateinit var binding: TrainingsdkActivityTimeWorkoutsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrainingsdkActivityTimeWorkoutsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureActionBar(getString(R.string.training_time_workouts_title))

        // Added only on first creation: after recreation the FragmentManager restores the fragment
        // already in mainContainer, and replacing it again would throw that restored instance
        // away.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, TimeWorkoutsFragment())
                .commit()
        }
    }
}
