/*
 * Suspend function object that runs the presenter's user-data check with the current
 * authentication token and returns its nullable Boolean result.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.features.home.domain.CheckUserDataUseCase
import kotlinx.coroutines.CoroutineScope

internal class HomePresenterTryCheckUserDataResultClosure1x1(
    private val presenter: HomePresenter
) : suspend (CoroutineScope) -> Boolean? {

    override suspend fun invoke(scope: CoroutineScope): Boolean? {
        // The token is read when the object is invoked, and the non-null assertion throws
        // NullPointerException if none is stored.
        val params = CheckUserDataUseCase.Params(token = presenter.authentication.token!!)
        return presenter.checkUserData(params)
    }
}
