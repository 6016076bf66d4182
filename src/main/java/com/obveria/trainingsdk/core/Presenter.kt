/*
 * Base for presenters that hold a view with progress show and hide hooks. Each presenter has a
 * coroutine scope on the main dispatcher, tied to one supervisor job, and subclasses define attach
 * and detach.
 */
package com.obveria.trainingsdk.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class Presenter<V : Presenter.View>(
    executor: Executor,
    val view: V
) {
    private val job = SupervisorJob()
    protected val scope = CoroutineScope(job + executor.main)

    interface View {
        fun showProgressView()
        fun hideProgressView()
    }

    abstract fun attach()

    abstract fun detach()

    fun pause() {
        // Cancelling the job cancels every coroutine in scope, and a cancelled job stays
        // cancelled, so later launches in scope will not run.
        job.cancel()
    }

}
