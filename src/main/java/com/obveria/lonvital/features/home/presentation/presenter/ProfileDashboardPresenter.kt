/*
 * Routes profile dashboard actions from the UI to calls on the view, and keeps no state of its
 * own. Logout takes two steps: onLogoutClicked only asks the view for confirmation.
 * onLogoutConfirmed then ends the session and restarts the app.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication

class ProfileDashboardPresenter(
    view: ProfileDashboardView,
    executor: Executor,
    private val authentication: Authentication
) : Presenter<ProfileDashboardPresenter.ProfileDashboardView>(executor, view) {

    interface ProfileDashboardView : Presenter.View {
        fun launchProfile()
        fun confirmLogout()
        fun endActivity()
        fun restartApp()
    }

    override fun attach() {}

    override fun detach() {}

    fun onProfileClicked() {
        view.launchProfile()
    }

    fun onLogoutClicked() {
        view.confirmLogout()
    }

    fun onBackPressed() {
        view.endActivity()
    }

    fun onLogoutConfirmed() {
        // The session is ended before the view is asked to restart the app.
        authentication.logOutUser()
        view.restartApp()
    }
}
