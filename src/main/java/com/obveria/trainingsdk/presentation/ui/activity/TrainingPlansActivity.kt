/*
 * Hosts TrainingPlansFragment under the client workouts action bar title and is started through
 * launch.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.fragment.TrainingPlansFragment

/**
 * The training plans ("client workouts"): the plan library, then a plan's detail.
 */
class TrainingPlansActivity : BaseTrainingActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, TrainingPlansActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the library activity's layout by resource id, with no binding; that layout must
        // contain R.id.mainContainer for the transaction below.
        setContentView(R.layout.trainingsdk_activity_library)
        configureActionBar(getString(R.string.training_client_workouts_actionbar_title))

        // Added only on first creation, since a recreated activity gets the fragment back from the
        // FragmentManager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, TrainingPlansFragment())
                .commit()
        }
    }
}
