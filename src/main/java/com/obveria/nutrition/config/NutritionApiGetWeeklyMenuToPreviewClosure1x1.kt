/*
 * Forwards each Error to the wrapped callback on the Main dispatcher instead of the caller's
 * thread.
 */
package com.obveria.nutrition.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NutritionApiGetWeeklyMenuToPreviewClosure1x1(
    private val errorBlock: (Error) -> Unit
) : (Error) -> Unit {
    override fun invoke(er: Error) {
        // invoke returns at once, and the callback runs later once Main picks it up.
        GlobalScope.launch(Dispatchers.Main) {
            errorBlock.invoke(er)
        }
    }
}
