/*
 * On success, stores only the first fetched entry, in domain form, on the presenter and re-selects
 * the current dish page; an empty list changes nothing.
 */
package com.obveria.nutrition.presentation.presenter

import com.obveria.nutrition.data.dto.Favorites

internal class IntakeDetailsPresenterTryGetFavoritesClosure1x2(
    private val presenter: IntakeDetailsPresenter
) : (List<Favorites>) -> Unit {

    override fun invoke(it: List<Favorites>) {
        if(it.isNotEmpty()){
            presenter.favorites = it[0].toDomain()
            presenter.onDishPageSelected(presenter.currentDishPage)
        }
    }
}
