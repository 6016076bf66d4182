/*
 * Prints each Error to standard output, then forwards it to the wrapped callback on the Main
 * dispatcher.
 */
package com.obveria.nutrition.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class NutritionApiGetWeeklyMenuToPreviewClosure1x2x1x1(
    private val errorBlock: (Error) -> Unit
) : (Error) -> Unit {

    override fun invoke(error: Error) {
        // The print runs on the calling thread, before the switch to Main.
        println("Debug: HomePresenter: Render menu Error: $error")
        GlobalScope.launch(Dispatchers.Main) {
            errorBlock.invoke(error)
        }
    }
}
