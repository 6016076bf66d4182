package com.obveria.nutrition.data

import com.obveria.nutrition.domain.model.WeeklyMenu

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide menu holder, null until MenuRepository stores a fetched result.
 */
object CurrentWeeklyMenu {
    val menu: MutableStateFlow<WeeklyMenu?> = MutableStateFlow(null)
}
