/*
 * A use case that looks up the quiz link for one tip category; its params hold the whole category,
 * but only the category id reaches the repository, alongside the token, locale and member id.
 */
package com.obveria.tips.features.tips.domain

import com.obveria.tips.core.UseCase
import com.obveria.tips.data.entity.QuizLink
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.data.repository.ITipsSDKRepository

class GetTipCategoryQuizLinkUseCase(private val tipsSDKRepository: ITipsSDKRepository) : UseCase<QuizLink?, GetTipCategoryQuizLinkUseCase.Params>() {
    override suspend fun run(params: Params): QuizLink? {
        return tipsSDKRepository.getTipCategoryQuizLink(params.token, params.locale, params.memberId, params.category.id)
    }
    data class Params(
        val token: String,
        val locale: String,
        val memberId: String,
        val category: TipCategory
    )
}
