/*
 * Validates the login form. Once it passes, the presenter logs in on the IO dispatcher, stores the
 * credentials and token in Authentication when login succeeds, and loads the user. The view is
 * told to show progress before the request and to hide it afterwards, and then gets either an
 * error message or the home screen.
 */
package com.obveria.lonvital.features.login.presentation.presenter

import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.isValidEmail
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import com.obveria.lonvital.features.login.domain.UserLoginUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPresenter(
    view: LoginView,
    executor: Executor,
    private val authentication: Authentication,
    private val userLoginUseCase: UserLoginUseCase,
    private val getUserDataUseCase: GetUserDataUseCase
) : Presenter<LoginPresenter.LoginView>(executor, view) {

    interface LoginView : Presenter.View {
        fun showErrorMessage(errorMessage: String)
        fun launchHomeView()
    }

    override fun attach() {}

    override fun detach() {}

    fun onLoginClicked(email: String, password: String) {
        // Blank is checked before format, so an empty email reports missing fields rather than a
        // bad format; a password of only spaces also counts as blank.
        if (email.isBlank() || password.isBlank()) {
            view.showErrorMessage(view.getViewContext().getString(R.string.login_error_missing_fields))
        } else if (!email.isValidEmail()) {
            view.showErrorMessage(view.getViewContext().getString(R.string.error_email_format))
        } else tryLogin(email, password)
    }

    private fun tryLogin(email: String, password: String) {
        view.showProgressView()

        scope.launch {
            val user = withContext(Dispatchers.IO) {
                // Log in, keep the session, then get the user data with the new token
                userLoginUseCase(UserLoginUseCase.Params(email, password))?.let {
                    authentication.email = email
                    authentication.password = password
                    authentication.token = it.token
                    // The stored credentials and token stay set even if this call returns null.
                    getUserDataUseCase(GetUserDataUseCase.Params(it.token))
                }
            }

            // The dialog is hidden before branching, so it closes on both outcomes.
            view.hideProgressView()
            if (user == null) {
                view.showErrorMessage(view.getViewContext().getString(R.string.login_error))
            } else {
                // Only a non-null user reaches Authentication and the home screen.
                authentication.user = user
                view.launchHomeView()
            }
        }
    }
}
