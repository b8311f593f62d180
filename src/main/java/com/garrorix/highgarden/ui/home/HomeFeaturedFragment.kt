/*
 * Shows a featured header grid above a paged, tab-sorted and filterable list of nearby
 * restaurants, and tints the status bar while the fragment is visible. Loading is chained: posting
 * type to featuredViewModel.tabName yields sections for bindSections, which posts a first
 * NearbyQuery. Each nearby result reaches bindNearby, which builds the tabs once, appends
 * restaurants and triggers the Epoxy model build. Tab selection, the filter confirm button and
 * paging all end in loadPage, using the shared filterParams, sortValue and page. Status bar colors
 * are saved into the arguments bundle, animated on entry and animated back in onDestroyView.
 */
package com.garrorix.highgarden.ui.home

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.util.ArrayMap
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.network.rx.RxUtils
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.util.CollectionUtils
import com.garrorix.android.core.location.CityLocation
import com.garrorix.android.core.location.LocationSource
import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.home.Condition
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel
import com.garrorix.highgarden.data.api.model.home.NearbyRestaurantModel
import com.garrorix.highgarden.data.api.model.home.Value
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.HomeActivity
import com.garrorix.highgarden.ui.base.BaseFragment
import com.garrorix.highgarden.ui.content.loacalman.vm.FooterViewModel
import com.garrorix.highgarden.ui.home.viewmodel.EmptyViewModel
import com.garrorix.highgarden.ui.home.viewmodel.FeaturedViewModel
import com.garrorix.highgarden.ui.home.viewmodel.FeaturedViewModelFactory
import com.garrorix.highgarden.ui.home.viewmodel.FilterViewModel
import com.garrorix.highgarden.ui.home.viewmodel.NearbyViewModel
import com.garrorix.highgarden.ui.home.viewmodel.NearbyRestaurantViewModel
import com.garrorix.highgarden.ui.home.viewmodel.NearbyViewModelFactory
import com.garrorix.highgarden.ui.home.viewmodel.ConditionFilterModel
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.ForegroundLinearLayout
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.util.ViewAnimUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as its own tab listener, filter-change listener and paging callback, so the tab bar,
 * FilterViewModel rows and ListAdapterBuilder all call back into this instance.
 */
