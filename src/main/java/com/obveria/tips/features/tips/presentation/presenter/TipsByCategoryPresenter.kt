/*
 * Shows tip categories and routes a tapped category either to its own tips or to the complete
 * category list. In main mode the list is the favourites plus a synthetic "more" entry; in
 * other-categories mode it holds only the non-favourites.
 */
package com.obveria.tips.features.tips.presentation.presenter

import com.obveria.tips.R
import com.obveria.tips.core.Executor
import com.obveria.tips.core.Presenter
import com.obveria.tips.data.entity.TipCategory

class TipsByCategoryPresenter constructor(
    view: TipsByCategoryView, executor: Executor,
    private val allCategories: List<TipCategory>,
    private val isShowingOtherCategories: Boolean
) : Presenter<TipsByCategoryPresenter.TipsByCategoryView>(executor, view) {

    /**
     * Built during construction, so in main mode the view must already answer getViewContext() for
     * the "more" label.
     */
    private var showingCategories: List<TipCategory> = allCategories.filterCategories(isShowingOtherCategories)

    override fun attach() {
        view.drawCategories(showingCategories)
    }

    override fun detach() {}

    fun onCategorySelected(category: TipCategory) {
        // id -1 marks the synthetic "more categories" entry
        when(category.id) {
            -1 -> { view.showOtherCategoriesTips(allCategories) }
            else -> { view.showCategoryTips(category) }
        }
    }

    fun updateCategories(categories: List<TipCategory>) {
        // Filters with false regardless of mode, so an update always redraws favourites plus the
        // "more" entry.
        showingCategories = categories.filterCategories(false)
        view.drawCategories(showingCategories)
    }

    fun isMainFragment() = !isShowingOtherCategories

    private fun List<TipCategory>.filterCategories(showOtherCategories: Boolean): List<TipCategory> {
        return if (showOtherCategories) {
            // This branch appends no "more" entry.
            filter { !it.userFav }
        } else {
            val favourites = filter {
                it.userFav
            }.toMutableList()
            // Example: favourites [A, B] become [A, B, more], and with no favourites the list is
            // just [more].
            favourites.add(TipCategory(-1, view.getViewContext().getString(R.string.tips_categories_more), null, false, false, null, null, null))
            favourites.toList()
        }
    }

    interface TipsByCategoryView : View {
        fun drawCategories(categories: List<TipCategory>)

        fun showCategoryTips(category: TipCategory)

        fun showOtherCategoriesTips(categories: List<TipCategory>)
    }
}
