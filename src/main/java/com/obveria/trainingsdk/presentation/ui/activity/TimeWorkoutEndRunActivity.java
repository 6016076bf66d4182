/*
 * Screen shown at the end of a timed workout run, driven by TimeWorkoutRunEndPresenterImp, which
 * gets the legacy ThreadExecutor pool and the MainThreadImpl poster. onCreate binds the layout,
 * adds a share button to the action bar and routes the selectors, the finish button and the share
 * button to the presenter. getData and onView are the View callbacks: the first fills in the
 * title, kcal and time texts, the second closes the screen.
 */
package com.obveria.trainingsdk.presentation.ui.activity;

import android.os.Bundle;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.data.TimeWorkoutRunEndRepository;
import com.obveria.trainingsdk.databinding.TrainingsdkActionShareBinding;
import com.obveria.trainingsdk.databinding.TrainingsdkActivityWorkoutEndRunBinding;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutRunEndPresenter;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutRunEndPresenterImp;
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity;

/**
 * The end of a timed workout: the kcal burnt, how the user liked it and how hard it was; sharing the card
 * and finishing, which sends the rating.
 */
public class TimeWorkoutEndRunActivity extends BaseTrainingActivity implements TimeWorkoutRunEndPresenter.View {

    private TrainingsdkActivityWorkoutEndRunBinding binding;
    private TimeWorkoutRunEndPresenterImp presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingsdkActivityWorkoutEndRunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        configureActionBar(getString(R.string.training_time_workouts_title));
        // Inflated with attachToParent true, so the share view is added straight into the action
        // bar's secondaryButtons container.
        TrainingsdkActionShareBinding share = TrainingsdkActionShareBinding.inflate(getLayoutInflater(), getActionBarBinding().secondaryButtons, true);

        presenter = new TimeWorkoutRunEndPresenterImp(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new TimeWorkoutRunEndRepository(this));
        // The presenter is itself the listener of both selectors, so each change on the like and
        // bar selectors reaches it directly.
        binding.likeSelector.setLikeChangeListener(presenter);
        binding.barSelector.setBarChangeListener(presenter);
        binding.btnWorkMoveExEndFinish.setOnClickListener(v -> presenter.sendWorkoutsRating());
        share.getRoot().setOnClickListener(v -> presenter.share());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the screen on its own; the presenter
        // decides, and only onView here calls finish.
        presenter.onBackPressed();
    }

    @Override
    public void getData(Workout workout, int kcal) {
        binding.tvWorkMoveExEndWork.setText(workout.getTitle());
        // String.valueOf is needed because setText(int) would look the number up as a string
        // resource id.
        binding.tvWorkMoveExEndKcal.setText(String.valueOf(kcal));
        binding.tvWorkMoveExEndMin.setText(String.valueOf(workout.getTime()));
    }

    @Override
    public void onView() {
        finish();
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
