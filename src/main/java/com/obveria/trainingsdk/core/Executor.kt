/*
 * Supplies the Android main-thread coroutine dispatcher that presenters build their scope on.
 */
package com.obveria.trainingsdk.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class Executor{
    val main: CoroutineDispatcher = Dispatchers.Main
}
