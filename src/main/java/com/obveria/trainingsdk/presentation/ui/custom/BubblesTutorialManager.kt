/*
 * Tracks, in a private shared-preferences file, whether each of three tutorials is still pending,
 * and builds and shows the balloon tooltips those tutorials use. The instance methods read and
 * write one boolean per tutorial. The companion functions keep no state. A caller can check a
 * pending flag, build a balloon with generateBalloon, show it with one of the show functions, and
 * mark the tutorial as seen from the onDismiss callback.
 */
package com.obveria.trainingsdk.presentation.ui.custom

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.obveria.trainingsdk.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignLeft
import com.skydoves.balloon.showAlignTop
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

class BubblesTutorialManager(context: Context) {

    private val profileStore = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Every read defaults to true, so a key that was never written counts as pending, for example
     * on first launch or after the preferences are cleared.
     */
    fun isTrainingConfigurationTutorialPending() =
        profileStore.getBoolean(TRAINING_CONFIGURATION_TUTORIAL_ATTR, true)

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a
     * pending check right after this call already returns false. No method here sets a flag back
     * to true.
     */
    fun setTrainingConfigurationTutorialAsSeen() {
        profileStore.edit().putBoolean(TRAINING_CONFIGURATION_TUTORIAL_ATTR, false).apply()
    }

    fun isWeeklyTrainingTutorialPending() =
        profileStore.getBoolean(WEEKLY_TRAINING_TUTORIAL_ATTR, true)

    fun setWeeklyTrainingTutorialAsSeen() {
        profileStore.edit().putBoolean(WEEKLY_TRAINING_TUTORIAL_ATTR, false).apply()
    }

    fun setTrainingStatusTutorialAsSeen() {
        profileStore.edit().putBoolean(TRAINING_STATUS_TUTORIAL_ATTR, false).apply()
    }

    fun isTrainingStatusTutorialPending() =
        profileStore.getBoolean(TRAINING_STATUS_TUTORIAL_ATTR, true)

    companion object {
        private const val PREFS_NAME = "bubbles_tutorial_preferences"
        private const val TRAINING_CONFIGURATION_TUTORIAL_ATTR =
            "TRAINING_CONFIGURATION_TUTORIAL_ATTR"
        private const val WEEKLY_TRAINING_TUTORIAL_ATTR = "WEEKLY_TRAINING_TUTORIAL_ATTR"
        private const val TRAINING_STATUS_TUTORIAL_ATTR = "TRAINING_STATUS_TUTORIAL_ATTR"

        // arrowPosition is a ratio along the balloon's edge: the default 0.7 puts the arrow 70% of
        // the way across. The balloon spans 0.95 of the screen width and wraps its height. A click
        // on the balloon or on the grey overlay dismisses it, and both routes run onDismiss
        // through the dismiss listener.
        fun generateBalloon(
            context: Context,
            text: String,
            arrowPosition: Float = 0.7f,
            onDismiss: () -> Unit
        ): Balloon =
            Balloon.Builder(context)
                .setArrowSize(10)
                .setWidthRatio(0.95f)
                .setHeight(BalloonSizeSpec.WRAP)
                .setArrowPosition(arrowPosition)
                .setCornerRadius(4f)
                .setText(text)
                .setTextColorResource(R.color.training_black)
                .setTextSize(14f)
                .setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.trainingsdk_training_bubble_background
                    )
                )
                .setArrowColorResource(R.color.training_grey)
                .setDismissWhenClicked(true)
                .setOnBalloonDismissListener { onDismiss() }
                .setIsVisibleOverlay(true)
                .setOverlayColorResource(R.color.training_grey)
                .setOverlayPadding(6f)
                .setDismissWhenOverlayClicked(true)
                .setOverlayShape(BalloonOverlayRoundRect(12f, 12f))
                .setBalloonAnimation(BalloonAnimation.OVERSHOOT)
                .setElevation(5)
                .setPadding(8)
                .apply { setLifecycleOwner(lifecycleOwner) }
                .build()

        // These are thin wrappers over the Balloon library's View extensions. They anchor the
        // balloon above, below or to the left of view.
        fun showTopBubble(view: View, balloon: Balloon) {
            view.showAlignTop(balloon)
        }

        fun showBottomBubble(view: View, balloon: Balloon) {
            view.showAlignBottom(balloon)
        }

        fun showLeftBubble(view: View, balloon: Balloon) {
            view.showAlignLeft(balloon)
        }
    }
}
