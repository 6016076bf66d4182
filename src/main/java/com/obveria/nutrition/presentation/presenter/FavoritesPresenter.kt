/*
 * Loads the favorite dishes of one user when the presenter attaches and hands them to the view,
 * while dish and back clicks go straight to view navigation. attach shows the progress view, runs
 * GetFavorites on the IO dispatcher inside the presenter scope, and hides progress on both
 * outcomes or when there is no user.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.core.Presenter
import com.obveria.nutrition.domain.interactor.GetFavorites
import com.obveria.nutrition.domain.model.Dish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesPresenter(
    view: FavoritesView,
    executor: Executor,
    val getFavorites: GetFavorites,
    val userId: String?,
) : Presenter<FavoritesPresenter.FavoritesView>(
    executor,
    view
) {

    override fun attach() {
        view.showProgressView()
        // A null userId skips the request; the run block below then only hides the progress view.
        userId?.let {
            scope.launch {
                val response = withContext(Dispatchers.IO) {
                    getFavorites.invoke(GetFavorites.Params(it))
                }
                // The first branch only hides progress; the second gets the returned list.
                response.fold(
                    {
                        view.hideProgressView()
                    }, {
                        view.hideProgressView()
                        // An empty list hides progress but never calls showFavorites, so the view
                        // gets no list at all.
                        if (it.isNotEmpty()){
                            // Only the dishes of the first returned element are mapped to domain
                            // dishes; any later elements are ignored.
                            val favoriteDishes = it[0].dishes.map { it.toDomain() }
                            view.showFavorites(favoriteDishes as MutableList<Dish>)
                        }

                    }
                )
            }
        } ?: run {
            view.hideProgressView()
        }

    }

    override fun detach() {

    }

    fun onFavoriteClicked(favorite: Dish) {
        view.showFavoriteDetailsView(favorite)
    }

    fun onBackButtonClicked() {
        view.closeView()
    }

    interface FavoritesView : View {
        fun showFavorites(favorites: MutableList<Dish>)
        fun showFavoriteDetailsView(favorite: Dish)
        fun showInfoDialogView(favorite: Dish)
        fun closeView()
    }
}
