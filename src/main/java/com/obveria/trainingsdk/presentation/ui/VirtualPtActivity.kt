/*
 * Starts the Virtual PT training flow and moves between its screens. The companion launch method
 * puts a VirtualPtResponse inside a nested bundle, and onCreate reads it back using the same keys.
 * onCreate then maps the summary, the exercises, their instructions, their alternatives and their
 * circuit sub-exercises onto the legacy Summary and Exercise objects, and shows
 * VirtualPtTrainFragment in fragmentContainer. The show methods swap fragments in that same
 * container and push each swap onto the back stack under the caller's tag, and popCurrentFragment
 * undoes the latest swap. A back press goes first to the current fragment when that fragment
 * implements IOnBackPressed.
 */
package com.obveria.trainingsdk.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback

import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.legacy.AlternativeExercise
import com.obveria.trainingsdk.legacy.Exercise
import com.obveria.trainingsdk.legacy.Instructions
import com.obveria.trainingsdk.legacy.api.model.Summary
import com.obveria.trainingsdk.legacy.VideoExercise
import com.obveria.trainingsdk.legacy.VirtualPtTrainFragment
import com.obveria.trainingsdk.legacy.VirtualPtTrainGuiAFragment
import com.obveria.trainingsdk.legacy.VirtualPtValorationFragment
import com.obveria.trainingsdk.legacy.core.IOnBackPressed
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity

/**
 * Host activity for the Virtual PT training flow.
 *
 * Obtains a [com.obveria.trainingsdk.data.dto.VirtualPtResponse] from the calling
 * Intent extras, converts it to the legacy domain model used by the existing Virtual PT
 * fragments, and shows [VirtualPtTrainFragment] as the initial view.
 */
class VirtualPtActivity : BaseTrainingActivity() {

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout set here must contain the fragmentContainer view, because every fragment
        // transaction and the back handler below look it up.
        setContentView(R.layout.trainingsdk_activity_virtual_pt)
        configureActionBar(getString(R.string.training_weekly_training_actionbar_title))

        // The keys "extras" and "virtual_pt" must match the ones that launch writes. A missing
        // bundle or value throws a NullPointerException, and a value of another type throws a
        // ClassCastException.
        val response = intent.extras!!.getBundle("extras")!!.get("virtual_pt") as VirtualPtResponse

        // Map the response onto the legacy model consumed by the Virtual PT fragments.
        val legacySummary = Summary().apply {
            setDuracion(response.summary.duration)
            setEjercicios(response.summary.exercises)
            setEstiramientos(response.summary.stretch)
        }

        // A null exercises list throws here. Each top-level entry becomes one Exercise that owns
        // its own instructions, alternatives, video and circuit list, each copied into an
        // ArrayList.
        val legacyExercises = ArrayList(response.exercises!!.map { vpt ->
            val instructions = ArrayList(vpt.instructions.map { instr ->
                Instructions().apply {
                    setNombre(instr.name)
                    setTexto(instr.name)
                    setIcono(instr.icono)
                    setIconUnicode(instr.iconUnicode)
                    setValor(instr.value)
                    setUnidades(instr.units)
                }
            })

            // Inside this lambda, vpt is the alternative, not the outer exercise. Its video is
            // read without a safe call.
            val alternatives = ArrayList(vpt.alternatives.map { vpt ->
                AlternativeExercise().apply {
                    setNombre(vpt.name)
                    setImagen(vpt.img)
                    setVideo(VideoExercise().apply {
                        setProveedor(vpt.video.provider)
                        setEnlace(vpt.video.url)
                    })
                }
            })

            // When the exercise has no video, the Exercise still gets a VideoExercise object, but
            // its provider and link are null.
            val mainVideo = VideoExercise().apply {
                setProveedor(vpt.video?.provider)
                setEnlace(vpt.video?.url)
            }

            // filterNotNull drops null circuit entries, so the circuit list can be shorter than
            // the source list. Circuit exercises get only an id, name, detail id, durations,
            // image, instructions and video, with no alternatives, series or nested circuit.
            val circuitExercises = ArrayList(vpt.circuit.filterNotNull().map { vpt ->
                val duration = if (vpt.duration == "") {
                    0L
                } else {
                    vpt.duration.toLong()
                }

                val circuitInstructions = ArrayList(vpt.instructions.map { instr ->
                    Instructions().apply {
                        setNombre(instr.name)
                        setTexto(instr.name)
                        setIcono(instr.icono)
                        setIconUnicode(instr.iconUnicode)
                        setValor(instr.value)
                        setUnidades(instr.units)
                    }
                })

                Exercise().apply {
                    // Circuit entries take their id from id, while top-level exercises take theirs
                    // from exerciseId.
                    setId(vpt.id.toInt())
                    setNombre(vpt.name)
                    setDetailId(vpt.detailId.toInt())

                    setDuration(duration)
                    setTiempoRestante(vpt.remainingDuration)
                    setImagen(vpt.image)
                    setIntruciones(circuitInstructions)
                    setVideo(VideoExercise().apply {
                        setEnlace(vpt.video?.url)
                        setProveedor(vpt.video?.provider)
                    })
                }
            })

            // This follows the same rule as the circuit duration: "" becomes 0L, and a numeric
            // string is parsed.
            val duration =
                if (vpt.duration == "") {
                    0L
                } else {
                    vpt.duration.toLong()
                }

            Exercise().apply {
                setId(vpt.exerciseId.toInt())
                setNombre(vpt.name)
                setDetailId(vpt.detailId.toInt())

                setDuration(duration)
                setTiempoRestante(vpt.remainingDuration)
                setCircuito(circuitExercises)
                setImagen(vpt.image)
                setIntruciones(instructions)
                setEjerciciosAlternativos(alternatives)


                setSeries(vpt.series)
                setSuperSeries(vpt.superSeries)
                setVideo(mainVideo)

                getSet()
                isCustom()
                isTimer()
                getRest()
            }
        })

