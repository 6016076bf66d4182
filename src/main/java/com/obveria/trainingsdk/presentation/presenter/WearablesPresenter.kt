/*
 * Loads the user's wearables into a view and removes one when it is unchecked. Each request runs
 * its interactor on the IO dispatcher inside the presenter's scope, then folds the Either result.
 * A failure only prints a debug line, while a success updates the view. A successful delete
 * reloads the whole list. Both requests read the user token with a non-null assertion, so a
 * missing token throws.
 */
package com.obveria.trainingsdk.presentation.presenter

import android.content.Context
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.core.Presenter
import com.obveria.trainingsdk.core.Success
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.dto.Wearable
import com.obveria.trainingsdk.domain.interactor.DeleteWearable
import com.obveria.trainingsdk.domain.interactor.GetWearables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WearablesPresenter(view: WearablesView, executor: Executor,
                         private val getWearables: GetWearables,
                         private val deleteWearable: DeleteWearable,
                         private val applicationAuthTokenSp: ApplicationAuthTokenSp):
    Presenter<WearablesPresenter.WearablesView>(executor, view) {

    override fun attach() {
        tryGetWearables()
    }

    /**
     * Progress is shown before launching and hidden on both fold branches, so the indicator does
     * not stay up once a result arrives.
     */
    internal fun tryGetWearables() {
        view.showProgressView()
        scope.launch {
            var wearables: Either<Error,List<Wearable>> = withContext(Dispatchers.IO) {
                getWearables(GetWearables.Params(applicationAuthTokenSp.getUserToken()!!))
            }
            wearables.fold({
                view.hideProgressView()
                println("Debug: WearablesPresenter: Error")
            }, {
                view.hideProgressView()
                view.renderWearables(wearables = it)
            })
        }
    }

    override fun detach() {
    }

    /**
     * Makes no request; it only hands the url to the view to start a connection.
     */
    fun onWearableChecked(url:String) {
        view.showWearableConnection(url)
    }

    /**
     * Unlike loading, this shows no progress view. On success it calls tryGetWearables to fetch
     * the list again.
     */
    fun onWearableUnChecked(slug: String) {
        scope.launch {
            var wearables: Either<Error,Success> = withContext(Dispatchers.IO) {
                deleteWearable(DeleteWearable.Params(applicationAuthTokenSp.getUserToken()!!, slug))
            }
            wearables.fold({
                println("Debug: WearablesPresenter: Error")
            }, {
                tryGetWearables()
            })
        }
    }

    interface WearablesView: View {

        val viewContext: Context
        fun renderWearables(wearables:List<Wearable>)
        fun showWearableConnection(url: String)
    }
}
