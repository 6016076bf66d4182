/*
 * Hosts the statistics screen: it sets the layout and the action bar title, then places a new
 * StatsFragment into the mainContainer view.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.os.Bundle
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.fragment.stats.StatsFragment

class StatsActivity : BaseTrainingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trainingsdk_activity_stats)
        configureActionBar(getString(R.string.training_statistics_actionbar_title))
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.mainContainer, StatsFragment())
            .commit()
    }
}
