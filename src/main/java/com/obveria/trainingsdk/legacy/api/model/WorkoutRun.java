/*
 * Runs a timed workout as a series of exercises, each with a rest phase followed by a run phase.
 * It moves one second at a time through countdownTick, or jumps a whole phase through next. The
 * current exercise index, phase and countdown are shared by both methods. At each phase change,
 * the new phase length comes from the WorkoutGroupExer whose exercise id matches the current
 * exercise. The elapsed total is then reset to the sum of all completed phase lengths kept in
 * contador. After each tick, callers read the sound and state-change flags, which the next tick
 * clears.
 */
package com.obveria.trainingsdk.legacy.api.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WorkoutRun {

    /**
     * Phase codes held in mCurrentState; a session always starts in the rest phase.
     */
    public final static int STATE_WORK_REST = 1;
    public final static int STATE_WORK_RUN = 2;

    /*Variables de Objetos*/
    private List<WorkoutExercise> ejercicios;
    private List<WorkoutGroupExer> grupos;

    /*Variables de entrenamiento*/
    private int mNumCycles;
    /**
     * Seconds of the current rest and run phases; each phase change overwrites these with the
     * per-exercise values of the matching group.
     */
    private int mTimeRest;
    private int mTimeRun;
    private int mNumExers;
    /**
     * Derived from the uniform times: rest 10 + run 30 gives SECS_EXER 40, and with 5 exercises
     * SECS_CYCLE is 200.
     */
    private int SECS_EXER;
    private int SECS_CYCLE;

    /*Datos de Pasada*/
    private int mCurrentCycle;
    private int mCurrentExer;
    private int mCurrentState;
    /**
     * Seconds left in the current phase.
     */
    private int mCountDown;
    private boolean mIsWorkFinished;
    private final String TAG = "WorkoutRun";

    /*Control de entrenamientos y fin*/
    private boolean mSoundTic;
    private boolean mSoundToc;
    private boolean mIsChangeState;

    /**
     * Lengths of every phase completed so far, appended in order; their sum becomes tiempo at each
     * phase change.
     */
    private ArrayList<Integer> contador;

    /*TIEMPO TRANSCURRIDO*/
    private int tiempo = 0;
    private int timeTrans = 0;

    /**
     * Restores a session already in progress. The passed counter list is stored itself, not a
     * copy, so the caller's list grows as phases complete.
     */
    public WorkoutRun(
            int num_cycles, int time_rest, int time_run, int num_exers, int cur_cycle,
            int cur_exer, int cur_state, int cd, List<WorkoutGroupExer> workoutGroupExers,
            List<WorkoutExercise> mEjerciciosWorkout, ArrayList<Integer> mCountTime, int mTime) {

        this.ejercicios = mEjerciciosWorkout;
        this.grupos = workoutGroupExers;
        this.mNumCycles = num_cycles;
        this.mTimeRest = time_rest;
        this.mTimeRun = time_run;
        this.mNumExers = num_exers;
        this.SECS_EXER = this.mTimeRest + this.mTimeRun;
        this.SECS_CYCLE = this.SECS_EXER * this.mNumExers;
        this.mCurrentCycle = cur_cycle;
        this.mCurrentExer = cur_exer;
        this.mCurrentState = cur_state;
        this.mCountDown = cd;
        this.mIsWorkFinished = false;
        this.contador = mCountTime;
        this.tiempo = mTime;
    }

    /**
     * Starts a fresh session at exercise 0 in the rest phase, counting down from time_rest, with
     * an empty phase history.
     */
    public WorkoutRun(int num_cycles, int time_rest, int time_run, int num_exers,
                      int cur_cycle, List<WorkoutGroupExer> mGrupos, List<WorkoutExercise> mEjercicios) {

        this.ejercicios = mEjercicios;
        this.grupos = mGrupos;
        this.mNumCycles = num_cycles;
        this.mTimeRest = time_rest;
        this.mTimeRun = time_run;
        this.mNumExers = num_exers;
        this.SECS_EXER = this.mTimeRest + this.mTimeRun;
        this.SECS_CYCLE = this.SECS_EXER * this.mNumExers;
        this.mCurrentCycle = cur_cycle;
        this.mCurrentExer = 0;
        this.mCurrentState = STATE_WORK_REST;
        this.mCountDown = this.mTimeRest;
        this.mIsWorkFinished = false;
        this.contador = new ArrayList<>();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Session length is one cycle's seconds times the cycle count; groups summing to 80 seconds
     * over 3 cycles give 240.
     */
    public int getDuracion() {
        int result = 0;
        result = getSecCycle() * mNumCycles;
        return result;
    }

    public int getCurrentCycle() {
        return mCurrentCycle;
    }

    public int getCurrentExer() {
        return mCurrentExer;
    }

    public int getCD() {
        return mCountDown;
    }

    //Solo pongo los CDs por minutos
    public String getCountDown() {
        // Splits the countdown into hours, minutes and seconds, padding each to two digits. 75
        // gives mins 1 and secs 15, so the result is "01:15"; 9 gives mins 0, so only "09" is
        // returned.
        int tempMint = (mCountDown / 3600);        //Parte de las horas por 60 min por 60 seg
        int tempRemaining = (mCountDown - tempMint * 3600);
        int mins = tempRemaining / 60;                //Quedan los minutos

        tempRemaining = tempRemaining - mins * 60;
        long secs = tempRemaining;                    //Quedan los segundos

        String tempCDHours = "" + tempMint;
        String tempCDMinutes = "" + mins;
        String tempCDSeconds = "" + secs;

        if (tempMint < 10) tempCDHours = "0" + tempMint;
        if (mins < 10) tempCDMinutes = "0" + mins;
        if (secs < 10) tempCDSeconds = "0" + secs;


        if (mins == 0) {
            return String.format("%s", tempCDSeconds);
        } else {
            return String.format("%s:%s", tempCDMinutes, tempCDSeconds);
        }

    }

    public boolean playSoundTic() {
        return mSoundTic;
    }

    public boolean playSoundToc() {
        return mSoundToc;
    }

    public boolean isChangeState() {
        return mIsChangeState;
    }

    public boolean isWorkFinished() {
        return mIsWorkFinished;
    }

    /**
     * Returns the session total tiempo, while getTimeTransExer returns the seconds spent in the
     * current phase.
     */
    public int getTimeTrans() {
        return tiempo;
    }

    public int getTimeTransExer() {
        return timeTrans;
    }

    /**
     * Flags are cleared before any check, so each one is true for exactly the tick that set it.
     */
    public void countdownTick() {
        try {
            mCountDown--;
            tiempo++;
            timeTrans++;
            mSoundTic = false;
            mSoundToc = false;
            mIsChangeState = false;

            // Tic sounds on the last three seconds (3, 2 and 1) of a rest phase only.
            if (mCountDown >= 1 && mCountDown <= 3 && mCurrentState == STATE_WORK_REST) mSoundTic = true;

            if (mCountDown == 0) mSoundToc = true;

            switch (mCurrentState) {
                case STATE_WORK_REST:
                    if (mCountDown <= 0) {
                        changeStateToWorkRun();
                        timeTrans = 0;
                    }
                    break;
                case STATE_WORK_RUN:
                    // For exercises whose vid switch is 1, an extra toc marks the halfway point by
                    // integer division: a 45-second run sounds at 22.
                    if (ejercicios.get(mCurrentExer) != null) {
                        if (ejercicios.get(mCurrentExer).getVidSwitch() == 1 && mCountDown == (mTimeRun / 2))
                            mSoundToc = true;
                    }

                    // The run end advances the exercise index first, so the rest that follows
                    // belongs to the next exercise. When no exercise is left, the finished flag is
                    // set instead of entering rest.
                    if (mCountDown <= 0) {
                        mCurrentExer++;
                        if (mCurrentExer >= mNumExers) {
                            mIsWorkFinished = true;
                        } else {
                            changeStateToWorkRest();
                            timeTrans = 0;
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only during the run phase of the final exercise index when the current cycle equals the
     * cycle count.
     */
    public boolean isLastExercise() {
        return mCurrentExer >= mNumExers - 1
                && mCurrentCycle == mNumCycles
                && mCurrentState == STATE_WORK_RUN;
    }

    /**
     * Skips the rest of the current phase with the same transitions a tick at zero would take, but
     * sets no sound flags.
     */
    public void next() {
        timeTrans = 0;
        switch (mCurrentState) {
            case STATE_WORK_REST:
                changeStateToWorkRun();
                break;
            case STATE_WORK_RUN:
                mCurrentExer++;
                if (mCurrentExer >= mNumExers) {
                    mIsWorkFinished = true;
                } else {
                    changeStateToWorkRest();
                }
                break;
        }
    }

    /**
     * Called after mCurrentExer has been incremented, so index mCurrentExer - 1 is the exercise
     * whose run just ended. Its full run length is recorded, and then the rest length of the new
     * exercise is loaded.
     */
    private void changeStateToWorkRest() {
        tiempo = getTime(getGroupWorkoutExercise(mCurrentExer - 1).getRun());
        Log.d(TAG, "changeStateToWorkRest: ");
        mIsChangeState = true;
        mTimeRest = getGroupWorkoutExercise().getRest();
        mCountDown = mTimeRest;
        mCurrentState = STATE_WORK_REST;
    }

    /**
     * Records the full rest length of the current exercise, then loads its run length. With rest
     * 10 and run 30, tiempo becomes 10 here and 40 at the following rest.
     */
    private void changeStateToWorkRun() {
        tiempo = getTime(getGroupWorkoutExercise(mCurrentExer).getRest());
        Log.d(TAG, "changeStateToWorkRun: ");
        mIsChangeState = true;
        mTimeRun = getGroupWorkoutExercise().getRun();
        mCountDown = mTimeRun;
        mCurrentState = STATE_WORK_RUN;
    }

    /**
     * Linear search by exercise id that returns the first match. With no match, a newly
     * constructed WorkoutGroupExer is returned in its place.
     */
    private WorkoutGroupExer getGroupWorkoutExercise() {
        WorkoutExercise workoutExercise = ejercicios.get(getCurrentExer());
        Iterator<WorkoutGroupExer> iterator = grupos.iterator();
        while (iterator.hasNext()) {
            WorkoutGroupExer workoutGroupExer = iterator.next();
            if (workoutExercise.getId() == workoutGroupExer.getExerID())
                return workoutGroupExer;
        }
        return new WorkoutGroupExer();
    }

    private WorkoutGroupExer getGroupWorkoutExercise(int ejercicio) {
        WorkoutExercise workoutExercise = ejercicios.get(ejercicio);

        Iterator<WorkoutGroupExer> iterator = grupos.iterator();
        while (iterator.hasNext()) {
            WorkoutGroupExer workoutGroupExer = iterator.next();
            if (workoutExercise.getId() == workoutGroupExer.getExerID())
                return workoutGroupExer;
        }
        return new WorkoutGroupExer();
    }

    /**
     * Appends the finished phase length and returns the sum of all recorded lengths, so elapsed
     * time snaps to full phase lengths even when next skipped part of one.
     */
    private int getTime(int tiempo) {
        int c = 0;
        contador.add(tiempo);
        for (int a : contador) {
            c = c + a;
        }
        return c;
    }

    /**
     * Adds run plus rest for every group and exercise pair with equal ids, so a group matching two
     * exercises counts twice.
     */
    private int getSecCycle() {
        int tiempo = 0;

        Iterator<WorkoutGroupExer> g = grupos.iterator();
        WorkoutGroupExer grupo;
        Iterator<WorkoutExercise> x;
        WorkoutExercise workoutExercise;
        while (g.hasNext()) {
            grupo = g.next();
            x = ejercicios.iterator();
            while (x.hasNext()) {
                workoutExercise = x.next();
                 if (grupo.getExerID() == ( workoutExercise.getId())) {
                   tiempo += grupo.getRun() + grupo.getRest();
                }
            }
        }
        return tiempo;
    }

    public ArrayList<Integer> getCountTime() {
        return contador;
    }


}
