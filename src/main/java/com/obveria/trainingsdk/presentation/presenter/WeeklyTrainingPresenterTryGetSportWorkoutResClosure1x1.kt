/*
 * Suspend step that requests the sport workouts for one date: it builds
 * GetSportsWorkoutUseCase.Params from the stored user token, the configured language code and the
 * date given at construction, and returns the presenter's getSportsWorkout result as an Either.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetSportsWorkoutUseCase
import com.obveria.trainingsdk.domain.model.SportWorkouts
import kotlinx.coroutines.CoroutineScope

import java.util.Date

internal class WeeklyTrainingPresenterTryGetSportWorkoutResClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
    private val date: Date
) : suspend (CoroutineScope) -> Either<Error, SportWorkouts> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, SportWorkouts> {
        // A user token must already be stored; getUserToken must return non-null here.
        val accessToken = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!
        val params = GetSportsWorkoutUseCase.Params(
            accessToken,
            TrainingSdk.config.language.languageCode,
            date
        )
        return presenter.getSportsWorkout(params)
    }
}
