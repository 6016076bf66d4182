/*
 * Base for suspend operations: invoking an instance calls run with the given params.
 */
package com.obveria.tips.core

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    suspend operator fun invoke(params: Params): Type = run(params)

    class None
}
