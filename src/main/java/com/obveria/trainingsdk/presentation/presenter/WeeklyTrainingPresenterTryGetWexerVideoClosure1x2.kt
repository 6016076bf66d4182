/*
 * On success, hides the progress indicator and opens the video player with the captured video id
 * and the returned streaming URL.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.data.dto.WexerVideoFileDto

internal class WeeklyTrainingPresenterTryGetWexerVideoClosure1x2(
    private val presenter: WeeklyTrainingPresenter,
    private val videoId: String
) : (WexerVideoFileDto) -> Unit {

    override fun invoke(wexerVideoFileDto: WexerVideoFileDto) {
        presenter.view.let { view ->
            view.hideProgressView()
            // The id comes from the constructor, not from the response, so it must be the one the
            // request was made with.
            view.showVideoPlayerView(videoId, wexerVideoFileDto.streamingUrl)
        }
    }
}
