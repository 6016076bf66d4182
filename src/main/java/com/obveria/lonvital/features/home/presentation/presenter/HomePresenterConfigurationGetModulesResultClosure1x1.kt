/*
 * Suspend function object that fetches the module configuration list for a token captured at
 * construction. It wraps the token in use-case params and returns the presenter use case's result,
 * which may be null.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.data.model.ModuleConfiguration
import com.obveria.lonvital.features.home.domain.ConfigurationGetModulesUseCase
import kotlinx.coroutines.CoroutineScope

internal class HomePresenterConfigurationGetModulesResultClosure1x1(
    private val presenter: HomePresenter,
    private val token: String
) : suspend (CoroutineScope) -> List<ModuleConfiguration>? {

    /**
     * The work runs in whichever coroutine invokes this object.
     */
    override suspend fun invoke(scope: CoroutineScope): List<ModuleConfiguration>? {
        val params = ConfigurationGetModulesUseCase.Params(token)
        return presenter.configurationGetModulesUseCase(params)
    }
}
