/*
 * Sends the given profile with the stored user token through UpdateTrainingProfile on the IO
 * dispatcher, prints the outcome, then calls callback on either result.
 */
package com.obveria.trainingsdk

import android.content.Context

import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.domain.interactor.UpdateTrainingProfile
import com.obveria.trainingsdk.domain.model.TrainingProfile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TrainingSdkUpdateProfileClosure(
    private val updateTrainingProfile: UpdateTrainingProfile,
    private val context: Context,
    private val profile: TrainingProfile,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val res =
            withContext(Dispatchers.IO) {
                // The token store is built and read inside the IO block, off the calling thread.
                val applicationAuthTokenSp = ApplicationAuthTokenSp(context)
                // If no user token is stored, the !! throws out of withContext before fold runs,
                // so callback is not called.
                updateTrainingProfile.invoke(
                    UpdateTrainingProfile.Params(
                        applicationAuthTokenSp.getUserToken()!!,
                        profile,
                    ),
                )
            }
        // Both branches call callback, so the caller learns that the update finished but not
        // whether it succeeded.
        res.fold(
            {
                println("Debug: Error updating training profile: Error: $it")
                callback()
            },
            {
                println("Debug: Training profile updated successfully")
                callback()
            },
        )
    }
}
