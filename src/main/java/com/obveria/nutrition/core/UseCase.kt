/*
 * Base for suspend operations returning Either of kotlin.Error or a result; invoke simply calls
 * run.
 */
package com.obveria.nutrition.core

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<kotlin.Error, Type>

    suspend operator fun invoke(params: Params) = run(params)

    class None
}
