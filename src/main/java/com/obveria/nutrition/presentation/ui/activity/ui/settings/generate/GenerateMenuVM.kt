/*
 * View model that sends a nutrition profile edited in settings to the server through the profile
 * repository. The repository and its data source share the one CurrentNutritionProfile instance
 * taken for the application, and the data source also gets the stored auth token.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.settings.generate

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obveria.nutrition.core.Either
import com.obveria.nutrition.core.NutritionProfileDataSend
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.domain.interactor.UpdateProfile
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateMenuVM(app: Application) : AndroidViewModel(app) {

    private val nutritionProfile = CurrentNutritionProfile.getInstance(app)
    /**
     * The data source and the repository both receive the same nutritionProfile object.
     */
    private val repository =
        NutritionProfileRepository(IARNutritionProfileDataSource(ApplicationAuthToken(app), nutritionProfile), nutritionProfile)

    // Sends the edited profile (the server makes the new menu from it)
    suspend fun updateProfile(editorProfile: NutritionSettingsVM.EditorProfile): Either<Error, Any> = withContext(Dispatchers.IO) {
        // Converts the editor's profile into the form that is sent, wraps it as UpdateProfile
        // parameters and invokes the use case. All of this runs on the IO dispatcher, so a caller
        // on the main thread can await it. The use case's Either is returned as it is.
        UpdateProfile(repository)(UpdateProfile.Params(NutritionProfileDataSend(editorProfile).getProfileToSend()))
    }
}
