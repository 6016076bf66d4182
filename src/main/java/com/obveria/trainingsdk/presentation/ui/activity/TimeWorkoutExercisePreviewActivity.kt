/*
 * Previews one time-workout exercise, with a video drawn on a SurfaceView and the title and cue
 * list filled in by the presenter. onCreate reads the exercise from the "exercise" extra for the
 * action bar title, finds the views and creates the presenter. onResume resumes the presenter and
 * registers this activity as the surface callback, so surfaceCreated passes the holder on to
 * playVideo; onPause unregisters it. openWorkoutExercise fills the title and a bulleted cue list,
 * and a tap on the root layout calls the presenter's onFinish.
 */
package com.obveria.trainingsdk.presentation.ui.activity

import android.content.Context
import android.graphics.PixelFormat
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise
import com.obveria.trainingsdk.legacy.core.MainThreadImpl
import com.obveria.trainingsdk.legacy.core.ThreadExecutor
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutExercisePreviewPresenter
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutExercisePreviewPresenterImp
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity
import java.util.Locale

class TimeWorkoutExercisePreviewActivity : BaseTrainingActivity(), TimeWorkoutExercisePreviewPresenter.View, SurfaceHolder.Callback {
    private var mHolder: SurfaceHolder? = null
    var mSurface: SurfaceView? = null

    var tvPautas: TextView? = null
    var tvTitulo: TextView? = null
    var layout: LinearLayout? = null

    private var presenter: TimeWorkoutExercisePreviewPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.trainingsdk_activity_time_workout_preview_exercise)
        // The title comes straight from the intent extra, before the presenter exists.
        configureActionBar(getWorkoutExercise().tittle)

        layout = findViewById(R.id.ll_Root)
        mSurface = findViewById(R.id.sfv_Exer_Preview_video)
        tvTitulo = findViewById(R.id.tv_Exer_Preview_title)
        tvPautas = findViewById(R.id.tv_Exer_Preview_cues)

        // An existing presenter is kept, so only the first call builds one.
        createPresenterIfNecessary()
    }
    override fun getContext(): Context? {
        return this
    }
    override fun onResume() {
        super.onResume()
        // Relies on onCreate having created the presenter; the surface is put on top with a
        // translucent format so the video draws above the window.
        presenter!!.resume()
        mHolder = mSurface!!.holder
        mSurface!!.setZOrderOnTop(true)
        mHolder?.setFormat(PixelFormat.TRANSLUCENT)
        mHolder?.addCallback(this)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here and adding it again in onResume keeps at most one
        // registration of this activity.
        mHolder?.removeCallback(this)
    }

    private fun createPresenterIfNecessary() {
        if (presenter == null) {
            presenter = TimeWorkoutExercisePreviewPresenterImp(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        presenter!!.playVideo(holder, mSurface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    /**
     * Splits cad on sep, treated as a regex, and drops trailing empty pieces, then joins the
     * pieces with newlines, each optionally prefixed by a bullet; "a,b," gives "• a\n• b", while
     * "a,,b" keeps an empty middle line "• ".
     */
    private fun formatLinesFromString(cad: String, sep: String, addBullet: Boolean): String {
        var result = ""

        val arr = cad.split(sep.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in arr.indices) {
            result += if (addBullet)
                "\u2022 " + arr[i] // add bullet
            else
                arr[i]

            // add a line break after every line but the last one
            if (i < arr.size - 1) result += "\n"
        }
        return result

    }

    override fun openWorkoutExercise(workoutExercise: WorkoutExercise?, workoutCuesList: List<WorkoutCues>?) {
        if (workoutExercise != null) {
            tvTitulo!!.text = workoutExercise.tittle.uppercase(Locale.getDefault())

            if (workoutCuesList !=null && workoutCuesList.size > 0) {
                // Cues are joined by their toString with commas and split again on commas, so a
                // comma inside a cue's text becomes an extra line.
                val pautas = TextUtils.join(",", workoutCuesList) // list to string
                val formattedPautas = formatLinesFromString(pautas, ",", true)
                tvPautas!!.text = indentText(formattedPautas, 3, 11)
                tvPautas!!.gravity = Gravity.CENTER_HORIZONTAL
                tvPautas!!.setPadding(0, 0, 0, 0)
                tvPautas!!.movementMethod = ScrollingMovementMethod()
            } else tvPautas!!.visibility = View.GONE
        }

        // The finish tap is wired even when workoutExercise is null.
        layout!!.setOnClickListener { presenter!!.onFinish() }

    }

    private fun indentText(text: String, marginFirstLine: Int, marginNextLines: Int): SpannableString {

        val result = SpannableString(text)
        result.setSpan(LeadingMarginSpan.Standard(marginFirstLine, marginNextLines), 0, text.length, 0)
        return result

    }

    override fun showUI() {
        tvTitulo!!.visibility = View.VISIBLE
        tvPautas!!.visibility = View.VISIBLE
    }

    /**
     * Progress is not shown on this screen, so both callbacks do nothing.
     */
    override fun showProgress() {}

    override fun hideProgress() {}

    /**
     * Returning true reports that back was handled by finishing the activity.
     */
    override fun onBack(): Boolean {
        finish()
        return true
    }

    override fun getWorkoutExercise(): WorkoutExercise =
        intent.getSerializableExtra("exercise") as WorkoutExercise

    override fun getWindowActivity() : Window {
        return window
    }
}
