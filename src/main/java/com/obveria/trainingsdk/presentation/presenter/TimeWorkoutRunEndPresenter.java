package com.obveria.trainingsdk.presentation.presenter;

import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.core.BaseView;

/**
 * Presenter that manages the end of a timed workout run.
 */
public interface TimeWorkoutRunEndPresenter extends BasePresenter {

	/**
	 * This interface represents every public method a view
	 * that wants to show the end of a timed workout run has to implement.
	 * This interface will be implemented by an Android Activity or Fragment.
	 *
	 */
	interface View extends BaseView {

		void getData(Workout workout, int time);

		void onView();

	}


	void onBackPressed();

	void share();

	void sendWorkoutsRating();
		
}
