/*
 * Shows a paged list of local-man content with pull-to-refresh. It loads either the rank list or
 * the article list, depending on the link that opened it. All setup waits until EnjoyLinkBinder
 * has filled the link fields. Then it wires the adapter and paging helper, attaches to the
 * presenter and loads page 0. Each later page is appended to the current items and de-duplicated
 * by id. A refresh resets paging so the next result replaces the list.
 */
package com.garrorix.highgarden.ui.content.loacalman.list

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrorix.android.api.ApiContext
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.util.CollectionUtils
import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.ContentList
import com.garrorix.highgarden.data.api.model.magazine.LocalManStyleModel
import com.garrorix.highgarden.extensions.applicationComponent
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.BaseFragment
import com.garrorix.highgarden.ui.content.loacalman.ViewModelsController
import com.garrorix.highgarden.ui.rank.RankItemDecoration
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.util.DeviceInfo
import com.garrorix.highgarden.util.ViewAnimUtils
import javax.inject.Inject
import kotterknife.bindView
import rx.Observable
import rx.functions.Func1

class LocalManListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LocalManView<ContentList>, ListAdapterBuilder.Callback {

    @Inject lateinit var presenterLocalMan: LocalManListPresenter
    @Inject lateinit var toasts: Toaster
    @Inject lateinit var linkResolver: EnjoyLinkRouter
    /**
     * Filled from the opening link's "column" query when present, otherwise left null. It is
     * passed to the article-list request.
     */
    @JvmField
    @EnjoyLinkQuery(optional = true, value = "column")
    var column: String? = null
    @Inject lateinit var deviceUtils: DeviceInfo
    @Inject lateinit var cityManager: CityManager
    @Inject lateinit var apiContext: ApiContext
    @Inject lateinit var drawableLoader: IconBuilder

    private lateinit var viewModelsController: ViewModelsController
    private lateinit var pageScrollListener: ListHelper
    private lateinit var divider: RankItemDecoration
    /**
     * True from onRefresh until the next non-empty showData. It tells showData to replace the
     * current items instead of appending to them.
     */
    private var refreshing: Boolean = false

    /**
     * The opening link itself. loadData compares it with the rank-list link to choose which
     * request to make.
     */
    @JvmField
    @EnjoyLinkQuery(optional = true, value = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")
    var referredUrl: String? = null

    /**
     * Page sent by loadData. It is 0 at start and after a refresh; otherwise it holds the value
     * from the latest onPageChanged.
     */
    private var page: Int = 0

    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val loadingBar: EnjoyProgressbar by bindView(R.id.loading_bar)
    private val errorView: View by bindView(R.id.network_error_layout)
    private val networkButton: View by bindView(R.id.network_error_button)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.refresh_view)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return container!!.inflate(inflater, R.layout.fragment_localman_list)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All setup runs in onBound, so column and referredUrl are already set before the first
        // loadData reads them.
        EnjoyLinkBinder.bind(this).setCallback(object : EnjoyLinkBinder.BindCallback {
            override fun onBound() {
                // refresh
                swipeRefreshLayout.setOnRefreshListener(this@LocalManListFragment)

                // 设置标题栏
                toolbar.setNavigationOnClickListener { activity.finish() }

                viewModelsController = ViewModelsController(activity, deviceUtils, linkResolver, drawableLoader)
                // The presenter is attached before the first loadData, so its results have a view
                // to reach.
                presenterLocalMan.attachView(this@LocalManListFragment)

                networkButton.setOnClickListener(this@LocalManListFragment)

                recyclerView.setHasFixedSize(true)
                recyclerView.adapter = viewModelsController.adapter
                divider = RankItemDecoration(activity)
                recyclerView.addItemDecoration(divider)

                // The builder takes this fragment as its Callback, which routes page changes to
                // onPageChanged. The returned ListHelper is the one onRefresh resets.
                pageScrollListener = ListAdapterBuilder(this@LocalManListFragment).attach(recyclerView)
                showLoading()
                loadData()
            }
        }).start()

    }

    /**
     * Stores the page the paging helper asks for and requests it. The result is merged into the
     * current items by showData.
     */
    override fun onPageChanged(page: Int) {
        this.page = page
        loadData()
    }

    override fun showData(data: ContentList) {
        // A null or empty page list leaves the screen unchanged, including the title, the refresh
        // spinner and the refreshing flag.
        if (CollectionUtils.isNullOrEmpty(data.list)) {
            return
        }
        toolbar.title = data.title
        val dataList = mutableListOf<LocalManStyleModel>()
        // On refresh the old items are dropped. Otherwise the adapter's current items go first, so
        // the new page is appended after them.
        if (refreshing) {
            swipeRefreshLayout.isRefreshing = false
            refreshing = false
        } else {
            viewModelsController.currentData?.let { dataList.addAll(it) }
        }
        dataList.addAll(data.list)

        // distinct keeps the first model with each id, so an item repeated on a later page keeps
        // its earlier position. For example, ids [1,2,3] followed by [3,4] render as [1,2,3,4].
        Observable.from(dataList)
                .distinct(ModelIdExtractor)
                .toList()
                .subscribe { renderList(it) }
    }

    /**
     * Key for distinct: two models with the same id count as duplicates even if their other
     * content differs.
     */
    private object ModelIdExtractor : Func1<LocalManStyleModel, Long> {
        override fun call(model: LocalManStyleModel): Long {
            return model.id
        }
    }

    private  fun renderList(modelList: MutableList<LocalManStyleModel>) {
        viewModelsController.setData(modelList)
        showContent()
    }

    /**
     * Paging helper and page go back to 0, and refreshing makes the next non-empty showData
     * replace the list instead of appending.
     */
    override fun onRefresh() {
        refreshing = true
        pageScrollListener.reset()
        errorView.visibility = View.GONE
        page = 0
        loadData()
    }

    private fun loadData() {
        val rankListUrl = "enjoyapp://localman/rank/list"
        // Only an exact match with the rank-list link loads the rank list. Any other link, or a
        // null one, loads the article list filtered by column.
        if (rankListUrl == referredUrl) {
            presenterLocalMan.loadRankList(page)
        } else {
            presenterLocalMan.loadArticleList(page, column)
        }
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, swipeRefreshLayout, errorView)
    }

    private fun showContent() {
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, loadingBar, errorView)
    }

    /**
     * Registered only on the network error button. It shows the loading bar and requests the
     * current page again.
     */
    override fun onClick(v: View) {
        showLoading()
        loadData()
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    override fun release() {
        activity.applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter when the view is torn down, matching the attachView in onBound.
        presenterLocalMan.detachView(false)
    }
}
