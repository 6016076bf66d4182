/*
 * Wraps the health-problems fetch as a suspending function of a coroutine scope, so the presenter
 * can run it and get back either an Error or the list of health problems.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationHealthProblems
import com.obveria.trainingsdk.domain.model.TrainingConfigurationHealthProblem
import kotlinx.coroutines.CoroutineScope

class TrainingConfigurationBottomSheetDialogPresenterGetHealthProblemsResClosure1x1(
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : suspend (CoroutineScope) -> Either<Error, List<TrainingConfigurationHealthProblem>> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<TrainingConfigurationHealthProblem>> {
        // The user token is read on each call, and `!!` throws NullPointerException if it is null,
        // before the presenter is called.
        return presenter.getTrainingConfigurationHealthProblems(
            GetTrainingConfigurationHealthProblems.Params(presenter.applicationAuthTokenSp.getUserToken()!!, TrainingSdk.config.language.languageCode)
        )
    }
}
