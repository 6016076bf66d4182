/*
 * Unit of work that can be started, cancelled and asked whether it is running.
 */
package com.obveria.trainingsdk.legacy.core;

public interface Interactor {

    void execute();

    void cancel();

    boolean isRunning();

}
