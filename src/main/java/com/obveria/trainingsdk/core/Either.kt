/*
 * Holds either a failure value (Left) or a success value (Right), and fold runs exactly one of two
 * callbacks depending on which subclass it is.
 */
package com.obveria.trainingsdk.core

sealed class Either<out L, out R> {

    class Left<out L, out R>(val error: L) : Either<L, R>() {
        override fun toString() = "Left $error"
    }

    class Right<out L, out R>(val success: R) : Either<L, R>() {
        override fun toString() = "Right $success"
    }

    /**
     * Returns Unit, so callers get results only through the callbacks' side effects.
     */
    fun fold(error: (L) -> Unit, success: (R) -> Unit) {
        when (this) {
            is Left -> error(this.error)
            is Right -> success(this.success)
        }
    }
}
