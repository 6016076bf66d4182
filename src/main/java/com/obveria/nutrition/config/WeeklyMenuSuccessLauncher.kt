/*
 * Adapts a WeeklyMenu callback into a function that posts each menu to that callback in a new
 * main-dispatcher coroutine, so invoke returns before the callback runs.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class WeeklyMenuSuccessLauncher(
    private val successBlock: (WeeklyMenu) -> Unit
) : (WeeklyMenu) -> Unit {

    override fun invoke(menu: WeeklyMenu) {
        GlobalScope.launch(Dispatchers.Main) {
            successBlock(menu)
        }
    }
}
