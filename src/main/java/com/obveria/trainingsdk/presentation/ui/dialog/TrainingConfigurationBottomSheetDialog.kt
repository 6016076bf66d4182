/*
 * Presents a full-height bottom sheet where the user builds a training profile: goals, health
 * problems, level, exercise difficulty, place, equipment, session duration, weekdays and
 * activities. The fragment is a passive view. Taps are forwarded to a lazily built presenter, and
 * the presenter calls back into the draw, select, unselect, show and hide methods here to render
 * data and selection state. Dynamic options are inflated into constraint-layout containers in rows
 * of three and tagged with a prefix plus an id. Later lookups, both selection restyling and
 * restoring a saved profile, find them again through those tags. drawCurrentConfiguration replays
 * a stored profile by simulating taps, so restored values travel the same presenter path as real
 * input.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.databinding.TrainingsdkTrainingconfigurationItemViewBinding
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationActivities
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationEquipment
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationGoals
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationHealthProblems
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.domain.model.Material
import com.obveria.trainingsdk.domain.model.TrainingClass
import com.obveria.trainingsdk.domain.model.TrainingConfigurationGoal
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import com.obveria.trainingsdk.domain.model.TrainingProfile
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationGoalBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.ui.custom.BubblesTutorialManager
import com.obveria.trainingsdk.presentation.ui.custom.GeneratingWorkoutDialog
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import java.text.SimpleDateFormat
import kotlin.math.min

/**
 * Keeps the host activity passed in rather than reading it from the fragment. It is used for
 * inflation, string lookups, the browser intent, the progress dialogs' fragment manager and as the
 * presenter's context. onProfileUpdatedCallback is invoked from closeView and nowhere else in this
 * class.
 */
