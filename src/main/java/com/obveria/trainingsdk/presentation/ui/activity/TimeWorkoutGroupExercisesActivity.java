/*
 * Screen of a timed workout that leaves the workout's logic to a presenter. It builds the
 * presenter from the workout and level in its Intent. It forwards resume, pause, activity results
 * and back presses to the presenter. It shows what the presenter tells it: the cycle label, the
 * timer text and the dialog asking whether to finish.
 */
package com.obveria.trainingsdk.presentation.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkActivityTimeWorkoutGroupExercisesBinding;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutGroupExercisesPresenter;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutGroupExercisesPresenterImp;
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity;

/**
 * Runs the groups of a timed workout one after another (each group as many times as its cycles),
 * with a rest countdown before each cycle.
 */
public class TimeWorkoutGroupExercisesActivity extends BaseTrainingActivity implements TimeWorkoutGroupExercisesPresenter.View {

    private TrainingsdkActivityTimeWorkoutGroupExercisesBinding binding;
    private TimeWorkoutGroupExercisesPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TrainingsdkActivityTimeWorkoutGroupExercisesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The custom top bar from BaseTrainingActivity is set up only after the content view is in
        // place.
        configureActionBar(getString(R.string.training_time_workouts_title));

        // The "work" and "work_level" extras must hold a Workout and a WorkoutLevel. Another
        // Serializable type there makes the cast throw ClassCastException, and a missing extra
        // passes null to the presenter.
        presenter = new TimeWorkoutGroupExercisesPresenterImp(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                (Workout) getIntent().getSerializableExtra("work"), (WorkoutLevel) getIntent().getSerializableExtra("work_level"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created in onCreate, so it already exists on every resume and pause
        // that reaches it.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; the presenter decides which request codes matter.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself. What back does is left
        // to the presenter.
        presenter.onBackPressed();
    }

    @Override
    public void showCancelRestDialogView() {
        // With setCancelable(false), back and outside taps do not close the dialog, and only the
        // two buttons dismiss it.
        new AlertDialog.Builder(this, R.style.TrainingSDK_AlertDialogTheme)
                .setMessage(R.string.training_time_workouts_question_finish)
                .setCancelable(false)
                .setPositiveButton(R.string.training_accept, (dialog, which) -> presenter.onCancelRestDialogOkButtonClicked())
                .setNegativeButton(R.string.training_cancel, (dialog, which) -> presenter.onCancelRestDialogCancelButtonClicked())
                .show();
    }

    @Override
    public void updateCycleView(String cycle) {
        binding.tvWorkMoveWorksCycle.setText(cycle);
    }

    @Override
    public void updateTimerView(String time) {
        binding.tvWorkMoveWorksCycleTime.setText(time);
    }

    /**
     * The screen has no progress indicator, so the presenter's progress calls do nothing here.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
