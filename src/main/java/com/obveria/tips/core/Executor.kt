/*
 * Supplies the Android main-thread dispatcher that presenters add to their coroutine scope.
 */
package com.obveria.tips.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class Executor {

    val main: CoroutineDispatcher = Dispatchers.Main

}
