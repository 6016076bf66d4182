package com.obveria.lonvital.features.splash.presentation.presenter

import android.os.Handler
import android.os.Looper
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [SplashPresenter] presenter for [SplashPresenter.SplashView]
 * @param executor to perform the corutines task
 *
 */
class SplashPresenter(
       view: SplashView,
       executor: Executor,
       private val authentication: Authentication,
       private val getUserDataUseCase: GetUserDataUseCase
) : Presenter<SplashPresenter.SplashView>(executor, view) {

    override fun attach() {
        // Check if user session is already active
        if (authentication.isUserLogged()) {
            getContent()
        } else {
            // wait for 1 secs to show the splash screen
            Handler(Looper.getMainLooper()).postDelayed({ view.launchLogin() }, 1000)
        }
    }

    override fun detach() {

    }

    private fun getContent() {
        view.showProgressView()

        // Get the user data from the server.
        scope.launch {
            val userData = withContext(Dispatchers.IO) {
                getUserDataUseCase(GetUserDataUseCase.Params(authentication.token!!))
            }

            view.hideProgressView()
            // Check if the value received is not null
            when (userData) {
                null -> {
                    // No user data: log out and redirect to login screen
                    authentication.logOutUser()
                    view.launchLogin()
                }
                else -> {
                    // Save the user data and redirect to home
                    authentication.user = userData
                    view.launchHomeView()
                }
            }
        }
    }

    //region - - - VIEW ACTIONS - - -
    interface SplashView : View {
        fun launchHomeView()
        fun launchLogin()
    }
    //endregion
}
