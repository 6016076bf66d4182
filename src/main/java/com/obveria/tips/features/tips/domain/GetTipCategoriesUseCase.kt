/*
 * A use case that fetches tip categories for one member and locale by passing the token, locale
 * and member id straight to the tips repository, returning its nullable list unchanged.
 */
package com.obveria.tips.features.tips.domain

import com.obveria.tips.core.UseCase
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.data.repository.ITipsSDKRepository

class GetTipCategoriesUseCase(private val tipsSDKRepository: ITipsSDKRepository) : UseCase<List<TipCategory>?, GetTipCategoriesUseCase.Params>() {


    override suspend fun run(params: Params): List<TipCategory>? {
        return tipsSDKRepository.getTipCategories(params.token, params.locale, params.memberId)
    }


    data class Params(
        val token: String,
        val locale: String,
        val memberId: String
    )
}
