/*
 * Signs in through the login use case on the IO dispatcher with the app user and secret from
 * TrainingSdk.config, then folds the result into two handlers, the second getting context and
 * onSuccess.
 */
package com.obveria.trainingsdk

import android.content.Context

import com.obveria.trainingsdk.domain.interactor.LoginOAuthUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrainingSdkStartClosure(
    private val login: LoginOAuthUseCase,
    private val context: Context,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until login returns, so fold below runs back on the caller's
        // dispatcher.
        val res = withContext(Dispatchers.IO) {
            login.invoke(
                LoginOAuthUseCase.Params(
                    TrainingSdk.config.appUser,
                    TrainingSdk.config.appSecret
                )
            )
        }
        res.fold(TrainingSdkStartClosure1x1, TrainingSdkStartClosure1x2(context, onSuccess))
    }
}