class TrainingConfigurationBottomSheetDialog(
    private val activity: FragmentActivity,
    private val onProfileUpdatedCallback: () -> Unit
) :
    BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that point, including a
     * presenter callback arriving before the view exists, throws instead of returning null.
     */
    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    /**
     * Built on first access, which at the earliest is presenter.attach() or a tap in
     * onViewCreated. Each use case receives its own VitaleRepository, each with a fresh
     * VitaleDataSourceImp and ApplicationAuthTokenSp bound to the activity. The presenter also
     * gets a separate token store of its own.
     */
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter by lazy {
        TrainingConfigurationBottomSheetDialogPresenter(
            view = this,
            executor = Executor(),
            applicationAuthTokenSp = ApplicationAuthTokenSp(activity),
            getTrainingConfigurationGoals = GetTrainingConfigurationGoals(
                vitaleRepository = VitaleRepository(
                    dataSource = VitaleDataSourceImp(),
                    applicationAuthToken = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationHealthProblems = GetTrainingConfigurationHealthProblems(
                vitaleRepository = VitaleRepository(
                    dataSource = VitaleDataSourceImp(),
                    applicationAuthToken = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationEquipment = GetTrainingConfigurationEquipment(
                vitaleRepository = VitaleRepository(
                    dataSource = VitaleDataSourceImp(),
                    applicationAuthToken = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationActivities = GetTrainingConfigurationActivities(
                repository = VitaleRepository(
                    dataSource = VitaleDataSourceImp(),
                    applicationAuthToken = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingProfile = GetTrainingProfileUseCase(
                repository = VitaleRepository(
                    dataSource = VitaleDataSourceImp(),
                    applicationAuthToken = ApplicationAuthTokenSp(activity)
                )
            )
        )
    }

    /**
     * One instance reused for every show and hide pair; it is shown through the activity's
     * fragment manager, not this fragment's child manager, under the tag ProgressDialog.
     */
    private val progressViewDialog = ProgressViewDialog()

    /**
     * Same pattern as the progress dialog, kept as a separate instance with its own tag
     * GenProgressDialog, so the two can be shown and dismissed independently.
     */
    private val generatingDialog = GeneratingWorkoutDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Resizing waits for the show listener because the sheet's internal design_bottom_sheet
        // view is only present once the dialog is shown. The cast inside holds because
        // BottomSheetDialogFragment builds a BottomSheetDialog in super.onCreateDialog.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // full height
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the supplied inflater, and
        // without a parent, so the root is returned to the fragment unattached, as onCreateView
        // expects.
        binding = TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding.inflate(layoutInflater)

        return binding.root
    }

    // Bottom sheet for configuring a training; every option button forwards its choice to the presenter.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // None of these buttons restyles itself; a button's look changes only when the presenter
        // calls the matching select or unselect method further down, so single or multiple choice
        // per section is decided there.
        binding.nivelentrenamientoEasy.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Easy)
        }

        binding.nivelentrenamientoMedium.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Medium)
        }

        binding.nivelentrenamientoHard.setOnClickListener {
            presenter.onNivelEntrenamientoClicked(TrainingLevel.Hard)
        }

        binding.dificultadejerciciosEasy.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Easy)
        }

        binding.dificultadejerciciosMedium.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Medium)
        }

        binding.dificultadejerciciosHard.setOnClickListener {
            presenter.onDificultadEjercicioClicked(ExerciseDifficulty.Hard)
        }

        binding.trainingplaceIndoor.setOnClickListener {
            presenter.onTrainingPlaceClicked(TrainingPlace.Indoor)
        }

        binding.trainingplaceOutdoor.setOnClickListener {
            presenter.onTrainingPlaceClicked(TrainingPlace.Outdoor)
        }

        binding.duration30.setOnClickListener {
            presenter.onDurationClicked(Duration.Min30)
        }

        binding.duration40.setOnClickListener {
            presenter.onDurationClicked(Duration.Min40)
        }

        binding.duration60.setOnClickListener {
            presenter.onDurationClicked(Duration.Min60)
        }

        binding.durationSmart.setOnClickListener {
            presenter.onDurationClicked(Duration.Smart)
        }

        // Each weekday button reports its own day. drawCurrentConfiguration clicks these same
        // buttons when it maps stored day numbers 1 to 7 onto Monday to Sunday.
        binding.daysMonday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Monday)
        }

        binding.daysTuesday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Tuesday)
        }

        binding.daysWednesday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Wednesday)
        }

        binding.daysThursday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Thursday)
        }

        binding.daysFriday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Friday)
        }

        binding.daysSaturday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Saturday)
        }

        binding.daysSunday.setOnClickListener {
            presenter.onTrainingDayClicked(TrainingDay.Sunday)
        }

        // Generating passes no arguments; the presenter must already hold every choice made
        // through the calls above.
        binding.generateButton.setOnClickListener {
            presenter.onGenerateTrainingClicked()
        }

        binding.medicalInformationTextview.setOnClickListener {
            presenter.onMedicalInformationClicked()
        }

        // Every info icon has its own presenter method with no argument, so the section being
        // explained is identified only by which method is called.
        binding.goalInfo.setOnClickListener {
            presenter.onGoalInfoClicked()
        }

        binding.healthproblemInfo.setOnClickListener {
            presenter.onHealthProblemInfoClicked()
        }

        binding.nivelentrenamientoInfo.setOnClickListener {
            presenter.onNivelEntrenamientoInfoClicked()
        }

        binding.dificultadejerciciosInfo.setOnClickListener {
            presenter.onDificultadDeEjerciciosClicked()
        }

        binding.trainingplaceInfo.setOnClickListener {
            presenter.onTrainingPlaceInfoClicked()
        }

        binding.equipmentInfo.setOnClickListener {
            presenter.onEquipmentInfoClicked()
        }

        binding.durationInfo.setOnClickListener {
            presenter.onDurationInfoClicked()
        }

        binding.daysInfo.setOnClickListener {
            presenter.onDaysInfoClicked()
        }

        binding.activitiesInfo.setOnClickListener {
            presenter.onActivitiesInfoClicked()
        }

        // Runs last, after every listener is wired and the binding is set, so anything the
        // presenter does on attach finds the views ready, including draw calls and replayed
        // clicks.
        presenter.attach()
    }

    /**
     * GONE rather than INVISIBLE, so the label also gives up its layout space.
     */
    override fun hideMedicalInformationLabel() {
        binding.medicalInformationTextview.visibility = View.GONE
    }

    /**
     * Splits goals by the sport flag into two containers, sport first and then fitness, each with
     * its own row chain. Views are appended and the containers are not emptied first, so each call
     * adds another full set of items.
     */
    override fun drawGoals(goals: List<TrainingConfigurationGoal>) {
        // Holds the id of the third item of the last complete row; null means the next item still
        // belongs to the first row and anchors to the container top.
        var previousView: Int? = null
        goals.filter { it.sport }.forEachIndexed { index, goal ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.goalsSportContainer,
                true
            )
            // Three items per row: the first column anchors to the start, the last to the end,
            // the middle one to both; each row sits below the last item of the previous row.
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            // Trace for seven sport goals: indices 0, 1 and 2 anchor to the parent top. Index 2
            // stores its id, so 3, 4 and 5 sit below it. Index 5 stores its id, so index 6 sits
            // below that, alone in the start column.
            linearLayoutParams.apply {
                if (previousView == null) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    topToBottom = previousView!!
                }
                if (index % 3 != 2)
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID

                if (index % 3 != 0)
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.apply {
                layoutParams = linearLayoutParams
                // topToBottom refers to views by id, so every inflated copy needs its own;
                // generateViewId supplies ids that do not clash with resource ids.
                id = View.generateViewId()
            }
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            // This exact tag format is what selectGoal, unselectGoal and drawCurrentConfiguration
            // search for; changing it here requires the same change there.
            item.root.tag = "goal_${goal.id}"
            item.itemText.text = goal.name
            // An imageResource of 0 means no icon: the image view is set to GONE so only the text
            // remains in the cell.
            if (goal.imageResource != 0)
                item.itemImage.setImageResource(goal.imageResource)
            else
                item.itemImage.visibility = View.GONE
            // The click goes to itemContainer, not the root, and forwards the full goal object
            // rather than just its id.
            item.itemContainer.setOnClickListener {
                presenter.onGoalClicked(goal)
            }
        }
        // Reset so the fitness grid starts a fresh chain at the top of its own container instead
        // of pointing at an id in the sport container.
        previousView = null
        // Same three-column chain as the sport grid, applied to the non-sport goals in the fitness
        // container.
        goals.filter { !it.sport }.forEachIndexed { index, goal ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.goalsFitnessContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "goal_${goal.id}"
            item.itemText.text = goal.name
            if (goal.imageResource != 0)
                item.itemImage.setImageResource(goal.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onGoalClicked(goal)
            }
        }
    }

    /**
     * Unlike goals and equipment, every health problem is drawn, with no filter and no trailing
     * extra item.
     */
    override fun drawHealthProblems(healthProblems: List<TrainingConfigurationHealthProblem>) {
        var previousView: Int? = null
        healthProblems.forEachIndexed { index, healthProblem ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.healthproblemsContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            // The prefix is pathology_; selectHealthProblem, unselectHealthProblem and
            // drawCurrentConfiguration look up and strip exactly this prefix.
            item.root.tag = "pathology_${healthProblem.id}"
            item.itemText.text = healthProblem.name
            if (healthProblem.imageResource != 0)
                item.itemImage.setImageResource(healthProblem.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onHealthProblemClicked(healthProblem)
            }
        }
    }

    /**
     * Only principal materials get a grid cell. The trailing more item receives the whole list,
     * including the non-principal materials that have no cell here.
     */
    override fun drawEquipment(equipments: List<Material>) {
        var previousView: Int? = null
        equipments.filter { it.principal }.forEachIndexed { index, equipment ->
            val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
                activity.layoutInflater,
                binding.equipmentContainer,
                true
            )
            val linearLayoutParams: ConstraintLayout.LayoutParams =
                item.root.layoutParams as ConstraintLayout.LayoutParams
            linearLayoutParams.apply {
                if (previousView == null) topToTop =
                    ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
                if (index % 3 != 2) startToStart =
                    ConstraintLayout.LayoutParams.PARENT_ID
                if (index % 3 != 0) endToEnd =
                    ConstraintLayout.LayoutParams.PARENT_ID
            }
            item.root.layoutParams = linearLayoutParams
            item.root.id = View.generateViewId()
            if (index % 3 == 2) {
                previousView = item.root.id
            }
            item.root.tag = "equipment_${equipment.id}"
            item.itemText.text = equipment.name
            if (equipment.imageResource != 0)
                item.itemImage.setImageResource(equipment.imageResource)
            else
                item.itemImage.visibility = View.GONE
            item.itemContainer.setOnClickListener {
                presenter.onEquipmentClicked(equipment)
            }
        }

        // Trailing "more" item in the end column that opens the full equipment list
        val item = TrainingsdkTrainingconfigurationItemViewBinding.inflate(
            activity.layoutInflater,
            binding.equipmentContainer,
            true
        )
        // Only endToEnd is set, so this item always lands in the right-hand column of the row
        // below previousView. Example with four principal items: row one holds 0 to 2, and row two
        // holds index 3 at the start with this item at the end. With three items it sits alone at
        // the end of row two; with none it is at the top right.
        val linearLayoutParams: ConstraintLayout.LayoutParams =
            item.root.layoutParams as ConstraintLayout.LayoutParams
        linearLayoutParams.apply {
            if (previousView == null) topToTop =
                ConstraintLayout.LayoutParams.PARENT_ID else topToBottom = previousView!!
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        item.root.layoutParams = linearLayoutParams
        item.itemText.text = getString(R.string.training_profile_equipment_more)
        item.itemImage.setImageResource(R.drawable.trainingsdk_ic_more)
        // The equipment_more tag is how drawCurrentConfiguration recognises this cell and skips it
        // after stripping the prefix.
        item.root.tag = "equipment_more"
        // Receives the complete equipment list, not only the principal items drawn above.
        item.itemContainer.setOnClickListener { presenter.onMoreEquipmentsClicked(equipments) }
    }

    override fun drawActivities(activities: List<TrainingClass>) {
        // Same role as previousView in the other grids: the id of the third item of the last full
        // row.
        var prevId: Int? = null

        // Items are laid out in rows of three; the ninth slot becomes the "more" entry.
        val activitiesToShow = activities.subList(0, min(activities.size, 9))
        activitiesToShow.forEachIndexed { index, trainingClass ->
            val activityView = TrainingsdkTrainingconfigurationItemViewBinding.inflate(activity.layoutInflater, binding.activitiesContainer, true)
            val lp = activityView.root.layoutParams as ConstraintLayout.LayoutParams
            if (prevId == null) {
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                lp.topToBottom = prevId
            }
            if ((index % 3) != 2) {
                lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            if ((index % 3) != 0) {
                lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            activityView.root.layoutParams = lp
            activityView.root.id = View.generateViewId()
            if (index % 3 == 2) {
                prevId = activityView.root.id
            }

            // Only index 8 can reach the else branch, since at most nine items are taken. With 12
            // activities, slots 0 to 7 show the first eight and slot 8 shows more. With exactly
            // nine, the ninth activity is replaced by more. With eight or fewer, no more item
            // appears.
            if (index in 0..7) {
                activityView.itemText.text = trainingClass.name
                val imageResource = trainingClass.imageResource
                if (imageResource != 0) {
                    activityView.itemImage.setImageResource(imageResource)
                } else {
                    activityView.itemImage.visibility = View.GONE
                }

                activityView.root.tag = "activity_${trainingClass.id}"
            } else {
                activityView.itemText.text = getString(R.string.training_profile_activities_more)
                activityView.itemImage.setImageResource(R.drawable.trainingsdk_ic_more)

                activityView.root.tag = "activity_more"
            }

            // Repeats the index test at tap time. The more cell passes the complete activities
            // list, including the ones already shown, not only the remainder.
            activityView.itemContainer.setOnClickListener {
                if (index in 0..7) {
                    presenter.onActivityClicked(trainingClass)
                } else {
                    presenter.onMoreActivitiesClicked(activities)
                }
            }
        }
    }

    /**
     * Hides the whole section, meaning the container, its info icon and its title, so no empty
     * heading is left behind.
     */
    override fun hideActivitiesInfo() {
        binding.activitiesContainer.visibility = View.GONE
        binding.activitiesInfo.visibility = View.GONE
        binding.activitiesTitle.visibility = View.GONE
    }

    /**
     * The container is chosen by the sport flag, matching where drawGoals placed the item. If no
     * view carries the tag, for example before drawing, nothing changes. A tagged view that is not
     * a LinearLayoutCompat would make the cast throw.
     */
    override fun selectGoal(goal: TrainingConfigurationGoal) {
        val goalView = if (goal.sport) {
            binding.goalsSportContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        } else {
            binding.goalsFitnessContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        }

        goalView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            selectItem(view, itemImage, itemText)
        }
    }

    /**
     * Mirror of selectGoal with the same container choice and tag, restoring the unselected look.
     */
    override fun unselectGoal(goal: TrainingConfigurationGoal) {
        val goalView = if (goal.sport) {
            binding.goalsSportContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        } else {
            binding.goalsFitnessContainer.findViewWithTag("goal_${goal.id}") as LinearLayoutCompat?
        }

        goalView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            unselectItem(view, itemImage, itemText)
        }
    }

    /**
     * Opens the goal detail sheet preset with the current rhythm and date, either of which may be
     * null. When that sheet closes, its listener passes the goal id and the non-null values it
     * returns to saveGoalInfo.
     */
    override fun showPopupForGoal(goal: TrainingConfigurationGoal, rhythm: String?, date: String?) {
        val dialog = TrainingConfigurationGoalBottomSheetDialog(
                activity,
                goal,
                object : TrainingConfigurationGoalBottomSheetDialogPresenter.TrainingConfigurationGoalListener {
                    override fun onDialogClosed(
                            goal: TrainingConfigurationGoal,
                            rhythm: String,
                            date: String
                    ) {
                        presenter.saveGoalInfo(goal.id, rhythm, date)
                    }
                },
                rhythm,
                date
        )

        dialog.show()
    }

    override fun selectHealthProblem(healthProblem: TrainingConfigurationHealthProblem) {
        // Finds the cell by the pathology_ tag set in drawHealthProblems; a problem without a
        // drawn cell leaves the UI unchanged.
        val healthproblemsView = binding.healthproblemsContainer.findViewWithTag("pathology_${healthProblem.id}") as LinearLayoutCompat?

        healthproblemsView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            selectItem(view, itemImage, itemText)
        }
    }

    override fun unselectHealthProblem(healthProblem: TrainingConfigurationHealthProblem) {
        // Same lookup as selectHealthProblem, reverting the cell to the unselected style.
        val healthproblemsView = binding.healthproblemsContainer.findViewWithTag("pathology_${healthProblem.id}") as LinearLayoutCompat?

        healthproblemsView?.also { view ->
            val itemImage = view.findViewById<AppCompatImageView>(R.id.item_image)
            val itemText = view.findViewById<AppCompatTextView>(R.id.item_text)

            unselectItem(view, itemImage, itemText)
        }
    }

    override fun selectTrainingLevel(trainingLevel: TrainingLevel) {
        // These buttons are fixed in the layout, each with its own image and text view. Because
        // the when is over a sealed class with no else, adding a level makes the compiler demand a
        // new branch here.
        when (trainingLevel) {
            TrainingLevel.Easy -> {
                val view = binding.nivelentrenamientoEasy
                val itemImage = binding.nivelentrenamientoEasyImage
                val itemText = binding.nivelentrenamientoEasyText

                selectItem(view, itemImage, itemText)
            }
            TrainingLevel.Medium -> {
                val view = binding.nivelentrenamientoMedium
                val itemImage = binding.nivelentrenamientoMediumImage
                val itemText = binding.nivelentrenamientoMediumText

                selectItem(view, itemImage, itemText)
            }
            TrainingLevel.Hard -> {
                val view = binding.nivelentrenamientoHard
                val itemImage = binding.nivelentrenamientoHardImage
                val itemText = binding.nivelentrenamientoHardText

                selectItem(view, itemImage, itemText)
            }
        }
    }

   /**
    * Same three fixed buttons as selectTrainingLevel, passed by name to unselectItem.
    */
   override fun unselectTrainingLevel(trainingLevel: TrainingLevel) {
    when(trainingLevel) {
      TrainingLevel.Easy -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoEasy,
              image = nivelentrenamientoEasyImage,
              text = nivelentrenamientoEasyText,
          )
        }
      }
      TrainingLevel.Hard -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoHard,
              image = nivelentrenamientoHardImage,
              text = nivelentrenamientoHardText,
          )
        }
      }
      TrainingLevel.Medium -> {
        binding.apply {
          unselectItem(
              container = nivelentrenamientoMedium,
              image = nivelentrenamientoMediumImage,
              text = nivelentrenamientoMediumText,
          )
        }
      }
    }
  }

  /**
   * Difficulty buttons are fixed layout views; the exhaustive when maps each sealed case to its
   * container, icon and label.
   */
  override fun selectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty) {
    when(exerciseDifficulty) {
      ExerciseDifficulty.Easy -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosEasy,
              image = dificultadejerciciosEasyImage,
              text = dificultadejerciciosEasyText,
          )
        }
      }
      ExerciseDifficulty.Hard -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosHard,
              image = dificultadejerciciosHardImage,
              text = dificultadejerciciosHardText,
          )
        }
      }
      ExerciseDifficulty.Medium -> {
        binding.apply {
          selectItem(
              container = dificultadejerciciosMedium,
              image = dificultadejerciciosMediumImage,
              text = dificultadejerciciosMediumText,
          )
        }
      }
    }
  }

  /**
   * Reverses selectExerciseDifficulty for the matching fixed button.
   */
  override fun unselectExerciseDifficulty(exerciseDifficulty: ExerciseDifficulty) {
    when(exerciseDifficulty) {
      ExerciseDifficulty.Easy -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosEasy,
              image = dificultadejerciciosEasyImage,
              text = dificultadejerciciosEasyText,
          )
        }
      }
      ExerciseDifficulty.Hard -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosHard,
              image = dificultadejerciciosHardImage,
              text = dificultadejerciciosHardText,
          )
        }
      }
      ExerciseDifficulty.Medium -> {
        binding.apply {
          unselectItem(
              container = dificultadejerciciosMedium,
              image = dificultadejerciciosMediumImage,
              text = dificultadejerciciosMediumText,
          )
        }
      }
    }
  }

    /**
     * Must equal the literal equipment_ used in drawEquipment and drawCurrentConfiguration; if
     * they diverge, selection lookups find no view and do nothing.
     */
    private val ITEM_EQUIPMENT_TAG_PREFIX = "equipment_"

    /**
     * Place buttons are fixed in the layout; each case styles its own container, icon and text.
     */
    override fun selectTrainingPlace(trainingPlace: TrainingPlace) {
        when(trainingPlace){
            TrainingPlace.Indoor -> selectItem(binding.trainingplaceIndoor, binding.trainingplaceIndoorImage, binding.trainingplaceIndoorText)
            TrainingPlace.Outdoor -> selectItem(binding.trainingplaceOutdoor, binding.trainingplaceOutdoorImage, binding.trainingplaceOutdoorText)
        }
    }

    /**
     * Reverses selectTrainingPlace for the given place.
     */
    override fun unselectTrainingPlace(trainingPlace: TrainingPlace) {
        when(trainingPlace){
            TrainingPlace.Indoor -> unselectItem(binding.trainingplaceIndoor, binding.trainingplaceIndoorImage, binding.trainingplaceIndoorText)
            TrainingPlace.Outdoor -> unselectItem(binding.trainingplaceOutdoor, binding.trainingplaceOutdoorImage, binding.trainingplaceOutdoorText)
        }
    }

    // Equipment item views are tagged with the material id
    override fun selectEquipment(equipment: Material) {
        // Non-principal materials and the more cell have no id-tagged cell, so selecting them, for
        // example from the more-equipment list, restyles nothing here.
        binding.equipmentContainer.findViewWithTag<LinearLayoutCompat>(ITEM_EQUIPMENT_TAG_PREFIX + equipment.id)?.let{
            val imageView = it.findViewById<AppCompatImageView>(R.id.item_image)
            val textView = it.findViewById<AppCompatTextView>(R.id.item_text)
            selectItem(it,imageView,textView)
        }
    }

    /**
     * Same lookup as selectEquipment; a missing cell makes this a no-op.
     */
    override fun unselectEquipment(equipment: Material) {
        binding.equipmentContainer.findViewWithTag<LinearLayoutCompat>(ITEM_EQUIPMENT_TAG_PREFIX + equipment.id)?.let{
            val imageView = it.findViewById<AppCompatImageView>(R.id.item_image)
            val textView = it.findViewById<AppCompatTextView>(R.id.item_text)
            unselectItem(it,imageView,textView)
        }
    }

    /**
     * Smart is the button drawCurrentConfiguration clicks for a stored sessionDuration of 500; the
     * other three map to 30, 40 and 60.
     */
    override fun selectDuration(duration: Duration) {
        when(duration){
            Duration.Min30 -> selectItem(binding.duration30, binding.duration30Image, binding.duration30Text)
            Duration.Min40 -> selectItem(binding.duration40, binding.duration40Image, binding.duration40Text)
            Duration.Min60 -> selectItem(binding.duration60, binding.duration60Image, binding.duration60Text)
            Duration.Smart -> selectItem(binding.durationSmart, binding.durationSmartImage, binding.durationSmartText)
        }
    }

    override fun unselectDuration(duration: Duration) {
        // An if/else chain instead of when: it covers the same four cases, but the compiler does
        // not flag a new Duration subclass here.
        if (duration == Duration.Min30) {
            unselectItem(
                container = binding.duration30,
                image = binding.duration30Image,
                text = binding.duration30Text
            )
        } else if (duration == Duration.Min40) {
            unselectItem(
                container = binding.duration40,
                image = binding.duration40Image,
                text = binding.duration40Text
            )
        } else if (duration == Duration.Min60) {
            unselectItem(
                container = binding.duration60,
                image = binding.duration60Image,
                text = binding.duration60Text
            )
        } else if (duration == Duration.Smart) {
            unselectItem(
                container = binding.durationSmart,
                image = binding.durationSmartImage,
                text = binding.durationSmartText
            )
        }
    }


    /**
     * Day buttons carry no icon, so image is null and only the background and text colour change.
     */
    override fun selectTrainingDay(trainingDay: TrainingDay) {
        when (trainingDay) {
            TrainingDay.Friday -> {
                val trainingDayContainer = binding.daysFriday
                val trainingDayTitle = binding.daysFridayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Monday -> {
                val trainingDayContainer = binding.daysMonday
                val trainingDayTitle = binding.daysMondayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Saturday -> {
                val trainingDayContainer = binding.daysSaturday
                val trainingDayTitle = binding.daysSaturdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Sunday -> {
                val trainingDayContainer = binding.daysSunday
                val trainingDayTitle = binding.daysSundayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Thursday -> {
                val trainingDayContainer = binding.daysThursday
                val trainingDayTitle = binding.daysThursdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Tuesday -> {
                val trainingDayContainer = binding.daysTuesday
                val trainingDayTitle = binding.daysTuesdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Wednesday -> {
                val trainingDayContainer = binding.daysWednesday
                val trainingDayTitle = binding.daysWednesdayText

                selectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }
        }
    }

    /**
     * Mirror of selectTrainingDay, again with no icon to tint.
     */
    override fun unselectTrainingDay(trainingDay: TrainingDay) {
        when (trainingDay) {
            TrainingDay.Friday -> {
                val trainingDayContainer = binding.daysFriday
                val trainingDayTitle = binding.daysFridayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Monday -> {
                val trainingDayContainer = binding.daysMonday
                val trainingDayTitle = binding.daysMondayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Saturday -> {
                val trainingDayContainer = binding.daysSaturday
                val trainingDayTitle = binding.daysSaturdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Sunday -> {
                val trainingDayContainer = binding.daysSunday
                val trainingDayTitle = binding.daysSundayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Thursday -> {
                val trainingDayContainer = binding.daysThursday
                val trainingDayTitle = binding.daysThursdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Tuesday -> {
                val trainingDayContainer = binding.daysTuesday
                val trainingDayTitle = binding.daysTuesdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }

            TrainingDay.Wednesday -> {
                val trainingDayContainer = binding.daysWednesday
                val trainingDayTitle = binding.daysWednesdayText

                unselectItem(
                    container = trainingDayContainer,
                    image = null,
                    text = trainingDayTitle
                )
            }
        }
    }

    override fun selectActivity(activity: TrainingClass) {
        // Inside this method the parameter named activity shadows the activity field, so
        // activity.id here is the training class id. Classes beyond the first eight have no tagged
        // cell and are not restyled.
        binding.activitiesContainer.findViewWithTag<LinearLayoutCompat>("activity_${activity.id}")?.let { container ->
            val image = container.findViewById<AppCompatImageView>(R.id.item_image)
            val text  = container.findViewById<AppCompatTextView>(R.id.item_text)
            selectItem(container, image, text)
        }
    }

    override fun unselectActivity(activity: TrainingClass) {
        // Same shadowing and lookup as selectActivity; a missing cell leaves the view unchanged.
        binding.activitiesContainer.findViewWithTag<LinearLayoutCompat>("activity_${activity.id}")?.let { container ->
            val image = container.findViewById<AppCompatImageView>(R.id.item_image)
            val text  = container.findViewById<AppCompatTextView>(R.id.item_text)
            unselectItem(container, image, text)
        }
    }

    /**
     * A null profile restores nothing. Otherwise each stored value is replayed through
     * performClick on the matching view, so selection goes through the presenter as if the user
     * had tapped it. Sections are replayed in a fixed order: goals, goal info, health problems,
     * equipment, activities, days, level, difficulty, duration, place.
     */
    override fun drawCurrentConfiguration(currentTrainingProfile : TrainingProfile?) {
        currentTrainingProfile?.let { profile ->
            // Draw goals
            binding.goalsFitnessContainer.children.forEach { child ->
                if(child.tag == "goal_${profile.goal}")
                    // Both goal containers are scanned because the profile stores only the goal
                    // id, not whether it is a sport goal; a goal id not drawn matches no tag.
                    child.performClick()
            }
            binding.goalsSportContainer.children.forEach { child ->
                if(child.tag == "goal_${profile.goal}")
                    child.performClick()
            }
            // Pace is stored in seconds and shown as minutes' seconds"
            val pace = profile.goalPace?.let {  goalPace ->
                val minutes = (goalPace / 60).toString()
                // goalPace is split by integer division: 330 gives 5' 30" and 65 gives 1' 05",
                // since seconds are padded to two digits. A null pace stays null.
                val seconds = (goalPace % 60).toString().padStart(2, '0')
                "$minutes' $seconds\""
            }
            val day = profile.goalDay?.let {  goalDay ->
                val fmtin  = SimpleDateFormat("yyyy-MM-dd", TrainingSdk.config.language.locale)
                val fmtout = SimpleDateFormat("dd/MM/yyyy", TrainingSdk.config.language.locale)
                val date   = fmtin.parse(goalDay)!!
                fmtout.format(date)
            }
            // Stores the reformatted pace and date under the profile's goal id; either may be null
            // when the profile has no pace or day.
            presenter.saveGoalInfo(profile.goal, pace, day)
            // Draw health problems
            binding.healthproblemsContainer.children.forEach { child ->
                val id = (child.tag as String).replace("pathology_", "")
                // pathologies is a comma-separated id string and matching is by whole token: with
                // 3,12 the cell pathology_12 matches but pathology_1 does not. A child whose tag
                // is not a String would make the cast throw.
                if(profile.pathologies.split(",").contains(id))
                    child.performClick()
            }
            // Draw equipments
            binding.equipmentContainer.children.forEach { child ->
                val id = (child.tag as String).replace("equipment_", "")
                // The more cell strips to more and is excluded before the comma-list check, so it
                // is never clicked during restore.
                if(id != "more" && profile.equipment.split(",").contains(id))
                    child.performClick()
            }
            // Draw activities
            binding.activitiesContainer.children.forEach { child ->
                val id = (child.tag as String).replace("activity_", "")
                // The && short-circuits, so the more cell's non-numeric id never reaches toLong().
                // Any other tag that is not a number would throw NumberFormatException. classes
                // holds Long ids.
                if(id != "more" && profile.classes.contains(id.toLong()))
                    child.performClick()
            }
            // Draw days
            profile.dias.split(",").forEach { day ->
                when(day) {
                    "1" -> binding.daysMonday.performClick()
                    "2" -> binding.daysTuesday.performClick()
                    "3" -> binding.daysWednesday.performClick()
                    "4" -> binding.daysThursday.performClick()
                    "5" -> binding.daysFriday.performClick()
                    "6" -> binding.daysSaturday.performClick()
                    "7" -> binding.daysSunday.performClick()
                }
            }
            // Draw level
            when(profile.experience) {
                // experience uses 0 to 2 for easy, medium and hard; any other value leaves every
                // level button untouched.
                0    -> binding.nivelentrenamientoEasy.performClick()
                1    -> binding.nivelentrenamientoMedium.performClick()
                2    -> binding.nivelentrenamientoHard.performClick()
            }
            // Draw difficulty
            when(profile.exerciseDifficulty) {
                // Difficulty is stored from 1 to 3, unlike experience; 0 or other values select
                // nothing.
                1    -> binding.dificultadejerciciosEasy.performClick()
                2    -> binding.dificultadejerciciosMedium.performClick()
                3    -> binding.dificultadejerciciosHard.performClick()
            }
            // Draw duration
            when(profile.sessionDuration) {
                // Only 30, 40, 60 and 500 map to a button; any other stored duration leaves the
                // section unselected.
                30   -> binding.duration30.performClick()
                40   -> binding.duration40.performClick()
                60   -> binding.duration60.performClick()
                500  -> binding.durationSmart.performClick()
            }
            // Draw place
            when(profile.trainingPlace) {
                // Place 1 is indoor and 2 is outdoor; any other value selects neither.
                1    -> binding.trainingplaceIndoor.performClick()
                2    -> binding.trainingplaceOutdoor.performClick()
            }
        }
    }

    override fun closeView(profileUpdated: Boolean) {
        // The callback fires before dismiss and only when the presenter reports a change;
        // otherwise the sheet just closes.
        if(profileUpdated)
            onProfileUpdatedCallback()
        dismiss()
    }

    override fun loadMedicalInformationUrl() {
        // The address comes from a string resource and is opened with ACTION_VIEW through the host
        // activity, not the fragment.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.training_profile_medical_information_url)))
        activity.startActivity(browserIntent)
    }

    /**
     * Returns the activity passed to the constructor, which exists before the fragment is
     * attached, unlike requireContext().
     */
    override val viewContext: Context
        get() = activity

    override fun showInfoMessage(title: String, message : String) {
        // Uses the platform AlertDialog; the accept button has a null listener, so it only closes
        // the message.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.training_accept, null)
            .show()
    }

    override fun showMoreActivitiesView( activities: List<TrainingClass>, selectedActivities: MutableList<TrainingClass>, callback : () -> Unit) {
        // requireContext() throws if the fragment is detached. selectedActivities is passed as the
        // same MutableList object, not a copy, so changes made through it are visible to the
        // caller.
        MoreActivitiesSelectorBottomSheetDialog(requireContext(), activities, selectedActivities, callback).show()
    }

    override fun showMoreEquipmentsView( equipment: List<Material>, selectedEquipment: MutableList<Material>, callback : () -> Unit) {
        // Same pattern as the activities selector: the selected list is shared by reference and
        // callback is handed through unchanged.
        MoreEquipmentsSelectorBottomSheetDialog(requireContext(), equipment, selectedEquipment, callback).show()
    }

    /**
     * Bubble tutorial displays: each one scrolls the sheet to its section title and then
     * shows a description bubble anchored to that section's container.
     */
    override fun showBubbleForDuration(function: () -> Unit) {
        // Scrolls to leave 100 pixels above the section title. The 200 ms delay posted on the main
        // looper gives the smooth scroll time to move before the bubble is anchored, and function
        // is passed through to the balloon.
        binding.scroll.smoothScrollTo(0, binding.durationTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.durationContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_duration_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForTrainingDays(function: () -> Unit) {
        // Same scroll-then-delay sequence, anchored below the weekday buttons container.
        binding.scroll.smoothScrollTo(0, binding.daysTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.daysContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_days_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForGoals(function: () -> Unit) {
        // Scrolls to the sport goals title but anchors the bubble to the fitness goals container,
        // so the bubble points below both goal grids.
        binding.scroll.smoothScrollTo(0, binding.goalSportTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.goalsFitnessContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_goal_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForHealthProblems(function: () -> Unit) {
        // Scrolls to the health problem title, then anchors below the health problem grid after
        // the same 200 ms delay.
        binding.scroll.smoothScrollTo(0, binding.healthproblemTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.healthproblemsContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_healthproblem_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForFitnessLevel(function: () -> Unit) {
        // Scroll target and anchor both belong to the training level section.
        binding.scroll.smoothScrollTo(0, binding.nivelentrenamientoTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.nivelentrenamientoContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_nivelentrenamiento_description),
                    0.7f,
                    function)
            )
        }, 200)
    }
    override fun showBubbleForExerciseDifficulty(function: () -> Unit) {

        // Same sequence for the difficulty section, with its own description string.
        binding.scroll.smoothScrollTo(0, binding.dificultadejerciciosTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.dificultadejerciciosContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_exerciseddifficulty_description),
                    0.7f,
                    function)
            )
        }, 200)
    }
    override fun showBubbleForTrainingPlace(function: () -> Unit) {

        // Same sequence for the training place section.
        binding.scroll.smoothScrollTo(0, binding.trainingplaceTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.trainingplaceContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_trainingplace_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForEquipment(function: () -> Unit) {

        // Anchors to the equipment container, which includes the trailing more cell.
        binding.scroll.smoothScrollTo(0, binding.equipmentTitle.top - 100)

        Handler(Looper.getMainLooper()).postDelayed({
            BubblesTutorialManager.showBottomBubble(
                view = binding.equipmentContainer,
                balloon = BubblesTutorialManager.generateBalloon(requireContext(),
                    getString(R.string.training_profile_equipment_description),
                    0.7f,
                    function)
            )
        }, 200)
    }

    override fun showBubbleForTrainingClasses(function: () -> Unit) {
        val scroll: NestedScrollView = binding.scroll
        scroll.smoothScrollTo(
            0,
            binding.activitiesTitle.top - 100
        )
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            // This is the only bubble shown with showTopBubble, so it is placed above the
            // activities container instead of below it.
            BubblesTutorialManager.showTopBubble(
                binding.activitiesContainer,
                BubblesTutorialManager.generateBalloon(
                    requireContext(),
                    getString(R.string.training_profile_activities_description),
                    0.7f,
                    function
                )
            )
        }, 200)
    }


    /**
     * Purely visual: it swaps the background drawable, tints the icon white with SRC_IN so only
     * its shape is kept, and whitens the text. No selection state is stored, so calling it twice
     * leaves the same look.
     */
    private fun selectItem(
        container: LinearLayoutCompat,
        image: AppCompatImageView?,
        text: AppCompatTextView
    ) {
        container.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_selected
        )
        // Null for the weekday buttons, which have text but no icon.
        if (image != null) {
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.training_white),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        text.setTextColor(
            requireContext().getColor(R.color.training_white)
        )
    }

    /**
     * Inverse of selectItem using the not-selected drawable and grey tint; like selectItem, it is
     * idempotent and keeps no state.
     */
    private fun unselectItem(
        container: LinearLayoutCompat,
        image: AppCompatImageView?,
        text: AppCompatTextView
    ) {
        container.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.trainingsdk_training_configuration_item_not_selected
        )
        if (image != null) {
            image.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.training_grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        text.setTextColor(
            requireContext().getColor(R.color.training_grey)
        )
    }




    override fun showProgressView() {
        // Shown through the activity's fragment manager, so the dialog is not tied to this sheet's
        // child fragments.
        progressViewDialog.show(activity.supportFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        // Dismisses the same instance that showProgressView displayed.
        progressViewDialog.dismiss()
    }

    override fun showGeneratingView() {
        // Uses the separate generating instance and tag, independent of the progress dialog.
        generatingDialog.show(activity.supportFragmentManager, "GenProgressDialog")

    }

    override fun hideGeneratingView() {
        // Dismisses the generating instance shown above.
        generatingDialog.dismiss()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheetInternal: View? = bottomSheetDialog.findViewById(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheetInternal?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.training_white
            )
        )
        // The !! throws if the design_bottom_sheet view is missing, which is why this runs from
        // the show listener, once the view exists.
        val behavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(bottomSheetInternal!!)
        val layoutParams = bottomSheetInternal.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            // Sets the sheet height to the full display height in pixels so the content can fill
            // the screen.
            layoutParams.height = windowHeight
        }
        bottomSheetInternal.layoutParams = layoutParams
        // Forcing STATE_EXPANDED makes the sheet open fully instead of stopping at its collapsed
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // The context is cast to AppCompatActivity; a null or different host type throws.
        // heightPixels is read from the default display's metrics.
        val displayMetrics = DisplayMetrics()
        (context as AppCompatActivity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    // Bottom sheet dialog for configuring a training, with the nested marker types
    // for durations, difficulty, days, levels and places.
    sealed class TrainingLevel {
        /**
         * Singleton objects serve as case markers; the when blocks over this type need no else
         * branch.
         */
        object Easy: TrainingLevel()
        object Medium: TrainingLevel()
        object Hard: TrainingLevel()
    }

    /**
     * Two fixed places, each bound to one layout button and to stored values 1 and 2 during
     * restore.
     */
    sealed class TrainingPlace {
        object Indoor: TrainingPlace()
        object Outdoor: TrainingPlace()
    }

    /**
     * Seven weekday markers; restore maps stored day numbers 1 to 7 to Monday to Sunday in this
     * order.
     */
    sealed class TrainingDay {
        object Monday: TrainingDay()
        object Tuesday: TrainingDay()
        object Wednesday: TrainingDay()
        object Thursday: TrainingDay()
        object Friday: TrainingDay()
        object Saturday: TrainingDay()
        object Sunday: TrainingDay()
    }
    
    /**
     * Difficulty markers; restore maps stored values 1 to 3 to Easy, Medium and Hard.
     */
    sealed class ExerciseDifficulty {
        object Easy: ExerciseDifficulty()
        object Medium: ExerciseDifficulty()
        object Hard: ExerciseDifficulty()
    }

    /**
     * Duration markers; restore maps 30, 40, 60 and 500 to Min30, Min40, Min60 and Smart.
     */
    sealed class Duration {
        object Min30: Duration()
        object Min40: Duration()
        object Min60: Duration()
        object Smart: Duration()
    }
}
