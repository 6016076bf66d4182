/*
 * Suspending function that fetches the training configuration equipment through the presenter and
 * returns either an Error or the list of materials. It builds the request from the presenter's
 * stored user token and the SDK-wide configured language code.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationEquipment
import com.obveria.trainingsdk.domain.model.Material
import kotlinx.coroutines.CoroutineScope

internal class TrainingConfigurationBottomSheetDialogPresenterGetEquipmentResClosure1x1(private val presenter: TrainingConfigurationBottomSheetDialogPresenter) :
        suspend (CoroutineScope) -> Either<Error, List<Material>> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<Material>> {
        // A user token must already be stored, because a null token throws NullPointerException
        // before any request starts.
        return presenter.getTrainingConfigurationEquipment(
                GetTrainingConfigurationEquipment.Params(
                        presenter.applicationAuthTokenSp.getUserToken()!!,
                        TrainingSdk.config.language.languageCode
                )
        )
    }
}
