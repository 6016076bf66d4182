/*
 * Suspend step that fetches the class categories: it builds GetClassCategories.Params from the
 * stored user token alone, with no language code, and returns the presenter's getClassCategories
 * result as an Either.
 */
package com.obveria.trainingsdk.presentation.presenter

import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.GetClassCategories
import com.obveria.trainingsdk.domain.model.ClassCategory
import kotlinx.coroutines.CoroutineScope

internal class WeeklyTrainingPresenterSwitchClassClickedResClosure1x1(private val presenter: WeeklyTrainingPresenter) :
    suspend (CoroutineScope) -> Either<Error, List<ClassCategory>> {
    override suspend fun invoke(scope: CoroutineScope): Either<Error, List<ClassCategory>> {
        // A user token must already be stored; getUserToken must not return null.
        val token = ApplicationAuthTokenSp(presenter.view.viewContext).getUserToken()!!
        val params = GetClassCategories.Params(token)
        return presenter.getClassCategories(params)
    }
}
