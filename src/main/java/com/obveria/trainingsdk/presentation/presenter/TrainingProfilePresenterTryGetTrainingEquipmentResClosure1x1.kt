/*
 * Suspending closure that loads the equipment materials through the presenter's
 * getTrainingEquipment interactor, sending the stored user token and the SDK's configured language
 * code, and returns an Either of an Error or the material list.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetTrainingEquipment
import com.obveria.trainingsdk.domain.model.Material
import kotlinx.coroutines.CoroutineScope

internal class TrainingProfilePresenterTryGetTrainingEquipmentResClosure1x1(
    private val presenter: TrainingProfilePresenter
) : suspend (CoroutineScope) -> Either<Error, List<Material>> {
    /**
     * The scope is unused, and a null stored user token makes !! throw before any request is made.
     */
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<Material>> =
        presenter.getTrainingEquipment.invoke(
            GetTrainingEquipment.Params(
                presenter.applicationAuthTokenSp.getUserToken()!!,
                TrainingSdk.config.language.languageCode,
            )
        )
}
