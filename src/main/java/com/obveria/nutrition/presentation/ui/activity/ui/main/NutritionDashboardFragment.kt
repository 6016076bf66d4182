/*
 * Shows the nutrition plan for one day of the current week, an intermittent-fasting card or live
 * widget, and links to settings, favourites and intake details. onCreateView inflates the binding,
 * onViewCreated sets up the views, listeners and a collector on viewModel.weeklyMenu, and onResume
 * calls loadView so the view model refreshes the menu, which the collector then feeds into the
 * adapter. currentDaySelected is written by the day selector and read by loadSelectedDay to choose
 * which day's intakes are listed. While a fast is running, a coroutine started in onResume
 * refreshes the fasting views every second, and onPause cancels it.
 */
package com.obveria.nutrition.presentation.ui.activity.ui.main

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.databinding.FragmentNutritionDashboardBinding
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.CurrentWeek
import com.obveria.nutrition.domain.model.Intake
import com.obveria.nutrition.domain.model.WeeklyMenu
import com.obveria.nutrition.framework.IntermittentFastingWork.Companion.enqueueIntermittentFastingWork
import com.obveria.nutrition.framework.IntermittentFastingWork.Companion.isIntermittentFastingWorkScheduled
import com.obveria.nutrition.presentation.ui.activity.FavoritesActivity
import com.obveria.nutrition.presentation.ui.activity.IntakeDetailsActivity
import com.obveria.nutrition.presentation.ui.activity.NutritionSettingsActivity
import com.obveria.nutrition.presentation.ui.activity.ui.settings.NutritionSettingsDialogFragment
import com.obveria.nutrition.presentation.ui.activity.ui.settings.intermittenfastting.IntermittentFastingDialog
import com.obveria.nutrition.presentation.ui.adapter.MenuDayAdapter
import com.obveria.nutrition.presentation.ui.custom.IntakeDialog
import com.obveria.nutrition.presentation.ui.custom.NutritionCurrentWeekDaySelector
import com.obveria.nutrition.presentation.ui.mapper.IntakeMapper
import com.obveria.nutrition.presentation.utils.gone
import com.obveria.nutrition.presentation.utils.showOrGone
import com.obveria.nutrition.presentation.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NutritionDashboardFragment : Fragment() {
    /**
     * Lazy, so the ViewModelProvider is only built on first use, after the fragment exists.
     */
    private val viewModel by lazy { ViewModelProvider(this)[NutritionDashboardVM::class.java] }
    /**
     * Lazy because requireContext throws before the fragment is attached. One instance serves the
     * polling loop, updateFastingModule and checkPermission.
     */
    private val fastingManager: CurrentIntermittentFastingManager by lazy { CurrentIntermittentFastingManager(requireContext()) }
    /**
     * Assigned in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentNutritionDashboardBinding
    /**
     * Both callbacks take an Intake. One opens the details screen and the other opens a dialog.
     */
    private val menuDayAdapter = MenuDayAdapter(::showIntakeDetailsView, ::showIntakeDialog)
    /**
     * Index into weeklyMenu.menuDays. An index that does not exist in the current menu is caught
     * and logged in loadSelectedDay.
     */
    private var currentDaySelected : Int = 0
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * The fasting polling coroutine. null means no loop is running, and startUpdatingFasttingView
     * relies on this to avoid starting a second loop.
     */
    private var job: Job? = null

    init {
        // Registration happens at construction because the Activity Result API requires launchers
        // to be registered before the fragment is created. A RESULT_OK from the settings screen
        // reloads the menu and fasting views.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                loadView()
            }
        }
    }

    /**
     * The callback is empty, so the outcome of the notification permission request is not acted
     * on.
     */
    private val postPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStaticContent()
        setListeners()
        setObservers()

        // In full-screen mode the fragment styles and drives its own toolbar from
        // NutritionVisualConfig. Otherwise the toolbar is hidden.
        if(NutritionVisualConfig.showFullScreen){
            binding.toolbar.setBackgroundColor(NutritionVisualConfig.toolbarColor)
            binding.toolbarTitle.text = NutritionVisualConfig.toolbarTitle
            binding.toolbarTitle.setTextColor(NutritionVisualConfig.toolbarTitleColor)
            binding.toolbar.setTitleTextColor(NutritionVisualConfig.toolbarTitleColor)
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.baseline_arrow_back_24)
            binding.toolbar.navigationIcon?.setTint(NutritionVisualConfig.toolbarIconColor)

            binding.toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
            activity?.let {
                it.window?.statusBarColor = NutritionVisualConfig.toolbarColor
            }

            // With no contextual icon, no click listener is set and the icon is hidden below.
            if(NutritionVisualConfig.contextualIcon != null){
                binding.toolbarContextualIcon.setImageResource(NutritionVisualConfig.contextualIcon!!)
                binding.toolbarContextualIcon.setOnClickListener {
                    NutritionVisualConfig.contextualBlock(requireActivity())
                }
            }
            binding.toolbarContextualIcon.showOrGone(NutritionVisualConfig.contextualIcon != null)
        } else {
            binding.toolbar.gone()
        }

        // Execution continues after onBackPressed, so the profile check below still runs.
        if(NutritionConfig.defaultUserToCreate == null){
            Toast.makeText(requireContext(), R.string.nutrition_dashboard_profile_not_setted, Toast.LENGTH_LONG).show()
            activity?.onBackPressed()
        }

        // A profile that still needs configuring opens the settings screen straight away.
        if(CurrentNutritionProfile.getInstance(requireContext()).hasToConfigureNutritionProfile()){
            showNutritionSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from favourites, details or settings reloads the
        // data.
        loadView()
        startUpdatingFasttingView()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and clearing the job lets the next onResume start a fresh loop.
        job?.cancel()
        job = null
    }

    private fun startUpdatingFasttingView(){
        if(job == null && fastingManager.isFastingConfigured() && !fastingManager.isFastingComplete()){
            // Refreshes the fasting state every second until the job is cancelled
            job = viewLifecycleOwner.lifecycleScope.launch {
                while(true){
                    // Ending the fast first means that on the tick when it completes,
                    // updateFastingModule already swaps the widget back to the start card.
                    fastingManager.endFastingIfNeeded()
                    updateFastingModule()
                    delay(1000)
                }
            }
        }
    }

    /**
     * Public entry point, called from onResume and from the settings result callback.
     */
    fun loadView(){
        viewModel.checkUser()
        viewModel.updateWeeklyMenu()
        updateFastingModule()
    }

    /**
     * Chooses one of three states. If the profile has no intermittentFasting value, both views are
     * hidden. If a fast is configured and not complete, the widget is shown. Otherwise the start
     * card is shown.
     */
    private fun updateFastingModule(){
        val profile = viewModel.nutritionProfile.currentNutritionProfile
        if(profile?.intermittentFasting != null){
            val workManager = WorkManager.getInstance(requireContext())
            if(fastingManager.isFastingConfigured() && !fastingManager.isFastingComplete()){
                // The schedule check runs on every one-second tick, so the work is enqueued at
                // most once while it stays scheduled.
                if(!workManager.isIntermittentFastingWorkScheduled()) workManager.enqueueIntermittentFastingWork()
                binding.cardStartIntermittenFasting.gone()
                binding.widgetIntermittentFasting.visible()
            } else {
                binding.cardStartIntermittenFasting.visible()
                binding.widgetIntermittentFasting.gone()
            }
        } else {
            binding.cardStartIntermittenFasting.gone()
            binding.widgetIntermittentFasting.gone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment framework adds the returned root to the
        // container itself.
        binding = FragmentNutritionDashboardBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun setStaticContent(){
        binding.currentWeekDaySelector.setDays(CurrentWeek(requireContext()).getDays())
        binding.weeklyMenuList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.weeklyMenuList.adapter = menuDayAdapter
    }

    private fun setListeners(){
        binding.currentWeekDaySelector.setOnOptionClickListener(object: NutritionCurrentWeekDaySelector.OptionClickListener {
            // Clicks are ignored while no menu is loaded (value null), and currentDaySelected is
            // then left unchanged.
            override fun onOptionClicked(option: Int) {
                viewModel.weeklyMenu.value?.let {
                    currentDaySelected = option
                    loadSelectedDay(it)
                }
            }
        })

        binding.btnSettings.setOnClickListener {
            showNutritionSettings()
        }

        binding.favouriteLayout.setOnClickListener {
            startActivity(Intent(requireContext(), FavoritesActivity::class.java))
        }

        binding.cardStartIntermittenFasting.setOnClickListener {
            (viewModel.nutritionProfile.currentNutritionProfile)?.intermittentFasting?.let { it ->
                showIntermittentFastingView(it)
            }
        }
    }

    /**
     * Starts the fast through a new manager instance, not the lazy field, then shows the fasting
     * dialog and asks for permissions. The card and widget are switched whether or not permissions
     * are granted. Polling only starts if no job is already running.
     */
    private fun showIntermittentFastingView(it: String) {
        val currentFastingManager = CurrentIntermittentFastingManager(requireContext())
        currentFastingManager.startFasting(it)
        val dialog = IntermittentFastingDialog()
        dialog.show(childFragmentManager, "intermittent")

        if(currentFastingManager.isFastingConfigured() && !currentFastingManager.isFastingComplete()){
            // Android 13 and later require the runtime POST_NOTIFICATIONS permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    postPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            checkPermission()
        }


        binding.cardStartIntermittenFasting.visibility = View.GONE
        binding.widgetIntermittentFasting.visibility = View.VISIBLE
        startUpdatingFasttingView()
    }

    private fun checkPermission(){
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // On Android 12 and later, exact alarms need user permission. Without it, a snackbar
        // points to the settings screen and the fasting end is not scheduled. Earlier versions
        // schedule directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                createPermissionSnackbar()
            } else {
                fastingManager.scheduleFastingEndIfNeeded()
            }
        } else {
            fastingManager.scheduleFastingEndIfNeeded()
        }
    }

    private fun createPermissionSnackbar() {
        val mySnackbar = Snackbar.make(binding.root, R.string.notification_settings_body, Snackbar.LENGTH_LONG)
        mySnackbar.setAction(R.string.notification_settings) {
            // Opens the system screen where the user can allow exact alarms for the app.
            startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
        }
        mySnackbar.show()
    }

    private fun showNutritionSettings(){
        // The event is logged before either the activity or the dialog path is taken.
        NutritionEventManager.logEvent("nt_settings")
        // Only the activity path goes through resultLauncher, so only it triggers loadView on
        // RESULT_OK.
        if(NutritionVisualConfig.showFullScreen){
            resultLauncher.launch(NutritionSettingsActivity.newInstance(requireContext()))
        } else {
            NutritionSettingsDialogFragment.newInstance().show(childFragmentManager, "settings")
        }
    }

    private fun setObservers(){
        lifecycleScope.launch {
            // collectLatest cancels the handling of a previous menu when a new one arrives.
            // loadSelectedDay is synchronous, so each menu is applied in full.
            viewModel.weeklyMenu.collectLatest {
                loadSelectedDay(it)
            }
        }
    }

    /**
     * A null menu clears the list. For example, with currentDaySelected = 3 and only three
     * menuDays, indexing throws, the error is logged, and the adapter keeps its previous list.
     */
    fun loadSelectedDay(weeklyMenu: WeeklyMenu?){
        weeklyMenu?.let { weeklyMenu ->
            Log.d("NUT_DEBUG", "Selected $currentDaySelected")
            try {
                menuDayAdapter.submitList(weeklyMenu.menuDays[currentDaySelected].intakes)
                Log.d("NUT_DEBUG", "Succes, $currentDaySelected")
            } catch (t: Throwable){
                Log.w("NUT_ERR", t)
            }
        } ?: run {
            menuDayAdapter.submitList(emptyList())
        }
    }

    private fun showIntakeDetailsView(intake: Intake) {
        // The domain Intake is mapped by IntakeMapper before being passed to the details activity.
        IntakeDetailsActivity.launch(
            requireContext(),
            IntakeMapper().transform(intake = intake)
        )
    }

    private fun showIntakeDialog(intake: Intake) {
        // Uses the same mapping as the details view, and the dialog is shown in the child fragment
        // manager.
        IntakeDialog
            .newInstance(IntakeMapper().transform(intake))
            .show(childFragmentManager, "IntakeDialog")
    }

    companion object {
        /**
         * Factory with no arguments, and the fragment needs no bundle.
         */
        fun newInstance() = NutritionDashboardFragment()
    }
}
