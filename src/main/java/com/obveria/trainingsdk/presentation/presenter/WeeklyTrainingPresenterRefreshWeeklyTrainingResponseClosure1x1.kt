/*
 * Suspend step that loads the weekly training: it reads the stored user token through the view's
 * context, pairs it with the configured language code and returns the presenter's
 * getWeeklyTraining result as an Either.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetWeeklyTraining
import com.obveria.trainingsdk.domain.model.WeeklyTrainingDay
import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterRefreshWeeklyTrainingResponseClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
) : suspend (CoroutineScope) -> Either<Error, List<WeeklyTrainingDay>> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<WeeklyTrainingDay>> {
        // A user token must already be stored; getUserToken must return non-null here.
        val token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!
        val params = GetWeeklyTraining.Params(
            token,
            TrainingSdk.config.language.languageCode
        )

        return presenter.getWeeklyTraining(params)
    }
}
