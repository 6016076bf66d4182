/*
 * Adapts an Error callback into a function that posts each error to that callback in a new
 * main-dispatcher coroutine and returns at once.
 */
package com.obveria.nutrition.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class WeeklyMenuErrorLauncher(
    private val errorBlock: (Error) -> Unit
) : (Error) -> Unit {
    override fun invoke(error: Error) {
        GlobalScope.launch(Dispatchers.Main) {
            errorBlock(error)
        }
    }
}
