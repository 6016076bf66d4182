/*
 * Wraps the training-profile fetch as a suspending function of a coroutine scope, returning the
 * presenter's Either of Error or ProfileResponse.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.legacy.api.model.ProfileResponse
import kotlinx.coroutines.CoroutineScope

class TrainingConfigurationBottomSheetDialogPresenterGetTrainingProfileResClosure1x1(
    private val presenter: TrainingConfigurationBottomSheetDialogPresenter
) : suspend (CoroutineScope) -> Either<Error, ProfileResponse> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, ProfileResponse> {
        // The user token is read on each call, and a null token makes `!!` throw
        // NullPointerException before getTrainingProfile runs.
        return presenter.getTrainingProfile(
            GetTrainingProfileUseCase.Params(presenter.applicationAuthTokenSp.getUserToken()!!)
        )
    }
}
