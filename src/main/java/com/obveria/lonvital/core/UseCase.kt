/*
 * invoke forwards to run, so a use case is called like a function; None is the input for use cases
 * needing none.
 */
package com.obveria.lonvital.core

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    suspend operator fun invoke(params: Params): Type {
        return this.run(params)
    }

    class None
}
