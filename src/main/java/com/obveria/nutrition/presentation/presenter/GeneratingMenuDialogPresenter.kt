/*
 * Loads the current user's weekly menu for a menu-generating dialog: attach starts a coroutine in
 * the presenter's scope, fetches the menu off the main thread and folds the result, printing any
 * error.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeneratingMenuDialogPresenter(
    view: GeneratingMenuDialogView,
    executor: Executor,
    private val currentNutritionProfile: CurrentNutritionProfile,
    private val getWeeklyMenu: GetWeeklyMenu,
) : Presenter<GeneratingMenuDialogPresenter.GeneratingMenuDialogView>(executor, view) {
    override fun attach() {
        scope.launch {
            // withContext suspends the launched coroutine until the fetch finishes on the IO
            // dispatcher, so fold then runs back on the scope's own dispatcher.
            withContext(Dispatchers.IO) {
                // A null user id does not skip the request; an empty id is passed instead.
                getWeeklyMenu(GetWeeklyMenu.Params(currentNutritionProfile.userId ?: ""))
            }.fold(
                error = {
                    println("Error getting weekly menu: ERROR: $it")
                },
                success = { weeklyMenu ->
                    currentNutritionProfile.currentNutritionProfile
                },
            )
        }
    }

    override fun detach() {}

    interface GeneratingMenuDialogView : View {
        fun showNotViableKcalAlert()

        fun showKcalMore3000Alert()

        fun showWeeklyMenuView()
    }
}
