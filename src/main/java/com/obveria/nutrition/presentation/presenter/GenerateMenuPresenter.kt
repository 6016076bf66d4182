/*
 * Sends the user's edited nutrition profile to the server when generating a menu is requested, and
 * switches the view to its generating screen once the update succeeds. The profile given at
 * construction is wrapped in NutritionProfileDataSend and passed to UpdateProfile on the IO
 * dispatcher. attach and detach do nothing here.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.NutritionProfileDataSend
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.domain.interactor.UpdateProfile
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenerateMenuPresenter(

    view: GenerateMenuView,
    executor: Executor,
    private val updateNutritionProfile: UpdateProfile,
    private val editorProfile: NutritionSettingsVM.EditorProfile
) : Presenter<GenerateMenuPresenter.GenerateMenuView>(
    executor,
    view
) {

    override fun attach() {


    }

    override fun detach() {

    }

    fun onGenerateMenuViewClicked() {
        // The request starts only on this click; the result is handled back in the presenter scope
        // after the IO block returns.
        scope.launch {
            val res = withContext(Dispatchers.IO){
                // send the edited profile to the server
                val generateMenuView = NutritionProfileDataSend(editorProfile)
                // The profile is rebuilt on each click, so edits made to editorProfile before the
                // click are included.
                updateNutritionProfile.invoke(UpdateProfile.Params(generateMenuView.getProfileToSend()))
            }

            // On error only a debug line is printed; the view is not changed.
            res.fold(
                success = {
                    println("Debug: Nutrition profile updated successfully")
                    view.showGeneratingMenuView()
                },
                error = {
                    println("Debug: Error updating nutrition profile: ERROR: $it")
                }
            )

        }

    }

    interface GenerateMenuView : View {
        fun showNutritionMenuView()
        fun showGeneratingMenuView()
    }
}
