/*
 * Sealed result type holding either an error (Left) or a success value (Right); fold runs exactly
 * one of its two callbacks, picked by the case.
 */
package com.obveria.nutrition.core

sealed class Either<out T, out V> {

    class Left<out T, out V>(val error: T) : Either<T, V>() {
        override fun toString() = "Left $error"
    }

    class Right<out T, out V>(val success: V) : Either<T, V>() {
        override fun toString() = "Right $success"
    }

    fun fold(error: (T) -> Unit, success: (V) -> Unit) {
        if (this is Left) error(this.error)
        else if (this is Right) success(this.success)
    }
}
