/*
 * Suspend step that switches the class for the selected day: it maps the view's current day label
 * to a number, combines it with the stored token, the language code and the chosen category's id,
 * and returns the presenter's switchClass result.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.TrainingSdk
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.SwitchClass
import com.obveria.trainingsdk.domain.model.ClassCategory
import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterSwitchClassResClosure1x1(
    private val presenter: WeeklyTrainingPresenter,
    private val category: ClassCategory
) : suspend (CoroutineScope) -> Either<Error, Success> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, Success> {
        // Mon is 1 through Fri 5 and Sun 7; "Sat" and any other label fall to 6, so "Sat" gives 6
        // and an unexpected label does too.
        val day = when (presenter.view.currentDateSelected) {
            "Mon" -> 1
            "Tue" -> 2
            "Wed" -> 3
            "Thu" -> 4
            "Fri" -> 5
            "Sun" -> 7
            else -> 6
        }
        val token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!
        val params = SwitchClass.Params(
            token,
            TrainingSdk.config.language.languageCode,
            day,
            category.id
        )
        return presenter.switchClass(params)
    }
}
