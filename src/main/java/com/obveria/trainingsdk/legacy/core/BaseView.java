/*
 * View contract for showing and hiding a progress indicator.
 */
package com.obveria.trainingsdk.legacy.core;

public interface BaseView {

    void showProgress();

    void hideProgress();

}
