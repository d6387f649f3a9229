/*
 * Both callbacks forward to the listener only when one is set, so setListener may come before or
 * after start, and ticks before it are dropped. CountDownTimer calls them on the looper of the
 * thread that created the timer.
 */
package com.syvovan.benteng.utils;

import android.os.CountDownTimer;

/**
 * A CountDownTimer that reports each tick and the end to a listener (start() and cancel() are
 * CountDownTimer's).
 */
public class MyCount extends CountDownTimer {
    private CountDownTimerStatusListener listener;

    public interface CountDownTimerStatusListener {
        /** Time left, in milliseconds. */
        void countDownTime(long millisUntilFinished);

        void finishTime();
    }

    public MyCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CountDownTimerStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.countDownTime(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.finishTime();
        }
    }
}