class HomeFeaturedFragment : BaseFragment(), TabLayout.OnTabSelectedListener, ConditionFilterModel.OnFilterChangedListener,
        ListAdapterBuilder.PagingCallback {

    @Inject
    internal lateinit var bus: Bus

    /**
     * Hex digits without a leading '#', which parseAppBarColor prepends; it is also saved and
     * restored along with the status bar state.
     */
    @EnjoyLinkQuery(optional = true, value = "app_bar_color")
    var appbarColor: String? = null

    @EnjoyLinkQuery(optional = true, value = "app_bar_title")
    var appbarTitle: String? = null

    @Inject
    internal lateinit var toasts: Toaster
    @Inject
    internal lateinit var homeAdapter: HomeStyledAdapter
    @Inject
    internal lateinit var drawableLoader: IconBuilder
    @Inject
    internal lateinit var linkResolver: EnjoyLinkRouter
    @Inject
    internal lateinit var viewModelFactory: NearbyViewModelFactory
    @Inject
    internal lateinit var featuredViewModelFactory: FeaturedViewModelFactory

    @Inject
    internal lateinit var locationController: LocationSource


    /**
     * Window status bar color captured on first creation; animateStatusBarColor returns to it on
     * leave unless it equals color_primary_dark.
     */
    private var oldStatusBarColor: Int = 0
    /**
     * Start color for every blend, read from the window just before an entry or leave update.
     */
    private var currentStatusBarColor: Int = 0
    /**
     * When set, the next applyStatusBarColor animates instead of setting the color directly; the
     * animation's end listener clears it.
     */
    private var animateStatusBar: Boolean = false
    /**
     * Once a PageHolder bus event arrives, applyStatusBarColor stops changing the status bar for
     * this instance.
     */
    private var tabReselected: Boolean = false
    /**
     * Non-null only while an animation is prepared or running; the end listener nulls it so the
     * next call rebuilds it with a fresh target.
     */
    private var statusBarAnimator: ValueAnimator? = null


    private lateinit var featuredViewModel: FeaturedViewModel

    private var locationSubscription: Subscription? = null

    private lateinit var tabContainer: LinearLayout
    private lateinit var dividerBuilder: ItemDecorationBuilder
    private lateinit var pageListener: ListHelper
    private lateinit var nearbyViewModel: NearbyViewModel
    /**
     * Page index sent in NearbyQuery; onLoadMore sets it and reloadList resets it to 0.
     */
    private var page: Int = 0
    /**
     * Posted to featuredViewModel.tabName to start loading, either directly or after a location
     * fix.
     */
    @EnjoyLinkQuery(value = "type", optional = false)
    lateinit var type: String
    /**
     * Set by reloadList so the next list model build scrolls back to the top; cleared there.
     */
    private var reloading: Boolean = false
    /**
     * Value of the selected sort tab, looked up in sortValues by tab position.
     */
    private var sortValue: String? = null
    private var filterVisible: Boolean = false
    private lateinit var arrowDrawable: Drawable

    /**
     * Lazily created id-to-view cache for findViewById; cleared in onDestroyView so views of a
     * destroyed layout are not returned.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var savedState: Bundle? = null

    private val rotationAngle = 180
    private val animationDuration = 300

    /**
     * Pending filter choices per Condition as comma-joined strings; they reach filterParams only
     * when the confirm button is pressed.
     */
    private val conditionValues = ArrayMap<Condition, String>()
    /**
     * Accumulates every loaded page; only reloadList clears it.
     */
    private val restaurants = mutableListOf<SmallRestaurant>()
    private var conditions: List<Condition>? = listOf()
    private var sortValues: List<Value>? = listOf()
    /**
     * Condition type mapped to comma-joined values, sent with every NearbyQuery.
     */
    private val filterParams = hashMapOf<String, String>()

    /**
     * Keys of the bundle that saveState stores in arguments and restoreState reads back.
     */
    private val SAVE_STATE_KEY = "save_state"
    private val OLD_STATUS_BAR_COLOR_KEY = "old_status_bar_color"
    private val APP_BAR_COLOR_KEY = "app_bar_color"
    private var firstEnter: Boolean = true
    private val IS_FIRST_ENTER_KEY = "is_first_enter"


    /**
     * Called by the paging helper with the next page index; keeps the current filter and sort,
     * unlike reloadList.
     */
    override fun onLoadMore(p: Int) {
        this.page = p
        loadPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(inflater, R.layout.fragment_home_featured, false)
    }

    /**
     * Order matters: saved state is restored before any status bar update, query fields are bound
     * before type and the app bar values are read, and observers are registered before the first
     * tabName post starts loading. removeObservers before each observe keeps observers from
     * stacking on a reused ViewModel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (restoreState()) {
            updateStatusBar(userVisibleHint)
        } else {
            // On first entry, remember the window's current color so leaving can animate back to
            // it.
            oldStatusBarColor = ColorUtils.getStatusBarColor(activity)
        }
        HomeFeaturedFragmentQueryBinder().bind(this)
        showLoading()
        nearbyViewModel = ViewModelProviders.of(this, viewModelFactory).get(NearbyViewModel::class.java)
        nearbyViewModel.nearby.removeObservers(this)
        nearbyViewModel.nearby.observe(this, Observer {
            bindNearby(it)
        })
        featuredViewModel = ViewModelProviders.of(this, featuredViewModelFactory).get(FeaturedViewModel::class.java)
        featuredViewModel.featured.removeObservers(this)
        featuredViewModel.featured.observe(this, Observer {
            bindSections(it)
        })
        featuredViewModel.errorMessage.removeObservers(this)
        featuredViewModel.errorMessage.observe(this, Observer {
            toasts.show(it)
        })
        nearbyViewModel.errorMessage.removeObservers(this)
        nearbyViewModel.errorMessage.observe(this, Observer {
            toasts.show(it)
        })
        // Without coarse location, loading waits for onRequestPermissionsResult and a location
        // fix; otherwise it starts right away.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        } else {
            featuredViewModel.tabName.postValue(type)
        }
        setupViews()
        // Goes through setUserVisibleHint, which, now that the view exists, applies the app bar
        // color to the status bar.
        userVisibleHint = true
    }

    private fun setupViews() {
        setupToolbar()
        arrowDrawable = drawableLoader.load(R.drawable.icon_arrow_down)
                .mutate().buildDrawable()
        // Kept in arrowDrawable so setFilterVisibleState can retint it later.
        findViewById<ImageView>(R.id.rightArrow).setImageDrawable(arrowDrawable)
        dividerBuilder = ItemDecorationBuilder(resources)
        findViewById<EpoxyRecyclerView>(android.R.id.list).addItemDecoration(dividerBuilder.build())
        // The returned helper is reset by reloadList so paging starts over.
        pageListener = ListAdapterBuilder(this).attach(findViewById<EpoxyRecyclerView>(android.R.id.list))

        // The TabLayout's first child holds the tab views; a middle divider is drawn between them.
        val viewGroup = findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as LinearLayout
        tabContainer = viewGroup
        val drawable = GradientDrawable()
        drawable.setColor(resources.getColor(R.color.color_divider))
        drawable.setSize(resources.getDimensionPixelOffset(R.dimen.divider_height), -1)
        tabContainer.dividerDrawable = drawable
        tabContainer.dividerPadding = resources.getDimensionPixelOffset(R.dimen.divider_top_margin)
        tabContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        (findViewById<EpoxyRecyclerView>(android.R.id.list)).setHasFixedSize(true)
        (findViewById<EpoxyRecyclerView>(android.R.id.list).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // List models are built only once tabs exist, that is after the first bindNearby; until
        // then showContent is never reached and the loading bar stays.
        findViewById<EpoxyRecyclerView>(android.R.id.list).buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                val childTab = (findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup)
                if (childTab.childCount != 0) {
                    if (CollectionUtils.isNullOrEmpty(restaurants)) {
                        // The fixed negative ids of the empty and footer rows cannot collide with
                        // restaurant ids, which count up from 0.
                        EmptyViewModel().id(-1L)
                                .addTo(controller)
                    } else {
                        var index = 0
                        for (restaurant in restaurants) {
                            NearbyRestaurantViewModel()
                                    .id(index)
                                    .setContext(activity)
                                    .setLinker(linkResolver)
                                    .setData(restaurant)
                                    .addTo(controller)
                            index++
                        }
                        FooterViewModel()
                                .id(-2L)
                                .addTo(controller)

                        // after a reload, jump back to the first item
                        if (reloading) {
                            reloading = false
                            findViewById<EpoxyRecyclerView>(android.R.id.list).scrollToPosition(0)
                        }
                    }
                    // Rebuilds the filter rows from the conditions that bindNearby just stored.
                    findViewById<EpoxyRecyclerView>(R.id.filterList).requestModelBuild()
                    showContent()
                }
            }
        })
        findViewById<EpoxyRecyclerView>(R.id.filterList).setHasFixedSize(true)
        (findViewById<EpoxyRecyclerView>(R.id.filterList).itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        findViewById<EpoxyRecyclerView>(R.id.filterList).buildModelsWith(object : EpoxyRecyclerView.ModelBuilderCallback {
            override fun buildModels(controller: EpoxyController) {
                // conditions comes from the latest nearby result; row ids are list positions.
                if (!CollectionUtils.isNullOrEmpty(conditions)) {
                    for (i in conditions!!.indices) {
                        val condition = conditions!![i]

                        FilterViewModel()
                                .id(i)
                                .setCondition(condition)
                                .setListener(this@HomeFeaturedFragment)
                                .addTo(controller)

                    }
                }
            }
        })
        // Toggles the filter panel and collapses the app bar without animation.
        findViewById<ForegroundLinearLayout>(R.id.filterLayout).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                setFilterVisibleState(!filterVisible)

                findViewById<RelativeLayout>(R.id.filterContainer)
                        .visibility = if (filterVisible) View.VISIBLE else View.GONE

                findViewById<AppBarLayout>(R.id.appbarLayout).setExpanded(false, false)
            }
        })
        // Applies the pending filter: hides the panel, regroups conditionValues by Condition.type
        // into filterParams and reloads from page 0.
        findViewById<TextView>(R.id.confirmButton).setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View?) {
                dismissFilterIfShown()


                val groupSection = mutableMapOf<String, List<String>>()

                // Conditions sharing a type are merged; e.g. two 'area' conditions holding 'a,b'
                // and 'c' give the list ['a,b','c'], joined below into 'a,b,c'.
                for ((key, value) in conditionValues.entries) {
                    var list = groupSection[key.type] as MutableList<String>?
                    if (list == null) {
                        list = mutableListOf()
                    }

                    list = (list.plus(value)).toMutableList()

                    groupSection[key.type] = list
                }

                // Cleared first so a type that is no longer chosen drops out of the query.
                filterParams.clear()
                for ((k, v) in groupSection.entries) {
                    val str = TextUtils.join(",", v)
                    filterParams[k] = str
                }

                findViewById<EnjoyProgressbar>(R.id.loading_bar).show()

                reloadList()

            }
        })


    }

    /**
     * Visible: target the app bar color (enjoy_color_5 if none parses); hidden: target
     * color_primary_dark. Only first entry forces animation here; otherwise the color is set
     * directly unless animateStatusBar is already set.
     */
    private fun updateStatusBar(shouldAnimate: Boolean) {
        currentStatusBarColor = ColorUtils.getStatusBarColor(activity)
        var newColor: Int = parseAppBarColor(resources.getColor(R.color.enjoy_color_5))
        if (!shouldAnimate) {
            newColor = resources.getColor(R.color.color_primary_dark)
        }
        if (firstEnter) {
            animateStatusBar = true
        }
        applyStatusBarColor(newColor)
    }

    /**
     * Keeps filterVisible, the selected state of filterView and the arrow tint and rotation in
     * step; callers set the panel visibility themselves.
     */
    private fun setFilterVisibleState(visible: Boolean) {
        this.filterVisible = visible
        findViewById<TextView>(R.id.filterView).isSelected = visible

        arrowDrawable.setColorFilter(if (visible)
            resources.getColor(R.color.garrorix_color_red)
        else
            resources.getColor(R.color.enjoy_color_1), PorterDuff.Mode.SRC_IN)

        // Opening spins the arrow from 0 to -180 degrees over 300 ms; closing starts at -180 and
        // spins back to 0.
        if (visible) {
            findViewById<ImageView>(R.id.rightArrow).rotation = 0f
            findViewById<ImageView>(R.id.rightArrow).animate()
                    .rotationBy((-rotationAngle).toFloat())
                    .setDuration(animationDuration.toLong())
                    .start()
        } else {
            findViewById<ImageView>(R.id.rightArrow).rotation = (-rotationAngle).toFloat()
            findViewById<ImageView>(R.id.rightArrow).animate()
                    .rotationBy(rotationAngle.toFloat())
                    .setDuration(animationDuration.toLong())
                    .start()

        }


    }

    /**
     * Starts a fresh query: clears loaded rows, resets the page and the paging helper, and marks
     * the next model build to scroll to the top.
     */
    private fun reloadList() {
        reloading = true
        restaurants.clear()
        page = 0
        pageListener.reset()
        loadPage()
    }

    private fun loadPage() {
        // The query carries the shared filterParams, sortValue and page, so every load path sends
        // the same filter and sort state.
        val query = NearbyViewModel.NearbyQuery(filterParams, sortValue, page)
        nearbyViewModel.query.postValue(query)
    }

    private fun setupToolbar() {
        val color: Int = parseAppBarColor(resources.getColor(R.color.enjoy_color_5))
        findViewById<Toolbar>(R.id.toolbar).setTitleTextColor(resources.getColor(R.color.white))
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                activity!!.onBackPressed()
            }
        })
        findViewById<Toolbar>(R.id.toolbar).title = appbarTitle
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_home_category_search)
        findViewById<Toolbar>(R.id.toolbar)
                .setNavigationIcon(drawableLoader.load(R.drawable.ic_arrow_back_black_24dp)
                        .mutate()
                        .setTintColor(-1)
                        .buildDrawable())
        findViewById<Toolbar>(R.id.toolbar)
                .menu
                .findItem(R.id.action_search)
                .setIcon(drawableLoader.load(R.drawable.search_btn_black)
                        .mutate()
                        .setTintColor(-1)
                        .buildDrawable())
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.action_search -> {
                        // Search taps are passed on as a HomePlaceholder bus event; returning
                        // false leaves the click unconsumed.
                        bus.post(HomePlaceholder())
                    }
                }
                return false
            }

        })
        // Both lists get their layout managers here, before any Epoxy models are built.
        findViewById<EpoxyRecyclerView>(android.R.id.list).layoutManager = LinearLayoutManager(activity)
        findViewById<EpoxyRecyclerView>(R.id.filterList).layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Prepends '#' to appbarColor; e.g. 'FF5722' gives 0xFFFF5722. A null or malformed value makes
     * Color.parseColor throw, which is logged, and the default is returned.
     */
    private fun parseAppBarColor(defaultColor: Int): Int {
        var color = defaultColor

        try {
            color = Color.parseColor("#" + appbarColor)
        } catch (e: Exception) {
            Timber.w(e, "Illegal color: %s", appbarColor)
        }

        return color
    }

    /**
     * Stores the selection per condition as a comma-joined string, e.g. values '1' and '3' give
     * '1,3'. It replaces any earlier choice for that condition and waits for the confirm button.
     */
    override fun onFilterChanged(condition: Condition, items: List<Value>) {
        val list = mutableListOf<String>()
        for (item in items) {
            list.add(item.value)
        }
        val value = TextUtils.join(",", list)

        conditionValues[condition] = value
    }

    /**
     * Runs on each featured result: starts the first nearby query with NearbyQuery defaults, then
     * reattaches the two-span header grid, with the adapter's lookup deciding each item's span.
     */
    private fun bindSections(galleryModel: List<HomeStyledModel>?) {
        nearbyViewModel.query.postValue(NearbyViewModel.NearbyQuery())
        val gridLayoutManager = GridLayoutManager(activity, 2)
        homeAdapter.setSpanCount(2)
        gridLayoutManager.spanSizeLookup = homeAdapter.getSpanSizeLookup()
        findViewById<EpoxyRecyclerView>(R.id.headerRecyclerView).layoutManager = gridLayoutManager
        findViewById<EpoxyRecyclerView>(R.id.headerRecyclerView).adapter = homeAdapter


        // The count check keeps repeated results from stacking divider decorations.
        if (findViewById<EpoxyRecyclerView>(R.id.headerRecyclerView).itemDecorationCount == 0) {
            findViewById<EpoxyRecyclerView>(R.id.headerRecyclerView).addItemDecoration((HomeDividerDecoration.DividerBuilder(resources)).setTailExcludes(R.layout.layout_home_small_product_express, R.layout.layout_home_small_product_local, R.layout.layout_home_group_section, R.layout.layout_grid_entrance, R.layout.layout_home_activity_zone).build())
        }

        // A null or empty result leaves the adapter's previous items in place.
        if (galleryModel != null && galleryModel.isNotEmpty()) {
            homeAdapter.setItems(galleryModel)
        }
    }


    /**
     * Tabs and the tab listener are set up only on the first result. The listener is added after
     * the tabs, so selecting tab 0 while adding does not trigger a reload.
     */
    private fun bindNearby(nearbyRestaurantModel: NearbyRestaurantModel?) {
        findViewById<TextView>(R.id.titleView).text = nearbyRestaurantModel?.groupSection?.title
        val childTab = (findViewById<TabLayout>(R.id.tabLayout).getChildAt(0) as ViewGroup)

        if (childTab.childCount == 0) {
            val sections = nearbyRestaurantModel?.groupSection?.sort
            sections?.let { _ ->
                for ((index, section) in sections.withIndex()) {
                    val tab: TabLayout.Tab = findViewById<TabLayout>(R.id.tabLayout).newTab()
                    tab.text = section.name
                    findViewById<TabLayout>(R.id.tabLayout).addTab(tab, index, index == 0)
                }
            }
            findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(this)
        }

        // Results are appended, not replaced, so paging grows the list; reloadList clears it
        // first.
        val list = nearbyRestaurantModel?.list
        restaurants.addAll(list!!)

        // Replaced with every page's group section; sortValues keeps the order of the tabs built
        // from the same sort list.
        conditions = nearbyRestaurantModel?.groupSection!!.conditions
        sortValues = nearbyRestaurantModel?.groupSection!!.sort
        // Passes the index of the last loaded row, which moves as pages are appended.
        dividerBuilder.excludePositions(restaurants.size - 1)
        findViewById<EpoxyRecyclerView>(android.R.id.list).requestModelBuild()
    }


    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * Tab positions index sortValues because both come from groupSection.sort; a new sort reloads
     * from page 0 with the loading bar shown.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        dismissFilterIfShown()
        val tabPosition = tab.position

        sortValue = sortValues!![tabPosition].value

        findViewById<EnjoyProgressbar>(R.id.loading_bar).show()

        reloadList()
    }

    override fun release() {
        getComponent(HomeActivityComponent::class.java)
                .builder()
                .module(HomeModule(findViewById<EpoxyRecyclerView>(R.id.headerRecyclerView)))
                .build()
                .injectHomeFeaturedFragment(this)
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(findViewById<EnjoyProgressbar>(R.id.loading_bar),
                findViewById<CoordinatorLayout>(R.id.coordinatorLayout))
    }

    private fun showContent() {
        ViewAnimUtils.showAndHideOthers(findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                findViewById<EnjoyProgressbar>(R.id.loading_bar))
    }

    /**
     * The bus delivers PageHolder events only between onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

    /**
     * Back first closes an open filter panel and consumes the key; otherwise the base class
     * decides.
     */
    override fun onBackKeyPressed(): Boolean {
        return dismissFilterIfShown() || super.onBackKeyPressed()
    }

    private fun dismissFilterIfShown(): Boolean {
        val shown = findViewById<RelativeLayout>(R.id.filterContainer).visibility == View.VISIBLE
        if (shown) {
            setFilterVisibleState(false)
            findViewById<RelativeLayout>(R.id.filterContainer).visibility = View.GONE
        }
        return shown
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        saveState()
    }

    /**
     * State goes into the arguments bundle, which outlives this view, so restoreState can read it
     * in the next onActivityCreated.
     */
    private fun saveState() {
        savedState = buildSavedState()
        if (savedState != null) {
            arguments!!.putBundle(SAVE_STATE_KEY, savedState)
        }
    }

    private fun buildSavedState(): Bundle? {
        val bundle = Bundle()
        bundle.putInt(OLD_STATUS_BAR_COLOR_KEY, oldStatusBarColor)
        bundle.putString(APP_BAR_COLOR_KEY, appbarColor)
        bundle.putBoolean(IS_FIRST_ENTER_KEY, true)
        return bundle
    }

    /**
     * Returns true when saved state exists; the restored appbarColor is then used by the first
     * updateStatusBar call.
     */
    private fun restoreState(): Boolean {
        savedState = arguments!!.getBundle(SAVE_STATE_KEY)
        if (savedState != null) {
            oldStatusBarColor = savedState!!.getInt(OLD_STATUS_BAR_COLOR_KEY)
            appbarColor = savedState!!.getString(APP_BAR_COLOR_KEY)
            firstEnter = savedState!!.getBoolean(IS_FIRST_ENTER_KEY)
            return true
        } else {
            return false
        }
    }

    /**
     * Does nothing without an activity, below Lollipop, where there is no statusBarColor, or after
     * a tab reselect event.
     */
    private fun applyStatusBarColor(color: Int) {
        if (activity == null) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        if (tabReselected) return
        if (animateStatusBar) {
            animateStatusBarColor(color)
        } else {
            if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity!!.window.statusBarColor = color
            }
        }
    }

    /**
     * Builds the animator only when none exists. On first entry it targets newColor; otherwise it
     * targets oldStatusBarColor when that differs from color_primary_dark, so leaving restores the
     * color the window had at first creation.
     */
    private fun animateStatusBarColor(newColor: Int) {
        var newColor = newColor
        if (statusBarAnimator == null) {

            if (firstEnter) {
                statusBarAnimator = ValueAnimator.ofFloat(0f, 1f)
            } else {
                statusBarAnimator = ValueAnimator.ofFloat(1f, 0f)
                if (oldStatusBarColor != resources.getColor(R.color.color_primary_dark)) {
                    newColor = oldStatusBarColor
                }
            }

            statusBarAnimator!!.duration = 300
            statusBarAnimator!!.interpolator = AccelerateInterpolator()
            // Captured in a val so the listener keeps the target chosen above.
            val nc = newColor
            statusBarAnimator!!.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animator: ValueAnimator) {
                    // Each frame hands the animated fraction to blendColors, going from
                    // currentStatusBarColor toward nc.
                    val fr = animator.animatedFraction
                    val blendedColor = ColorUtils.blendColors(currentStatusBarColor, nc, fr)
                    if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity!!.window.statusBarColor = blendedColor
                    }
                }
            })
            statusBarAnimator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Clearing the flags ends first-entry mode, and nulling the animator lets the
                    // next call build one for the leave target.
                    firstEnter = false
                    animateStatusBar = false
                    if (statusBarAnimator != null) {
                        statusBarAnimator = null
                    }
                }
            })
        }

        // Does nothing when animation is not requested or one is already running.
        if (animateStatusBar && !statusBarAnimator!!.isRunning) {
            statusBarAnimator!!.start()
        }
    }

    /**
     * The view check skips calls made before the layout exists; after that, each visibility change
     * retargets the status bar.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (view != null) {
            updateStatusBar(isVisibleToUser)
        }
    }

    /**
     * Bus event from the home activity; after it arrives, this fragment no longer recolors the
     * status bar.
     */
    @Subscribe
    fun onTabReselected(holder: HomeActivity.PageHolder) {
        tabReselected = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Forces an animated return, starting from the window's current color, toward
        // color_primary_dark or oldStatusBarColor as chosen in animateStatusBarColor.
        animateStatusBar = true
        currentStatusBarColor = ColorUtils.getStatusBarColor(activity)
        applyStatusBarColor(resources.getColor(R.color.color_primary_dark))

        // Then stops location updates and drops cached views of the destroyed layout.
        RxUtils.unsubscribe(locationSubscription)
        clearFindViewByIdCache()

    }

    /**
     * Rechecks coarse location instead of reading grantResults; when it is denied, a snackbar
     * offers the app settings page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLocationSnackbar(findViewById<FrameLayout>(R.id.mainContentView),
                    "定位服务需要的权限已被您拒绝", activity)
        } else {
            requestLocation()
        }
    }

    /**
     * Loading begins only when a location is emitted within 10 seconds, and each emission posts
     * type again; an error or timeout shows a toast and runs the back-key handling.
     */
    private fun requestLocation() {

        locationSubscription = locationController.locationStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(Action1<CityLocation> {
                    featuredViewModel.tabName.postValue(type)
                }, Action1<Throwable> {
                    toasts.show("没有定位到地理位置")
                    onBackKeyPressed()
                })
    }

    /**
     * The action opens this app's system settings through AppSettingsClickListener, with white
     * action text.
     */
    private fun showLocationSnackbar(v: View, msg: String, c: Context) {
        Snackbar.make(v, msg, Snackbar.LENGTH_LONG).setActionTextColor(-1)
                .setAction("开启", AppSettingsClickListener(c)).show()
    }

    // Looks up a view of the fragment layout, caching it by id.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewById(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A miss or a cached null triggers a fresh lookup; when the root view is null nothing is
        // stored, so the lookup repeats once the view exists.
        if (view == null) {
            val root = getView()
            if (root != null) {
                view = root.findViewById<View>(id)
                viewCache!![id] = view
            }
        }
        return view as T
    }

    /**
     * Must run when the view is destroyed, or views from the old layout would be returned.
     */
    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    companion object {
        private val REQUEST_LOCATION = 1

        /**
         * Copies each query parameter of enjoyUrl into the arguments as a string; e.g. the query
         * 'type=food&app_bar_title=Food' gives the keys type and app_bar_title. A URL without a
         * query gives empty arguments.
         */
        @JvmStatic
        fun newInstance(enjoyUrl: String): Fragment {
            val uri = Uri.parse(enjoyUrl)
            val bundle = Bundle()
            val names = uri.queryParameterNames
            if (null != names && names.size > 0) {
                for (name in names) {
                    bundle.putString(name, uri.getQueryParameter(name))
                }
            }
            val fragment = HomeFeaturedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
