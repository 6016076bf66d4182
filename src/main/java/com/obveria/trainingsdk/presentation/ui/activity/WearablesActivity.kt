/*
 * Hosts WearablesFragment in R.id.mainContainer under the wearables action bar title; launch
 * starts it with an explicit Intent.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.databinding.TrainingsdkActivityWearablesBinding
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.fragment.WearablesFragment

class WearablesActivity : BaseTrainingActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WearablesActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding stays local because only setContentView needs its root.
        val binding = TrainingsdkActivityWearablesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureActionBar(getString(R.string.training_wearables_actionbar_title))

        // The fragment is added only on first creation, since after recreation the FragmentManager
        // restores it and a second replace would swap in a new instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, WearablesFragment())
                .commit()
        }
    }
}
