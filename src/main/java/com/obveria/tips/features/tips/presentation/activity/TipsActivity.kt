/*
 * Hosts the tips screens: a header toolbar and a fragment container driven by
 * TipsActivityPresenter, which gets toolbar clicks and back presses and calls back through the
 * TipsActivityView methods here. Each fragment swap uses replace plus addToBackStack, then
 * executePendingTransactions, so the container already holds the new fragment when the method
 * returns. The back stack count decides whether back pops or finishes, and whether
 * goToTipsByCategory adds a fragment or updates the existing one.
 */
package com.obveria.tips.features.tips.presentation.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.obveria.tips.R
import com.obveria.tips.core.Executor
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.data.repository.TipsSDKRepository
import com.obveria.tips.databinding.ActivityTipsBinding
import com.obveria.tips.features.tips.domain.GetTipCategoriesUseCase
import com.obveria.tips.features.tips.domain.LoginUseCase
import com.obveria.tips.features.tips.domain.SaveSelectedTipCategoriesUseCase
import com.obveria.tips.features.tips.presentation.dialog.CategorySelectorBottomSheetDialog
import com.obveria.tips.features.tips.presentation.fragment.TipsByCategoryFragment
import com.obveria.tips.features.tips.presentation.fragment.TipsListFragment
import com.obveria.tips.features.tips.presentation.presenter.TipsActivityPresenter
import com.obveria.tips.ui.dialogs.LoadingDialog
import com.obveria.tips.utils.Utils

internal class TipsActivity : AppCompatActivity(), TipsActivityPresenter.TipsActivityView {

    /**
     * Built lazily on first access, which is presenter.attach() in onCreate; each use case gets
     * its own TipsSDKRepository instance.
     */
    private val presenter by lazy {
        TipsActivityPresenter(
            view = this,
            executor = Executor(),
            loginUseCase = LoginUseCase(tipsSDKRepository = TipsSDKRepository()),
            getTipCategoriesUseCase = GetTipCategoriesUseCase(tipsSDKRepository = TipsSDKRepository()),
            saveSelectedTipCategoriesUseCase = SaveSelectedTipCategoriesUseCase(tipsSDKRepository = TipsSDKRepository())
        )
    }

    private lateinit var binding: ActivityTipsBinding

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before presenter.attach() because view methods such as
        // updateToolbarTitle and updateToolbarToCurrentFragment read this lateinit field, which
        // throws if read while unset.
        binding = ActivityTipsBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        binding.header.headerTitle.text = getString(R.string.tips_toolbar_default)

        presenter.attach()

        binding.header.headerLefticon.setOnClickListener {
            presenter.onBackButtonPressed()
        }

        binding.header.headerRighticon.setOnClickListener {
            presenter.onToolbarIconClicked()
        }

        // The system back action goes to the presenter, just like the left header icon, and the
        // callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackButtonPressed()
            }
        })
    }

    // Passes an empty bundle instead of outState
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
    }

    override fun updateToolbarTitle(title: String) {
        binding.header.headerTitle.text = title
    }

    override fun goToPreviousFragmentOrExit(): Boolean {
        // With more than one entry it pops the top and returns whether a pop happened; otherwise
        // the activity finishes and returns false. Example: count 2 pops back to the first
        // fragment, while count 1 finishes.
        return if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
            false
        }
    }

    override fun goToCategoriesSelector(categories: List<TipCategory>) {
        val dialog = CategorySelectorBottomSheetDialog(
            containerActivity = this,
            categories = categories,
            callback = {
                presenter.selectedCategoriesUpdated()
            }
        )
        dialog.show(supportFragmentManager, CategorySelectorBottomSheetDialog::class.java.simpleName)
    }

    override fun goToTipsByCategory(categories: List<TipCategory>, isShowingOtherCategories: Boolean) {
        // A fragment is added only on the first call (empty back stack) or for the
        // other-categories variant, whose tag and back stack name get a suffix, e.g.
        // TipsByCategoryFragment_otherCategories; otherwise the fragment with the plain tag is
        // updated in place, so repeated main updates do not grow the back stack.
        if (supportFragmentManager.backStackEntryCount == 0 || isShowingOtherCategories) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    TipsByCategoryFragment.newInstance(categories, isShowingOtherCategories),
                    TipsByCategoryFragment::class.java.simpleName + (if (isShowingOtherCategories) "_otherCategories" else "")
                )
                .addToBackStack(TipsByCategoryFragment::class.java.simpleName + (if (isShowingOtherCategories) "_otherCategories" else ""))
                .commit()
            // Runs the commit now so findFragmentById on the container sees the new fragment
            // straight after this call.
            supportFragmentManager.executePendingTransactions()
        } else {
            (supportFragmentManager.findFragmentByTag(TipsByCategoryFragment::class.java.simpleName) as TipsByCategoryFragment)
                .updateCategories(categories)
        }
    }

    /**
     * Pushes a TipsListFragment for one category onto the back stack, so a pop returns to the
     * category list.
     */
    fun showCategoryTips(category: TipCategory) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                TipsListFragment.newInstance(category),
                TipsListFragment::class.java.simpleName
            )
            .addToBackStack(TipsListFragment::class.java.simpleName)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun updateToolbarToCurrentFragment() {
        // The right icon shows only on the main TipsByCategoryFragment; the title resets to the
        // default for either TipsByCategoryFragment variant and stays as it is for any other
        // fragment, such as TipsListFragment.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        binding.header.headerRighticon.visibility =
            if (currentFragment is TipsByCategoryFragment && currentFragment.isMainFragment()) View.VISIBLE else View.GONE
        if (currentFragment is TipsByCategoryFragment) {
            binding.header.headerTitle.text = getString(R.string.tips_toolbar_default)
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        Utils.showErrorMessage(context = this, errorMessage = errorMessage)
    }

    override fun getViewContext(): Context = this

    override fun showProgressView() {
        // The dialog is created on first use and kept, so later calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context = this)
        }
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

}
