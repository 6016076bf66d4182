/*
 * Lists the user's wearables with WearablesAdapter and lets the user connect or disconnect one. A
 * single VitaleRepository backs both GetWearables and DeleteWearable in the presenter, and
 * attach() runs every time the fragment resumes. Checking a row passes its url to the presenter,
 * and unchecking passes its connectionSlug. showWearableConnection opens a url in whatever app
 * handles ACTION_VIEW.
 */
package com.obveria.trainingsdk.presentation.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.data.dto.Wearable
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentWearablesBinding
import com.obveria.trainingsdk.domain.interactor.DeleteWearable
import com.obveria.trainingsdk.domain.interactor.GetWearables
import com.obveria.trainingsdk.presentation.presenter.WearablesPresenter
import com.obveria.trainingsdk.presentation.ui.adapter.WearablesAdapter
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

class WearablesFragment : Fragment(), WearablesPresenter.WearablesView {

    private val presenter by lazy {
        val repository = VitaleRepository(VitaleDataSourceImp(), ApplicationAuthTokenSp(requireContext()))
        WearablesPresenter(this, Executor(), GetWearables(repository), DeleteWearable(repository), ApplicationAuthTokenSp(requireContext()))
    }

    private lateinit var binding: TrainingsdkFragmentWearablesBinding
    private val progressViewDialog = ProgressViewDialog()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TrainingsdkFragmentWearablesBinding.inflate(inflater, container, false)
        // Set with the binding so the list can lay out rows as soon as renderWearables gives it an
        // adapter.
        binding.rvWearables.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    // Reloaded on coming back from a brand's connection page
    override fun onResume() {
        super.onResume()
        // onResume always follows onCreateView, so the binding is ready when the presenter
        // answers.
        presenter.attach()
    }

    override val viewContext: Context get() = requireContext()

    override fun renderWearables(wearables: List<Wearable>) {
        // !! throws NullPointerException for a wearable whose url (on check) or connectionSlug (on
        // uncheck) is null.
        binding.rvWearables.adapter = WearablesAdapter(wearables,
            { presenter.onWearableChecked(it.url!!) }, { presenter.onWearableUnChecked(it.connectionSlug!!) })
    }

    override fun showWearableConnection(url: String) {
        // startActivity throws ActivityNotFoundException when no installed app can view the url.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showProgressView() {
        progressViewDialog.show(childFragmentManager, "ProgressDialog")
    }

    override fun hideProgressView() {
        progressViewDialog.dismiss()
    }
}
