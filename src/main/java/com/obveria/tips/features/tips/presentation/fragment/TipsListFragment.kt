/*
 * Shows one tip category as four switchable panels (videos, podcasts, text and infographic) and
 * serves as the view that a presenter drives. The presenter is built lazily from the "category"
 * argument, so the fragment has to be created through newInstance. onCreateView inflates the
 * binding, attaches the presenter and sends each tab tap to onTabClicked. The presenter then calls
 * back into showTab, drawTips, the list and infographic methods, the quiz link and the progress
 * methods. Most of the callbacks that fill content first check that the host activity still exists
 * and is not finishing.
 */
package com.obveria.tips.features.tips.presentation.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.obveria.tips.R
import com.obveria.tips.core.Executor
import com.obveria.tips.data.entity.GetVimeoVideosResponse
import com.obveria.tips.data.entity.QuizLink
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.data.repository.TipsSDKRepository
import com.obveria.tips.data.repository.vimeo.VimeoRepository
import com.obveria.tips.databinding.FragmentTipsListBinding
import com.obveria.tips.features.tips.domain.GetTipCategoryQuizLinkUseCase
import com.obveria.tips.features.tips.domain.GetVimeoVideosUseCase
import com.obveria.tips.features.tips.presentation.activity.TipsActivity
import com.obveria.tips.features.tips.presentation.activity.VideoActivity
import com.obveria.tips.features.tips.presentation.adapter.TipVideosAdapter
import com.obveria.tips.features.tips.presentation.presenter.TipsListPresenter
import com.obveria.tips.ui.dialogs.LoadingDialog
import com.obveria.tips.utils.Utils
import com.obveria.tips.utils.toSpannedHtml

/**
 * The constructor is private so that callers go through newInstance, which is what puts the
 * "category" argument in place.
 */
class TipsListFragment private constructor() : Fragment(), TipsListPresenter.TipsListView, TipVideosAdapter.OnItemClicked {

    private lateinit var binding: FragmentTipsListBinding

    private var loadingDialog: LoadingDialog? = null

    /**
     * Because of lazy, requireArguments is only read on first use, which is in onCreateView after
     * the arguments are set. The !! throws if "category" is missing. Two separate
     * GetVimeoVideosUseCase instances are passed, each with its own VimeoRepository, and the
     * presenter's parameter order decides which role each one plays.
     */
    private val presenter: TipsListPresenter by lazy {
        TipsListPresenter(
                this,
                Executor(),
                requireArguments().getParcelable<TipCategory>("category")!!,
                GetTipCategoryQuizLinkUseCase(TipsSDKRepository()),
                GetVimeoVideosUseCase(VimeoRepository()),
                GetVimeoVideosUseCase(VimeoRepository()))
    }

