/*
 * Prints a debug line for a login Error and keeps no state.
 */
package com.obveria.trainingsdk

internal object TrainingSdkStartClosure1x1 : (Error) -> Unit {
    override fun invoke(it: Error) {
        println("Debug: Error login training module: Error: $it")
    }
}
