/*
 * On failure fetching the streaming video, hides the progress indicator and prints the error's
 * message, which prints as null when absent.
 */
package com.obveria.trainingsdk.presentation.presenter

internal class WeeklyTrainingPresenterTryGetWexerVideoClosure1x1(private val presenter: WeeklyTrainingPresenter) :
    (Error) -> Unit {

    override fun invoke(error: Error) {
        presenter.view.hideProgressView()
        println("Debug: Error getting Vimeo Video: Error: ${error.message}")
    }
}
