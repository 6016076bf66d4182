/*
 * Contract for running an AbstractInteractor passed in by the caller.
 */
package com.obveria.trainingsdk.legacy.core;

public interface Executor {

    void execute(AbstractInteractor interactor);

}
