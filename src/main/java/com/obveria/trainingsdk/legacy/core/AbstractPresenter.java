package com.obveria.trainingsdk.legacy.core;

/**
 * Base of the presenters: they start their interactors on the executor and get the answers on the main thread.
 */
public abstract class AbstractPresenter {

    protected Executor mExecutor;
    protected MainThread mMainThread;

    public AbstractPresenter(Executor executor, MainThread mainThread) {
        mExecutor = executor;
        mMainThread = mainThread;
    }
}
