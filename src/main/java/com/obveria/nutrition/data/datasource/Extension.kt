/*
 * Wraps a suspending call's result in Right, or a thrown exception's message in Left.
 */
package com.obveria.nutrition.data.datasource

import com.obveria.nutrition.core.Either

public suspend fun <R> execute(f: suspend () -> R): Either<Error, R> {
    return try {
        Either.Right(f())
    } catch (e: java.lang.Exception) {
        // Only the message is kept, and it may be null.
        Either.Left(Error(e.message))
    }
}
