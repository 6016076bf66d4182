/*
 * Shows one day of a weekly training plan and hands every user action to a
 * WeeklyTrainingPresenter, which answers through the view methods here to fill in the day, open
 * dialogs or start other screens. onViewCreated fills the week day selector, wires the buttons and
 * then calls attach, and each onResume asks the presenter to reload the day. The presenter is
 * built lazily and needs requireContext, so it must first be used while the fragment is attached.
 * The progress dialog is one shared instance, guarded so that it is never added twice.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentWeeklyTrainingBinding
import com.obveria.trainingsdk.domain.interactor.GetClassCategories
import com.obveria.trainingsdk.domain.interactor.GetSportsWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.GetTrainingEquipment
import com.obveria.trainingsdk.domain.interactor.GetVideoClass
import com.obveria.trainingsdk.domain.interactor.GetWeeklyTraining
import com.obveria.trainingsdk.domain.interactor.GetWexerVideo
import com.obveria.trainingsdk.domain.interactor.GetWorkoutUseCase
import com.obveria.trainingsdk.domain.interactor.SwitchClass
import com.obveria.trainingsdk.domain.model.ClassCategory
import com.obveria.trainingsdk.domain.model.CurrentWeek
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.SportWorkouts
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay
import com.obveria.trainingsdk.legacy.VimeoExerciseActivity
import com.obveria.trainingsdk.presentation.presenter.WeeklyTrainingPresenter
import com.obveria.trainingsdk.presentation.presenter.WeeklyTrainingPresenter.WeeklyTrainingView
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity
import com.obveria.trainingsdk.presentation.ui.activity.SportWorkoutActivity
import com.obveria.trainingsdk.presentation.ui.activity.WeeklyTrainingActivity
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.custom.CurrentWeekDaySelector
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import com.obveria.trainingsdk.presentation.ui.dialog.TrainingConfigurationBottomSheetDialog
import com.squareup.picasso.Picasso

class WeeklyTrainingFragment : Fragment(), WeeklyTrainingView {

    /**
     * Set in onCreateView; any view callback or currentDateSelected read before that throws, since
     * the lateinit property is still uninitialised.
     */
    private lateinit var binding: TrainingsdkFragmentWeeklyTrainingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingsdkFragmentWeeklyTrainingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selector gets its days and click listener before attach, so the selector is already
        // filled if the presenter reads currentDateSelected while attaching.
        configureCurrentWeekSelector()

        binding.trainingButton.setOnClickListener {
            presenter.onTrainButtonClicked()
        }

        binding.settingsButton.setOnClickListener {
            presenter.onSettingsClicked()
        }

        // The click listeners above only touch presenter when clicked, so this is normally the
        // first access and builds the whole lazy presenter graph.
        presenter.attach()
    }

    /**
     * Days come from a fresh CurrentWeek each time the view is created; a click passes the
     * selected option index straight to the presenter.
     */
    private fun configureCurrentWeekSelector() {
        val currentWeek = CurrentWeek()
        val currentWeekSelector = binding.currentWeekDaySelector
        currentWeekSelector.setDays(currentWeek.days)
        currentWeekSelector.setOnOptionClickListener(object : CurrentWeekDaySelector.OptionClickListener {
            override fun onOptionClicked(option: Int) {
                presenter.onWeekDayClicked(option)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after attach and each return from a screen
        // launched here, so the shown day is reloaded each time.
        presenter.refreshWeeklyTraining()
    }

    /**
     * The type string picks the labels. For example, type "rest" with both flags false shows
     * workoutType as the name, a visible button with the change-to-class text, and hides kcal,
     * duration and the train button. A sports workout or classes disabled in the configuration
     * hide the change button whatever the type.
     */
    override fun showTrainingDay(trainingDay: WeeklyTrainingDay,
                                 isSportsWorkout: Boolean,
                                 classesDisabledAtConfiguration: Boolean) {

        binding.changeClassButton.visibility = if (isSportsWorkout || classesDisabledAtConfiguration) View.GONE else View.VISIBLE

        if (trainingDay.type == "class") {
            binding.trainingNameView.text = trainingDay.trainingClass
            binding.changeClassButton.text = getString(R.string.training_virtual_pt_change_class_view_title)
        } else {
            binding.trainingNameView.text = trainingDay.workoutType
            binding.changeClassButton.text =
                getString(R.string.training_virtual_pt_change_to_class_view_title)
        }

        // The listener is replaced on every call, so it always switches the most recently shown
        // day.
        binding.changeClassButton.setOnClickListener {
            presenter.switchClassClicked(trainingDay)
        }

        // In the rest branch the kcal and duration texts keep their previous values but are
        // hidden.
        if (trainingDay.type != "rest") {
            binding.trainingKcalView.text = trainingDay.calories
            binding.trainingDurationView.text = trainingDay.duration
            binding.trainingKcalView.visibility = View.VISIBLE
            binding.trainingDurationView.visibility = View.VISIBLE
            binding.trainingButton.visibility = View.VISIBLE
        } else {
            binding.trainingKcalView.visibility = View.GONE
            binding.trainingDurationView.visibility = View.GONE
            binding.trainingButton.visibility = View.GONE
        }

        binding.trainingDescriptionView.text = trainingDay.description

        // Clips the loaded image to the view's outline, so it takes the shape of the view's
        // background.
        binding.trainingImageView.clipToOutline = true
        Picasso.get()
            .load(trainingDay.image)
            .into(binding.trainingImageView)
    }

    override fun showTrainingDetailsView(trainingId: Int) {
    }

    override fun showVideoPlayerView(videoId: String, videoUrl: String) {
        val intent = Intent(requireContext(), VimeoExerciseActivity::class.java)
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_id", videoId)
        startActivity(intent)
    }

    override fun showVirtualPtView(virtualPtResponse: VirtualPtResponse) {
        VirtualPtActivity.launch(requireContext(), virtualPtResponse)
    }

    override fun showSportWorkout(sportWorkout: SportWorkouts) {
        SportWorkoutActivity.launch(requireContext(), sportWorkout)
    }

    override fun showFeelStatusPanelView(equipment: List<Material>) {
        // The dialog's four choices, with equipment possibly null, go to the presenter unchanged;
        // the equipment list passed in only feeds the dialog.
        val statusDialogFragment = StatusDialogFragment(equipment, object : StatusDialogFragment.StatusOptionClickListener {
            override fun onStatusOptionClicked(energy: Int,
                                               trainingPlace: Int,
                                               raceType: Int,
                                               equipment: String?) {
                presenter.onStatusDialogOptionClicked(energy, trainingPlace, raceType, equipment)
            }
        })
        // Shown on childFragmentManager, so the dialog is tied to this fragment rather than to the
        // activity.
        statusDialogFragment.show(childFragmentManager, "Status Dialog")
    }

    override fun showEditProfileView() {
        // Whenever the dialog invokes this callback, the weekly training is refreshed so the
        // edited configuration shows.
        TrainingConfigurationBottomSheetDialog(requireActivity()) {
            presenter.refreshWeeklyTraining()
        }.show(childFragmentManager, "Edit Profile Dialog")
    }

    override val viewContext: Context
        get() = requireContext()

    /**
     * Delegates to the selector, so it needs binding to be set and returns the selector's string
     * form of the chosen date.
     */
    override val currentDateSelected: String
        get() = binding.currentWeekDaySelector.getCurrentDateSelected()

    override fun showClassCategorySelector(classCategories: List<ClassCategory>, trainingDay: WeeklyTrainingDay) {
        // The callback's trainingDay argument is not used; only the chosen category reaches
        // switchClass, so the presenter must already know which day it is switching.
        val categorySelector = ClassCategorySelectorDialogFragment(classCategories, trainingDay, object : ClassCategorySelectorDialogFragment.CategorySelectorListener {
            override fun onCategorySelected(category: ClassCategory, trainingDay: WeeklyTrainingDay) {
                presenter.switchClass(category)
            }
        })
        categorySelector.show(childFragmentManager, "Class category selector")
    }

    override fun showBubbleForChangeForAClass(function: () -> Unit) {
        // The bubble is anchored below changeClassButton, and the presenter's function is passed
        // on to the balloon.
        BubblesTutorialManager.showBottomBubble(binding.changeClassButton,
            BubblesTutorialManager.generateBalloon(requireContext(),
                getString(R.string.training_virtual_pt_change_to_class_info),
                ACTION_BUTTON_BUBBLE_POSITION_PERCENT,
                function)
        )
    }

    /**
     * The host must be a WeeklyTrainingActivity; with no activity or another host type, the cast
     * throws.
     */
    override fun showBubbleForStats(function: () -> Unit) {
        (activity as WeeklyTrainingActivity).showBubbleForStats(function)
    }

    override fun showBubbleForWearables(function: () -> Unit) {
        (activity as WeeklyTrainingActivity).showBubbleForWearables(function)
    }

    /**
     * Each use case gets its own VitaleRepository, data source and token store, all built from
     * requireContext. Lazy creation puts off that requireContext call until first use, which
     * happens after the fragment is attached.
     */
    private val presenter: WeeklyTrainingPresenter by lazy {
        WeeklyTrainingPresenter(
            this,
            Executor(),
            GetWeeklyTraining(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetWorkoutUseCase(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetSportsWorkoutUseCase(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetVideoClass(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetWexerVideo(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            SwitchClass(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetClassCategories(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            ),
            GetTrainingEquipment(
                VitaleRepository(
                    VitaleDataSourceImp(),
                    ApplicationAuthTokenSp(requireContext())
                )
            )
        )
    }

    /**
     * One instance is reused for every show and hide; the isAdded check stops a second show from
     * adding it again while it is still present.
     */
    private val progressViewDialog = ProgressViewDialog()

    override fun showProgressView() {
        // Uses the activity's supportFragmentManager, not childFragmentManager. Any exception from
        // showing is dropped, so the dialog then simply does not appear.
        try {
            if (activity != null && !progressViewDialog.isAdded) {
                progressViewDialog.show(requireActivity().supportFragmentManager, "ProgressDialog")
            }
        } catch (ignored: Exception) {
            // TODO: there is probably a better solution to avoid the app crashing
        }
    }

    override fun hideProgressView() {
        try {
            // Any exception from dismiss is dropped as well, so hiding when the dialog is not
            // showing has no visible effect.
            progressViewDialog.dismiss()
        } catch (ignored: Exception) {
            // TODO: there is probably a better solution to avoid the app crashing
        }
    }

    companion object {
        /**
         * Fraction passed to generateBalloon for the change-class bubble.
         */
        private const val ACTION_BUTTON_BUBBLE_POSITION_PERCENT = 0.7f
    }
}
