/*
 * Loads a user's weekly menu when attached and lets the view browse it one day at a time. attach
 * disables the day selectors, runs GetWeeklyMenu on Dispatchers.IO, then handles the result in the
 * launched coroutine. Day clicks are gated by NutritionConfig.hasAccessToViewWeekly and read the
 * stored menu, while intake clicks pass straight to the view.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.Intake
import com.obveria.nutrition.domain.model.MenuDay
import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeeklyMenuPresenter(
    view: WeeklyMenuView,
    executor: Executor,
    private val getWeeklyMenu: GetWeeklyMenu,
    private val userId: String
) : Presenter<WeeklyMenuPresenter.WeeklyMenuView>(executor, view) {

    /**
     * Index into weeklyMenu.menuDays; starting at 0 makes the first loaded day the one attach
     * shows.
     */
    var currentDaySelected = 0

    /**
     * Set only in the success branch of attach; onWeekDayClicked reads it inside runCatching, so a
     * click before loading or with a day past the list end leaves the view unchanged.
     */
    lateinit var weeklyMenu: WeeklyMenu

    override fun attach() {
        view.disableDaySelectorOptions()
        view.showProgressView()
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                getWeeklyMenu(GetWeeklyMenu.Params(userId))
            }

            // On error the selectors are re-enabled with no menu shown; on success with no days
            // they stay disabled.
            response.fold(
                error = {
                    view.hideProgressView()
                    view.enableDaySelectorOptions()
                },
                success = {
                    weeklyMenu = it
                    view.hideProgressView()
                    if(weeklyMenu.menuDays.isNotEmpty()) {
                        view.enableDaySelectorOptions()
                        view.showMenu(weeklyMenu.menuDays[currentDaySelected])
                    }
                })
        }
    }

    override fun detach() { }

    fun onBackButtonClicked() { view.closeView() }

    fun onWeekDayClicked(day: Int) {
        runCatching {
            if(!NutritionConfig.hasAccessToViewWeekly) view.showPremiumWarningDialog() else {
                currentDaySelected = day
                view.showMenu(weeklyMenu.menuDays[currentDaySelected])
            }
        }
    }

    fun onIntakeClicked(intake: Intake) = view.showIntakeDetailsView(intake)

    fun onInfoButtonClicked(intake: Intake) = view.showIntakeDialog(intake)

    interface WeeklyMenuView : Presenter.View {
        fun showMenu(menuDay: MenuDay)
        fun closeView()
        fun showIntakeDialog(intake: Intake)
        fun showIntakeDetailsView(intake: Intake)
        fun disableDaySelectorOptions()
        fun enableDaySelectorOptions()
        fun showPremiumWarningDialog()
        fun weeklyMenuIsRendered(): Boolean
    }
}
