/*
 * Shows a page of coupons and products for new users, with a header image, tabs and a paged list.
 * The link's type query is bound first, and only then is the presenter attached and the first page
 * loaded. For the local-area type with no valid location, the permission and location steps come
 * first. The presenter reports back through showResult, showError and showMessage. showResult
 * appends products to items, replaces coupons and asks Epoxy to rebuild, and buildModels turns
 * that shared state into rows. Tab changes and a successful login go through resetAndReload, which
 * clears the list and pages from zero. A bus event reports the outcome of a coupon claim.
 */
package com.garrorix.highgarden.ui.newuser

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garrorix.android.network.http.error.ErrorHandler
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.network.rx.RxUtils
import com.garrorix.android.task.Dispatcher
import com.garrorix.android.common.toast.Toaster
import com.garrorix.android.util.CollectionUtils
import com.garrorix.android.core.location.LocationSource
import com.garrorix.android.core.location.LocationValidator
import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.UserManager
import com.garrorix.highgarden.core.location.CityManager
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder
import com.garrorix.highgarden.core.permission.PermissionRequester
import com.garrorix.highgarden.core.share.ShareManager
import com.garrorix.highgarden.data.api.model.newuser.CouponItem
import com.garrorix.highgarden.data.api.model.newuser.Item
import com.garrorix.highgarden.data.api.model.newuser.NewUserApiResult
import com.garrorix.highgarden.data.api.service.UserService
import com.garrorix.highgarden.data.presenter.NewUserCouponTask
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.content.loacalman.vm.FooterViewModel
import com.garrorix.highgarden.ui.newuser.list.CouponViewModel
import com.garrorix.highgarden.ui.newuser.list.ProductViewModel
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder
import com.garrorix.highgarden.ui.widget.dialog.CouponDialog
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder
import com.garrorix.highgarden.ui.widget.paging.ListHelper
import com.garrorix.highgarden.util.DeviceInfo
import com.garrorix.highgarden.util.ViewAnimUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber
import viewbinding.bindActivityView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 新人专享活动页面
 */
