/*
 * After a successful removal, switches the favorite button to its unchecked image and then fetches
 * favorites again.
 */
package com.obveria.nutrition.presentation.presenter

internal class IntakeDetailsPresenterTryRemoveDishToFavoritesClosure1x2(
    private val presenter: IntakeDetailsPresenter
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        presenter.view.setFavoriteButtonUncheckedImage()
        presenter.tryGetFavorites()
    }
}
