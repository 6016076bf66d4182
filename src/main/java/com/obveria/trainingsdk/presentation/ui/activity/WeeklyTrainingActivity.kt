/*
 * Weekly training screen: WeeklyTrainingFragment fills fragmentContainer, while the action bar
 * gets two shortcut buttons, stats on the right main button and wearables on the right secondary
 * one. The two showBubble methods point a tutorial balloon at one of those buttons and report its
 * dismissal through the callback they are given.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkActivityWeeklyTrainingBinding
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.fragment.WeeklyTrainingFragment

class WeeklyTrainingActivity : BaseTrainingActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WeeklyTrainingActivity::class.java))
        }
    }

    private lateinit var binding: TrainingsdkActivityWeeklyTrainingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TrainingsdkActivityWeeklyTrainingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureActionBar(getString(R.string.training_weekly_training_actionbar_title))
        // Both right buttons get their icon, are made visible and get their click here; the
        // balloons below anchor to these same views.
        actionBarBinding.rightMainButton.setImageResource(R.drawable.trainingsdk_ic_actionbar_stats)
        actionBarBinding.rightMainButton.visibility = View.VISIBLE
        actionBarBinding.rightMainButton.setOnClickListener { startActivity(Intent(this, StatsActivity::class.java)) }
        actionBarBinding.rightSecondaryButton.setImageResource(R.drawable.trainingsdk_ic_actionbar_wearables)
        actionBarBinding.rightSecondaryButton.visibility = View.VISIBLE
        actionBarBinding.rightSecondaryButton.setOnClickListener { WearablesActivity.launch(this) }

        // Added only when there is no saved state, because the FragmentManager restores the
        // fragment on recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, WeeklyTrainingFragment())
                .commit()
        }
    }

    fun showBubbleForStats(onBubbleDismissed: () -> Unit) {
        // generateBalloon builds the text balloon with onBubbleDismissed as its onDismiss, and
        // showBottomBubble anchors it to the stats button.
        BubblesTutorialManager.showBottomBubble(actionBarBinding.rightMainButton,
            BubblesTutorialManager.generateBalloon(this,
                getString(R.string.training_statistics_actionbar_info),
                onDismiss = onBubbleDismissed))
    }

    fun showBubbleForWearables(onBubbleDismissed: () -> Unit) {
        // Same as showBubbleForStats, but anchored to the wearables button with the wearables
        // text.
        BubblesTutorialManager.showBottomBubble(actionBarBinding.rightSecondaryButton,
            BubblesTutorialManager.generateBalloon(this,
                getString(R.string.training_wearables_actionbar_info),
                onDismiss = onBubbleDismissed))
    }
}
