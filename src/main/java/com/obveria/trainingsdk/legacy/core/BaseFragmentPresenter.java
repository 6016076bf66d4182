/*
 * Lifecycle hooks a fragment presenter implements, for resume and for the view being created.
 */
package com.obveria.trainingsdk.legacy.core;

public interface BaseFragmentPresenter {

    void resume();

    void viewCreated();


}
