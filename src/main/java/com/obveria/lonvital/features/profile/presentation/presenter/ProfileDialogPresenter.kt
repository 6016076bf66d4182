/*
 * Checks the profile form, saves it, and updates the stored session data. On attach, the view is
 * filled from the stored user. A save click checks the required fields, shows progress and runs
 * the save use case on the IO dispatcher inside the presenter's scope. When the save finishes, the
 * presenter hides progress and either stores the new user and closes, or shows an error.
 * Authentication must already hold a user and a token, because both are read with !!.
 */
package com.obveria.lonvital.features.profile.presentation.presenter

import com.obveria.lonvital.R
import com.obveria.lonvital.core.Executor
import com.obveria.lonvital.core.Presenter
import com.obveria.lonvital.core.preferences.Authentication
import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.features.profile.domain.SaveProfileUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileDialogPresenter(
    view: ProfileDialogView,
    executor: Executor,
    private val authentication: Authentication,
    private val saveProfileUseCase: SaveProfileUseCase
) : Presenter<ProfileDialogPresenter.ProfileDialogView>(executor, view){

    override fun attach() {
        // This throws if no user is stored, so the dialog must only attach after login.
        view.loadCurrentUserInfo(authentication.user!!)
    }

    override fun detach() {

    }

    fun onSaveButtonClicked(name: String, lastName: String, gender: Int, dob: String, weight: Double?, height: Int?, activityLevel: Int) {
        // A gender of 0 counts as unselected. activityLevel is not checked, so any value passes.
        if(name.isBlank() || lastName.isBlank() || gender == 0 || dob.isBlank() || weight == null || height == null) {
            view.showErrorMessage(view.getViewContext().getString(R.string.profile_dialog_error_missing_fields))
        }
        else tryToSaveProfile(name, lastName, gender, dob, weight, height, activityLevel)
    }

    private fun tryToSaveProfile(name: String, lastName: String, gender: Int, dob: String, weight: Double?, height: Int?, activityLevel: Int) {
        view.showProgressView()

        scope.launch {
            // The use case runs off the main thread, and the coroutine resumes after withContext
            // to update the view.
            val result = withContext(Dispatchers.IO) {
                val params = SaveProfileUseCase.Params(
                    authentication.token!!,
                    name,
                    lastName,
                    gender,
                    dob,
                    weight,
                    height,
                    activityLevel
                )
                saveProfileUseCase.invoke(params)
            }
            view.hideProgressView()
            // Only a result equal to true counts as success. Any other value shows the saving
            // error.
            if (result == true) {
                // The stored user is built from the form values, with null as its first argument,
                // and is not read back from the save result.
                authentication.user = User(null, name, lastName, gender, dob, height, weight, activityLevel)
                authentication.userDataFilled = true
                view.closeView()
            }
            else {
                view.showErrorMessage(view.getViewContext().getString(R.string.profile_dialog_error_saving))
            }
        }
    }

    /**
     * The base view also supplies the progress calls and getViewContext used above.
     */
    interface ProfileDialogView : Presenter.View {
        fun loadCurrentUserInfo(user: User)

        fun showErrorMessage(errorMessage: String)

        fun closeView()
    }

}
