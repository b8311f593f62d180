/*
 * Shows a paged restaurant list for one lifestyle theme, with category tabs, a sort drop-down, an
 * optional banner and a share action. onCreate sets up the views, attaches the presenter and asks
 * for the first page. The presenter answers through showLifeStyle or showError. The first answer
 * builds the tabs, sorts, title and banner once, guarded by the initialized flag. Later answers
 * either append to the list or, after resetAndReload, replace it. The fields page, searchFilter
 * and categoryId are the shared request state that every call to loadLifeStyles reads, and tab,
 * sort, retry and paging events all change them before calling it.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle

import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.garrorix.android.util.CollectionUtils
import com.garrorix.android.common.toast.Toaster
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.UserSession
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.core.share.AbstractShareContent
import com.garrorix.highgarden.core.share.ShareDialogBuilder
import com.garrorix.highgarden.core.share.ShareManager
import com.garrorix.highgarden.core.share.ShareType
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantBasic
import com.garrorix.highgarden.data.api.model.restaurant.list.LifeStyle
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic
import com.garrorix.highgarden.data.api.model.search.SearchFilter
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.restaurant.newrestaurants.NewRestaurantListAdapter
import com.garrorix.highgarden.ui.search.list.AppBarStateListener
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersPopupWindow
import com.garrorix.highgarden.ui.widget.AspectRatioImageView
import com.garrorix.highgarden.ui.widget.ColorDivider
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.util.AppUtils
import com.garrorix.highgarden.util.DeviceInfo
import com.garrorix.highgarden.util.ViewAnimUtils
import javax.inject.Inject
import viewbinding.bindActivityView

class LifeStyleListActivity : ComponentActivity(), TabLayout.OnTabSelectedListener, LifeStyleView<LifeStyle>, ListAdapterBuilder.PagingCallback {

    /**
     * Starts at 0 to match the first tab. TabLayout selects the first tab added to an empty
     * layout, and that selection reports position 0, so onTabSelected sees no change and does not
     * reload.
     */
    private var selectedTabIndex = 0
    /**
     * Set once the first response has built the title, banner, tabs and default sort; later
     * responses skip that setup.
     */
    private var initialized = false
    /**
     * Set by resetAndReload and cleared by the next showLifeStyle, which then replaces the list
     * instead of appending to it.
     */
    private var reloadRequested = false
    /**
     * Page number sent with each request; it is set by onLoadMore and put back to 0 by
     * resetAndReload.
     */
    private var page = 0
    /**
     * Stays null until the user picks a different tab, so the first requests carry no category.
     */
    private var categoryId: Long? = null
    private lateinit var pagingScrollListener: ListHelper
    private lateinit var restaurantListAdapter: NewRestaurantListAdapter
    /**
     * Stays null until a response includes share data; showShareDialog does nothing while it is
     * null.
     */
    private var shareMessage: RestaurantBasic.ShareMessage? = null
    private lateinit var categories: List<RestaurantListCondition.Category>
    /**
     * Sort options from the first response; they fill the drop-down popup.
     */
    private var sorts: List<RestaurantConditionBasic.Sort>? = null

    @Inject
    lateinit var linkResolver: EnjoyLinkRouter

    @Inject
    lateinit var presenter: LifeStyleListPresenter

    @Inject
    lateinit var userState: UserSession

    @Inject
    lateinit var shareableManager: ShareManager

    @Inject
    lateinit var deviceUtils: DeviceInfo

    @Inject
    lateinit var toasts: Toaster

    private val toolbar: Toolbar by bindActivityView(R.id.toolbar)
    private val appBar: AppBarLayout by bindActivityView(R.id.appbar)
    private val filterViewContainer: View by bindActivityView(R.id.filter_view_container)
    private val dropDownFilterView: DropDownFilterView by bindActivityView(R.id.filter_view)
    private val dividerView: View by bindActivityView(R.id.divier_view)

    private val tabLayout: TabLayout by bindActivityView(R.id.tab_layout)
    private val recyclerView: RecyclerView by bindActivityView(R.id.recycler_view)

    private val loadingBar: EnjoyProgressbar by bindActivityView(R.id.loading_bar)
    private val networkErrorView: View by bindActivityView(R.id.network_error_layout)
    private val coordinatorLayout: View by bindActivityView(R.id.coordinator_layout)
    private val bannerView: AspectRatioImageView by bindActivityView(R.id.banner_view)


    /**
     * Current sort choice. Its alias goes into each request, and it defaults to the first entry of
     * sorts.
     */
    private var searchFilter: SearchFilter? = null

    /**
     * The views are set up before the presenter is attached, and the loading view is shown before
     * the first request is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_list)
        initViews()
        presenter.attachView(this)
        showLoading()
        loadLifeStyles()
    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener { v -> onBackPressed() }
        toolbar!!.inflateMenu(R.menu.menu_share)
        // The share action stays hidden until a response carries share data (see showLifeStyle).
        toolbar!!.menu.setGroupVisible(
                0, false)
        toolbar!!.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_share) {
                showShareDialog()
                return@setOnMenuItemClickListener true
            }
            false
        }
        tabLayout!!.addOnTabSelectedListener(this)
        appBar!!.addOnOffsetChangedListener(object : AppBarStateListener() {

            // The elevation goes to 6 dp when the bar is COLLAPSED and back to 0 in every other
            // state.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
                // the app bar casts a shadow only while collapsed
                when (state) {
                    AppBarStateListener.State.COLLAPSED -> ViewCompat.setElevation(appBarLayout,
                            AppUtils.dpToPx(resources, 6f))
                    else -> ViewCompat.setElevation(appBarLayout, 0f)
                }
            }

        })

        recyclerView!!.setHasFixedSize(true)
        val dividerHeight = resources.getDimensionPixelOffset(R.dimen.divider_height)
        val dividerColor = ContextCompat.getColor(this, R.color.list_line_color)
        val itemMargin = resources.getDimensionPixelOffset(R.dimen.item_common_margin)
        recyclerView!!.addItemDecoration(ColorDivider(dividerHeight, dividerColor, itemMargin))
        restaurantListAdapter = NewRestaurantListAdapter(this, linkResolver)
        // The paging listener calls onLoadMore as the user scrolls; resetAndReload resets it when
        // the filters change.
        pagingScrollListener = ListAdapterBuilder(this).attach(
                recyclerView)
        recyclerView!!.adapter = restaurantListAdapter

        // Retry sends the same page, sort and category that were last requested.
        networkErrorView!!.setOnClickListener {
            showLoading()
            loadLifeStyles()
        }

        // Collapses the app bar, then opens the sort popup 200 ms later, anchored below
        // dividerView, with the current filter highlighted.
        filterViewContainer.setOnClickListener {
            appBar.setExpanded(false)
            Handler().postDelayed({
                dropDownFilterView.setChecked(true)
                SearchFiltersPopupWindow.PopupWindowBuilder(this)
                        .setAnchorView(dividerView)
                        .setFilterView(dropDownFilterView)
                        .setHighlightSelected(true)
                        .setSelectedFilter(searchFilter)
                        .setShowChecked(true)
                        .setFilters(sorts)
                        .setListener(object : SearchFiltersPopupWindow.PopupWindowListener {
                            override fun onFilterSelected(filterView: View, searchFilter: SearchFilter) {
                                // The list reloads only when the chosen sort's text differs from
                                // the current one, so picking the same sort again does nothing.
                                if (!TextUtils.equals(this@LifeStyleListActivity.searchFilter!!.text, searchFilter.text)) {
                                    dropDownFilterView.setFilterTitle(searchFilter.text)
                                    this@LifeStyleListActivity.searchFilter = searchFilter
                                    //restart
                                    resetAndReload()
                                }
                            }

                            // Unchecks the drop-down header when the popup closes, undoing
                            // setChecked(true) above.
                            override fun dismiss(filterView: View) {
                                dropDownFilterView.setChecked(false)
                            }

                            override fun show(filterView: View) {

                            }
                        })
                        .build().show()
            }, 200)

        }
    }


    /**
     * Logged-out users get only OTHERS; logged-in users get WEIBO followed by OTHERS. The title
     * and content fill several share fields each.
     */
    private fun showShareDialog() {
        if (shareMessage != null) {
            val shareTypes = CollectionUtils.newArrayListOf<ShareType>()
            if (userState.isLoggedIn) {
                shareTypes.add(ShareType.WEIBO)
            }
            shareTypes.add(ShareType.OTHERS)
            val shareContent = AbstractShareContent.builder(this)
                    .setUrl(shareMessage?.shareUrl())
                    .setTitle(shareMessage?.title())
                    .setShareTitle(shareMessage?.title())
                    .setDescription(shareMessage?.content())
                    .setTimelineDescription(shareMessage?.content())
                    .setImageUrl(shareMessage?.imageUrl())
                    .setSubject(shareMessage?.title())
                    .setText(shareMessage?.content())
                    .build()
            val shareDialog = ShareDialogBuilder(this, shareableManager, shareTypes)
                    .setShareInfo(shareContent)
                    .build()
            shareDialog.show()
        }
    }

    private fun loadLifeStyles() {
        // The current filter is cast to a Sort to read its alias; with no filter yet, the sort
        // argument is null.
        presenter.loadLifeStyles(page, (searchFilter as RestaurantConditionBasic.Sort?)?.alias(), categoryId)
    }

    /**
     * Handles every successful response: one-time setup first, then the list update, view
     * switching and share state.
     */
    override fun showLifeStyle(data: LifeStyle) {
        if (!initialized) {
            this.sorts = data.sort
            this.categories = data.categories
            toolbar.title = data.title


            val banner = data.banner
            // The banner is hidden when the URL is null or blank.
            if (banner == null || banner.isBlank()) {
                bannerView.visibility = View.GONE
            } else {
                // The image is sized to the full screen width and 0.32 of it in height; a 1080 px
                // wide screen gives 1080 × 0.32 = 345.6, which toInt makes 345 px.
                Glide.with(this).fromString().load(data.banner)
                        .override(deviceUtils.screenSize.x, (deviceUtils.screenSize.x * 0.32).toInt())
                        .placeholder(PlaceholderDrawable.create(this))
                        .into(bannerView)
                bannerView.visibility = View.VISIBLE
                // Tapping the banner opens whatever the link router resolves from the response's
                // enjoyUrl.
                bannerView.setOnClickListener { startActivity(linkResolver.resolveDefault(data.enjoyUrl)) }
            }

            val tabs = ArrayList<TabLayout.Tab>()
            // Tabs are added in the same order as categories, so a tab's position can index
            // categories directly in onTabSelected.
            for (i in categories.indices) {
                tabs.add(tabLayout.newTab().setText(categories[i].text))
            }
            for (tab in tabs) {
                tabLayout.addTab(tab)
            }
            // The first sort becomes the default and labels the drop-down; with no sorts,
            // searchFilter stays null.
            if (!sorts.isNullOrEmpty()) {
                searchFilter = sorts!![0]
                dropDownFilterView.setFilterTitle(searchFilter!!.text)
            }
            initialized = true

        }
        // After a reset the list is replaced, even with an empty page, which clears it. Otherwise
        // a non-empty page is appended and an empty page changes nothing.
        if (reloadRequested) {
            restaurantListAdapter.setRestaurants(data.list)
            reloadRequested = false
        } else if (!data.list.isEmpty()) {
            restaurantListAdapter.addRestaurants(data.list)
        }
        // If the content is already showing, as during paging or a reload, only the loading bar is
        // hidden. Otherwise the view switches from the loading or error state to the content.
        if (coordinatorLayout!!.visibility == View.VISIBLE) {
            loadingBar.hide()
            networkErrorView!!.visibility = View.GONE
        } else {
            showContent()
        }
        // Share data is only ever set, never cleared, so a response without it keeps the earlier
        // message and the visible menu.
        if (data.share != null) {
            shareMessage = data.share
            toolbar!!.menu.setGroupVisible(0, true)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Selecting the tab that is already active does nothing. A new position updates categoryId
        // from the matching category and reloads from page 0.
        if (selectedTabIndex != tab.position) {
            selectedTabIndex = tab.position
            categoryId = categories[tab.position].id
            resetAndReload()
        }
    }

    private fun resetAndReload() {
        // The flag is set before the request so its response replaces the list. The list scrolls
        // to the top, paging state is reset and page goes back to 0.
        reloadRequested = true
        loadingBar.show()
        recyclerView!!.scrollToPosition(0)
        pagingScrollListener.reset()
        page = 0
        loadLifeStyles()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    @OnClick
    fun onNetworkError() {
        showLoading()
        loadLifeStyles()
    }

    /**
     * The three show methods each make one of the loading bar, the content and the error layout
     * visible and hide the other two.
     */
    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar!!, coordinatorLayout!!, networkErrorView!!)
    }

    private fun showContent() {
        ViewAnimUtils.showAndHideOthers(coordinatorLayout!!, loadingBar!!, networkErrorView!!)
    }

    private fun showNetworkError() {
        ViewAnimUtils.showAndHideOthers(networkErrorView!!, coordinatorLayout!!, loadingBar!!)
    }

    /**
     * Every failure switches to the full error layout, including a failed page load while the list
     * is showing.
     */
    override fun showError(throwable: Throwable) {
        showNetworkError()
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    override fun release() {
        componentInstance.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(false)
    }

    override fun onLoadMore(page: Int) {
        // The page is stored so that a retry after a failure asks for the same page again.
        this.page = page
        loadLifeStyles()
    }


}
