/*
 * Holds one list of integer values as a single immutable data object.
 */
package com.obveria.tips.data.dto

data class SaveSelectedTipCategoriesRequestDto(
	val favoriteCategories: List<Int>,
)
