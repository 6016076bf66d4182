/*
 * Declares the suspend calls of the tips backend in terms of transfer objects: a login call that
 * takes a request body, and four calls that each take a token, a locale and a member id. A null
 * result stands for a missing body.
 */
package com.obveria.tips.data.repository

import com.obveria.tips.data.dto.LoginRequestDto
import com.obveria.tips.data.dto.LoginResponseDto
import com.obveria.tips.data.dto.QuizLinkDto
import com.obveria.tips.data.dto.SaveSelectedTipCategoriesRequestDto
import com.obveria.tips.data.dto.TipCategoryDto

interface ITipsSDKDataSource {
    suspend fun login(body: LoginRequestDto): LoginResponseDto?
    suspend fun getTipCategories(token: String, locale: String, memberId: String): List<TipCategoryDto>?
    suspend fun getTipCategoryQuizLink(token: String, locale: String, memberId: String, categoryId: Int): QuizLinkDto?
    suspend fun getSelectedTipCategories(token: String, locale: String, memberId: String): List<TipCategoryDto>?
    suspend fun saveSelectedTipCategories(token: String, locale: String, memberId: String, body: SaveSelectedTipCategoriesRequestDto): List<TipCategoryDto>?
}
