/*
 * Shows one tab's paged list of topics. On start it either renders the topics passed in its
 * arguments or shows a loading bar and asks TopicListPresenter for a page. The presenter calls
 * back showTopics or showError. Each new page is appended to the items ViewModelsController
 * already holds. pageIndex is shared state: the paging helper sets it in onLoadMore, and it is
 * reused for error retries. Of the list, loading bar and error view, only one is shown at a time.
 */
package com.garrorix.highgarden.ui.content.topic

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.common.toast.Toaster
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.di.ApplicationComponent
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.TopicItem
import com.garrorix.highgarden.data.api.model.magazine.TopicModel
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.BaseFragment
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.util.ViewAnimUtils
import javax.inject.Inject

class TopicListFragment : BaseFragment(), View.OnClickListener, TopicView<TopicModel>, ListAdapterBuilder.PagingCallback {

    private lateinit var recyclerView: RecyclerView

    private lateinit var loadingBar: EnjoyProgressbar

    private lateinit var errorView: View

    @Inject
    lateinit var listPresenter: TopicListPresenter
    @Inject
    lateinit var linkResolver: EnjoyLinkRouter
    @Inject
    lateinit var toasts: Toaster
    @Inject
    lateinit var drawableLoader: IconBuilder

    private lateinit var pagingAttache: ListHelper
    private lateinit var viewModelsController: ViewModelsController
    /**
     * Starts at 0 and is the page requested on first load and on every retry until onLoadMore
     * changes it.
     */
    private var pageIndex: Int = 0
    private lateinit var data: ArrayList<TopicItem>
    private var topicTag: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container!!.inflate(inflater, R.layout.fragment_topic)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The controller and attachView come before any loadPage call, because the presenter
        // reports results to the attached view, and showTopics reads the controller.
        viewModelsController = ViewModelsController(activity, linkResolver, drawableLoader)
        listPresenter.attachView(this)

        recyclerView = view!!.findViewById(R.id.recycler_view)
        loadingBar = view!!.findViewById(R.id.loading_bar)
        errorView = view!!.findViewById(R.id.network_error_layout)


        recyclerView.setHasFixedSize(true)
        recyclerView.adapter =  viewModelsController.adapter
        errorView.setOnClickListener(this)

        // A non-empty list means the caller preloaded this tab, as TopicPagerAdapter does for its
        // selected tab.
        data = arguments.getParcelableArrayList(EXTRA_TOPIC_ITEMS)

        // The helper reports scroll-driven paging through onLoadMore.
        pagingAttache = ListAdapterBuilder(this).attach(recyclerView)

        topicTag = arguments.getString(EXTRA_TOPIC_TAG)

        // Preloaded topics skip the network. An empty list shows the loading bar and fetches page
        // 0.
        if (data.isNotEmpty()) {
            viewModelsController.setData(data)
            showContent()
        } else {
            showLoading()
            loadPage()
        }
    }

    /**
     * Stores the index before loading, so a later error-view click retries this same page.
     */
    override fun onLoadMore(i: Int) {
        pageIndex = i
        loadPage()
    }

    private fun loadPage() {
        listPresenter.loadTopics(topicTag, pageIndex)
    }

    /**
     * Merges pages by concatenation. For example, 10 current items plus a page of 10 gives a list
     * of 20. An empty page leaves the list untouched but still swaps in the content view, hiding
     * the loading bar.
     */
    override fun showTopics(data: TopicModel) {
        if (data.topics.isNotEmpty()) {
            val topicItems = mutableListOf<TopicItem>()
            val currentData = viewModelsController.currentData
            if (currentData != null) {
                topicItems.addAll(currentData)
            }
            topicItems.addAll(data.topics)
            viewModelsController.setData(topicItems)
        }
        showContent()
    }

    override fun showError() {
        // The first argument is the view made visible, and the other two are hidden.
        ViewAnimUtils.showAndHideOthers(errorView, recyclerView, loadingBar)
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, recyclerView, errorView)
    }

    private fun showContent() {
        ViewAnimUtils.showAndHideOthers(recyclerView, loadingBar, errorView)
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    /**
     * Only the error view has this listener, so a click is a retry: show loading and reload the
     * current pageIndex.
     */
    override fun onClick(view: View?) {
        showLoading()
        loadPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches from the presenter when the fragment is destroyed, not when its view goes away.
        listPresenter.detachView(false)
    }

    override fun release() {
        // Fills the @Inject fields from ApplicationComponent. onActivityCreated reads them, so
        // this must have run first.
        getComponent(ApplicationComponent::class.java).inject(this)
    }

    companion object Factory {

        private const val EXTRA_TOPIC_ITEMS = "extra_topic_items"
        private const val EXTRA_TOPIC_TAG = "extra_topic_tag"

        fun newInstance(topicTag: String, topics: List<TopicItem>): TopicListFragment {
            val fragment = TopicListFragment()

            val bundle = Bundle()
            // The cast needs the caller to pass an actual ArrayList, otherwise it throws
            // ClassCastException.
            bundle.putParcelableArrayList(EXTRA_TOPIC_ITEMS, topics as ArrayList<TopicItem>)
            bundle.putString(EXTRA_TOPIC_TAG, topicTag)

            fragment.arguments = bundle

            return fragment
        }
    }
}
