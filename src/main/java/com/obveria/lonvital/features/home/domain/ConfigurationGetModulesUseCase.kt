/*
 * Fetches the module configuration list for a token from the repository. The list type is
 * nullable, so callers must handle a null result.
 */
package com.obveria.lonvital.features.home.domain

import com.obveria.lonvital.core.UseCase
import com.obveria.lonvital.data.repository.IRepository
import com.obveria.lonvital.data.model.ModuleConfiguration

class ConfigurationGetModulesUseCase(private val repository: IRepository) :
    UseCase<List<ModuleConfiguration>?, ConfigurationGetModulesUseCase.Params>() {
    override suspend fun run(params: Params) = repository.configurationGetModules(params.token)

    data class Params(val token: String)
}
