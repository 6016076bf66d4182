/*
 * Suspend function object that fetches training equipment through the presenter, passing the saved
 * user token and the configured language code, and returns either an Error or the Material list.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetTrainingEquipment
import com.obveria.trainingsdk.domain.model.Material

import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterTryGetTrainingEquipmentResClosure1x1(
    private val presenter: WeeklyTrainingPresenter
) : suspend (CoroutineScope) -> Either<Error, List<Material>> {

    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<Material>> {

        // The token is read through the view's context on each call, and a null token throws a
        // NullPointerException before getTrainingEquipment runs.
        return presenter.getTrainingEquipment(
            GetTrainingEquipment.Params(
                token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!,
                language = TrainingSdk.config.language.languageCode
            )
        )
    }
}
