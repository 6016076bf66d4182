/*
 * Suspending request body that fetches a workout for the captured request through the presenter.
 * It gathers the user token from the view's context and the language code from the global SDK
 * config at call time, so both reflect their values when the coroutine runs.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.VirtualPtResponse
import com.obveria.trainingsdk.domain.interactor.GetWorkoutUseCase
import com.obveria.trainingsdk.domain.model.GetWorkoutRequest

import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterTryGetWorkoutResClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
    private val testRequest: GetWorkoutRequest
) : suspend (CoroutineScope) -> Either<Error, VirtualPtResponse> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, VirtualPtResponse> {

        return presenter.getWorkout(
            GetWorkoutUseCase.Params(
                token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!,
                language = TrainingSdk.config.language.languageCode,
                getWorkoutRequest = testRequest
            )
        )
    }
}
