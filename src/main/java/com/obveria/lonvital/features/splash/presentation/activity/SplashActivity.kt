/*
 * This entry screen keeps the system splash shown while the presenter decides whether to open
 * login or home. onCreate forces light mode before super.onCreate, then installs the splash with a
 * keep condition that is always true. onResume attaches the presenter, which is built lazily with
 * a repository over ObveRiaDataSource. The presenter answers through launchLogin or
 * launchHomeView. Two separate Authentication instances are created, one for the presenter and one
 * for the repository.
 */
package com.obveria.lonvital.features.splash.presentation.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.lonvital.features.login.presentation.activity.LoginActivity
import com.obveria.lonvital.features.splash.presentation.presenter.SplashPresenter

class SplashActivity : AppCompatActivity(), SplashPresenter.SplashView {

    private val presenter: SplashPresenter by lazy {
        SplashPresenter(
            this,
            Executor(),
            Authentication(this),
            GetUserDataUseCase(
                Repository(
                    ObveRiaDataSource(),
                    Authentication(this)
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the activity is created with the night mode already
        // applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        // The condition never turns false, so the splash stays until the presenter launches
        // another screen.
        splashScreen.setKeepOnScreenCondition { true }
    }

    override fun onResume() {
        super.onResume()
        // Attaching on every resume means the routing check runs again whenever this activity
        // returns to the foreground.
        presenter.attach()
    }

    /**
     * Progress is not drawn because the splash already covers the screen.
     */
    override fun showProgressView() { /*Not implemented*/ }

    override fun hideProgressView() { /*Not implemented*/ }

    override fun launchLogin() {
        LoginActivity.launch(this)
    }

    override fun launchHomeView() {
        HomeActivity.launch(this)
    }

    override fun getViewContext(): Context {
        return this
    }
}
