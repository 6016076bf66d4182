/*
 * Adapts a WeeklyMenu callback into a function that passes each menu to that callback on the main
 * dispatcher.
 */
package com.obveria.nutrition.config

import com.obveria.nutrition.domain.model.WeeklyMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class MenuOrCreateSuccessLauncher(
    private val successBlock: (WeeklyMenu) -> Unit
) : (WeeklyMenu) -> Unit {

    override fun invoke(success: WeeklyMenu) {
        // Returns at once, and the callback runs later in a coroutine on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            successBlock(success)
        }
    }
}
