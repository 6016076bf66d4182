/*
 * Drives a nutrition menu screen by loading the user's nutrition profile and routing card clicks
 * to view navigation. Attaching starts a fetch on the IO dispatcher whose result is folded into an
 * error branch and a data branch. An empty result leads to creating a profile from a configured
 * default and then to tryToGetNutritionProfileAfterCreate, while a non-empty result is stored in
 * the shared CurrentNutritionProfile. The click handlers read that shared state, so the fasting
 * and weekly menu cards depend on the load having run first.
 */
package com.obveria.nutrition.presentation.presenter

import android.util.Log
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.data.dto.NutritionProfileToSend
import com.obveria.nutrition.domain.interactor.CreateProfile
import com.obveria.nutrition.domain.interactor.GetNutritionProfile
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.NutritionProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NutritionMenuPresenter constructor(
    view: NutritionMenuPresenter.NutritionMenuView,
    executor: Executor,
    internal val createNutritionProfile: CreateProfile,
    internal val getNutritionProfile: GetNutritionProfile,
    internal val currentNutritionProfile: CurrentNutritionProfile
) : Presenter<NutritionMenuPresenter.NutritionMenuView>(executor, view) {

    /**
     * Each attach starts a fresh fetch, so the profile is requested again every time the view
     * attaches.
     */
    override fun attach() {
        tryGetNutritionProfileOrCreateIt()
    }

    //region CardClickedListeners

    fun onProfilerCardClicked() {
        view.showProfilerView()
    }

    fun onWeeklyMenuCardClicked() {
        // The weekly menu opens only once a menu is available. The generating time limit is
        // cleared only after the menu has been shown, and otherwise the generating screen appears.
        if (currentNutritionProfile.isMenuAvailable()) {
            view.showWeeklyMenuView()
            currentNutritionProfile.cleanGeneratingMenuTimeLimit()
        } else {
            view.showGeneratingMenuView()
        }
    }

    fun onChatCardClicked() {
        view.showChatView()
    }

    fun onMealAndArticlesCardClicked() {
        view.showMealsAndArticlesView()
    }

    //endregion

    fun onIntermittentFastingCardClicked() {
        // The click does nothing until a profile has been loaded and it carries an
        // intermittentFasting value.
        currentNutritionProfile.currentNutritionProfile
            ?.intermittentFasting?.let {
                view.showIntermittentFastingView(it)
            }
    }

    /**
     *  Get Nutrition Profile Logic //region
     */

    fun tryGetNutritionProfileOrCreateIt() {
        // Both fold branches hide this progress view, so it closes on success and on failure
        // alike.
        view.showProgressView()
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // A null user id falls back to an empty string, so the request is still made
                // instead of being skipped.
                val userId = currentNutritionProfile.userId ?: ""
                getNutritionProfile(GetNutritionProfile.Params(userId))
            }

            result.fold(
                { error: Error ->
                    view.hideProgressView()
                    Log.e("Nutrition", "Debug: Error getting Nutrition profile: Error: ${error.message}")
                },
                { data: List<NutritionProfile> ->
                    view.hideProgressView()
                    // An empty list means no profile exists yet for the user, which leads to
                    // creating one.
                    if (data.isEmpty()) {
                        Log.e("Nutrition", "Debug: Is empty: ${NutritionConfig.defaultUserToCreate}")
                        //Nutrition profile has not been created so let's create it

                        NutritionConfig.defaultUserToCreate?.let {
                            tryCreateNutritionProfile(it)
                        } ?: run { // Go to Home Activity
                            view.goHomeActivity()
                            view.showErrorToast()
                        }
                    } else {
                        println("Debug: Current Nutrition Profile: Intermittent Fasting REsponse: ${data[0].intermittentFasting}")
                        // Only the first profile is kept, and any further entries in the list are
                        // ignored.
                        currentNutritionProfile.currentNutritionProfile = data[0]
                        println("Debug: Current Nutrition Profile: Intermittent Fasting: ${currentNutritionProfile.currentNutritionProfile?.intermittentFasting}")
                        // The card shows only when the value is non-null, non-empty and not "0".
                        // For example, "16" shows it, while "0" or "" hides it.
                        if (currentNutritionProfile.currentNutritionProfile?.intermittentFasting != "0"
                            && currentNutritionProfile.currentNutritionProfile?.intermittentFasting?.isNotEmpty() == true
                        ) {
                            //Show intermittent fasting card view
                            view.showIntermittentFastingCardView()
                        }

                    }
                }
            )
        }
    }

    /** Get the Nutrition Profile again once it has been created */
    internal fun tryToGetNutritionProfileAfterCreate() {
        view.showProgressView()
        scope.launch {
            val result = withContext(
                Dispatchers.IO,
                NutritionMenuPresenterTryToGetNutritionProfileAfterCreateResultClosure1x1(this@NutritionMenuPresenter)
            )

            result.fold(
                NutritionMenuPresenterTryToGetNutritionProfileAfterCreateClosure1x1(this@NutritionMenuPresenter),
                NutritionMenuPresenterTryToGetNutritionProfileAfterCreateClosure1x2(this@NutritionMenuPresenter)
            )
        }
    }



    /**
     *  Create Nutrition Profile Logic //region
     */

    internal fun tryCreateNutritionProfile(profile: NutritionProfileToSend) {
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                createNutritionProfile(CreateProfile.Params(profile))
            }

            // A creation error sends the user home with an error toast. On success the profile is
            // fetched again.
            res.fold(
                { error: Error ->
                    Log.d("CreateNutrition", "error $error")
                    view.goHomeActivity()
                    view.showErrorToast()
                },
                { success: Any ->
                    tryToGetNutritionProfileAfterCreate()
                    Log.d("CreateNutrition", "Suceess: $success")
                }
            )
        }
    }

    fun onStart() {}

    override fun detach() {}

    /**
     * The screen implements this contract so the presenter can drive navigation, progress and
     * toasts.
     */
    interface NutritionMenuView : Presenter.View {
        fun showWeeklyMenuView()
        fun showGeneratingMenuView()
        fun showChatView()
        fun showMealsAndArticlesView()
        fun showProfilerView()
        fun showErrorToast()
        fun goHomeActivity()
        fun showIntermittentFastingView(intermittentFastingType: String)
        fun showIntermittentFastingCardView()
    }

}
