/*
 * Login screen: it forwards the button click with the typed credentials to LoginPresenter, then
 * shows whatever the presenter asks for: the loading dialog, an error alert, or the home screen.
 * The presenter is built lazily with its own use cases and repositories. On success this screen
 * opens home and finishes itself.
 */
package com.obveria.lonvital.features.login.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.repository.ObveRiaDataSource
import com.obveria.lonvital.data.repository.Repository
import com.obveria.lonvital.databinding.ActivityLoginBinding
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import com.obveria.lonvital.features.home.presentation.activity.HomeActivity
import com.obveria.lonvital.features.login.domain.UserLoginUseCase
import com.obveria.lonvital.features.login.presentation.presenter.LoginPresenter
import com.obveria.lonvital.ui.dialog.LoadingDialog

class LoginActivity : BaseActivity(), LoginPresenter.LoginView {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityLoginBinding
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created on first access, at presenter.attach in onCreate, and reused after that. Each use
     * case gets a separate Repository, data source and Authentication.
     */
    private val presenter by lazy {
        LoginPresenter(
            this,
            Executor(),
            Authentication(this),
            UserLoginUseCase(Repository(ObveRiaDataSource(), Authentication(this))),
            GetUserDataUseCase(Repository(ObveRiaDataSource(), Authentication(this)))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnNext.setOnClickListener {
            // Only the email is trimmed; a password with leading or trailing spaces is sent
            // exactly as typed.
            presenter.onLoginClicked(binding.inputEmail.text.toString().trim(), binding.inputPassword.text.toString())
        }

        presenter.attach()
    }

    override fun showErrorMessage(errorMessage: String) {
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setPositiveButton(getString(R.string.accept), null)
            .show()
    }

    override fun launchHomeView() {
        HomeActivity.launch(this)
        // Finishing keeps the back button from returning to login after sign-in.
        finish()
    }

    override fun getViewContext(): Context = this

    override fun showProgressView() {
        // One dialog is created on first use and reused afterwards; hideProgressView does nothing
        // if it was never shown.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        loadingDialog?.dismiss()
    }
}
