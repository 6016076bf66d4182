/*
 * Builds the filter screen's list from the exercise library response and shows it once through the
 * view. getAllFilters flattens the data so that each category (except id 3) is followed by its
 * tags. getFilter then marks as checked each entry that matches the filter passed in. The Tag
 * objects from the response are changed in place. Save and back both just return to the library.
 */
package com.obveria.trainingsdk.presentation.presenter;

import com.obveria.trainingsdk.legacy.api.model.LibraryExercisesResponse;
import com.obveria.trainingsdk.legacy.api.model.Tag;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.BaseView;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that manages the exercise library filters.
 */
public class FiltersPresenter extends AbstractPresenter {


    public interface View extends BaseView {

        /**
         * Method to show filter list in the user interface.
         */
        void showFilters(List<Tag> filters);

        void showLibrary();
    }

    private final View view;
    private final List<Tag> filter;
    private final LibraryExercisesResponse libraryExercisesResponse;

    /**
     * Makes resume push the filters only on its first call, so later resumes keep what the view
     * already shows.
     */
    private boolean load = false;


    public FiltersPresenter(Executor executor, MainThread mainThread, View view,
                         List<Tag> filter,
                            LibraryExercisesResponse libraryExercisesResponse) {
        super(executor, mainThread);


        this.view = view;
        this.filter = filter;
        this.libraryExercisesResponse = libraryExercisesResponse;
    }


    public void resume() {

        if (!load) {
            load = true;
            view.showFilters(getFilter());
        }
    }

    private List<Tag> getFilter() {


        List<Tag> allFilters = getAllFilters();

        for (int i = 0; i < allFilters.size(); i++) {
            Tag filter = allFilters.get(i);
            // Categories go through this check as well as tags, so a category equal to a filter
            // entry also comes out checked.
            if (exitsFilter(filter)) {
                filter.setChecked(true);
            }
        }

        return allFilters;
    }

    private boolean exitsFilter(Tag myFilter) {


        // With a null or empty filter nothing matches and every entry stays unchecked.
        if (filter == null || filter.isEmpty()) {
            return false;
        }



        for (int i = 0; i < filter.size(); i++) {
            Tag t = filter.get(i);
            // A match needs id, category and name all equal, and getCategory or getName returning
            // null would throw here.
            if (t.getId() == myFilter.getId()
                    && t.getCategory().equals(myFilter.getCategory())
                    && t.getName().equals(myFilter.getName())) {
                return true;
            }
        }

        return false;

    }


    public void onSaveActionClicked() {
        view.showLibrary();
    }

    public void onBackPressed() {
        view.showLibrary();

    }

    public List<Tag> getAllFilters() {


        List<Tag> categories = libraryExercisesResponse.getTagCategories();
        List<Tag> tags = libraryExercisesResponse.getTags();


        List<Tag> filterTags = new ArrayList<>();
        // If either list is missing, the view gets an empty list.
        if(categories!=null && tags!=null){

            for (int i = 0; i < categories.size(); i++) {
                Tag category = categories.get(i);
                // Category id 3 and its tags are left out. For example, with categories A(id 1)
                // and B(id 3) and tags x in A and y in B, the result is [A, x].
                if (category.getId() != 3) {
                    filterTags.add(category);

                    for (int j = 0; j < tags.size(); j++) {

                        Tag t = tags.get(j);
                        // Clears earlier checks on every tag before getFilter sets them again, but
                        // category entries are never reset here.
                        t.setChecked(false);
                        if (category.getName().equals(t.getCategory())) {
                            filterTags.add(t);
                        }
                    }
                }
            }
        }
        return filterTags;



    }

}
