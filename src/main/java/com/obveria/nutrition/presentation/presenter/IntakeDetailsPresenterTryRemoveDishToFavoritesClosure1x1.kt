/*
 * Prints a failed favorites removal to standard output and does nothing else.
 */
package com.obveria.nutrition.presentation.presenter

internal object IntakeDetailsPresenterTryRemoveDishToFavoritesClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        println("Debug: Error adding to favorites: ERROR: $it")
    }
}
