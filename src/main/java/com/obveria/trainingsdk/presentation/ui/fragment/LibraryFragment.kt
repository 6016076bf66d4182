/*
 * Exercise library screen driven by LibraryPresenter: a searchable list of exercise names, a
 * filter bar and a not-found message. View events go to the presenter: search text, clearing it,
 * the filter button, deleting filters and tapping a row. The presenter answers through the
 * LibraryView methods here. The exercises last drawn are kept so a tapped row maps back to its
 * exercise, whose video opens in YoutubeExerciseActivity.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentLibraryBinding
import com.obveria.trainingsdk.domain.interactor.GetExerciseLibrary
import com.obveria.trainingsdk.legacy.YoutubeExerciseActivity
import com.obveria.trainingsdk.legacy.api.model.LibraryExercises
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse
import com.obveria.trainingsdk.legacy.api.model.Tag
import com.obveria.trainingsdk.presentation.presenter.LibraryPresenter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog
import com.obveria.trainingsdk.presentation.ui.custom.SearchView
import com.obveria.trainingsdk.presentation.ui.dialog.FilterLibraryDialog

class LibraryFragment : Fragment(), LibraryPresenter.LibraryView {

    /**
     * by lazy defers construction to the first use in onViewCreated, when the fragment is
     * attached; requireContext throws if the fragment is not attached.
     */
    private val presenter by lazy {
        LibraryPresenter(
            this,
            Executor(),
            GetExerciseLibrary(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(requireContext()))),
            ApplicationAuthTokenSp(requireContext())
        )
    }

    private lateinit var binding: TrainingsdkFragmentLibraryBinding
    private val progressViewDialog = ProgressViewDialog()
    /**
     * Holds the list behind the current adapter, in the same order, so a clicked position indexes
     * it; empty until drawExercises runs.
     */
    private var exercises: List<LibraryExercises> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingsdkFragmentLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.setSearchListener(object : SearchView.OnSearchListener {
            // A non-empty text change and a change to empty text go to different presenter
            // methods.
            override fun onAfterTextChange(s: String) = presenter.onSearchTextInputChanged(s)
            override fun onAfterTextChangeEmpty() = presenter.onSearchTextInputCleared()
        })
        binding.btnFilter.setOnClickListener { presenter.onFilterClicked() }
        binding.tvDeleteFilters.setOnClickListener { presenter.onDeleteFiltersClicked() }
        // position indexes exercises, which drawExercises replaces together with the adapter, so
        // the two stay aligned.
        binding.lvListadoEjercicios.setOnItemClickListener { _, _, position, _ -> presenter.onExerciseClicked(exercises[position]) }
        presenter.attach()
    }

    override fun getViewContext(): Context = requireContext()

    override fun openExercise(libraryExercises: LibraryExercises) {
        startActivity(Intent(requireContext(), YoutubeExerciseActivity::class.java)
            .putExtra(YoutubeExerciseActivity.VIDEO_EXERCISE_URL_INTENT_ARG, libraryExercises.video))
    }

    override fun drawExercises(exercises: List<LibraryExercises>) {
        this.exercises = exercises
        // A new ArrayAdapter is set on every draw; its rows show only the names, mapped in list
        // order.
        binding.lvListadoEjercicios.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, exercises.map { it.name })
    }

    override fun hideFilters() {
        binding.lnFilter.visibility = View.GONE
    }

    override fun showFiltersView(filters: List<Tag>, libraryExercisesResponse: LibraryExercisesResponse) {
        // The dialog gets the current filters and the whole library response; when it calls
        // showLibrary, the chosen filters go to presenter.onFiltersChanged.
        FilterLibraryDialog(object : FilterLibraryDialog.Listener {
            override fun showLibrary(filters: List<Tag>) = presenter.onFiltersChanged(filters)
        }, filters, libraryExercisesResponse).show(childFragmentManager, "FilterLibraryDialog")
    }

    override fun drawFilters(filters: List<Tag>) {
        binding.lnFilter.visibility = View.VISIBLE
        // Example: tags named Core and Legs show as "Core, Legs".
        binding.tvFilters.text = filters.joinToString(", ") { it.name }
    }

    override fun showNotFound() {
        binding.tvNotFoundVideos.visibility = View.VISIBLE
    }

    override fun hideNotFound() {
        binding.tvNotFoundVideos.visibility = View.GONE
    }

    override fun hideKeyboard() {
        val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The root's window token names the window whose soft keyboard is hidden; flag 0 asks for
        // no special behaviour.
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun showProgressView() {
        // Shown on childFragmentManager under the "ProgressDialog" tag; hideProgressView dismisses
        // this same instance.
        progressViewDialog.show(childFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
