/*
 * Shows the profile dashboard screen and acts as the passive view for ProfileDashboardPresenter.
 * The profile, logout and back-icon clicks only notify the presenter. The presenter answers by
 * calling this activity's view methods to open the profile dialog, ask for logout confirmation,
 * finish the screen or go back to login. A single loading dialog is created on demand and reused
 * for progress.
 */
package com.obveria.lonvital.features.home.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.obveria.lonvital.R
import com.obveria.lonvital.core.BaseActivity
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.databinding.ActivityProfileDashboardBinding
import com.obveria.lonvital.features.home.presentation.presenter.ProfileDashboardPresenter
import com.obveria.lonvital.features.login.presentation.activity.LoginActivity
import com.obveria.lonvital.features.profile.presentation.dialog.ProfileDialog
import com.obveria.lonvital.ui.dialog.LoadingDialog
import com.obveria.nutrition.config.NutritionApi

class ProfileDashboardActivity : BaseActivity(), ProfileDashboardPresenter.ProfileDashboardView {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ProfileDashboardActivity::class.java)
            context.startActivity(intent)
        }
    }

    //region Properties
    private val presenter: ProfileDashboardPresenter by lazy { ProfileDashboardPresenter(this, Executor(), Authentication(this)) }
    /**
     * Set in onCreate before the listeners and presenter.attach run, so every later view callback
     * can use it.
     */
    private lateinit var binding: ActivityProfileDashboardBinding
    /**
     * Stays null until the first showProgressView, so hideProgressView does nothing before then.
     */
    private var loadingDialog: LoadingDialog? = null

    //endregion

    //region Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.profile.setOnClickListener { presenter.onProfileClicked() }
        binding.logout.setOnClickListener { presenter.onLogoutClicked() }
        binding.headerLefticon.setOnClickListener { presenter.onBackPressed() }

        // The lazy presenter is built here at the latest, after the listeners are set and the
        // layout is shown.
        presenter.attach()
    }
    //endregion

    //region View implementation

    override fun launchProfile() {
        val profileDialog = ProfileDialog(true)
        profileDialog.show(supportFragmentManager, "Profile Dialog")
    }

    override fun confirmLogout() {
        // The dialog cannot be cancelled by back or an outside tap, so only the positive button
        // reaches onLogoutConfirmed; the negative button just closes it.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.profile_logout_confirm_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.profile_logout_confirm_button)) { _, _ ->
                presenter.onLogoutConfirmed()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    override fun endActivity() {
        finish()
    }

    override fun restartApp() {
        // Logs out of the nutrition SDK before login becomes the root of a new task, which also
        // clears this activity.
        NutritionApi.logoutNutrition(this)
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun getViewContext(): Context = this
    //endregion

    //region ProgressView Implementation
    override fun showProgressView() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // If loadingDialog was null, the branch above has just assigned it.
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        // Any exception from dismiss is swallowed, so hiding progress never fails the caller.
        try {
            loadingDialog?.dismiss()
        } catch (_: Exception) {

        }
    }
    //endregion

}
