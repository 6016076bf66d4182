/*
 * Shows one day of a weekly menu as a list of intakes and leaves every decision to
 * WeeklyMenuPresenter, which drives the screen back through the view methods. onViewCreated fills
 * the day selector with the current week, forwards selector clicks, intake taps and info taps to
 * the presenter, sets up the list and only then calls attach. From there the presenter pushes a
 * MenuDay into showMenu, toggles the progress bar and the selector, opens dialogs or the details
 * screen, and can ask weeklyMenuIsRendered whether rows are already shown.
 */
package com.obveria.nutrition.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.MenuRepository
import com.obveria.nutrition.data.datasource.IARMenuDataSource
import com.obveria.nutrition.databinding.FragmentWeeklyMenuBinding
import com.obveria.nutrition.domain.interactor.GetWeeklyMenu
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.CurrentWeek
import com.obveria.nutrition.domain.model.Intake
import com.obveria.nutrition.domain.model.MenuDay
import com.obveria.nutrition.presentation.presenter.WeeklyMenuPresenter
import com.obveria.nutrition.presentation.ui.activity.IntakeDetailsActivity
import com.obveria.nutrition.presentation.ui.adapter.MenuDayAdapter
import com.obveria.nutrition.presentation.ui.custom.IntakeDialog
import com.obveria.nutrition.presentation.ui.custom.NutritionCurrentWeekDaySelector
import com.obveria.nutrition.presentation.ui.custom.PremiumWarningDialog
import com.obveria.nutrition.presentation.ui.mapper.IntakeMapper
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.visible

// The week's menu, day by day
class WeeklyMenuFragment : Fragment(), WeeklyMenuPresenter.WeeklyMenuView {

    /**
     * Set in onCreateView; touching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWeeklyMenuBinding
    /**
     * Lazy because requireContext throws until the fragment is attached; it is first built when
     * the adapter below is created in onViewCreated. A missing profile user id is passed as an
     * empty string.
     */
    private val presenter: WeeklyMenuPresenter by lazy {
        WeeklyMenuPresenter(
            this,
            Executor(),
            GetWeeklyMenu(MenuRepository(IARMenuDataSource(ApplicationAuthToken(requireContext())))),
            CurrentNutritionProfile.getInstance(requireContext()).userId ?: ""
        )
    }
    /**
     * The bound method references capture the presenter, so building the adapter also builds the
     * presenter.
     */
    private val menuDayAdapter by lazy { MenuDayAdapter(presenter::onIntakeClicked, presenter::onInfoButtonClicked) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentWeeklyMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.currentWeekDaySelector.setDays(CurrentWeek(requireContext()).getDays())
        binding.currentWeekDaySelector.setOnOptionClickListener(object : NutritionCurrentWeekDaySelector.OptionClickListener {
            override fun onOptionClicked(option: Int) {
                presenter.onWeekDayClicked(option)
            }
        })
        binding.weeklyMenuList.layoutManager = LinearLayoutManager(requireContext())
        binding.weeklyMenuList.adapter = menuDayAdapter
        // Called last so that any view callback made during attach finds the list adapter and the
        // day selector already set up.
        presenter.attach()
    }

    override fun showMenu(menuDay: MenuDay) {
        menuDayAdapter.submitList(menuDay.intakes)
    }

    override fun closeView() {
        // activity is null once the fragment is detached, and then nothing is closed.
        activity?.finish()
    }

    override fun showIntakeDialog(intake: Intake) {
        IntakeDialog.newInstance(IntakeMapper().transform(intake)).show(childFragmentManager, "IntakeDialog")
    }

    override fun showIntakeDetailsView(intake: Intake) {
        IntakeDetailsActivity.launch(requireContext(), IntakeMapper().transform(intake))
    }

    override fun disableDaySelectorOptions() {
        binding.currentWeekDaySelector.disableOptions()
    }

    override fun enableDaySelectorOptions() {
        binding.currentWeekDaySelector.enableOptions()
    }

    override fun showPremiumWarningDialog() {
        PremiumWarningDialog().show(childFragmentManager, "PremiumWarning")
    }

    /**
     * True once the adapter holds at least one intake row, so a day with no intakes counts as not
     * rendered.
     */
    override fun weeklyMenuIsRendered() = menuDayAdapter.itemCount > 0

    override fun showProgressView() {
        binding.progressBar.visible()
    }

    override fun hideProgressView() {
        binding.progressBar.gone()
    }
}
