/*
 * A full-screen dialog fragment where the user picks tags to filter an exercise library. When its
 * view is created, it attaches a FilterListAdapter to the RecyclerView, builds a FiltersPresenter
 * once from the starting tags and library response, and resumes it. The presenter answers through
 * showFilters, which fills the adapter. The save button goes to the presenter, and the presenter's
 * showLibrary callback passes the adapter's current filters to the listener and dismisses the
 * dialog.
 */
package com.obveria.trainingsdk.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.obveria.trainingsdk.R
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse
import com.obveria.trainingsdk.legacy.api.model.Tag
import com.obveria.trainingsdk.legacy.core.MainThreadImpl
import com.obveria.trainingsdk.legacy.core.ThreadExecutor
import com.obveria.trainingsdk.presentation.presenter.FiltersPresenter
import com.obveria.trainingsdk.presentation.ui.adapter.FilterListAdapter

class FilterLibraryDialog(
    val listener: Listener,
    private val filters: List<Tag> = emptyList(),
    private val libraryExercisesResponse: LibraryExercisesResponse
) : DialogFragment(), FiltersPresenter.View {

    /**
     * Fullscreen style without a status bar, applied to the dialog's window.
     */
    override fun getTheme(): Int {
        return R.style.Theme_TrainingSDK_Fullscreen_WithoutStatusBar
    }

    /**
     * Set only by createPresenterIfNecessary, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: FiltersPresenter

    private var adapter: FilterListAdapter? = null
    private lateinit var rvFilters: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.trainingsdk_dialog_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvFilters = view.findViewById(R.id.rvFilters)
        adapter = FilterListAdapter()
        rvFilters.adapter = adapter
        // The adapter is attached before the presenter resumes, because showFilters dereferences
        // it with !! and would throw while it is still null.
        createPresenterIfNecessary()
        presenter.resume()

        view.findViewById<Button>(R.id.btn_save).setOnClickListener {
            presenter.onSaveActionClicked()
        }
    }

    private fun createPresenterIfNecessary() {
        // Keeps an existing presenter when the view is created again for the same fragment
        // instance.
        if (!::presenter.isInitialized) {
            presenter = FiltersPresenter(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                filters,
                libraryExercisesResponse
            )
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showLibrary() {
        // Falls back to an empty list when there is no adapter, then closes the dialog.
        listener.showLibrary(adapter?.filters ?: emptyList())
        dismiss()
    }

    override fun showFilters(tagList: List<Tag>?) {
        // Precondition: onViewCreated has already created the adapter.
        adapter!!.refresh(tagList)
    }

    interface Listener {
        fun showLibrary(filters: List<Tag>)
    }
}
