/*
 * Suspending request body that asks the presenter for the video class of one member on one date
 * and returns its Either result as is. The member id and date are captured when the closure is
 * built, so each invocation repeats the same request.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetVideoClass
import com.obveria.trainingsdk.domain.model.VideoClass

import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterTryGetVideoClassResClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
    private val memberId: String,
    private val date: String
) : suspend (CoroutineScope) -> Either<Error, VideoClass> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, VideoClass> {

        // The two values are passed by position, so their order must match the
        // GetVideoClass.Params constructor.
        return presenter.getVideoClass(
            GetVideoClass.Params(
                memberId,
                date
            )
        )
    }
}
