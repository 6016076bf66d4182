/*
 * Prints a failed favorites fetch to standard output and does nothing else.
 */
package com.obveria.nutrition.presentation.presenter

internal object IntakeDetailsPresenterTryGetFavoritesClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        println("Debug: Error getting favorites: ERROR: $it")
    }
}
