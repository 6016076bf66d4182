/*
 * Hub screen whose card taps all go to NutritionMenuPresenter, which answers through the
 * NutritionMenuView methods below by opening the weekly menu, meals and articles or profile
 * screens, showing toasts, finishing the host activity or showing fasting state. CreateProfile and
 * GetNutritionProfile share one repository built on the stored profile. The fasting start card and
 * the fasting widget share one spot: starting a fast hides the card and shows the widget, while
 * showIntermittentFastingCardView makes one of the two visible from the stored fasting state.
 */
package com.obveria.nutrition.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.core.Executor
import com.obveria.nutrition.data.ApplicationAuthToken
import com.obveria.nutrition.data.NutritionProfileRepository
import com.obveria.nutrition.data.datasource.IARNutritionProfileDataSource
import com.obveria.nutrition.databinding.FragmentNutritionMenuBinding
import com.obveria.nutrition.domain.interactor.CreateProfile
import com.obveria.nutrition.domain.interactor.GetNutritionProfile
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.presentation.presenter.NutritionMenuPresenter
import com.obveria.nutrition.presentation.ui.activity.MealsAndArticlesActivity
import com.obveria.nutrition.presentation.ui.activity.NutritionSettingsActivity
import com.obveria.nutrition.presentation.ui.activity.WeeklyMenuActivity
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.intermittenfastting.IntermittentFastingDialog
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.visible

// The cards of the nutrition hub: profile, weekly menu, chat and intermittent fasting
class NutritionMenuFragment : Fragment(), NutritionMenuPresenter.NutritionMenuView {

    private lateinit var binding: FragmentNutritionMenuBinding
    /**
     * Built on first use, which is presenter.attach in onViewCreated; requireContext would throw
     * if it were touched before the fragment is attached.
     */
    private val presenter: NutritionMenuPresenter by lazy {
        val nutritionProfile = CurrentNutritionProfile.getInstance(requireContext())
        val repository = NutritionProfileRepository(
            IARNutritionProfileDataSource(ApplicationAuthToken(requireContext()), nutritionProfile), nutritionProfile
        )
        NutritionMenuPresenter(this, Executor(), CreateProfile(repository), GetNutritionProfile(repository), nutritionProfile)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNutritionMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardProfile.setOnClickListener { presenter.onProfilerCardClicked() }
        binding.cardWeeklyMenu.setOnClickListener { presenter.onWeeklyMenuCardClicked() }
        binding.cardChatNutritionist.setOnClickListener { presenter.onChatCardClicked() }
        binding.cardStartIntermittenFasting.setOnClickListener { presenter.onIntermittentFastingCardClicked() }
        // Attached after every card listener is set.
        presenter.attach()
    }

    override fun showWeeklyMenuView() {
        startActivity(Intent(requireContext(), WeeklyMenuActivity::class.java))
    }

    override fun showGeneratingMenuView() {
        // Only a long toast; the screen stays as it is.
        Toast.makeText(requireContext(), R.string.nutrition_generating_menu, Toast.LENGTH_LONG).show()
    }

    override fun showChatView() {
        // no chat service is offered by the SDK
    }

    override fun showMealsAndArticlesView() {
        startActivity(Intent(requireContext(), MealsAndArticlesActivity::class.java))
    }

    override fun showProfilerView() {
        // The flag chooses a full-screen activity or a dialog held by childFragmentManager under
        // the tag settings.
        if (NutritionVisualConfig.showFullScreen) {
            startActivity(NutritionSettingsActivity.newInstance(requireContext()))
        } else {
            NutritionSettingsDialogFragment.newInstance().show(childFragmentManager, "settings")
        }
    }

    override fun showErrorToast() {
        Toast.makeText(requireContext(), R.string.nutrition_dashboard_profile_not_setted, Toast.LENGTH_LONG).show()
    }

    override fun goHomeActivity() {
        // activity is null once the fragment is detached, in which case nothing happens.
        activity?.finish()
    }

    override fun showIntermittentFastingView(intermittentFastingType: String) {
        // Records the chosen fasting type before the widget is shown and IntermittentFastingDialog
        // opens.
        CurrentIntermittentFastingManager(requireContext()).startFasting(intermittentFastingType)
        binding.cardStartIntermittenFasting.gone()
        binding.widgetIntermittentFasting.visible()
        IntermittentFastingDialog().show(childFragmentManager, "intermittent")
    }

    override fun showIntermittentFastingCardView() {
        val fastingManager = CurrentIntermittentFastingManager(requireContext())
        // The widget shows only for a fast that is set up and not finished; otherwise the start
        // card shows, so a configured and complete fast gives the card. Neither branch hides the
        // other view, so it keeps whatever visibility it had.
        if (fastingManager.isFastingConfigured() && !fastingManager.isFastingComplete()) {
            binding.widgetIntermittentFasting.visible()
        } else {
            binding.cardStartIntermittenFasting.visible()
        }
    }

    override fun showProgressView() {
        binding.progressView.visible()
    }

    override fun hideProgressView() {
        binding.progressView.gone()
    }
}
