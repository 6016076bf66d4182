package com.obveria.trainingsdk

import android.content.Context
import com.obveria.trainingsdk.core.Success

internal class TrainingSdkStartClosure1x2(private val context: Context, private val onSuccess: () -> Unit) :
    (Success) -> Unit {
    override fun invoke(it: Success) {
        println("Debug: Training module registered successfully")
        // After the OAuth step, log the member in with the configured data
        TrainingSdk.loginUser(context, TrainingSdk.config, onSuccess)
    }
}
