/*
 * Lists tip categories and hands the user's choice to the host `TipsActivity`. A normal category
 * opens its tips; the presenter's other path opens another instance of this screen with the "other
 * categories" flag set. `newInstance` stores the list and the flag in the arguments bundle, and
 * the lazy presenter reads them back on first use. The constructor is private, so instances come
 * from `newInstance`. The host activity must be a `TipsActivity`, because the navigation methods
 * cast to it.
 */
package com.obveria.tips.features.tips.presentation.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.tips.core.Executor
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.databinding.FragmentTipsByCategoryBinding
import com.obveria.tips.features.tips.presentation.activity.TipsActivity
import com.obveria.tips.features.tips.presentation.adapter.TipsByCategoryAdapter
import com.obveria.tips.features.tips.presentation.presenter.TipsByCategoryPresenter
import com.obveria.tips.ui.dialogs.LoadingDialog

class TipsByCategoryFragment private constructor() : Fragment(),
    TipsByCategoryPresenter.TipsByCategoryView {

    companion object {
        const val TAG = "TipsByCategoryFragment"

        /**
         * The list is copied into an `ArrayList` because `putParcelableArrayList` requires one.
         * The keys "categories" and "other_categories" must match the ones read in the presenter
         * initializer.
         */
        fun newInstance(categories: List<TipCategory>, isShowingOtherCategories: Boolean): TipsByCategoryFragment {
            val fragment = TipsByCategoryFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("categories", ArrayList(categories))
            bundle.putBoolean("other_categories", isShowingOtherCategories)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentTipsByCategoryBinding
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created on first access, which must happen after the arguments are set. `requireArguments()`
     * throws if there is no bundle, and `!!` throws if the "categories" entry is missing.
     */
    private val presenter: TipsByCategoryPresenter by lazy {
        val tips = requireArguments().getParcelableArrayList<TipCategory>("categories")?.toList()
        val showOtherCategories = requireArguments().getBoolean("other_categories")
        TipsByCategoryPresenter(this, Executor(), tips!!, showOtherCategories)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTipsByCategoryBinding.inflate(layoutInflater)

        //Attach views to presenter
        presenter.attach()
        return binding.root
    }

    /**
     * Public entry for the host to pass a new category list, which is forwarded to the presenter.
     */
    fun updateCategories(categories: List<TipCategory>) =
        presenter.updateCategories(categories)

    override fun drawCategories(categories: List<TipCategory>) {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Each row tap sends its category to the presenter. The presenter decides whether to
            // open that category's tips or the other-categories screen.
            adapter = TipsByCategoryAdapter(categories) { tipCategory ->
                presenter.onCategorySelected(tipCategory)
            }
        }
    }

    /**
     * The cast throws if the host is not a `TipsActivity`. The toolbar is updated after navigation
     * so that it reflects the newly shown fragment.
     */
    override fun showCategoryTips(category: TipCategory) {
        val tipsActivity = (activity as TipsActivity)
        tipsActivity.showCategoryTips(category)
        tipsActivity.updateToolbarToCurrentFragment()
    }

    /**
     * Opens another instance of this fragment with the flag set to true, listing the given
     * categories.
     */
    override fun showOtherCategoriesTips(categories: List<TipCategory>) {
        val tipsActivity = (activity as TipsActivity)
        tipsActivity.goToTipsByCategory(categories, true)
        tipsActivity.updateToolbarToCurrentFragment()
    }

    fun isMainFragment() =
        presenter.isMainFragment()

    override fun getViewContext(): Context =
        requireContext()

    /**
     * The loading dialog is created once with the fragment's context and reused on later calls.
     */
    override fun showProgressView() {
        loadingDialog ?: run {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    override fun hideProgressView() {
        loadingDialog?.dismiss()
    }
}
