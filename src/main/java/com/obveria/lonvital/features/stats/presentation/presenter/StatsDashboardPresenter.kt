/*
 * Builds the stats dashboard from module configurations and routes module clicks to their screens.
 * On attach it keeps the modules with showInHome set to true, orders them by row and hands each
 * one to the view to draw. Clicks are dispatched by module id.
 */
package com.obveria.lonvital.features.stats.presentation.presenter

import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.data.model.User

class StatsDashboardPresenter(view: StatsDashboardView,
                              executor: Executor,
                              private val authentication: Authentication,
                              private val modules: ArrayList<ModuleConfiguration>) : Presenter<StatsDashboardPresenter.StatsDashboardView>(executor, view) {

    override fun attach() {
        // The == true check drops modules whose flag is false or null.
        modules.filter { it.showInHome == true }
            .sortedBy { it.row }
            .forEach {
                // Sorting has already fixed the order, so overwriting row does not reorder
                // anything. For example, rows 3, 1, 2 are drawn in the order 1, 2, 3 and all end
                // with row 1. This change is made on the shared configuration objects themselves.
                it.row = 1
                view.drawModule(it)
            }
    }

    fun onModuleClicked(moduleClicked: ModuleConfiguration) {
        // Id 9 opens activity stats with fixed training level 1, and id 10 opens body stats. Any
        // other id does nothing. The !! operators throw if moduleOptions, email or user is null.
        when (moduleClicked.id) {
            9 -> view.launchActivityStats(
                moduleClicked.moduleOptions!!.id,
                moduleClicked.moduleOptions!!.password,
                authentication.email!!,
                authentication.user!!,
                1
            )
            10 -> view.launchBodyStats()
        }
    }

    override fun detach() {
    }

    fun onBackPressed() {
        view.endActivity()
    }

    interface StatsDashboardView : View {
        fun drawModule(moduleConfiguration: ModuleConfiguration)
        fun launchActivityStats(configurationUser: String, configurationPass: String, email: String, user: User, trainingLevel: Int)
        fun endActivity()
        fun launchBodyStats()
    }
}
