/*
 * CountDownTimer that keeps its own whole-second counter, starting at millisInFuture / 1000 and
 * decremented once per onTick whatever the interval. It forwards each value and the finish to the
 * listener, which must be set before start because neither callback checks for null. For 10000 ms,
 * the counter starts at 10 and the first tick reports 9.
 */
package com.obveria.trainingsdk.legacy.core;

import android.os.CountDownTimer;

public class WorkoutCountDownTimer extends CountDownTimer {

    private long remainingTimeInSecs;
    private CountDownTimerListener listener;

    public void setCountDownTimerListener(CountDownTimerListener listener) {
      this.listener = listener;
    }

    public WorkoutCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        remainingTimeInSecs = (millisInFuture / 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        remainingTimeInSecs--;
        listener.onCountDownTick(remainingTimeInSecs);
    }

    @Override
    public void onFinish() {
        listener.onCountDownFinished();
    }

    /**
     * Lets the caller resynchronise the counter, for example after recreating the timer for time
     * already elapsed.
     */
    public void setRemainingTimeInSecs(long remainingTimeInSecs) {
        this.remainingTimeInSecs = remainingTimeInSecs;
    }

    public interface CountDownTimerListener {

      void onCountDownTick(long remainingTimeInSecs);

      void onCountDownFinished();

    }

}
