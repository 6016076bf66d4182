/*
 * A single shared instance hands each Runnable to a Handler, which runs it later on the main
 * thread whatever thread called post.
 */
package com.obveria.trainingsdk.legacy.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the interactors' results on the main thread.
 */
public class MainThreadImpl implements MainThread {

    private static MainThread sMainThread;

    private final Handler mHandler;

    private MainThreadImpl() {
        // getMainLooper ties the Handler to the main thread even when getInstance is first called
        // from a background thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static MainThread getInstance() {
        if (sMainThread == null) {
            sMainThread = new MainThreadImpl();
        }
        return sMainThread;
    }
}
