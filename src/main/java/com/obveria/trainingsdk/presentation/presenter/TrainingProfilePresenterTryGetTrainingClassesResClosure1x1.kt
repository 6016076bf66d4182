/*
 * Suspending closure that fetches the training classes through the presenter's getTrainingClasses
 * interactor and returns its Either of an Error or the class list.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationActivities
import com.obveria.trainingsdk.domain.model.TrainingClass
import kotlinx.coroutines.CoroutineScope

internal class TrainingProfilePresenterTryGetTrainingClassesResClosure1x1(
    private val presenter: TrainingProfilePresenter
) : suspend (CoroutineScope) -> Either<Error, List<TrainingClass>> {
    /**
     * The scope is unused, and a null stored user token makes !! throw before any request is made.
     */
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<TrainingClass>> =
        presenter.getTrainingClasses.invoke(
            GetTrainingConfigurationActivities.Params(
                presenter.applicationAuthTokenSp.getUserToken()!!,
            )
        )
}
