/*
 * Runs the rest periods between the groups and cycles of a timed workout and launches the run
 * screen for each one. The constructor loads the workout's groups from a language-specific raw
 * JSON file and starts at group 0, cycle 1, with a 4-second first rest. Each resume either
 * finishes the screen, if the last run was cancelled, or calls runGroupExercises. That method
 * counts down the rest for multi-cycle groups and then starts TimeWorkoutRunActivity.
 * onActivityResult then advances the group or cycle and sets the next rest to 31 seconds before
 * the following resume.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroup;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;
import com.obveria.trainingsdk.legacy.core.WorkoutCountDownTimer;
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutGroupExercisesActivity;
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutRunActivity;
import com.obveria.trainingsdk.utils.JsonReader;

import java.util.ArrayList;
import java.util.List;

public class TimeWorkoutGroupExercisesPresenterImp extends AbstractPresenter implements TimeWorkoutGroupExercisesPresenter {


    /**
     * Request code sent with the run screen's intent.
     */
    private static final int ACT_WORKS_RUN = 100;
    private static final int DLG_FINISH = 100;

    /**
     * Rest lengths in seconds: 31 between runs and 4 before the first run.
     */
    private static final int CYCLE_TIME_REST = 31;
    private static final int CYCLE_TIME_REST_FIRST = 4;

    private final String TAG = TimeWorkoutGroupExercisesPresenterImp.class.getSimpleName();

    private WorkoutCountDownTimer workoutCountDownTimer;
    /**
     * A Handler built with no looper argument binds to the creating thread's looper. It holds the
     * delayed timer start, so pause and destroy can drop it.
     */
    private final Handler handler = new Handler();

    private final TimeWorkoutGroupExercisesActivity view;
    private final Workout workout;
    private final WorkoutLevel workoutLevel;

    private List<WorkoutGroup> workoutGroups;
    /**
     * mFinishWork is set when the run screen reports a cancel, and currentGroupExercisesPosition
     * indexes workoutGroups. mCurrentCycle counts from 1 within the current group. mSeconds is the
     * rest length for the next countdown and is not changed by ticks.
     */
    private boolean mFinishWork;
    private int currentGroupExercisesPosition;
    private int mCurrentCycle;
    private int mSeconds;

    public TimeWorkoutGroupExercisesPresenterImp(Executor executor, MainThread mainThread, TimeWorkoutGroupExercisesActivity view,
                                                 Workout workout, WorkoutLevel workoutLevel) {
        super(executor, mainThread);

        this.view = view;
        this.workout = workout;
        this.workoutLevel = workoutLevel;
        mFinishWork = false;
        currentGroupExercisesPosition = 0;

        // Language codes outside the four listed keep the English group file.
        int worksGroupsRawID = R.raw.list_works_groups_en;
        switch (TrainingSdk.INSTANCE.getConfig().getLanguage().getLanguageCode()) {
            case "en":
                worksGroupsRawID = R.raw.list_works_groups_en;
                break;
            case "es":
                worksGroupsRawID = R.raw.list_works_groups_es;
                break;
            case "pt":
                worksGroupsRawID = R.raw.list_works_groups_pt;
                break;
            case "fr":
                worksGroupsRawID = R.raw.list_works_groups_fr;
                break;
        }

        workoutGroups = new ArrayList<>();

        List<WorkoutGroup> works = JsonReader.loadWorkoutsGroupsFromJSON(view.getBaseContext(), worksGroupsRawID);

        // Only groups whose workID equals the workout's ID are kept, in file order, and later code
        // indexes this list by position.
        for (WorkoutGroup work : works) {
            if (workout.getId() == work.getWorkID()) {
                workoutGroups.add(work);
            }
        }

        mCurrentCycle = 1;
        mSeconds = CYCLE_TIME_REST_FIRST;

    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {
        // Android delivers onActivityResult before onResume. So on return from a run, the position
        // and rest length are already updated when this chooses between finishing and the next
        // rest.
        if (mFinishWork) {
            view.finish();
        } else {
            runGroupExercises();
        }
    }

    @Override
    public void pause() {
        // Dropping pending handler messages keeps a queued delayed start from firing while paused.
        // Resume then builds a new timer from mSeconds, so the rest restarts from its full length.
        handler.removeCallbacksAndMessages(null);
        if (workoutCountDownTimer != null) {
            workoutCountDownTimer.cancel();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (workoutCountDownTimer != null) {
            workoutCountDownTimer.cancel();
        }
    }


    @Override
    public void onCancelRestDialogOkButtonClicked() {
        // Confirming the dialog skips what is left of the rest and launches the run at once.
        initWorkout();
    }

    @Override
    public void onCancelRestDialogCancelButtonClicked() {
        // Starts again the timer that onBackPressed cancelled, for the same group and cycle.
        workoutCountDownTimer.start();
    }

    @Override
    public void onBackPressed() {
        workoutCountDownTimer.cancel();
        view.showCancelRestDialogView();
    }


    private void initWorkout() {


        // The run screen receives the workout, the current group, the level, the cycle number and
        // the group count as extras.
        Intent intent = new Intent(view, TimeWorkoutRunActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("work", workout);
        intent.putExtra("work_group", workoutGroups.get(currentGroupExercisesPosition));
        intent.putExtra("work_level", workoutLevel);
        intent.putExtra("cur_cycle", mCurrentCycle);
        intent.putExtra("num_groups", workoutGroups.size());

        view.startActivityForResult(intent, ACT_WORKS_RUN);


        // When this launch is for the last cycle of the last group, this screen finishes right
        // away instead of waiting for a result. For example, with 2 groups of 3 cycles, that
        // happens at position 1, cycle 3.
        if (mCurrentCycle >= workoutGroups.get(currentGroupExercisesPosition).getCycles()
                && currentGroupExercisesPosition >= workoutGroups.size() - 1) {
            view.finish();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result carrying work_cancel=true only marks the workout finished. The position is left
        // as it is, and the next resume closes the screen.
        if ((data != null) && (data.getBooleanExtra("work_cancel", false))) {
            mFinishWork = true;
            return;
        }

        // A group with several cycles moves to its next cycle, and to the next group after its
        // last cycle. With 3 cycles, cycle 3 becomes 4, which exceeds 3, so the position advances
        // and the cycle resets to 1. A single-cycle group advances the position directly.
        if (workoutGroups.get(currentGroupExercisesPosition).getCycles() > 1) {
            mCurrentCycle++;

            if (mCurrentCycle > workoutGroups.get(currentGroupExercisesPosition).getCycles()) {
                currentGroupExercisesPosition++;
                mCurrentCycle = 1;
            }

        } else {

            currentGroupExercisesPosition++;

        }

        // Every rest after the first run uses the longer period.
        mSeconds = CYCLE_TIME_REST;

    }

    /**
     * Splits the seconds into hours, minutes and seconds and pads each to two digits. It returns
     * just the seconds when the minutes are zero, else minutes:seconds, and hours are not shown.
     * For example, 75 gives "01:15" and 4 gives "04".
     */
    @SuppressLint("DefaultLocale")
    private String getPrintableRemainingTime(long timeInSeconds) {

        String sh = "", sm = "", ss = "";

        long hor = timeInSeconds / 3600;
        long min = (timeInSeconds - hor * 3600) / 60;
        long secs = timeInSeconds - (hor * 3600 + min * 60);

        sh = "" + hor;
        sm = "" + min;
        ss = "" + secs;

        if (hor < 10) {
            sh = "0" + hor;
        }
        if (min < 10) {
            sm = "0" + min;
        }
        if (secs < 10) {
            ss = "0" + secs;
        }


        if (min == 0) {
            return String.format("%s", ss);
        } else {
            return String.format("%s:%s", sm, ss);
        }

    }

    private void runGroupExercises() {

        // Only groups with more than one cycle get a cycle label and a visible rest countdown,
        // while single-cycle groups launch the run at once.
        if (workoutGroups.get(currentGroupExercisesPosition).getCycles() > 1) {

            view.updateCycleView(String.format("%s %s", view.getString(R.string.training_time_workout_cycle), mCurrentCycle));

            view.updateTimerView(getPrintableRemainingTime(mSeconds));

            // The timer runs for mSeconds with one-second ticks. A tick reporting zero remaining
            // launches the run, so the launch comes from the tick listener and not from
            // onCountDownFinished.
            workoutCountDownTimer = new WorkoutCountDownTimer(mSeconds * 1000L, 1000);
            workoutCountDownTimer.setCountDownTimerListener(new WorkoutCountDownTimer.CountDownTimerListener() {
                @Override
                public void onCountDownTick(long remaingTimeInSecs) {
                    if (remaingTimeInSecs == 0) {

                        initWorkout();

                    } else {

                        view.updateTimerView(getPrintableRemainingTime(remaingTimeInSecs));

                    }
                }

                @Override
                public void onCountDownFinished() {
                    Log.d(TAG, "onCountDownFinished: ");

                }


            });
            // The start is delayed by one second through the handler, so pause or destroy can
            // still remove it before the countdown begins.
            handler.postDelayed(workoutCountDownTimer::start, 1000);

        } else {
            initWorkout();
        }


    }
}
