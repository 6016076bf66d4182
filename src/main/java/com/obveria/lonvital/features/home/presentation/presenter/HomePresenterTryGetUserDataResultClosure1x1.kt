/*
 * Suspend function object that fetches user data through the presenter's use case and returns a
 * User, or null.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.data.model.User
import com.obveria.lonvital.features.home.domain.GetUserDataUseCase
import kotlinx.coroutines.CoroutineScope

internal class HomePresenterTryGetUserDataResultClosure1x1(
    private val presenter: HomePresenter,
    private val token: String
) : suspend (CoroutineScope) -> User? {

    override suspend fun invoke(scope: CoroutineScope): User? {
        // Unlike the loaders that read the token at call time, this one uses the token fixed when
        // the object was built.
        val params = GetUserDataUseCase.Params(token)
        return presenter.getUserDataUseCase(params)
    }
}
