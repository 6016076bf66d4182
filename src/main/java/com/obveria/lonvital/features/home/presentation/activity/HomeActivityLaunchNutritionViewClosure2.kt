/*
 * Starts the nutrition SDK with a profile built from the signed-in user and opens its dashboard.
 * The profile and toolbar styling are first written into the SDK's global config objects, and
 * initSdk then receives that profile. Both of its callbacks hide the progress view, and failure
 * also shows a connection error.
 */
package com.obveria.lonvital.features.home.presentation.activity

import android.content.Context
import androidx.core.content.ContextCompat
import com.obveria.lonvital.R
import com.obveria.lonvital.data.model.User
import com.obveria.nutrition.config.NutritionApi
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.data.dto.getDefaultNutritionProfileToCreate
import com.obveria.nutrition.goToNutritionDashboard
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

class HomeActivityLaunchNutritionViewClosure2(
    val user: User,
    val activity: HomeActivity,
    val email: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only YEAR is overwritten. For a dob of 12/05/1990 the calendar holds 1990, while month,
        // day and time of day keep the current moment's values. A null dob or a non-numeric tail
        // throws.
        val calendar = Calendar.getInstance()
        // The birth year is taken from the last four characters of the date of birth
        calendar.set(
            Calendar.YEAR, user.dob!!.substring(user.dob!!.length - 4).toInt()
        )

        val context: Context = activity
        // A null height or weight throws here. The weight is truncated, so 72.9 becomes 72.
        NutritionConfig.defaultUserToCreate = getDefaultNutritionProfileToCreate(
            context,
            email,
            calendar.time,
            user.height!!,
            user.weight!!.toInt()
        )
        NutritionVisualConfig.toolbarColor =
            ContextCompat.getColor(activity, R.color.orange)
        NutritionVisualConfig.toolbarTitleColor =
            ContextCompat.getColor(activity, R.color.white)
        NutritionVisualConfig.toolbarIconColor =
            ContextCompat.getColor(activity, R.color.white)
        NutritionVisualConfig.toolbarTitle =
            activity.getString(R.string.home_nutrition)

        // The profile is read back from the shared config. If it is null at this point, initSdk is
        // not called and neither callback runs.
        NutritionConfig.defaultUserToCreate?.let {
            NutritionApi.initSdk(
                context,
                it,
                {
                    activity.hideProgressView()
                    goToNutritionDashboard(activity)
                },
                { error ->
                    error.printStackTrace()
                    activity.hideProgressView()
                    activity.showErrorMessage(activity.getString(R.string.connection_error))
                }
            )
        }
    }

}
