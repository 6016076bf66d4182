/*
 * Shows a list of tip categories in a dialog and lets the user mark favourites. It draws the list
 * on attach. Each toggle sets the userFav flag on the matching TipCategory object in the
 * constructor's list, so changes stay in place. On save, the presenter either hands that same list
 * back through closeDialog or shows an error.
 */
package com.obveria.tips.features.tips.presentation.presenter

import com.obveria.tips.R
import com.obveria.tips.core.Executor
import com.obveria.tips.core.Presenter
import com.obveria.tips.data.entity.TipCategory

class CategorySelectorBottomSheetDialogPresenter(
    view: CategorySelectorBottomSheetDialogView,
    executor: Executor,
    private val categories: List<TipCategory>
) : Presenter<CategorySelectorBottomSheetDialogPresenter.CategorySelectorBottomSheetDialogView>(
    executor,
    view
) {

    override fun attach() {
        view.drawCategories(categories)
    }

    override fun detach() {

    }

    fun onSaveButtonClicked() {
        // Exactly five favourite categories are required
        val numberOfSelectedCategories = categories.filter { it.userFav }.count()
        // With four or six categories flagged, closeDialog is not called, so the user has to keep
        // adjusting.
        if (numberOfSelectedCategories == 5) {
            view.closeDialog(categories)
        } else {
            view.showErrorMessage(view.getViewContext().getString(R.string.error_select_5_categories))
        }
    }

    fun onCategoryValueChanged(category: TipCategory, isSelected: Boolean) {
        // Matches by id, not by identity. An id that isn't in the list is skipped by the safe
        // call, and if ids repeat, only the first match is updated.
        categories.find { it.id == category.id }?.userFav = isSelected
    }

    interface CategorySelectorBottomSheetDialogView : View {
        fun drawCategories(categories: List<TipCategory>)
        fun closeDialog(categories: List<TipCategory>)
        fun showErrorMessage(errorMessage: String)
    }
}
