/*
 * Base presenter that runs coroutines on the main dispatcher under a supervisor job and reaches
 * its screen through View.
 */
package com.obveria.tips.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class Presenter<V : Presenter.View>(
        executor: Executor,
        val view: V
) {

    interface View {
        fun showProgressView()
        fun hideProgressView()
        fun getViewContext(): Context
    }

    private val job = SupervisorJob()

    protected val scope = CoroutineScope(job + executor.main)

    abstract fun attach()

    abstract fun detach()

    /**
     * Cancelling the job stops every child coroutine, and any later launch in scope is cancelled
     * at once.
     */
    fun pause() = job.cancel()

}
