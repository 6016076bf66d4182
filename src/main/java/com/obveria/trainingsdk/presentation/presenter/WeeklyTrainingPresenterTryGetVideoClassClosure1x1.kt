/*
 * On video-class failure, hides the progress indicator so the screen is not left loading, then
 * prints the error object.
 */
package com.obveria.trainingsdk.presentation.presenter

internal class WeeklyTrainingPresenterTryGetVideoClassClosure1x1(private val presenter: WeeklyTrainingPresenter) :
    (Error) -> Unit {

    override fun invoke(error: Error) {
        presenter.view.hideProgressView()
        println("Error: Error getting Video Class $error")
    }
}
