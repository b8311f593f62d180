/*
 * Shows a paged list of feedback comments for a product or restaurant taken from the launching
 * link, with one tab per filter condition sent by the server. Once link binding finishes, the
 * presenter is attached and page 0 is loaded. Each response goes through `showData`, which builds
 * the tabs once and appends comments; `requestModelBuild` then makes `buildModels` show the list.
 * Paging asks for later pages through `loadPage`. Selecting a tab clears the comments, resets
 * paging and reloads from page 0 with that tab's image filter. The `page` and `hasImageFilter`
 * fields carry the current query into `loadComments`.
 */
package com.garrorix.highgarden.ui.feedback.list

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.network.http.JsonString
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel
import com.garrorix.highgarden.data.api.model.feedback.list.Condition
import com.garrorix.highgarden.data.api.model.feedback.list.FeedBackModel
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.content.loacalman.vm.FooterViewModel
import com.garrorix.highgarden.ui.rank.RankItemDecoration
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.util.ViewAnimUtils
import viewbinding.bindActivityView
import javax.inject.Inject

class FeedBackListActivity : ComponentActivity(), TabLayout.OnTabSelectedListener, View.OnClickListener,
        EpoxyRecyclerView.ModelBuilderCallback, FeedBackListView<FeedBackModel>, ListAdapterBuilder.LoadPageCallback {

    @Inject
    lateinit var toasts: Toaster
    @Inject
    lateinit var drawableLoader: IconBuilder
    @Inject
    lateinit var presenter: FeedBackListPresenter
    private lateinit var pageListener: ListHelper
    /**
     * Page sent with the next request. It is 0 at start and after a tab change, and is otherwise
     * set by `loadPage`.
     */
    private var page: Int = 0
    /**
     * Makes `showData` build tabs from the first response only; later responses only add comments.
     */
    private var conditionsLoaded: Boolean = false
    /**
     * Null until a tab is selected, so the first request is sent with no image filter.
     */
    private var hasImageFilter: Boolean? = null
    /**
     * Set by a tab change so that the next model build scrolls to the top once.
     */
    private var pendingScrollToTop: Boolean = false

    private val toolbar: Toolbar by bindActivityView(R.id.toolbar)
    private val tabLayout: TabLayout by bindActivityView(R.id.tab_layout)
    private val epoxyRecyclerView: EpoxyRecyclerView by bindActivityView(android.R.id.list)
    private val errorView: View by bindActivityView(R.id.network_error_layout)
    private val networkButton: View by bindActivityView(R.id.network_error_button)
    private val loadingBar: EnjoyProgressbar by bindActivityView(R.id.loading_bar)

    /**
     * Optional link query values. Either may be null, and both are passed unchanged to every
     * request.
     */
    @JvmField
    @EnjoyLinkQuery(value = "product_id", optional = true)
    @JsonString
    var productId: Long? = null
    @JvmField
    @EnjoyLinkQuery(value = "restaurant_id", optional = true)
    @JsonString
    var restaurantId: Long? = null

    /**
     * Collects comments across pages and is cleared only on a tab change. `buildModels` renders
     * from this list.
     */
    private val comments: MutableList<CommentModel> = mutableListOf()
    private val conditions: MutableList<Condition> = mutableListOf()


    /**
     * Only the network error button uses this listener. It retries with the current page and
     * filter.
     */
    override fun onClick(v: View?) {
        showLoading()
        loadComments()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_list)
        // Setup and the first request wait for `onBound`, so they run inside that callback.
        EnjoyLinkBinder.bind(this)
                .setCallback(object : EnjoyLinkBinder.BindCallback {
                    override fun onBound() {
                        presenter.attachView(this@FeedBackListActivity)
                        setupViews()
                        showLoading()
                        loadComments()
                    }
                })
                .start()

    }

    fun loadComments() {
        presenter.loadCommentList(productId, restaurantId, hasImageFilter, page)
    }


    private fun setupViews() {
        toolbar.title = "全部评价"
        toolbar.setNavigationOnClickListener { finish() }
        networkButton.setOnClickListener(this)
        epoxyRecyclerView.addItemDecoration(RankItemDecoration(this))
        epoxyRecyclerView.buildModelsWith(this)
        epoxyRecyclerView.itemAnimator = null
        epoxyRecyclerView.setPreserveFocusAfterLayout(false)
        // `pageListener` is kept so that a tab change can reset paging. Its page callback is this
        // activity's `loadPage`.
        pageListener = ListAdapterBuilder(this)
                .attach(epoxyRecyclerView)

    }

    override fun buildModels(controller: EpoxyController) {
        // Each comment's id comes from its `hashCode`, and the footer has the fixed id -1.
        comments.forEach {
            FeedBackItemModel()
                    .id(it.hashCode())
                    .commentModel(it)
                    .drawableLoader(drawableLoader)
                    .addTo(controller)

        }
        FooterViewModel()
                .id(-1L)
                .addTo(controller)
        // Scrolls once, after a tab change, when the models are rebuilt from the new first page.
        if (pendingScrollToTop) {
            pendingScrollToTop = false
            epoxyRecyclerView.scrollToPosition(0)
        }
        // Every build shows the list and hides the loading and error views, even a build with no
        // comments.
        showList()
    }

    override fun showData(data: FeedBackModel) {
        if (!conditionsLoaded) {
            conditionsLoaded = true
            tabLayout.removeAllTabs()
            conditions.addAll(data.conditions())
            conditions.forEach {
                val tabView = layoutInflater.inflate(R.layout.layout_feedback_condition, tabLayout, false) as TextView
                tabView.text = it.text()
                val tab = tabLayout.newTab()
                tab.setCustomView(tabView)
                tabLayout.addTab(tab)
            }
            // The listener is added after the tabs, so adding the tabs does not trigger a reload.
            tabLayout.addOnTabSelectedListener(this)
            // Space the tabs apart inside the tab strip
            val tabStrip = tabLayout.getChildAt(0) as ViewGroup
            val margin = dpToPx(10)
            (0 until tabStrip.childCount).forEach {
                val layoutParams = tabStrip.getChildAt(it).layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = margin
            }
        }
        // Comments are appended. After a tab change the list was cleared first, so page 0 replaces
        // the old results.
        comments.addAll(data.commentModels())
        epoxyRecyclerView.requestModelBuild()

    }


    override fun loadPage(pageNumber: Int) {
        page = pageNumber
        loadComments()
    }

    /**
     * Resets page, filter, comments and paging, then requests page 0 with the chosen condition's
     * image flag. `tab.position` indexes `conditions` because the tabs were added in the same
     * order.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!pendingScrollToTop) {
            pendingScrollToTop = true
        }
        loadingBar.show()
        page = 0
        hasImageFilter = conditions[tab.position].hasImage()
        comments.clear()
        pageListener.reset()
        loadComments()
    }

    /**
     * Reselecting the current tab reloads it the same way.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    /**
     * Shows the error view and hides the list and loading bar, which leaves the network button as
     * the way to retry.
     */
    override fun showError() {
        ViewAnimUtils.showAndHideOthers(errorView, loadingBar, epoxyRecyclerView)
    }


    fun showList() {
        ViewAnimUtils.showAndHideOthers(epoxyRecyclerView, loadingBar, errorView)
    }

    fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, epoxyRecyclerView, errorView)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(false)
    }

    override fun release() {
        componentInstance.inject(this)
    }
}
