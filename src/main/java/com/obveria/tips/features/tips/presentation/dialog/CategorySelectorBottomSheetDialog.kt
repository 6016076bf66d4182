/*
 * Shows the given tip categories in a full-height bottom sheet, lets the user toggle them, and
 * passes the chosen list to `callback` when the save button is pressed. `onCreateDialog` inflates
 * the binding, wires the button to the presenter and then attaches the presenter. From there the
 * presenter drives the sheet through the view methods: drawing the list, showing progress and
 * errors, and closing. The binding is inflated before `presenter.attach()` because
 * `drawCategories` writes into it.
 */
package com.obveria.tips.features.tips.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.tips.core.Executor
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.databinding.ViewCategorySelectorBottomSheetBinding
import com.obveria.tips.features.tips.presentation.adapter.TipCategoriesAdapter
import com.obveria.tips.features.tips.presentation.presenter.CategorySelectorBottomSheetDialogPresenter
import com.obveria.tips.ui.dialogs.LoadingDialog
import com.obveria.tips.utils.Utils

class CategorySelectorBottomSheetDialog(private val containerActivity: Context, private val categories: List<TipCategory>,
                                        private val callback: (categories: List<TipCategory>) -> Unit)
    : BottomSheetDialogFragment(), CategorySelectorBottomSheetDialogPresenter.CategorySelectorBottomSheetDialogView {

    companion object {
        const val TAG = "CategorySelectorBottomSheetDialog"
    }

    private lateinit var binding: ViewCategorySelectorBottomSheetBinding

    private var loadingDialog: LoadingDialog? = null
    /**
     * Created lazily on first access. It is built with this view, a new `Executor` and the
     * category list given to the constructor.
     */
    private val presenter: CategorySelectorBottomSheetDialogPresenter by lazy {
        CategorySelectorBottomSheetDialogPresenter(this, Executor(), categories)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        binding = ViewCategorySelectorBottomSheetBinding.inflate(layoutInflater)
        // The `design_bottom_sheet` container is looked up only once the dialog is shown. If it is
        // not found, the sheet keeps its default size and behaviour.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeightAndDisableDrag(bottomSheet)

                // Forzar estado expandido
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        dialog.setContentView(binding.root)

        binding.button.setOnClickListener {
            presenter.onSaveButtonClicked()
        }
        // With cancelling off, the back button and outside taps do not close the sheet. Inside
        // this class, the sheet is dismissed only by `closeDialog`.
        isCancelable = false

        //Attach views to presenter
        presenter.attach()
        return dialog
    }

    /**
     * Sets the container to `MATCH_PARENT` height and reassigns `layoutParams` so the new height
     * is applied. It then expands the sheet and turns off dragging, so the sheet cannot be swiped
     * down.
     */
    private fun setupFullHeightAndDisableDrag(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false // ← evita cerrar al arrastrar
    }

    override fun drawCategories(categories: List<TipCategory>) {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CategorySelectorBottomSheetDialog.context)
            // The adapter reports each toggle as a category plus whether it was added or removed.
            // The presenter keeps the running selection.
            adapter = TipCategoriesAdapter(categories) { category, isAdded ->
                presenter.onCategoryValueChanged(category, isAdded)
            }
        }
    }

    /**
     * The callback runs before `dismiss()`, so the caller receives the list while this fragment is
     * still showing.
     */
    override fun closeDialog(categories: List<TipCategory>) {
        callback(categories)
        dismiss()
    }

    override fun showErrorMessage(errorMessage: String) {
        Utils.showErrorMessage(requireActivity(), errorMessage)
    }

    /**
     * Returns the Context passed to the constructor, not the fragment's own context.
     */
    override fun getViewContext(): Context =
        containerActivity

    /**
     * The loading dialog is created on the first call and reused afterwards. `hideProgressView`
     * does nothing if it was never created.
     */
    override fun showProgressView() {
        loadingDialog ?: run {
            loadingDialog = LoadingDialog(containerActivity)
        }
        loadingDialog?.show()
    }

    override fun hideProgressView() {
        loadingDialog?.dismiss()
    }
}
