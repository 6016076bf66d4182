/*
 * Base for suspending operations: subclasses implement run, and invoking the instance calls run
 * and returns its Either result.
 */
package com.obveria.trainingsdk.core

abstract class UseCase<out Type, in Params> constructor() {

    abstract suspend fun run(params: Params): Either<out kotlin.Error, Type>

    suspend operator fun invoke(params: Params) = run(params)

    class None
}
