/*
 * On video-class success, chains straight into the second request, fetching the playable video by
 * the class's id.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.domain.model.VideoClass

internal class WeeklyTrainingPresenterTryGetVideoClassClosure1x2(private val presenter: WeeklyTrainingPresenter) :
    (VideoClass) -> Unit {

    override fun invoke(videoClass: VideoClass) {
        presenter.tryGetWexerVideo(videoClass.id)
    }
}