    companion object {

        const val TAG = "TipsListFragment"

        fun newInstance(category: TipCategory): TipsListFragment {
            val fragment = TipsListFragment()
            val bundle = Bundle().apply {
                // This key must match the one read when the presenter is built.
                putParcelable("category", category)
            }

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Fragment's lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent. Binding is assigned
        // before attach, so any view callback that attach triggers finds it initialized.
        binding = FragmentTipsListBinding.inflate(layoutInflater)

        presenter.attach()

        binding.tabVideos.setOnClickListener {
            presenter.onTabClicked(TipsListPresenter.Tab.Video)
        }

        binding.tabPodcasts.setOnClickListener {
            presenter.onTabClicked(TipsListPresenter.Tab.Podcast)
        }

        binding.tabTexts.setOnClickListener {
            presenter.onTabClicked(TipsListPresenter.Tab.Text)
        }

        binding.tabInfographic.setOnClickListener {
            presenter.onTabClicked(TipsListPresenter.Tab.Infographic)
        }

        return binding.root
    }

    override fun updateTitle(title: String) {
        (activity as TipsActivity).updateToolbarTitle(title)
    }

    /**
     * First resets every tab button to visible and every panel to gone, then swaps the chosen
     * pair. For example, Tab.Podcast hides tabPodcasts and shows recyclerViewPodcasts, while the
     * other three buttons stay visible and their panels stay hidden.
     */
    override fun showTab(tab: TipsListPresenter.Tab) {
        // Restore
        binding.tabVideos.visibility = View.VISIBLE
        binding.recyclerViewVideos.visibility = View.GONE
        binding.tabTexts.visibility = View.VISIBLE
        binding.tipsTextScroll.visibility = View.GONE
        binding.tabPodcasts.visibility = View.VISIBLE
        binding.recyclerViewPodcasts.visibility = View.GONE
        binding.tabInfographic.visibility = View.VISIBLE
        binding.tipsInfographicImage.visibility = View.GONE

        if (tab is TipsListPresenter.Tab.Video) {
            binding.tabVideos.visibility = View.GONE
            binding.recyclerViewVideos.visibility = View.VISIBLE
        } else if (tab is TipsListPresenter.Tab.Podcast) {
            binding.tabPodcasts.visibility = View.GONE
            binding.recyclerViewPodcasts.visibility = View.VISIBLE
        } else if (tab is TipsListPresenter.Tab.Text) {
            binding.tabTexts.visibility = View.GONE
            binding.tipsTextScroll.visibility = View.VISIBLE
        } else if (tab is TipsListPresenter.Tab.Infographic) {
            binding.tabInfographic.visibility = View.GONE
            binding.tipsInfographicImage.visibility = View.VISIBLE
        }
    }

    override fun showVimeoVideos(videos: GetVimeoVideosResponse) {
        // Skips setup if the presenter answers after the activity is gone or finishing. The
        // adapter gets this fragment as its click listener, so taps reach onItemClicked.
        if (activity != null && !activity!!.isFinishing) {
            binding.recyclerViewVideos.setHasFixedSize(true)
            binding.recyclerViewVideos.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewVideos.adapter = TipVideosAdapter(requireContext(), videos.data, this)
        }
    }

    /**
     * Uses the same adapter type and listener as the video list, so a podcast tap also opens
     * VideoActivity.
     */
    override fun showVimeoPodcasts(podcasts: GetVimeoVideosResponse) {
        if (activity != null && !activity!!.isFinishing) {
            binding.recyclerViewPodcasts.setHasFixedSize(true)
            binding.recyclerViewPodcasts.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewPodcasts.adapter = TipVideosAdapter(requireContext(), podcasts.data, this)
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        Utils.showErrorMessage(requireActivity(), errorMessage)
    }

    override fun drawTips(text: String?) {
        // Null text falls back to the error_category_without_text string. Otherwise the HTML is
        // converted to styled text.
        binding.tipsText.text = text?.toSpannedHtml() ?: this.getString(R.string.error_category_without_text)
        // Without LinkMovementMethod, links inside the converted HTML would not respond to taps.
        binding.tipsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showQuizLink(quizLink: QuizLink) {
        if (activity != null && !activity!!.isFinishing) {
            // The quiz container stays hidden unless the presenter supplies a link. Tapping the
            // button hands the URL to whichever app handles ACTION_VIEW.
            binding.quizzContainer.visibility =  View.VISIBLE
            binding.button.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(quizLink.link))
                startActivity(browserIntent)
            }
        }
    }

    override fun hideVideoTab() {
        binding.tabVideos.visibility = View.GONE
    }

    override fun hidePodcastTab() {
        binding.tabPodcasts.visibility = View.GONE
    }

    override fun hideInfographicTab() {
        binding.tabInfographic.visibility = View.GONE
    }

    override fun drawInfographic(infographicImageUrl: String) {
        if (activity != null && !requireActivity().isFinishing) {
            // Glide is bound to the activity, so the image load follows that activity's lifecycle.
            Glide.with(requireActivity())
                    .load(infographicImageUrl)
                    .into(binding.tipsInfographicImage)
        }
    }

    /**
     * Progress view
     */

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun showProgressView() {
        // The dialog is created on first use and reused, so repeated show calls reuse the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog!!.show()
    }

    override fun hideProgressView() {
        // Does nothing if showProgressView was never called.
        loadingDialog?.dismiss()
    }

    override fun onItemClicked(video: GetVimeoVideosResponse.Data) {
        // Passes only the item's videoUrl to VideoActivity.
        VideoActivity.launch(requireContext(), video.videoUrl)
    }
}
