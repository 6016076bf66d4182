/*
 * Drives an intake-details screen that shows an intake's dishes in a pager, fetches an alternative
 * intake on request, and adds or removes the selected dish from favorites. Each request is
 * launched in the presenter's scope, runs its work on Dispatchers.IO, and folds the result into
 * view calls. A cached favorites list is loaded on attach and reloaded after a dish is added, and
 * it decides which favorite image is shown. Loading an alternative intake replaces intakeDishes,
 * so later position lookups read the new dishes.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.domain.interactor.AddDishToFavorites
import com.obveria.nutrition.domain.interactor.GetAlternativeIntake
import com.obveria.nutrition.domain.interactor.GetFavorites
import com.obveria.nutrition.domain.interactor.RemoveFromFavorites
import com.obveria.nutrition.domain.interactor.ToggleFavorite
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.Favorites
import com.obveria.nutrition.presentation.ui.mapper.DishMapper
import com.obveria.nutrition.presentation.ui.mapper.IntakeMapper
import com.obveria.nutrition.presentation.ui.model.DishUI
import com.obveria.nutrition.presentation.ui.model.IntakeUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntakeDetailsPresenter(
    view: IntakeDetailsView,
    executor: Executor,
    internal val currentNutritionProfile: CurrentNutritionProfile,
    internal val intakeId: Long,
    internal var intakeDishes: List<DishUI>,
    internal val numDay: Int,
    private var isFav: Boolean,
    internal val getAlternativeIntake: GetAlternativeIntake,
    private val toggleFavorite: ToggleFavorite,
    internal val getFavorites: GetFavorites,
    internal val addDishToFavorites: AddDishToFavorites,
    internal val removeFromFavorites: RemoveFromFavorites
) :
    Presenter<IntakeDetailsPresenter.IntakeDetailsView>(executor, view) {

    /**
     * Pager position of the dish last reported by onDishPageSelected.
     */
    internal var currentDishPage = 0
    /**
     * Starts empty, so every dish counts as not favorite until tryGetFavorites finishes loading.
     */
    internal var favorites = Favorites("", emptyList())


    /**
     * Favorites are fetched on every attach, so the cache is refreshed each time the view comes
     * back.
     */
    override fun attach() {
        tryGetFavorites()
    }

    internal fun tryGetFavorites() {
        // The IO block's result is folded into a failure handler and a success handler that takes
        // the presenter.
        scope.launch {
            withContext(Dispatchers.IO, IntakeDetailsPresenterTryGetFavoritesResClosure1x1(this@IntakeDetailsPresenter))
                .fold(
                    IntakeDetailsPresenterTryGetFavoritesClosure1x1,
                    IntakeDetailsPresenterTryGetFavoritesClosure1x2(this@IntakeDetailsPresenter)
                )
        }
    }

    /**
     * Linear scan of the cached list by dish id, so the answer is only as fresh as the last load.
     */
    private fun isFavorite(dishId: Long): Boolean {
        for (favorite in favorites.dishes)
            if (favorite.id == dishId) return true
        return false
    }

    override fun detach() {
    }

    fun onBackButtonClicked() {
        this.view.closeView()
    }


    fun onAlternativeIntakeButtonClicked(pagerCurrentPosition: Int) {
        view.showProgressView()
        scope.launch {
            // The current pager position picks which dish's orderId is sent along with the user,
            // day and intake ids. A null userId is sent as an empty string.
            val response = withContext(Dispatchers.IO) {
                getAlternativeIntake.invoke(
                    GetAlternativeIntake.Params(
                        currentNutritionProfile.userId ?: "",
                        numDay,
                        intakeId,
                        intakeDishes[pagerCurrentPosition].orderId
                    )
                )
            }
            // A failure only hides the progress view, so the screen keeps showing the intake it
            // had.
            response.fold({ view.hideProgressView() }) { weeklyMenu ->
                NutritionEventManager.logEvent("nt_alternative")
                view.hideProgressView()
                var intakeResult = 0
                // numDay is 1-based here: for day 3 the menu is read from menuDays[2].
                weeklyMenu.menuDays[numDay - 1].apply {
                    // Falls back to the first intake of the day when no intake matches
                    for (index in intakes.indices) {
                        // If more than one intake matches, the loop keeps the last match.
                        // intakeDishes is replaced only when there is a match.
                        if (intakes[index].intakeId == this@IntakeDetailsPresenter.intakeId) {
                            intakeResult = index
                            this@IntakeDetailsPresenter.intakeDishes =
                                DishMapper().transform(intakes[intakeResult].dishes)
                        }
                    }
                    // The pager position is passed back so the view can keep showing the dish the
                    // user was on.
                    view.showIntake(IntakeMapper().transform(intakes[intakeResult]), pagerCurrentPosition)
                }
            }
        }
    }

    fun onFavoriteButtonClicked(dishPosition: Int) {
        // Toggles favorite status: a dish found in the cached list is removed, otherwise it is
        // added.
        if (isFavorite(intakeDishes[dishPosition].id))
            tryRemoveDishToFavorites(intakeDishes[dishPosition])
        else
            tryAddDishToFavorites(intakeDishes[dishPosition])

    }


    fun onDishPageSelected(position: Int) {
        // The position is stored first, because the favorite check reads it back from
        // currentDishPage.
        currentDishPage = position
        if (isFavorite(intakeDishes[currentDishPage].id))
            view.setFavoriteButtonCheckedImage()
        else
            view.setFavoriteButtonUncheckedImage()
    }


    private fun tryAddDishToFavorites(dishUI: DishUI) {
        scope.launch {
            val result = withContext(
                Dispatchers.IO,
                IntakeDetailsPresenterTryAddDishToFavoritesResClosure1x1(this@IntakeDetailsPresenter, dishUI)
            )
            result.fold({
                println("Debug: Error adding to favorites: ERROR: $it")
            }, {
                NutritionEventManager.notifyAddToFavorites()
                view.setFavoriteButtonCheckedImage()
                // Reloading favorites puts the new dish into the cache, so the next tap on this
                // dish takes the remove path.
                tryGetFavorites()
            })
        }
    }

    private fun tryRemoveDishToFavorites(dishUI: DishUI) {
        scope.launch {
            withContext(
                Dispatchers.IO,
                IntakeDetailsPresenterTryRemoveDishToFavoritesResClosure1x1(this@IntakeDetailsPresenter, dishUI)
            ).fold(
                IntakeDetailsPresenterTryRemoveDishToFavoritesClosure1x1,
                IntakeDetailsPresenterTryRemoveDishToFavoritesClosure1x2(this@IntakeDetailsPresenter)
            )
        }
    }


    /**
     * Implemented by the screen and called by the presenter to update the favorite button, close
     * the screen, or show an intake at a pager position.
     */
    interface IntakeDetailsView : View {
        fun setFavoriteButtonCheckedImage()
        fun setFavoriteButtonUncheckedImage()
        fun disableFavoriteButton()
        fun enableFavoriteButton()
        fun closeView()
        fun showIntake(intake: IntakeUI, pagerPosition: Int)
    }

}
