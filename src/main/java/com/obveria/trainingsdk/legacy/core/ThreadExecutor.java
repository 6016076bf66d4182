/*
 * Runs each interactor handed over by AbstractInteractor.execute on one shared thread pool. The
 * pool thread calls run for the work, then onFinished, which clears the running and canceled flags
 * that execute and cancel set. getInstance builds the pool on its first call and returns that same
 * executor afterwards.
 */
package com.obveria.trainingsdk.legacy.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the interactors on a pool of background threads.
 */
public class ThreadExecutor implements Executor {

    private static volatile ThreadExecutor sThreadExecutor;

    private static final int CORE_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 120;

    private final ThreadPoolExecutor mThreadPoolExecutor;

    private ThreadExecutor() {
        // Tasks beyond the three core threads wait in the LinkedBlockingQueue, whose no-argument
        // form holds up to Integer.MAX_VALUE items.
        mThreadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    @Override
    public void execute(final AbstractInteractor interactor) {
        mThreadPoolExecutor.submit(() -> {
            interactor.run();
            interactor.onFinished();
        });
    }

    public static Executor getInstance() {
        if (sThreadExecutor == null) {
            sThreadExecutor = new ThreadExecutor();
        }
        return sThreadExecutor;
    }
}
