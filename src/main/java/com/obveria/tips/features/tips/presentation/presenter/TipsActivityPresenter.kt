/*
 * Runs the tips screen's startup chain. On attach it logs in with the SDK credentials, stores the
 * returned token, and loads the categories into a shared list. It then routes to the tips view or
 * the category selector, depending on how many categories are favourites. Each network call runs
 * on the IO dispatcher inside the presenter's scope, with the progress view shown before the call
 * and hidden after it. Saving favourites later sends the flagged subset of the same list. The
 * category load and the save both rely on login having set TipsSDK.token first.
 */
package com.obveria.tips.features.tips.presentation.presenter

import com.obveria.tips.R
import com.obveria.tips.TipsSDK
import com.obveria.tips.core.Executor
import com.obveria.tips.core.Presenter
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.features.tips.domain.GetTipCategoriesUseCase
import com.obveria.tips.features.tips.domain.LoginUseCase
import com.obveria.tips.features.tips.domain.SaveSelectedTipCategoriesUseCase
import com.obveria.tips.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsActivityPresenter(
    view: TipsActivityView,
    executor: Executor,
    private val loginUseCase: LoginUseCase,
    private val getTipCategoriesUseCase: GetTipCategoriesUseCase,
    private val saveSelectedTipCategoriesUseCase: SaveSelectedTipCategoriesUseCase
) : Presenter<TipsActivityPresenter.TipsActivityView>(
    executor,
    view
) {

    /**
     * Cleared and refilled on each successful load, and passed by reference to the view's
     * navigation calls. The save sends whichever elements have userFav set at the moment it runs.
     */
    private val categories = mutableListOf<TipCategory>()

    override fun attach() {
        tryToLogin()
    }

    override fun detach() {

    }

    fun onBackButtonPressed() {
        // The toolbar is refreshed only when the view returns true.
        if (view.goToPreviousFragmentOrExit()) {
            view.updateToolbarToCurrentFragment()
        }
    }

    fun selectedCategoriesUpdated() {
        saveSelectedCategories()
    }

    fun onToolbarIconClicked() {
        view.goToCategoriesSelector(categories)
    }

    private fun tryToLogin() {
        view.showProgressView()
        scope.launch() {
            // The login call suspends on the IO dispatcher, then resumes in the scope's context
            // before touching the view. A null result counts as a failed login.
            val result = withContext(Dispatchers.IO) {
                loginUseCase.invoke(LoginUseCase.Params(TipsSDK.user, TipsSDK.pass))
            }
            view.hideProgressView()
            if (result != null) {
                TipsSDK.token = result.token
                // Categories are requested only after the token is stored, which the non-null
                // assertions on TipsSDK.token in the later calls depend on.
                getCategories()
            } else {
                view.showErrorMessage(view.getViewContext().getString(R.string.error_login))
            }
        }
    }

    private fun getCategories() {
        view.showProgressView()
        scope.launch() {
            val result = withContext(Dispatchers.IO) {
                getTipCategoriesUseCase.invoke(
                    GetTipCategoriesUseCase.Params(
                        TipsSDK.token!!,
                        Utils.getLocale(view.getViewContext()),
                        TipsSDK.memberId
                    )
                )
            }
            view.hideProgressView()
            if (result != null) {
                // Clearing first keeps a repeated load from duplicating entries.
                categories.clear()
                categories.addAll(result)
                // Five favourites already chosen: skip the selector
                val numberOfSelectedCategories = categories.filter { it.userFav }.count()
                if (numberOfSelectedCategories == 5) {
                    view.goToTipsByCategory(categories, false)
                } else {
                    view.goToCategoriesSelector(categories)
                }
            } else {
                view.showErrorMessage(view.getViewContext().getString(R.string.error_get_categories))
            }
        }
    }

    private fun saveSelectedCategories() {
        view.showProgressView()
        scope.launch() {
            val result = withContext(Dispatchers.IO) {
                saveSelectedTipCategoriesUseCase.invoke(
                    SaveSelectedTipCategoriesUseCase.Params(
                        TipsSDK.token!!,
                        Utils.getLocale(view.getViewContext()),
                        TipsSDK.memberId,
                        categories.filter { it.userFav }
                    )
                )
            }
            view.hideProgressView()
            // On success the whole list, not just the favourites, goes to the tips view.
            if (result) {
                view.goToTipsByCategory(categories, false)
            } else {
                view.showErrorMessage(view.getViewContext().getString(R.string.error_save_selected_categories))
            }
        }
    }

    interface TipsActivityView : View {
        fun updateToolbarTitle(title: String)
        fun updateToolbarToCurrentFragment()
        fun goToCategoriesSelector(categories: List<TipCategory>)
        fun goToTipsByCategory(categories: List<TipCategory>, isShowingOtherCategories: Boolean)
        fun showErrorMessage(errorMessage: String)
        fun goToPreviousFragmentOrExit(): Boolean
    }
}
