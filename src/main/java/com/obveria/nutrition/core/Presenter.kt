/*
 * Base presenter holding a view and a coroutine scope on executor.main under a SupervisorJob; once
 * pause cancels that job, coroutines launched in scope are cancelled at once.
 */
package com.obveria.nutrition.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class Presenter<out V : Presenter.View>(executor: Executor, val view: V) {

    private val job = SupervisorJob()

    protected val scope = CoroutineScope(job + executor.main)

    abstract fun attach()

    abstract fun detach()

    fun pause() {
        job.cancel()
    }

    interface View {

        fun showProgressView()

        fun hideProgressView()
    }
}