        // a back press goes first to the shown fragment when it handles it
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // If the fragment does not take the press, this callback disables itself so that the
            // dispatcher passes the press on to the next handler or to the default behaviour,
            // instead of calling back into this callback. It then turns itself back on for later
            // presses.
            override fun handleOnBackPressed() {
                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                // A null fragment, a fragment that does not implement IOnBackPressed, or a result
                // of false all fail the != true check, so the press falls through.
                if ((fragment as? IOnBackPressed)?.onBackPressed() != true) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        // The first fragment is not added to the back stack, so a back press from it leaves the
        // activity. The arguments follow the order used by showVirtualPtView: the response id as
        // the session, 0 as the personalized training id, an empty session name, available set to
        // true, and a fixed tag.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                VirtualPtTrainFragment
                    .newInstance(
                        legacySummary,
                        response.id.toInt(),
                        0,
                        legacyExercises,
                        "",
                        true,
                        "Virtual PT Train"
                    )
            )
            .commit()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Navigation
    // ─────────────────────────────────────────────────────────────────────────

    fun showVirtualPtView(
        summary: Summary,
        session: Int,
        personalizedTrainingId: Int,
        exercises: List<Exercise>,
        sessionName: String,
        isAvailable: Boolean,
        tag: String
    ) {
        // addToBackStack(tag) lets a back press or popCurrentFragment bring back the fragment that
        // was shown before. The tag also names the back stack entry.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                VirtualPtTrainFragment.newInstance(
                    summary,

                    session,
                    personalizedTrainingId,
                    exercises,
                    sessionName,
                    isAvailable,
                    tag
                )
            )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * This takes the same arguments and has the same back stack behaviour as showVirtualPtView,
     * but shows VirtualPtTrainGuiAFragment instead.
     */
    fun showVirtualPtGuiView(
        summary: Summary,
        session: Int,
        personalizedTrainingId: Int,
        exercises: List<Exercise>,
        sessionName: String,
        isAvailable: Boolean,
        tag: String
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                VirtualPtTrainGuiAFragment.newInstance(
                    summary,
                    session,
                    personalizedTrainingId,
                    exercises,
                    sessionName,
                    isAvailable,
                    tag
                )
            )
            .addToBackStack(tag)
            .commit()
    }

    /**
     * The fourth argument to VirtualPtValorationFragment is always false here. Callers cannot set
     * it.
     */
    fun showVirtualPtValuationView(
        session: Int,
        personalizedTrainId: Int,
        sessionName: String,
        tag: String
    ) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainer,
                VirtualPtValorationFragment.newInstance(
                    session,
                    personalizedTrainId,
                    sessionName,
                    false,
                    tag
                )
            )
            .addToBackStack(tag)
            .commit()
    }

    fun popCurrentFragment() {
        // popBackStack is asynchronous, so the pop happens later, not before this call returns. It
        // does nothing when the back stack is empty, which leaves the first training fragment
        // showing.
        supportFragmentManager.popBackStack()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Companion
    // ─────────────────────────────────────────────────────────────────────────

    companion object {
        /**
         * The response must be Serializable to go through putSerializable. It is nested under
         * "virtual_pt" inside a bundle stored as "extras", which is the exact path onCreate reads.
         */
        fun launch(context: Context, virtualPtResponse: VirtualPtResponse) {
            val intent = Intent(context, VirtualPtActivity::class.java)
            val extras = Bundle()
            extras.putSerializable("virtual_pt", virtualPtResponse)
            intent.putExtra("extras", extras)
            context.startActivity(intent)
        }
    }
}
