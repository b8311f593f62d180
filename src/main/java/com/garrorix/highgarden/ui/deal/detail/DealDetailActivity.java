/*
 * Shows one deal's detail screen. It reads a product id from the launching intent, loads the deal
 * through dealDatabase, and fills the header fragment, a paged content area, sliding tabs and a
 * buy bar. Field injection and view binding run in onCreate before anything else reads those
 * fields. The loaded deal is kept in the deal field, which most handlers read afterwards.
 * Scrolling shifts the toolbar and tabs so the tabs pin at the top, and may show a tooltip near
 * the like view until a persisted counter runs out. Child views reach the activity through Otto
 * bus events, received only between onResume and onPause.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.cocosw.bottomsheet.BottomSheet;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.InviteCodeManager;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.statistics.DealBuyStatistics;
import com.garrorix.highgarden.statistics.DealDetailStatistics;
import com.garrorix.highgarden.statistics.StatisticsType;
import com.garrorix.highgarden.task.DealLikeTask;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.ui.deal.gallery.GalleryImageActivity;
import com.garrorix.highgarden.ui.purchase.OrderCreateActivity;
import com.garrorix.highgarden.ui.purchase.PayActivity;
import com.garrorix.highgarden.ui.share.ShareHelper;
import com.garrorix.highgarden.ui.share.ShareUtils;
import com.garrorix.highgarden.ui.widget.DetectHeightViewPager;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.ui.widget.ToolTipPopupWindow;
import com.garrorix.highgarden.ui.widget.obervablescrollview.ObservableScrollView;
import com.garrorix.highgarden.ui.widget.obervablescrollview.OnScrollChangedCallback;
import com.garrorix.highgarden.util.ParseUtils;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observer;

import timber.log.Timber;

public class DealDetailActivity extends AbstractEnjoyActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        ToolTipPopupWindow.onDismissClickListener,
        OnScrollChangedCallback {

    @Inject
    DealDatabase dealDatabase;
    @Inject
    UserState userState;
    @Inject
    Bus bus;
    @Inject
    ToastHelper toastHelper;
    @Inject
    SharedPreferences preferences;
    @Inject
    StatisticHelper statisticHelper;
    @Inject
    CollectionManager collectionManager3;
    ShareHelper shareHelper;
    /**
     * Tab translation used while pinned, captured once when pinning begins; see onScrollChanged.
     */
    int pinnedOffset;
    Toolbar toolbar;
    StickyRefreshLayout refreshLayout;
    EnjoyProgressbar loadingBar;
    View errorContainer;
    DealBuyLayout buyLayout;
    SlidingTabWrapperView slidingTabs;
    DetectHeightViewPager viewPager;
    View headerView;
    ObservableScrollView scrollView;
    @Inject
    Picasso picasso;
    @Inject
    SnsPreferencesHelper snsPreferences;
    @Inject
    WeiboService weiboService;
    @Inject
    InviteCodeManager inviteCodeManager;
    /**
     * Header height minus toolbar height, measured after layout in populateViews. It caps
     * pinnedOffset.
     */
    int scrollLimit;
    /**
     * Whether the tabs were pinned on the previous scroll callback, so pinnedOffset is captured
     * only on the change to pinned.
     */
    boolean pinned = false;
    private ToolTipPopupWindow tipPopup;
    /**
     * Cached absolute top of the like view. -1 means not yet measured; once set it is never
     * recomputed.
     */
    private int anchorTop = -1;
    ToolTipPopupWindow weixinTipPopup;

    private DealBaseDetailFragment detailFragment;

    /**
     * -1 means no valid id. handleIntent then finishes the activity, and onRefresh does nothing.
     */
    private long productId = -1;
    GarrorixDeal deal;

    /**
     * Pager page selected on each populate; reset to 0 when out of range.
     */
    int currentPage = 0;
    /**
     * Set by a like result or a tooltip dismissal, and suppresses the tooltip for the rest of this
     * activity instance.
     */
    private boolean hasLiked = false;

    /**
     * Order matters here. The layout must exist before ButterKnife binds views. Injection must
     * precede handleIntent, which uses inviteCodeManager and dealDatabase and may start a load
     * that touches the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_detail);

        EnjoyApplication.get(this).inject(this);
        ButterKnife.inject(this);

        setupToolbar();

        handleIntent();

        // Scroll callbacks drive toolbar and tab movement in onScrollChanged.
        scrollView.setOnScrollChangedCallback(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setScrollView(scrollView);

        // On first creation a new detail fragment is added. After recreation the fragment manager
        // has already restored it, so it is looked up instead of adding a second one.
        if (savedInstanceState == null) {
            detailFragment = new DealBaseDetailFragment();
            getFragmentManager().beginTransaction().replace(R.id.frame_container, detailFragment).commit();
        } else {
            detailFragment = ((DealBaseDetailFragment) getFragmentManager().findFragmentById(R.id.frame_container));
        }

        // A push-launched intent may carry a message id; it is passed to JPushInterface only when
        // non-empty.
        String msgId = getIntent().getStringExtra("extra_jpush_msg_id");
        if (!Strings.isEmpty(msgId)) {
            JPushInterface.a(getApplicationContext(), msgId);
        }
    }


    /**
     * Accepts two launch forms: an explicit extra_product_id long extra, or a data URI whose query
     * parameters carry id and optionally code. For example, a URI with id=42&code=ab sets
     * productId to 42 and stores ab as the invite code. A missing or unparseable id leaves -1 and
     * the activity finishes. The extra form records a PRODUCT event only when extra_from is PUSH;
     * the URI form always records one with SHARE_LINK.
     */
    private void handleIntent() {
        Intent intent = getIntent();

        if (intent == null) {
            finish();
        }

        if (intent.getExtras() != null && intent.getExtras().containsKey("extra_product_id")) {
            productId = intent.getLongExtra("extra_product_id", -1);

            Map<String, Object> properties = new HashMap<String, Object>();
            properties.put("product_id", productId);
            if (intent.hasExtra("extra_from")) {
                String fromType = intent.getStringExtra("extra_from");
                if ("PUSH".equals(fromType)) {
                    properties.put("from", fromType);
                    trackEvent("PRODUCT", properties, false);
                }
            }
        } else {

            Uri uri = intent.getData();
            if (uri != null) {
                Timber.a("## uri:%s", uri.toString());
                // getQueryParameterNames yields each name once and getQueryParameter returns its
                // first value, so a repeated id or code uses its first occurrence.
                for (String name : uri.getQueryParameterNames()) {
                    Timber.a("##key:%s, value:%s", name, uri.getQueryParameter(name));
                    if (TextUtils.equals(name, "code")) {
                        inviteCodeManager.setInviteCode(uri.getQueryParameter(name));
                    } else if (TextUtils.equals(name, "id")) {
                        productId = ParseUtils.parseLong(uri.getQueryParameter(name), -1L);
                    }
                }

                Map<String, Object> properties = new HashMap<String, Object>();
                properties.put("product_id", productId);
                properties.put("from", String.valueOf("SHARE_LINK"));
                trackEvent("PRODUCT", properties, false);

            }
        }

        if (productId != -1) {
            loadDeal();
        } else {
            finish();
        }
    }

    /**
     * Shows the loading state, then subscribes dealObserver to the deal lookup bound to this
     * activity through getScheduleTransformer. The observer later switches to content or error.
     */
    private void loadDeal() {
        showLoading();
        getScheduleTransformer().bind(this, dealDatabase.getDealDetail(productId)).subscribe(dealObserver);
    }

    @SuppressLint("NewApi")
    private void populateViews(GarrorixDeal deal) {

        // Returns early unless the deal field, not just the argument, is set and has an extension.
        // Callers must assign this.deal first, as dealObserver does.
        if (this.deal == null || this.deal.getDealExtension() == null) {
            return;
        }

        long startTime = System.nanoTime();

        // Ends a pull-to-refresh that started this reload.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (detailFragment != null) {
            detailFragment.setDeal(deal);
        }

        buyLayout.bindDeal(bus, deal);

        // A new adapter is built on every populate, so the pages are rebuilt from the current deal
        // each time.
        PagerAdapter pagerAdapter = new DealPagerAdapter(getLayoutInflater(), deal);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(2);


        // Keeps the selection in range; for example, currentPage -1 becomes 0.
        if (currentPage < 0 || currentPage > pagerAdapter.getCount()) {
            currentPage = 0;
        }

        viewPager.setCurrentItem(currentPage);

        slidingTabs.setViewPager(viewPager);

        // Positions 0, 1 and 2 are tracked as the detail, rule and recommend sub-pages; other
        // positions are not tracked.
        slidingTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        trackSubPage("detail");
                        break;

                    case 1:
                        trackSubPage("rule");
                        break;

                    case 2:
                        trackSubPage("recommend");
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Heights are known only after layout, so the measurement waits for the next global
        // layout. The listener then removes itself so it runs once per populate.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, a 400px header under a 56px toolbar gives scrollLimit 344. The tabs
                // get a 400px top margin, so they start right below the header.
                scrollLimit = headerView.getHeight() - toolbar.getHeight();
                setSlidingTabsTop(headerView.getHeight());
                if (headerView.getViewTreeObserver().isAlive()) {
                    headerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        Timber.a("###init populateViews took %sms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime));
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        toolbar.setTitle(R.string.deal_detail_title);

        new ToolBarHelper(toolbar)
                .setNavigationClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setMenu(R.menu.menu_tab_collection, new MenuItem.OnMenuItemClickListener() {
                    // The menu click counts as handled only once a deal is loaded; before that it
                    // returns false.
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return deal != null;
                    }
                })
                .apply();
    }

    /**
     * Request code 1 returns from the order, pay and restaurant screens, where the deal may have
     * changed, so injection is redone and the deal is fetched again. Code 2 returns from the map
     * and gallery and only rebuilds views from the cached deal. The share helper sees every result
     * so it can handle a Sina binding result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            EnjoyApplication.get(this).inject(this);
            if (deal != null) {
                Timber.a("product id: %s", String.valueOf(deal.getProductId()));
                showLoading();
                getScheduleTransformer().bind(this, dealDatabase.getDealDetail(deal.getProductId())).subscribe(dealObserver);
            }
        } else if (requestCode == 2) {
            if (deal != null) {
                populateViews(deal);
            }
        }

        if (shareHelper != null) {
            shareHelper.handleSinaBindResult(requestCode, resultCode);
        }
    }


    /**
     * slidingTabs.getTop() is the layout position (the header height set by setSlidingTabsTop);
     * translation does not change it. So getTop() - y is where the tabs would sit at scroll y, and
     * once that reaches the toolbar's bottom, the toolbar is pushed up by the overlap. Example:
     * toolbar bottom 56, tabs top 400, y 360 gives 56 >= 40, distance 16, and the toolbar moves up
     * 16px; at y 300 it returns to 0.
     */
    @Override
    public void onScrollChanged(int x, int y) {

        if (toolbar.getBottom() >= slidingTabs.getTop() - y) {

            int distance = toolbar.getBottom() - slidingTabs.getTop() + y;
            toolbar.animate().cancel();
            toolbar.setTranslationY(-distance);

            slidingTabs.setPinned(true);

        } else {
            slidingTabs.setPinned(false);
            toolbar.animate().cancel();
            toolbar.setTranslationY(0);
        }

        // check show tip
        if (shouldShowTip(y)) {
            // The tooltip is anchored below the like view of the detail fragment. It is created
            // lazily in both branches so the dismiss branch can query it.
            ensureTipPopup();
            tipPopup.showAsDropDown(detailFragment.getDealLikeView(), 0, 10);
        } else {
            ensureTipPopup();
            if (tipPopup.isShowing()) {
                tipPopup.dismiss();
            }
        }


        // The tabs pin once the toolbar has been pushed up by at least its full height; in the
        // example above, from y 400 on.
        final boolean pin = toolbar.getTranslationY() <= -toolbar.getHeight();

        if (pin) {
            if (!pinned) {
                pinned = true;
                // Captured on the first pinned callback only. With scrollLimit 344 and y 400, the
                // tabs stay translated by -344 for as long as pinning lasts; unpinned tabs follow
                // the scroll with -y.
                pinnedOffset = Math.min(scrollLimit, y);
            }
        } else {
            pinned = false;
        }

        if (pin) {
            slidingTabs.setTranslationY(-pinnedOffset);
            onHeaderHeightChanged(slidingTabs.getHeight());
        } else {

            slidingTabs.setTranslationY(-y);

            onHeaderHeightChanged(toolbar.getHeight());
        }

        // Any scroll hides the Weixin copy tooltip.
        if (weixinTipPopup != null && weixinTipPopup.isShowing()) {
            weixinTipPopup.dismiss();
        }

    }

    /**
     * Changes only the top margin and keeps the other margins. The tabs' layout params must be
     * FrameLayout params for the cast to succeed.
     */
    private void setSlidingTabsTop(int offset) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) slidingTabs.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, offset, layoutParams.rightMargin, layoutParams.bottomMargin);
        slidingTabs.setLayoutParams(layoutParams);
        slidingTabs.requestLayout();
    }

    private void onHeaderHeightChanged(int newHeaderHeight) {
    }

    /**
     * The tooltip is allowed only while the persisted counter is above 0, nothing has been liked,
     * the deal's amount equals its delivery count and the like view exists; then the like view's
     * scrolled position decides. With anchorTop 800 and the toolbar ending at 56: scrollY 500
     * gives 300, within half of 800 and below 56, so true. scrollY 300 gives 500, not yet halfway;
     * scrollY 760 gives 40, already under the toolbar.
     */
    private boolean shouldShowTip(int scrollY) {
        int tipTimes = preferences.getInt("key_show_tool_tip", 2);

        if (tipTimes <= 0 || hasLiked || detailFragment == null || deal.isLiked() || detailFragment.isLiked() ||
                deal.getAmount() != deal.getDeliveryCount() || detailFragment.getDealLikeView() == null) {
            return false;
        } else {
            // Negative overscroll values count as 0.
            scrollY = Math.max(0, scrollY);

            if (anchorTop < 0) {
                anchorTop = getAbsoluteTop(detailFragment.getDealLikeView());
            }

            int moveDistance = anchorTop - scrollY;

            return moveDistance <= anchorTop / 2 && moveDistance > getAbsoluteTop(toolbar) +
                    toolbar.getHeight();
        }
    }

    /**
     * Creates the like tooltip on first use and makes this activity its dismiss listener. Every
     * caller relies on it before touching tipPopup.
     */
    final void ensureTipPopup() {
        if (tipPopup == null) {
            tipPopup = new ToolTipPopupWindow(this, R.layout.tips_customize_popup_view);
            tipPopup.setOnDismissClickListener(this);
        }
    }

    /**
     * showLoading, showError and showContent each leave exactly one of three things visible: the
     * progress bar, the error container, or the refresh layout together with the buy bar.
     */
    private void showLoading() {
        loadingBar.show();
        ViewHelper.hide(refreshLayout);
        ViewHelper.hide(buyLayout);
        ViewHelper.hide(errorContainer);
        slidingTabs.setVisibility(View.GONE);
    }

    final void showError() {
        loadingBar.hide();
        ViewHelper.hide(refreshLayout);
        ViewHelper.hide(buyLayout);
        ViewHelper.fadeIn(errorContainer);
        slidingTabs.setVisibility(View.GONE);
    }

    final void showContent() {
        loadingBar.hide();
        slidingTabs.setVisibility(View.VISIBLE);
        ViewHelper.fadeIn(refreshLayout);
        ViewHelper.fadeIn(buyLayout);
        ViewHelper.hide(errorContainer);
    }

    /**
     * The bus subscribers below receive events only while the activity is resumed; the matching
     * unregister is in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    /**
     * Only the scroll position is saved; the deal itself is fetched again by handleIntent on
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (scrollView != null) {
            outState.putInt("scrollY", scrollView.getScrollY());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int scrollY = savedInstanceState.getInt("scrollY", 0);
        if (scrollView != null) {
            scrollView.setScrollY(scrollY);
        }
    }

    /**
     * Unlike loadDeal, this does not switch to the loading state. Content stays visible under the
     * refresh indicator until dealObserver repopulates it.
     */
    @Override
    public void onRefresh() {
        if (productId != -1) {
            getScheduleTransformer().bind(this, dealDatabase.getDealDetail(productId)).subscribe(dealObserver);
        }
    }

    public void onRetryButtonClicked(View view) {
        loadDeal();
    }

    /**
     * Suppresses the tooltip for this instance and lowers the persisted counter by one. From the
     * default 2, two likes or dismissals reach 0, and shouldShowTip then returns false in later
     * sessions too; values below 0 are treated the same.
     */
    @Subscribe
    public void onLikeResult(DealLikeTask.DealLikeEvent event) {
        hasLiked = true;
        ensureTipPopup();
        tipPopup.dismiss();
        int count = preferences.getInt("key_show_tool_tip", 2) - 1;
        preferences.edit().putInt("key_show_tool_tip", count).apply();
    }

    @Subscribe
    public void onTelShowEvent(DealDetailInfoView.DealTelEvent event) {
        if (!GarrorixCollections.isNullOrEmpty(event.phoneNumbers)) {
            showPhoneDialog(event.phoneNumbers);
        }
    }

    @Subscribe
    public void onServicePhoneEvent(DealDetailInfoView.ServicePhoneButtonEvent event) {

        new BottomSheet.Builder(this).a(R.menu.deal_detail_weixin_or_tel).a(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {


                // Only the telephone item acts, using every phone number of the deal; any other
                // item just closes the sheet.
                switch (menuItem.getItemId()) {
                    case R.id.item_telephone:
                        showPhoneDialog(deal.getAllPhones());
                        break;

                    default:
                        break;
                }
                return true;
            }
        }).a().show();
    }


    /**
     * Reads deal, so it must only run once a deal has loaded.
     */
    private void trackSubPage(String name) {
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("product_id", deal.getProductId());
        properties.put("sub_page", name);
        trackEvent("PRODUCT_SUB_PAGE", properties, false);
    }

    /**
     * The detail string is posted to the bus inside a DealDetailStatistics; no legacy event name
     * is given.
     */
    private void trackClick(final String detail) {

        statisticHelper.trackEvent(this, "view_product_detail_click", new StatisticsType() {
            @Override
            public void trackEvent(Bus bus) {
                bus.post(new DealDetailStatistics(deal.getProductId(), detail));
            }

            @Override
            public String legacyEvent() {
                return null;
            }
        });
    }


    @Subscribe
    public void onToMap(DealDetailInfoView.DealRestaurantEvent event) {

        trackClick(event.type);

        Intent intent = new Intent(this, DealMapActivity.class);
        intent.putExtra("title", event.restaurantName);
        intent.putExtra("latitude", event.latitude);
        intent.putExtra("longitude", event.longitude);
        // The map screen returns with request code 2, so only the views are rebuilt on return.
        startActivityForResult(intent, 2);
    }


    @Subscribe
    public void onToGallery(DealImagesLayout.ToGalleryEvent event) {
        Intent intent = new Intent(this, GalleryImageActivity.class);
        // event.images is cast to an ArrayList; any other list type throws ClassCastException.
        intent.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) event.images);
        intent.putExtra("index", event.index);

        startActivityForResult(intent, 2);

        trackSubPage("image");
    }

    /**
     * buying selects OrderCreateActivity, otherwise PayActivity. Both get the deal as an extra and
     * return with code 1, which reloads the deal.
     */
    @Subscribe
    public void onBuyDealEvent(DealBuyLayout.BuyDealEvent event) {
        Intent intent;
        String eventName;
        if (event.buying) {
            intent = new Intent(this, OrderCreateActivity.class);
            eventName = "click_product_buy";
        } else {
            eventName = "click_product_pay";
            intent = new Intent(this, PayActivity.class);
        }
        intent.putExtra("extra_deal", deal);
        startActivityForResult(intent, 1);

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("product_id", deal.getProductId());
        properties.put("price", deal.getPrice());
        trackEvent("ENJOY_NOW", properties, false);

        statisticHelper.trackEvent(this, eventName, new StatisticsType() {
            @Override
            public void trackEvent(Bus bus) {
                bus.post(new DealBuyStatistics(deal.getProductId()));
            }

            @Override
            public String legacyEvent() {
                return null;
            }
        });
    }

    @Subscribe
    public void onToGarrorixRestaurant(DealDetailInfoView.DealGarrorixRestaurantEvent event) {

        long restaurantId = event.restaurantId;

        // restaurantId 0 and -1 are ignored, so no tracking or navigation happens for them.
        if (restaurantId == 0 || restaurantId == -1) {
            return;
        }

        trackClick("rating");

        // The restaurant screen is addressed by an explicit component in another package. If it
        // cannot be started, the exception is caught and only logged, and this screen stays as it
        // is.
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.garrorix.activity", "com.garrorix.app.ui.restaurant.detail.RestaurantActivity"));
            intent.putExtra("extra_restaurant_id", restaurantId);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Timber.c("start garrorix restaurant page failed");
        }
    }


    @Subscribe
    public void onShareEvent(DealBaseDetailFragment.ShareEvent event) {
        if (deal == null) {
            return;
        }
        ensureShareHelper();
        // The menu resource depends on login state; items are handed to shareHelper by their id.
        int menuId = userState.isLoggedIn() ? R.menu.collection_share : R.menu.collection_share_with_collection;

        new BottomSheet.Builder(this).a(menuId)
                .a(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item_favorite:
                                break;
                            case R.id.item_weixin_friend_circle:
                            case R.id.item_weixin_friend:
                            case R.id.item_weibo:
                            case R.id.item_more:
                            default:
                                shareHelper.shareContent(item.getItemId());
                                break;
                        }
                        return true;
                    }
                }).a().show();
    }

    /**
     * Copies a fixed string resource to the clipboard and shows a tooltip placed from the source
     * view's on-screen location, shifted up by a fixed offset. The popup is created once and
     * closes itself when its dismiss control is used.
     */
    @Subscribe
    public void onWeixinNumberCopy(DealDetailInfoView.WeixinNumberCopyEvent event) {
        if (event.view == null) {
            return;
        }

        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(getResources().getString(R.string.deal_detail_weixin_toast_text));

        if (weixinTipPopup == null) {
            weixinTipPopup = new ToolTipPopupWindow(this, R.layout.tooltips_copy_weixin);
            weixinTipPopup.setOnDismissClickListener(new onDismissClickListener() {
                @Override
                public void onDismiss() {
                    if (weixinTipPopup != null && weixinTipPopup.isShowing()) {
                        weixinTipPopup.dismiss();
                    }
                }
            });
        }
        int[] location = new int[2];
        event.view.getLocationOnScreen(location);
        weixinTipPopup.setOnBottom(true);
        weixinTipPopup.showAtLocation(event.view, Gravity.TOP, location[0], location[1] - 280);

    }

   /**
    * Receives every deal load, from loadDeal, onRefresh and onActivityResult. A null item or an
    * error switches to the error view with its retry button.
    */
   private Observer<GarrorixDeal> dealObserver = new Observer<GarrorixDeal>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable throwable) {
            Timber.c("error load deal");
            showError();
        }

        @Override
        public void onNext(GarrorixDeal garrorixDeal) {
            if (garrorixDeal == null) {
                showError();
            } else {
                // The field is assigned before populateViews because that method checks this.deal.
                deal = garrorixDeal;
                populateViews(garrorixDeal);
                showContent();
            }
        }
    };

    /**
     * Builds the share helper once, with the deal loaded at that time; later reloads keep the same
     * helper.
     */
    private void ensureShareHelper() {
        if (shareHelper == null) {
            shareHelper = ShareUtils.buildDealShare(this,
                    collectionManager3,
                    statisticHelper,
                    picasso,
                    snsPreferences,
                    weiboService,
                    userState,
                    deal);
        }
    }

    /**
     * Lists the numbers in a dialog. Choosing one starts ACTION_CALL with a tel: URI, which places
     * the call directly and needs the CALL_PHONE permission. A null or empty list shows nothing.
     */
    private void showPhoneDialog(final List<String> phones) {
        if (!GarrorixCollections.isNullOrEmpty(phones)) {
            new AlertDialog.Builder(this, R.style.EnjoyDialogTheme)
                    .setItems(phones.toArray(new String[phones.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones.get(which)));
                            startActivity(phoneIntent);
                        }
                    })
                    .b("取消", null)
                    .b();
        }
    }

    /**
     * Sums getTop up the parent chain until the parent is the root view. A view at 20 inside a
     * parent at 100 whose parent is the root gives 120. Translations and scroll offsets are not
     * included.
     */
    private int getAbsoluteTop(View v) {
        return v.getParent() == v.getRootView() ? v.getTop() : v.getTop() + getAbsoluteTop((View) v.getParent());
    }

    /**
     * Has the same effect as a like result: closing the tooltip uses up one showing and suppresses
     * it for this instance.
     */
    @Override
    public void onDismiss() {
        hasLiked = true;
        ensureTipPopup();
        tipPopup.dismiss();
        int count = preferences.getInt("key_show_tool_tip", 2) - 1;
        preferences.edit().putInt("key_show_tool_tip", count).apply();
    }
}
