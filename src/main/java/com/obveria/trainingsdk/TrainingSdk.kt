/*
 * Entry points for the training module. Each call builds a fresh VitaleRepository over
 * VitaleDataSourceImp and the context's ApplicationAuthTokenSp, wraps it in one use case, and
 * launches that use case in a new coroutine scope on Dispatchers.Default. loginUser and
 * registerProfile switch to Dispatchers.IO for the use case call, then fold its result into a
 * debug print and the caller's callback. start and updateProfile pass their work to separate
 * closure objects. The only shared state is config.
 */
package com.obveria.trainingsdk

import android.content.Context
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.TrainingSDKConfig
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.domain.interactor.CreateTrainingProfile
import com.obveria.trainingsdk.domain.interactor.LoginOAuthUseCase
import com.obveria.trainingsdk.domain.interactor.LoginUseCase
import com.obveria.trainingsdk.domain.interactor.UpdateTrainingProfile
import com.obveria.trainingsdk.domain.model.TrainingProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TrainingSdk {

    /**
     * Reading config before it is assigned throws UninitializedPropertyAccessException, so check
     * isAppConfigInitialized first.
     */
    lateinit var config: TrainingSDKConfig

    fun isAppConfigInitialized(): Boolean = ::config.isInitialized

    fun start(context: Context, onSuccess: () -> Unit) {
        val login = LoginOAuthUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(context)))
        // The scope is created per call and not kept, so nothing here can cancel the launched job.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch(
            block = TrainingSdkStartClosure(login, context, onSuccess)
        )
    }

    internal fun loginUser(context: Context, config: TrainingSDKConfig, onSuccess: () -> Unit) {
        val login = LoginUseCase(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(context)))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                // Of the whole config, only memberId is sent to the login use case.
                login(LoginUseCase.Params(config.memberId))
            }
            // onSuccess runs only on success, on a Dispatchers.Default thread rather than the main
            // thread; errors are only printed.
            res.fold({ println("Debug: Error login training module: Error: $it") },
                        { println("Debug: Training module registered successfully")
                            onSuccess() }
                    )
            }
    }

    fun registerProfile(context: Context, profile: TrainingProfile, callback: () -> Unit) {
        val createTrainingProfile = CreateTrainingProfile(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(context)))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch {
            val res = withContext(Dispatchers.IO) {
                // If no user token is stored, !! throws inside the coroutine and callback is never
                // invoked.
                createTrainingProfile(
                    CreateTrainingProfile.Params(ApplicationAuthTokenSp(context).getUserToken()!!, profile)
                )
            }
            // callback runs on both failure and success, so it signals completion rather than
            // success.
            res.fold({ println("Debug: Error creating new training profile: Error: $it")
                callback() }, { println("Debug: Training profile created successfully")
                callback() })
        }
    }

    fun updateProfile(context: Context, profile: TrainingProfile, callback: () -> Unit) {
        val updateTrainingProfile = UpdateTrainingProfile(VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(context)))
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        scope.launch(
            block = TrainingSdkUpdateProfileClosure(updateTrainingProfile, context, profile, callback)
        )
    }
}
