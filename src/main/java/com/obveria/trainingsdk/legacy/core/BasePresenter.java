/*
 * Presenter lifecycle hooks, from create through resume, pause and stop to destroy.
 */
package com.obveria.trainingsdk.legacy.core;

public interface BasePresenter {

    void create();

    void resume();

    void pause();

    void stop();

    void destroy();

}
