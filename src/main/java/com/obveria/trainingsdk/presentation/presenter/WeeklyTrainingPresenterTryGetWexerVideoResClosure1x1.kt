/*
 * Suspending request body that fetches the streaming file for one video through the presenter. It
 * reads the user token from the view's context on every call and returns the presenter's Either
 * result unchanged.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.WexerVideoFileDto
import com.obveria.trainingsdk.domain.interactor.GetWexerVideo

import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterTryGetWexerVideoResClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
    private val videoId: String
) : suspend (CoroutineScope) -> Either<Error, WexerVideoFileDto> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, WexerVideoFileDto> {

        return presenter.getWexerVideo(
            GetWexerVideo.Params(
                token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!,
                videoId = videoId
            )
        )
    }
}
