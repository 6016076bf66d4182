/*
 * Mutable holder with only getters and setters. It keeps no rule between its fields, so set, sets,
 * restTime and the two timers agree only as far as callers keep them in step.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.core.WorkoutCountDownTimer;

/**
 * The timers of an exercise card: the countdown of each set, then the rest between sets.
 */
public class TimerExercise {

    /** current set, from 1 */
    private int set;
    private int sets;
    /**
     * Plain flag; nothing here changes it when a set timer or rest timer ends.
     */
    private boolean restTime;
    /**
     * The timers are only held here; starting, stopping or cancelling them is up to the code that
     * uses them.
     */
    private WorkoutCountDownTimer setTimer;
    private WorkoutCountDownTimer restTimer;

    public int getSet() {
        return set;
    }

    public void setSet(int set) {
        this.set = set;
    }

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public boolean isRestTime() {
        return restTime;
    }

    public void setRestTime(boolean restTime) {
        this.restTime = restTime;
    }

    public WorkoutCountDownTimer getSetTimer() {
        return setTimer;
    }

    public void setSetTimer(WorkoutCountDownTimer setTimer) {
        this.setTimer = setTimer;
    }

    public WorkoutCountDownTimer getRestTimer() {
        return restTimer;
    }

    public void setRestTimer(WorkoutCountDownTimer restTimer) {
        this.restTimer = restTimer;
    }
}
