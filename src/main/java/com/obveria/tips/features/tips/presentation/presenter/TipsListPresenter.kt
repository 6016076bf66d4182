/*
 * Runs a tip category screen: it pushes the category's title and text to the view, then starts
 * background fetches for its videos, podcasts and quiz link and hides the tabs for content the
 * category lacks. Each fetch runs on the presenter's scope, does its use-case call on
 * Dispatchers.IO and hands the result back to the view. A null result shows the same category
 * error message. Tab clicks switch the shown tab and then apply the hiding again. All state is the
 * fixed category plus the view and scope from Presenter.
 */
package com.obveria.tips.features.tips.presentation.presenter

import com.obveria.tips.R
import com.obveria.tips.TipsSDK
import com.obveria.tips.core.Executor
import com.obveria.tips.core.Presenter
import com.obveria.tips.data.entity.Channel
import com.obveria.tips.data.entity.GetVimeoVideosResponse
import com.obveria.tips.data.entity.QuizLink
import com.obveria.tips.data.entity.TipCategory
import com.obveria.tips.features.tips.domain.GetTipCategoryQuizLinkUseCase
import com.obveria.tips.features.tips.domain.GetVimeoVideosUseCase
import com.obveria.tips.utils.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TipsListPresenter(
    view: TipsListView,
    executor: Executor,
    private val category: TipCategory,
    private val getTipCategoryQuizLinkUseCase: GetTipCategoryQuizLinkUseCase,
    private val getVimeoVideosUseCase: GetVimeoVideosUseCase,
    private val getVimeoPodcastsUseCase: GetVimeoVideosUseCase
) :
    Presenter<TipsListPresenter.TipsListView>(executor, view) {

    /**
     * Title and text are drawn at once, but the three fetches are only launched here, so their
     * results reach the view later and in no fixed order relative to each other.
     */
    override fun attach() {
        view.updateTitle(category.name)
        view.drawTips(category.description)

        tryToGetVimeoVideos(category.videoChannel)
        tryToGetVimeoPodcasts(category.podcastChannel)
        getQuizzLink()
        hideMissingTabs()
    }

    /** The tabs of what the category lacks stay hidden, whichever tab is shown. */
    private fun hideMissingTabs() {
        if(category.videoChannel == null) view.hideVideoTab()
        if(category.podcastChannel == null) view.hidePodcastTab()
        if(category.infographic.isNullOrEmpty()) view.hideInfographicTab()
    }

    override fun detach() {
    }

    /**
     * Only the infographic tab needs data pushed on click; the other tabs show content already
     * delivered by the fetches started in attach.
     */
    fun onTabClicked(tab: Tab) {
        if(tab is Tab.Infographic){
            view.drawInfographic(category.infographic!!)
        }
        view.showTab(tab)
        hideMissingTabs()
    }

    /**
     * A null channel launches nothing and reports no error; the empty video tab is handled by
     * hideMissingTabs instead.
     */
    private fun tryToGetVimeoVideos(channel: Channel?) {
        channel?.let {
            scope.launch {
                val vimeoVideos = withContext(Dispatchers.IO) {
                    getVimeoVideosUseCase.invoke(
                        GetVimeoVideosUseCase.Params(
                            it.vimeoToken,
                            it.containerType,
                            it.vimeoId
                        )
                    )
                }
                // The use case signals failure by returning null, which here becomes the shared
                // category error text read from the view's context.
                vimeoVideos?.let {
                    view.showVimeoVideos(vimeoVideos)
                } ?: run {
                    view.showErrorMessage(view.getViewContext().getString(R.string.error_get_tips_by_category))
                }
            }
        }
    }

    /**
     * Same flow as the video fetch, but driven by podcastChannel through the separately injected
     * use case, and it fails with the same message.
     */
    private fun tryToGetVimeoPodcasts(channel: Channel?) {
        channel?.let {
            scope.launch {
                val vimeoPodcasts = withContext(Dispatchers.IO) {
                    getVimeoPodcastsUseCase.invoke(
                        GetVimeoVideosUseCase.Params(
                            it.vimeoToken,
                            it.containerType,
                            it.vimeoId
                        )
                    )
                }
                vimeoPodcasts?.let {
                    view.showVimeoPodcasts(vimeoPodcasts)
                } ?: run {
                    view.showErrorMessage(view.getViewContext().getString(R.string.error_get_tips_by_category))
                }
            }
        }
    }

    private fun getQuizzLink() {
        // When the category has no quiz, no request is made and no error is shown.
        if (category.hasQuiz) {
            scope.launch {
                val quizLink = withContext(Dispatchers.IO) {
                    // The request combines the SDK's token and member id, the locale taken from
                    // the view's context, and the whole category.
                    getTipCategoryQuizLinkUseCase.invoke(
                        GetTipCategoryQuizLinkUseCase.Params(
                            TipsSDK.token!!,
                            Utils.getLocale(view.getViewContext()),
                            TipsSDK.memberId,
                            category
                        )
                    )
                }
                if (quizLink != null) {
                    view.showQuizLink(quizLink)
                } else {
                    view.showErrorMessage(view.getViewContext().getString(R.string.error_get_tips_by_category))
                }
            }
        }
    }

    /**
     * Callbacks the presenter drives; the fetch results and error messages arrive on them from
     * coroutines launched in attach.
     */
    interface TipsListView : View {

        fun showVimeoVideos(videos: GetVimeoVideosResponse)

        fun showVimeoPodcasts(podcasts: GetVimeoVideosResponse)

        fun showQuizLink(quizLink: QuizLink)

        fun drawInfographic(infographicImageUrl: String)

        fun showErrorMessage(errorMessage: String)

        fun updateTitle(title: String)

        fun drawTips(text: String?)

        fun showTab(tab: Tab)

        fun hideVideoTab()

        fun hidePodcastTab()

        fun hideInfographicTab()
    }

    /**
     * A closed set of four tab singletons, so onTabClicked can pick the infographic case with a
     * plain type check.
     */
    sealed class Tab {
        object Text: Tab()
        object Video: Tab()
        object Podcast: Tab()
        object Infographic : Tab()
    }
}
