/*
 * Base activity of the training screens. It replaces the support action bar's content with a
 * custom bar and sets the bar's logo, title and optional third icon from TrainingSdk.config.
 */
package com.obveria.trainingsdk.presentation.ui.activity.base

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.databinding.TrainingsdkTrainingActionbarBinding

/**
 * Base of the SDK's screens: the top bar with back button, header logo, title and the host's third icon
 */
open class BaseTrainingActivity : AppCompatActivity() {

    protected lateinit var actionBarBinding: TrainingsdkTrainingActionbarBinding

    /**
     * actionBarBinding is initialised only by this call. Reading it before the call throws
     * UninitializedPropertyAccessException.
     */
    fun configureActionBar(title: String) {
        actionBarBinding = TrainingsdkTrainingActionbarBinding.inflate(layoutInflater)
        // If the theme gives no action bar, supportActionBar is null and the custom view is never
        // shown. The bar's listeners and texts are still set.
        supportActionBar?.apply {
            // Assigning displayOptions replaces all flags, so the default title, home and logo are
            // turned off and only the custom view shows.
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            setCustomView(actionBarBinding.root, ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        actionBarBinding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Without a configured logo, the image from the layout stays.
        TrainingSdk.config.headerLogoId?.let { actionBarBinding.image.setImageResource(it) }
        actionBarBinding.title.text = title
        // GONE lets a hidden title take no space in the bar.
        actionBarBinding.title.visibility = if (TrainingSdk.config.showToolbarTitles) View.VISIBLE else View.GONE
        // Without a configured icon, the third button keeps its layout visibility and gets no
        // listener.
        TrainingSdk.config.rightThirdIcon?.let {
            actionBarBinding.rightThirdButton.setImageResource(it)
            actionBarBinding.rightThirdButton.visibility = View.VISIBLE
            // The host's action receives the activity on which the icon was tapped.
            actionBarBinding.rightThirdButton.setOnClickListener { TrainingSdk.config.rightThirdIconAction(this) }
        }
    }
}
