/*
 * Domain-level counterpart of the data source: login takes a plain user and password, saving takes
 * whole TipCategory objects, and every call returns domain entities, with TipsSDKRepository using
 * null to signal any failure.
 */
package com.obveria.tips.data.repository

import com.obveria.tips.data.entity.LoginResponse
import com.obveria.tips.data.entity.QuizLink
import com.obveria.tips.data.entity.TipCategory

interface ITipsSDKRepository {
    suspend fun login(user: String, pass: String): LoginResponse?
    suspend fun getTipCategories(token: String, locale: String, memberId: String): List<TipCategory>?
    suspend fun getTipCategoryQuizLink(token: String, locale: String, memberId: String, categoryId: Int): QuizLink?
    suspend fun getSelectedTipCategories(token: String, locale: String, memberId: String): List<TipCategory>?
    suspend fun saveSelectedTipCategories(token: String, locale: String, memberId: String, selectedCategories: List<TipCategory>): List<TipCategory>?
}
