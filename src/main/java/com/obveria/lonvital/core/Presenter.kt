/*
 * Base presenter holding its view and a coroutine scope that runs on the executor's main context;
 * a SupervisorJob lets one failing child leave its siblings running.
 */
package com.obveria.lonvital.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class Presenter<V : Presenter.View>(executor: Executor, val view: V) {

    private val job = SupervisorJob()

    protected val scope = CoroutineScope(job + executor.main)

    abstract fun attach()

    abstract fun detach()

    fun pause() {
        // Cancelling the job cancels every coroutine launched in scope.
        job.cancel()
    }

    interface View {

        fun getViewContext(): Context

        fun showProgressView()

        fun hideProgressView()
    }
}