class NewUserActivity : ComponentActivity(), TabLayout.OnTabSelectedListener, View.OnClickListener,
    EpoxyRecyclerView.ModelBuilderCallback, NewUserView<NewUserApiResult>, ListAdapterBuilder.Callback {
    /**
     * The callback receives one boolean for the whole request, so both permissions are handled
     * together.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var toasts: Toaster
    @Inject
    lateinit var userState: UserManager
    @Inject
    lateinit var presenter: NewUserPresenter
    @Inject
    lateinit var drawableLoader: IconBuilder
    @Inject
    lateinit var deviceUtils: DeviceInfo
    @Inject
    lateinit var linkResolver: EnjoyLinkRouter
    @Inject
    lateinit var shareManager: ShareManager
    @Inject
    lateinit var locationController: LocationSource
    @Inject
    lateinit var cityManager: CityManager
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var taskScheduler: Dispatcher
    @Inject
    lateinit var rxPermissions: PermissionRequester
    @Inject
    lateinit var errorContext: ErrorHandler.ErrorContext

    /**
     * EnjoyLinkBinder fills this from the link's type query, and it is read only once binding has
     * finished in onBound.
     */
    @EnjoyLinkQuery("type")
    lateinit var type: String
    val toolbar: Toolbar by bindActivityView(R.id.toolbar)
    val loadingBar: EnjoyProgressbar by bindActivityView(R.id.loading_bar)
    val mainContentView: View by bindActivityView(R.id.main_content)
    val headerView: ImageView by bindActivityView(R.id.header_image_view)
    val tabLayout: TabLayout by bindActivityView(R.id.layout_tabs)
    val recyclerView: EpoxyRecyclerView by bindActivityView(android.R.id.list)
    val errorView: View by bindActivityView(R.id.network_error_layout)
    val errorButton: View by bindActivityView(R.id.network_error_button)
    /**
     * Created in initViews and reset by resetAndReload, so paging restarts whenever the list is
     * cleared.
     */
    private lateinit var pageListener: ListHelper
    /**
     * Accumulates across pages: showResult appends to it and resetAndReload clears it.
     */
    private val items: MutableList<Item> = ArrayList()
    /**
     * Replaced as a whole on each result, unlike items.
     */
    private val coupons: MutableList<CouponItem> = ArrayList()
    /**
     * Assigned in showResult before the model build that reads it; buildModels returns early while
     * items is empty, so it is not read before it is set.
     */
    private lateinit var tabType: String
    /**
     * Tag of the selected tab, which is the tab id from the result; it stays 0 until a tab is
     * selected.
     */
    private var tabId = 0
    private var pageIndex = 0
    /**
     * Makes the title, tabs and header come only from the first result that has products.
     */
    private var headerLoaded = false
    private lateinit var dividerBuilder: ItemDecorationBuilder
    private var locationSubscription: Subscription? = null
    private var permissionSubscription: Subscription? = null
    private var pendingReset = false
    /**
     * Becomes true only after the login screen returns OK, so showCouponInfo shows a failure
     * message only for a claim made after that login.
     */
    private var loggedInResult = false

    /**
     * This is the click listener of the coupon row; a logged-in user's click does nothing. Request
     * code 1 is matched in onActivityResult.
     */
    override fun onClick(view: View?) {
        if (!userState.isLoggedIn) {
            // 经过登陆, 然后回来处理
            startActivityForResult(linkResolver.resolveDefault("enjoyapp://oauth2/login"), 1)
        }
    }

    /**
     * Delivered by Otto while the activity is registered, which is from initViews until onDestroy.
     */
    @Subscribe
    public fun showCouponInfo(event: NewUserCouponTask.NewUserCouponEvent) {
        val result = event.result
        // A dialog opens only when the claim succeeded and returned at least one coupon.
        if (result.success && result.couponInfo != null && !CollectionUtils.isNullOrEmpty(result.couponInfo!!.coupons)) {
            CouponDialog.create(this, result.couponInfo!!, CouponDialog.AcquireState.ACQUIRED, null).show()
        } else if (loggedInResult) {
            // 登录后,刚好这个地方的领取失败,才显示文案
            toasts.show(result.message)
        }
    }

    /**
     * Paging callback from the helper attached in initViews; the stored page is also reused by the
     * error retry button.
     */
    override fun onPageChanged(page: Int) {
        pageIndex = page
        loadPage()
    }

    /**
     * Reselecting the current tab reloads it from the top, the same as selecting a new one.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * While a reset is pending, tab events are dropped. pendingReset stays true until the next
     * model build, or until a result with no items arrives.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 如果是滚动到页面顶端的话,不做处理
        if (!pendingReset) {
            // showResult set this tag from the tab id, so the cast matches.
            tabId = tab.tag as Int
            loadingBar.show()
            resetAndReload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_user)
        initViews()
        // The presenter is attached only after binding, so every load sees the bound type.
        EnjoyLinkBinder.bind(this).setCallback(object : EnjoyLinkBinder.BindCallback {
            override fun onBound() {
                presenter.attachView(this@NewUserActivity)
                // The local-area page needs a valid location before its first load, and every
                // other case loads at once.
                if ("new_user_area_local" == type && !LocationValidator.isValid(locationController.location)) {
                    requestPermissions()
                } else {
                    loadPage()
                }
                // A logged-in user tries to claim right away; loggedInResult is still false, so a
                // failure here shows no message.
                if (userState.isLoggedIn) {
                    taskScheduler.execute(NewUserCouponTask(appComponent))
                }
            }
        }).start()
    }

    private fun startLocationUpdates() {
        // Each emitted location triggers a load. If no location arrives within 10 seconds, the
        // error path shows a message and closes the page.
        locationSubscription = locationController.locationStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(10, TimeUnit.SECONDS)
            .subscribe({ i -> loadPage() }) { throwable ->
                toasts.show("没有定位到地理位置, 请进入设置页面打开定位权限")
                finish()
            }
    }

    private fun requestPermissions() {
        // Granted leads to location updates and denied shows the settings snackbar; stream errors
        // go to ErrorLogger.
        permissionSubscription = rxPermissions.with(this)
            .request(*permissions)
            .subscribe({ granted ->
                if (granted) {
                    startLocationUpdates()
                } else {
                    showPermissionSnackbar(mainContentView, "定位服务需要的权限已被您拒绝", this)
                }
            }, ErrorLogger)
    }

    private fun showPermissionSnackbar(view: View, message: String, context: Context) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).setActionTextColor(-1).setAction("开启", object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Build intent that displays the App settings screen.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The URI is "package:" followed by the app's package name, which opens this app's
                // details screen.
                val uri = Uri.parse("package:" + context.packageName)
                intent.data = uri
                // If no activity handles the settings intent, the error is only logged.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "application detail page not founded.")
                }

            }
        }).show()
    }

    /**
     * Every load passes the current page, tab and type to the presenter.
     */
    private fun loadPage() {
        presenter.loadCoupons(pageIndex, tabId, type)
    }

    private fun initViews() {
        toolbar.setNavigationOnClickListener({ v -> finish() })
        // Retry reloads the current page and tab without resetting the list.
        errorButton.setOnClickListener({ v ->
            showLoading()
            presenter.loadCoupons(pageIndex, tabId, type)
        })
        recyclerView.setItemAnimator(null)
        recyclerView.setPreserveFocusAfterLayout(false)
        dividerBuilder = ItemDecorationBuilder(resources)
        recyclerView.addItemDecoration(dividerBuilder.build())
        // Epoxy calls buildModels on this activity whenever requestModelBuild is called.
        recyclerView.buildModelsWith(this)
        pageListener = ListAdapterBuilder(this).attach(recyclerView)
        bus.register(this)
    }

    /**
     * Rows are built in this order: a coupon row (id -1) if there are coupons, products with ids 0
     * to n-1, then the footer (id -2). The negative ids cannot clash with product indices. For
     * example, 2 coupons and 3 products give 5 rows.
     */
    override fun buildModels(controller: EpoxyController) {
        // With no products, nothing is built, main content is not shown and pendingReset stays
        // set.
        if (CollectionUtils.isNullOrEmpty(items)) {
            return
        }
        var i = 0
        if (!CollectionUtils.isNullOrEmpty(coupons)) {
            CouponViewModel()
                .id(-1L).setClickListener(this)
                .setContext(this).setCoupons(coupons).addTo(controller)
        }
        for (item in items) {
            ProductViewModel()
                .id(i++).setContext(this).setType(tabType)
                .setDrawableLoader(drawableLoader)
                .setItem(item).setDeviceUtils(deviceUtils).setLinkResolver(linkResolver).addTo(controller)
        }
        FooterViewModel().id(-2L).addTo(controller)
        // Scrolling to the top happens here, after the new rows exist. Clearing the flag lets tab
        // events through again.
        if (pendingReset) {
            pendingReset = false
            recyclerView.scrollToPosition(0)
        }
        showMainContent()
    }

    override fun showResult(data: NewUserApiResult) {
        // if no tabs, only finish a pending reset with an empty list
        if (CollectionUtils.isNullOrEmpty(data.tabDetail.tabs)) {
            if (pendingReset) {
                pendingReset = false
                // buildModels returns early on an empty list, so main content has to be shown
                // here.
                recyclerView.requestModelBuild()
                showMainContent()
            }
            return
        }
        // The tabs are added before the listener, so the first tab's automatic selection does not
        // trigger a reload.
        if (!headerLoaded) {
            toolbar.setTitle(data.groupSection.title())
            tabLayout.removeAllTabs()
            for (tabInfo in data.tabInfos) {
                val newTab = tabLayout.newTab().setText(tabInfo.title)
                newTab.setTag(tabInfo.id)
                tabLayout.addTab(newTab)
            }
            tabLayout.addOnTabSelectedListener(this)
            bindHeaderImage(data)
            headerView.setOnClickListener { v -> startActivity(linkResolver.resolveDefault(data.groupSection.enjoyUrl())) }
            headerLoaded = true
        }

        coupons.clear()
        val couponTab = data.couponTab
        if (couponTab != null && !CollectionUtils.isNullOrEmpty(couponTab.coupons)) {
            coupons.addAll(couponTab.coupons)
        }
        // Divider positions are adapter positions: 0 for the coupon row, plus the last product
        // row. For example, coupons with 10 products give [0, 10], and no coupons with 10 products
        // give [9].
        val dividerPositions = ArrayList<Int>()
        if (!CollectionUtils.isNullOrEmpty(coupons)) {
            dividerPositions.add(0)
        }
        items.addAll(data.tabDetail.tabs)
        tabType = data.tabDetail.type
        val itemCount = items.size
        dividerPositions.add(itemCount + (if (CollectionUtils.isNullOrEmpty(coupons)) 0 else 1) - 1)
        dividerBuilder.setPositions(*dividerPositions.toTypedArray())
        recyclerView.requestModelBuild()
    }

    private fun bindHeaderImage(result: NewUserApiResult) {
        // The height is width × 0.4278, truncated, so a width of 1080 gives 462.
        val width = deviceUtils.screenSize.x
        Glide.with(this).load(result.groupSection.imageUrl()).override(width, (width * 0.4278).toInt()).placeholder(R.drawable.image_placehold).centerCrop().listener(object : RequestListener<String, GlideDrawable> {

            override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                // On failure the header is hidden; returning false leaves Glide's default handling
                // in place.
                headerView.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                return false
            }
        }).into(headerView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login request (code 1) reloads the page and retries
        // the claim.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            loadingBar.show()
            resetAndReload()
            loggedInResult = true
            // login well, try to acquire
            taskScheduler.execute(NewUserCouponTask(appComponent))
        }
    }

    private fun resetAndReload() {
        // The flag is set first, so tab events are ignored until the cleared list has been
        // rebuilt.
        pendingReset = true
        // Clearing makes the next result replace the list instead of adding to it.
        items.clear()
        pageIndex = 0
        pageListener.reset()
        loadPage()
    }

    override fun showError() {
        // Error, loading and main content are mutually exclusive: each of these helpers shows one
        // and hides the other two.
        ViewAnimUtils.showAndHideOthers(errorView, loadingBar, mainContentView)
    }

    private fun showMainContent() {
        ViewAnimUtils.showAndHideOthers(mainContentView, loadingBar, errorView)
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, mainContentView, errorView)
    }

    override fun onDestroy() {
        // Unregistering from the bus, detaching the presenter and unsubscribing both streams stops
        // later callbacks from reaching the destroyed activity.
        super.onDestroy()
        bus.unregister(this)
        presenter.detachView(false)
        RxUtils.unsubscribe(locationSubscription)
        RxUtils.unsubscribe(permissionSubscription)
    }

    override fun release() {
        // The @Inject fields above are filled from activityComponent here.
        activityComponent.inject(this)
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    /**
     * Used as the error handler of the permission request, passing errors to RxUtils.ignoreError.
     */
    private object ErrorLogger : Action1<Throwable> {

        override fun call(throwable: Throwable?) {
            RxUtils.ignoreError()
        }
    }
}
