/*
 * Loads the exercise library once when the presenter attaches, keeps the full response, and
 * derives the visible list from it as filter tags and search text change. The fetch runs on the IO
 * dispatcher inside the presenter scope, and the result is then drawn by the view. The tag list is
 * shared by tag filtering, text search and the filter dialog. Until a fetch succeeds, the filter,
 * search and filter-dialog handlers leave the list untouched, though tags passed in early are
 * still stored.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetExerciseLibrary
import com.obveria.trainingsdk.legacy.api.model.LibraryExercises
import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse
import com.obveria.trainingsdk.legacy.api.model.Tag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LibraryPresenter(
    view: LibraryView,
    executor: Executor,
    private val getExerciseLibrary: GetExerciseLibrary,
    private val applicationAuthTokenSp: ApplicationAuthTokenSp,
) : Presenter<LibraryPresenter.LibraryView>(executor, view) {

    /**
     * Current tag selection. onFiltersChanged replaces it wholesale and onDeleteFiltersClicked
     * empties it; search filters the tag-filtered set, so both apply at once.
     */
    private val filters: MutableList<Tag> = mutableListOf()

    /**
     * Stays null until a fetch succeeds, and the handlers use null as their "not loaded" check.
     */
    internal var libraryExercises: LibraryExercisesResponse? = null
    /**
     * The list most recently handed to drawExercises.
     */
    internal var filteredExercises: List<LibraryExercises>? = null

    override fun attach() {
        tryGetExercises()
    }

    private fun tryGetExercises() {
        view.showProgressView()
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                getExerciseLibrary(
                    GetExerciseLibrary.Params(
                        applicationAuthTokenSp.getUserToken()!!,
                        TrainingSdk.config.language.languageCode
                    )
                )
            }
            // On failure only the spinner is hidden; libraryExercises stays null, so the handlers
            // that check it keep returning early.
            res.fold({
                view.hideProgressView()
                println("Debug: WearablesPresenter: Error")
            }, {
                view.hideProgressView()
                libraryExercises = it
                val exercises: MutableList<LibraryExercises> = mutableListOf()
                exercises.addAll(it.libraryWorkouts)
                filteredExercises = exercises
                view.drawExercises(filteredExercises!!)
            })
        }
    }

    override fun detach() {
        //no-op
    }

    fun onFiltersChanged(tags: List<Tag>) {
        filters.clear()
        filters.addAll(tags)
        if (libraryExercises == null) return
        // A non-empty selection draws the tag chips and narrows the list; an empty one hides the
        // chips and restores the full list.
        if (filters.isNotEmpty()) {
            view.drawFilters(filters)
            filteredExercises =
                applyFiltersToExercises(libraryExercises, filters)
        } else {
            view.hideFilters()
            filteredExercises = libraryExercises!!.libraryWorkouts
        }
        view.drawExercises(filteredExercises!!)
    }

    fun onExerciseClicked(libraryExercises: LibraryExercises) {
        view.openExercise(libraryExercises)
        view.hideKeyboard()
    }

    /**
     * Empty text matches every name, so this leaves just the tag filter applied.
     */
    fun onSearchTextInputCleared() {
        onSearchTextInputChanged("")
        view.hideKeyboard()
    }

    fun onSearchTextInputChanged(text: String) {
        if (libraryExercises == null) return
        // The list is rebuilt from the full response on each change, so deleting characters widens
        // the results again.
        filteredExercises = if (filters.isEmpty()) {
            val exercises: MutableList<LibraryExercises> = mutableListOf()
            exercises.addAll(libraryExercises!!.libraryWorkouts)
            exercises
        } else {
            applyFiltersToExercises(libraryExercises, filters)
        }
        filteredExercises = filteredExercises!!.filter {
            // Spaces are stripped from both sides and the match is case-sensitive; for example,
            // the text "sh U" becomes "shU", which is found in "PushUp", while "hup" is not.
            it.name.trim().replace(" ", "").contains(text.trim().replace(" ", ""))
        }.toMutableList()
        if (filteredExercises!!.isNotEmpty()) {
            view.hideNotFound()
        } else {
            view.showNotFound()
        }
        view.drawExercises(filteredExercises!!)
    }

    private fun applyFiltersToExercises(
        libraryExercises: LibraryExercisesResponse?,
        filters: List<Tag>
    ): List<LibraryExercises> {
        val exercises: MutableList<LibraryExercises> = mutableListOf()

        libraryExercises!!.libraryWorkouts.forEach {
            var satifiesAllFilters = true
            // A tag passes if its name is in the exercise's material or muscleGroup, and every tag
            // must pass. return@forEach only ends this tag's lambda, so the flag stays false once
            // set.
            filters.forEach { tag ->
                if (!it.material.contains(tag.name) && !it.muscleGroup.contains(tag.name)) {
                    satifiesAllFilters = false
                    return@forEach
                }
            }
            if (satifiesAllFilters) exercises.add(it)
        }

        return exercises
    }

    fun onFilterClicked() {
        // The filter dialog needs the loaded library, so it is not shown before then.
        val library = libraryExercises ?: return
        view.showFiltersView(filters, library)
    }

    fun onDeleteFiltersClicked() {
        // Tags are cleared before the load check. The full list is drawn without reapplying the
        // search text.
        filters.clear()
        view.hideFilters()
        if (libraryExercises == null) return
        val exercises: MutableList<LibraryExercises> = mutableListOf()
        exercises.addAll(libraryExercises!!.libraryWorkouts)
        filteredExercises = exercises
        view.drawExercises(filteredExercises!!)
    }

    interface LibraryView : Presenter.View {

        fun getViewContext(): Context
        fun openExercise(libraryExercises: LibraryExercises)
        fun drawExercises(exercises: List<LibraryExercises>)
        fun hideFilters()
        fun showFiltersView(filters: List<Tag>, libraryExercisesResponse: LibraryExercisesResponse)
        fun drawFilters(filters: List<Tag>)
        fun showNotFound()
        fun hideNotFound()
        fun hideKeyboard()
    }
}
