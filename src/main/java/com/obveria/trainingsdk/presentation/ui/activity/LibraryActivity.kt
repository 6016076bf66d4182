/*
 * Opens the library screen: it sets the layout and the action bar title, then places a
 * LibraryFragment in mainContainer.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.os.Bundle

import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import com.obveria.trainingsdk.presentation.ui.fragment.LibraryFragment

class LibraryActivity : BaseTrainingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trainingsdk_activity_library)
        configureActionBar(getString(R.string.training_library_actionbar_title))

        // This runs on every creation, including recreation after a configuration change, and
        // replaces any fragment the manager restored in mainContainer.
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, LibraryFragment())
            .commit()
    }
}
