/*
 * A use case that saves a member's selected tip categories through the tips repository and reduces
 * the repository's reply to a success flag.
 */
package com.obveria.tips.features.tips.domain

import com.obveria.tips.core.UseCase
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.data.repository.ITipsSDKRepository

class SaveSelectedTipCategoriesUseCase(private val tipsSDKRepository: ITipsSDKRepository) : UseCase<Boolean, SaveSelectedTipCategoriesUseCase.Params>() {
    override suspend fun run(params: Params): Boolean {
        val result = tipsSDKRepository.saveSelectedTipCategories(
            params.token,
            params.locale,
            params.memberId,
            params.tipCategories
        )
        // Any non-null result counts as success and its content is ignored, while a null result
        // yields false.
        return result != null
    }
    data class Params(
        val token: String,
        val locale: String,
        val memberId: String,
        val tipCategories: List<TipCategory>
    )
}
