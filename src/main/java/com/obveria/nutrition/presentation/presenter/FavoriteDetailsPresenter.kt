/*
 * Drives a detail screen for one dish and lets the user toggle whether it stays a favorite. attach
 * paints the favorite button from isFav and renders the dish. A tap on the button shows progress
 * and then launches either the add or the remove request, depending on isFav. Each request runs
 * its use case on the IO dispatcher inside the presenter's scope, then folds the result back in
 * that scope. Only a successful result flips isFav and swaps the button image, so the flag and the
 * icon stay in step; a failure just hides the progress view.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.data.dto.AddDishFavoritesRequest
import com.obveria.nutrition.domain.interactor.AddDishToFavorites
import com.obveria.nutrition.domain.interactor.RemoveFromFavorites
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.FavoriteToSend
import com.obveria.nutrition.presentation.ui.model.FavoriteUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoriteDetailsPresenter(view: FavoriteDetailsView,
                                executor: Executor,
                                private val favorite: FavoriteUI,
                                private val addDishToFavorites: AddDishToFavorites,
                                private val removeFromFavorites: RemoveFromFavorites,
                                private val currentNutritionProfile: CurrentNutritionProfile
): Presenter<FavoriteDetailsPresenter.FavoriteDetailsView>(executor, view) {

    /**
     * Starts true, so the first tap removes the dish; after that it mirrors the last request that
     * succeeded.
     */
    private var isFav = true

    override fun attach() {
        // The first attach shows the checked image, since isFav starts true.
        if (isFav) view.setFavoriteButtonCheckedImage()
        else view.setFavoriteButtonUncheckedImage()
        view.renderFavoriteDetails(favorite)
    }

    override fun detach() {}

    interface FavoriteDetailsView: Presenter.View {
        fun renderFavoriteDetails(favorite: FavoriteUI)
        fun closeView()
        fun setFavoriteButtonCheckedImage()
        fun setFavoriteButtonUncheckedImage()
    }

    fun onBackButtonClicked() {
        view.closeView()
    }

    fun onFavoriteButtonClicked() {
        view.showProgressView()
        // Progress shown here is hidden in both fold branches of whichever request runs.
        if (!isFav) tryAddToFavorites()
        else tryRemoveFromFavorites()
    }

    private fun tryAddToFavorites() {
        scope.launch {
            // Only the use-case call moves to Dispatchers.IO; the fold below runs back in the
            // scope's context, where the view is updated.
            val res = withContext(Dispatchers.IO) {
                // The add request carries every field of the shown dish, while removal sends only
                // its id.
                addDishToFavorites.invoke(
                    AddDishToFavorites.Params(
                        currentNutritionProfile.userId ?: "",
                        AddDishFavoritesRequest(
                            currentNutritionProfile.userId ?: "",
                            FavoriteToSend(
                                id = favorite.id,
                                name = favorite.name,
                                orderId = favorite.orderId,
                                orderName = favorite.orderName,
                                carbs = favorite.carbs,
                                proteins = favorite.proteins,
                                fats = favorite.fats,
                                kcal = favorite.kcal,
                                difficulty = favorite.difficulty,
                                ingredients = favorite.ingredients,
                                recipe = favorite.recipe,
                                image = favorite.image,
                                dishOrderNames = favorite.dishOrderNames,
                                binaryName = favorite.binaryName,
                                preferences = favorite.preferences
                            )
                        )
                ))
            }
            // The first lambda handles failure: isFav and the icon stay as they were, so another
            // tap retries the same add.
            res.fold(
                {
                    println("Debug: Error adding to favorites: ERROR: $it")
                    view.hideProgressView()
                },
                {
                    // Only the add path notifies the event manager; a successful removal does not.
                    NutritionEventManager.notifyAddToFavorites()
                    view.hideProgressView()
                    isFav = true
                    view.setFavoriteButtonCheckedImage()
                }
            )
        }
    }

    private fun tryRemoveFromFavorites() {
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                removeFromFavorites.invoke(
                    RemoveFromFavorites.Params(
                        currentNutritionProfile.userId ?: "",
                        favorite.id
                    )
                )
            }
            // Failure leaves the state untouched here too, so another tap retries the removal.
            res.fold(
                {
                    println("Debug: Error adding to favorites: ERROR: $it")
                    view.hideProgressView()
                },
                {
                    view.hideProgressView()
                    // Clearing the flag makes the next tap take the add path with the same dish
                    // data.
                    isFav = false
                    view.setFavoriteButtonUncheckedImage()
                }
            )
        }
    }

}
