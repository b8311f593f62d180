/*
 * Shows a paged, pull-to-refresh list of local-man content and switches between loading, error and
 * list views. After injection, onActivityCreated builds the Epoxy controller, attaches to
 * LocalManPagePresenter and a scroll pager, then requests page 0. The presenter answers through
 * showData or showError. Each result is merged with the shown models, de-duplicated by id and
 * handed to the controller with the hot-news header. A swipe refresh, or becoming visible with a
 * different current city, resets paging and reloads from page 0.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.util.CollectionUtils
import com.garrorix.android.api.ApiContext
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.LocalManStyleModel
import com.garrorix.highgarden.extensions.applicationComponent
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.BaseFragment
import com.garrorix.highgarden.ui.rank.RankItemDecoration
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.util.DeviceInfo
import com.garrorix.highgarden.util.ViewAnimUtils
import javax.inject.Inject
import kotterknife.bindView

class LocalManFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, LocalManView<LocalManStyleModel>, ListAdapterBuilder.Callback {


  @Inject internal lateinit var presenter: LocalManPagePresenter

  @Inject internal lateinit var toasts: Toaster

  @Inject internal lateinit var linkResolver: EnjoyLinkRouter

  @Inject internal lateinit var deviceUtils: DeviceInfo

  @Inject internal lateinit var cityManager: CityManager

  @Inject lateinit var apiContext: ApiContext

  @Inject lateinit var drawableLoader: IconBuilder

  private val recyclerView: RecyclerView by bindView(R.id.recycler_view)

  private val loadingBar: EnjoyProgressbar by bindView(R.id.loading_bar)

  private val errorView: View by bindView(R.id.network_error_layout)

  private val networkButton: View by bindView(R.id.network_error_button)

  private val toolbar: Toolbar by bindView(R.id.toolbar)

  private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.refresh_view)

  private lateinit var viewModelsController: ViewModelsController
  private lateinit var pageScrollListener: ListHelper
  /**
   * City of the last reload started from setUserVisibleHint. It starts null, so the first visible,
   * resumed call reloads unless the city id is itself null.
   */
  private var lastCityId: Int? = null
  private lateinit var divider: RankItemDecoration

  /**
   * Set by onRefresh so the next non-empty result replaces the list instead of being appended;
   * showData clears it there.
   */
  private var refreshing: Boolean = false

  /**
   * Page to request next. onPageChanged sets it and onRefresh resets it to 0.
   */
  private var page: Int = 0

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return container!!.inflate(inflater, R.layout.fragment_localman_list)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    swipeRefreshLayout.setOnRefreshListener(this)
    toolbar.setTitle(R.string.tab_local_man)
    // Arguments must be set, as both factory methods do; the home-page form drops the navigation
    // icon.
    if (arguments.getBoolean(EXTRA_FROM_HOME_PAGE)) {
      toolbar.navigationIcon = null
    }
    toolbar.setNavigationOnClickListener { activity.finish() }

    viewModelsController = ViewModelsController(activity, deviceUtils, linkResolver, drawableLoader)
    presenter.attachView(this)

    networkButton.setOnClickListener(this)
    recyclerView.setHasFixedSize(true)
    recyclerView.setAdapter(viewModelsController.adapter)

    divider = RankItemDecoration(activity)
    recyclerView.addItemDecoration(divider)
    // ListAdapterBuilder gets this fragment as its callback, and that callback's onPageChanged
    // loads later pages. The returned helper is reset on each refresh.
    pageScrollListener = ListAdapterBuilder(this).attach(recyclerView)
    showLoading()

    loadPage()

  }

  override fun onPageChanged(page: Int) {
    this.page = page
    loadPage()
  }

  override fun showData(data: List<LocalManStyleModel>, header: HotNewsHeader?) {

    // An empty page is ignored: the views, the refresh spinner and the refreshing flag stay as
    // they are.
    if (!CollectionUtils.isNullOrEmpty(data)) {

      val list = ArrayList<LocalManStyleModel>()

      // a refresh replaces the shown models, any other page is appended to them
      if (refreshing) {
        swipeRefreshLayout.isRefreshing = false
        refreshing = false
      } else {
        viewModelsController.currentData?.let {
          list.addAll(it)
        }
      }
      list.addAll(data)

      // distinct keeps the first model with each id, so shown models win over repeats in the new
      // page. With shown ids 1,2,3 and a page of 3,4, the controller gets 1,2,3,4.
      rx.Observable
          .from<LocalManStyleModel>(list)
          .distinct(ModelIdFunc)
          .toList()
          .subscribe(object : rx.functions.Action1<Any> {
            override fun call(anyList: Any) {
              render((anyList as List<LocalManStyleModel>))
            }

            fun render(datas: List<LocalManStyleModel>) {
              viewModelsController.hotNewsHeader = header
              // Position 0 and the header's position are excluded from the divider; -1 is passed
              // when there is no header.
              divider.setExcludedPositions(0, if (header == null) -1 else header.position)
              viewModelsController.setData(datas)
              showRefreshView()
            }
          })

    }


  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Only a visible, resumed fragment whose current city differs from lastCityId reloads, and it
    // scrolls back to the top first.
    if (isVisibleToUser && isResumed) {
      val currentCityId = cityManager.currentCity.cityId
      if (lastCityId != currentCityId) {
        lastCityId = currentCityId
        showLoading()
        recyclerView.scrollToPosition(0)
        onRefresh()
      }
    }

    // A page view is tracked on each visible hint while an activity is attached, whether or not a
    // reload happened.
    if (isVisibleToUser && activity != null) {
      apiContext.pageTracker.trackPage(this, "enjoyapp://homepage?tab=localman")
    }
  }

  override fun onRefresh() {
    refreshing = true
    pageScrollListener.reset()
    errorView.visibility = View.GONE
    // The presenter's running load is dropped before page 0 is requested.
    presenter.unsubscribe()
    page = 0
    loadPage()

  }

  private fun loadPage() {
    presenter.loadLocalMans(page)
  }

  override fun showError() {
    ViewAnimUtils.showAndHideOthers(errorView, swipeRefreshLayout, loadingBar)
  }

  private fun showLoading() {
    ViewAnimUtils.showAndHideOthers(loadingBar, swipeRefreshLayout, errorView)
  }

  private fun showRefreshView() {
    ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, loadingBar, errorView)
  }


  /**
   * Only the network error button uses this listener; it retries the current page rather than
   * refreshing.
   */
  override fun onClick(v: View) {
    showLoading()
    loadPage()
  }

  override fun showMessage(message: String) {
    toasts.show(message)
  }

  override fun release() {
    activity.applicationComponent.inject(this)
  }

  companion object {

    private const val EXTRA_FROM_HOME_PAGE = "extra_from_home_page"

    /**
     * Form used on the home page: the toolbar loses its navigation icon.
     */
    @JvmStatic
    fun newInstance(): Fragment {
      val fragment = LocalManFragment()
      val bundle = Bundle()
      bundle.putBoolean(EXTRA_FROM_HOME_PAGE, true)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Standalone form used by LocalManActivity, which keeps the navigation icon.
     */
    fun newFragment(): Fragment {
      val fragment = LocalManFragment()
      val bundle = Bundle()
      bundle.putBoolean(EXTRA_FROM_HOME_PAGE, false)
      fragment.arguments = bundle
      return fragment
    }

    /**
     * Key for distinct in showData: the model's id, so models with equal ids count as duplicates.
     */
    private object ModelIdFunc : rx.functions.Func1<Any, Any> {
      override fun call(any: Any): Any {
        return getId(any as LocalManStyleModel)
      }

      fun getId(localManStyleModel: LocalManStyleModel): Long {
        return localManStyleModel.id
      }
    }

  }

}
