/*
 * Runs the app's main screen: a bottom TabLayout of five tabs whose pages are fragments shown and
 * hidden inside one content container. Once link binding completes, the tab list is built, with
 * slot 2 holding local man or magazine depending on cached supported city ids for the current
 * city. Then the first tab is selected, start-up tasks are scheduled through a Handler two seconds
 * later, and coupon, location and supported-city loads begin. Otto bus events update the cart
 * badge, city and coupon dialogs only while the activity is resumed. The `tabs` list and the
 * TabLayout must stay index-aligned, because every tab position read from the layout is used as an
 * index into `tabs`.
 */
package com.garrorix.highgarden.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.base.storage.prefs.IntPreference;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.android.common.util.Stopwatch;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.LocationRequester;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.data.api.model.GarrorixCity;
import com.garrorix.highgarden.data.api.model.UpdateResult;
import com.garrorix.highgarden.data.api.model.newuser.CouponInfo;
import com.garrorix.highgarden.data.api.model.newuser.NewUserCoupon;
import com.garrorix.highgarden.data.presenter.DailyMessageSubscriber;
import com.garrorix.highgarden.data.presenter.NewUserCouponTask;
import com.garrorix.highgarden.data.presenter.ReportDeviceTask;
import com.garrorix.highgarden.data.presenter.ServicePhoneTask;
import com.garrorix.highgarden.data.presenter.UserInfoSyncTask;
import com.garrorix.highgarden.data.presenter.UserPassSubscriber;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.cart.CartFragment;
import com.garrorix.highgarden.ui.cart.CartStateStore;
import com.garrorix.highgarden.ui.cart.CartStatusManager;
import com.garrorix.highgarden.ui.category.tab.TabCategoryFragment;
import com.garrorix.highgarden.ui.content.loacalman.LocalManCityPresenter;
import com.garrorix.highgarden.ui.content.loacalman.LocalManFragment;
import com.garrorix.highgarden.ui.content.loacalman.ResultCallback;
import com.garrorix.highgarden.ui.content.magazine.MagazineFragment;
import com.garrorix.highgarden.ui.home.AppUpdatePresenter;
import com.garrorix.highgarden.ui.home.HomeActivityComponent;
import com.garrorix.highgarden.ui.home.HomeActivityModule;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.home.MainToolbar;
import com.garrorix.highgarden.ui.home.SessionHolder;
import com.garrorix.highgarden.ui.home.UpdateView;
import com.garrorix.highgarden.ui.profile.ProfileFragment;
import com.garrorix.highgarden.ui.widget.dialog.CouponDialog;
import com.garrorix.highgarden.ui.widget.dialog.ForceUpdateDialogs;
import com.garrorix.highgarden.ui.widget.dialog.UpdateDialogs;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The implemented callbacks carry results into this screen: Handler messages for start tasks,
 * located cities, new-user coupons, supported local-man city ids and app update results.
 */
public class HomeActivity extends BaseActivity implements Handler.Callback,
        LocationRequester.LocationCallback, DailyMessageManager.CouponCallback, ResultCallback<List<Integer>>, UpdateView {
    /**
     * Bound in onCreate; its tab positions always correspond one to one with entries of `tabs`.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Filled from the link's "tab" query by EnjoyLinkBinder and left null when absent; read once
     * in the binder callback to pick the first tab.
     */
    @EnjoyLinkQuery(optional = true, value = "tab")
    String tabType = null;

    /**
     * Built lazily by getHomeComponent so that get() and release() share one instance.
     */
    private HomeActivityComponent homeComponent;

    /**
     * Created in onCreate with this activity as its callback, so every sent message runs
     * handleMessage; it also carries the delayed category-link hand-off.
     */
    Handler handler;

    @Inject
    UserSession userSession;

    @Inject
    Bus bus;

    @Inject
    AppUpdatePresenter appUpdatePresenter;

    @Inject
    TabSelectionStore tabSelectionStore;

    @Inject
    CartStateStore cartStateStore;

    @Inject
    SessionTracker sessionTracker;

    @Inject
    SharedPreferences preferences;

    @Inject
    Dispatcher dispatcher;

    @Inject
    LocalManCityPresenter localManCityPresenter;

    @Inject
    Toaster toaster;

    @Inject
    CacheProvider cacheProvider;

    /**
     * Assigned in initTabs and read by onResult and changeCity, so those only work after initTabs
     * has run; it holds the supported city ids under "support_local_man_city_ids".
     */
    private Cache<List<Integer>> localManCityCache;

    @Inject
    DailyMessageManager dailyMessageManager;

    @Inject
    HybridManager hybridManager;

    @Inject
    LocationRequester locationRequester;

    @Inject
    ApiContext apiContext;

    /**
     * The last dialog made by onNewUserCoupon; showObtainDialog rebinds or dismisses it, and it
     * stays null if no coupon was shown.
     */
    Dialog couponDialog;

    @Inject
    CityManager cityManager;

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    /**
     * Page order matching TabLayout positions, built by initTabs and changed in slot 2 by
     * updateLocalManTab.
     */
    private List<PageType> tabs;

    @Override
    public Object get() {
        return getHomeComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stopwatch timer = Stopwatch.createStarted();
        handler = new Handler(this);
        // Layout and view binding happen before the link binder starts because the callback below
        // uses tabLayout.
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);

        // All tab setup waits for the binder callback, which runs after the link query fields such
        // as tabType have been filled.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    initTabs();
                    setupTabLayout();
                    // A link tab wins over saved state; the saved key is written by
                    // onSaveInstanceState. For example, with no link after rotation on the cart
                    // tab, "cart" is read and becomes PAGE_CART.
                    if (StringUtils.isEmpty(tabType) && savedInstanceState != null
                            && savedInstanceState.containsKey("current_page_type")) {
                        tabType = savedInstanceState.getString("current_page_type", PageType.PAGE_HOME.getTag());
                    }
                    // Selecting the layout tab fires the tab listener, which actually shows the
                    // page; a null or unknown tag resolves to home.
                    tabStateCallback.selectPage(PageType.fromTag(tabType), false);
                    if (isCategoryLink(getIntent())) {
                        handleEnjoyLink(getIntent().getStringExtra("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK"));
                    }
                    // Message 0 after 2000 ms starts handleMessage's background tasks; onPause
                    // removes it if it has not yet arrived.
                    handler.sendEmptyMessageDelayed(0, 2000L);
                    dailyMessageManager.loadMessage(this, getAppComponent());
                    locationRequester.requestLocation(this, this);
                    // The presenter must be attached before loading so the city ids reach
                    // onResult.
                    localManCityPresenter.attachView(this);
                    localManCityPresenter.loadSupportedCities();
                })
                .start();

        timber.log.Timber.d("###HomeActivity onCreate took %s", timer.elapsed().toString());
    }

    /**
     * Builds `tabs` and the store's MainTab list in step so both share the same indices. Slot 2
     * becomes local man only when the cache holds a list containing the current city id, otherwise
     * magazine. Example: cached [10, 21] and current city 21 give home, category, local man, cart,
     * account; with nothing cached yet, slot 2 is magazine.
     */
    final void initTabs() {
        List<TabSelectionStore.MainTab> mainTabs = new ArrayList<>();

        // A TypeToken keeps the generic element type that erasure would drop, so the cache reads
        // back List<Integer>.
        Type listIntegerType = new TypeToken<List<Integer>>() {}.getType();
        localManCityCache = cacheProvider.getDefaultCache().getTypedCache(listIntegerType);
        tabs = CollectionUtils.newArrayList();
        mainTabs.add(TabSelectionStore.MainTab.HOME);
        tabs.add(PageType.PAGE_HOME);
        mainTabs.add(TabSelectionStore.MainTab.CATEGORIES);
        tabs.add(PageType.PAGE_CATEGORY);
        // contains() is checked first so get() is only called for a stored key.
        if (localManCityCache.contains("support_local_man_city_ids") && localManCityCache.get("support_local_man_city_ids").contains(cityManager.getCurrentCity().getCityId())) {
            tabs.add(PageType.PAGE_LOCAL_MAN);
            mainTabs.add(TabSelectionStore.MainTab.LOCAL_MAN);
        } else {
            tabs.add(PageType.PAGE_MAGAZINE);
            mainTabs.add(TabSelectionStore.MainTab.MAGAZINE);
        }
        // Cart and account always end the list at indices 3 and 4, matching their PageType
        // positions.
        tabs.addAll(Arrays.asList(PageType.PAGE_CART, PageType.PAGE_ACCOUNT));
        tabSelectionStore.setTabs(mainTabs);
    }

    public HomeActivityComponent getHomeComponent() {
        // Cached after the first build so every caller gets the same component with this
        // activity's module.
        if (homeComponent == null) {
            homeComponent = getActivityComponent().homeComponentBuilder()
                    .module(new HomeActivityModule(this)).build();
        }
        return homeComponent;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so the @Subscribe methods only receive
        // events while the activity is resumed.
        bus.register(this);

        // Called after bus registration so any events these post reach this activity's
        // subscribers.
        dailyMessageManager.deliverNewUserCoupon();
        locationRequester.deliverLocation();
        updateCartTabBadge();
        cartStateStore.refresh();
        appUpdatePresenter.attachView(this);

        // The first resume is skipped because the binder callback has already selected a tab and
        // scheduled the start tasks.
        if (firstResume) {
            firstResume = false;
        } else {
            if (!startTasksRun) {
                // onPause removed the start tasks' message before it came
                handler.sendEmptyMessageDelayed(0, 2000L);
            }
            // The selected position indexes `tabs` directly, relying on the two staying aligned.
            int tabIndex = tabLayout.getSelectedTabPosition();
            Fragment fragment = findOrCreateFragment(tabs.get(tabIndex));
            fragment.setUserVisibleHint(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null token clears every pending message and post, both the start-task message and a
        // delayed category-link hand-off.
        handler.removeCallbacksAndMessages(null);
        bus.unregister(this);
        appUpdatePresenter.detachView(false);
    }

    @Override
    protected void onDestroy() {
        // Releases what the binder callback set up: the city presenter, the daily message config
        // and the location subscription.
        super.onDestroy();
        localManCityPresenter.detachView(false);
        dailyMessageManager.clearConfig();
        locationRequester.unsubscribe();
    }

    @Override
    public void showUpdate(UpdateResult updateResult, String apkFilePath, boolean showUpdateDialog) {
        int checkedVersion = new IntPreference(preferences, "last_check_version").get();
        boolean approveVersion = checkedVersion != updateResult.getVersionCode();
        boolean forceUpdate = updateResult.isNeedForceUpdate();
        if (approveVersion || forceUpdate) {
            UpdateDialogs.createUpdateDialog(this,
                    updateResult.getVersionCode(),
                    apkFilePath,
                    updateResult.getUpdateMessage(),
                    updateResult.isNeedForceUpdate(),
                    showUpdateDialog,
                    preferences,
                    new UpdateDialogs.OnUpdateActionListener() {
                @Override
                public void onDownload(String apk) {
                    installApk(apk);
                }

                @Override
                public void onCancel(boolean isNeedForceUpdate, String apk) {
                    if (isNeedForceUpdate) {
                        showForceUpdateDialog(apk);
                    }
                }
            }).show();
        }
    }

    /**
     * Cancelling this dialog finishes the activity, so a forced update leaves only the install
     * path open.
     */
    private void showForceUpdateDialog(String apkPath) {
        ForceUpdateDialogs.createForceUpdateDialog(this,
                apkPath,
                new ForceUpdateDialogs.ForceUpdateListener() {
                    @Override
                    public void onDownload(String apk) {
                        installApk(apk);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void installApk(String apkPath) {
        if (!StringUtils.isEmpty(apkPath)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkPath),
                    "application/vnd.android.package-archive");
            // A new-task flag is set so the installer starts in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            appUpdatePresenter.downloadUpdate();
        }
    }

    public HomeActivity.TabStateCallback getTabStateCallback() {
        return tabStateCallback;
    }

    private long getCurrentCityId() {
        return cityManager.getCurrentCity().getCityId();
    }

    @Override
    public void onBackPressed() {
        if (!PageType.PAGE_HOME.getTag().equals(tabStateCallback.getCurrentTag())) {
            getTabStateCallback().selectPage(PageType.PAGE_HOME, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void release() {
        getHomeComponent().injectHomeActivity(this);
    }

    @Subscribe
    public void showCategoryActivity(MainToolbar.ToolbarEvent clickEvent) {
        sessionTracker.newEvent("NAVIGATION_MORE_BUTTON").send();
        startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.categoryLink().setCityId(cityManager.getCurrentCity().getCityId()).toUrlString()));
    }

    @Subscribe
    public void showCityList(MainToolbar.ChangeCityEvent clickEvent) {
        startActivityForResult(enjoyLinkRouter
                .resolveDefault(LinkFactory.channelListLink().toUrlString()), REQUEST_SELECT_CITY);
        overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);
        sessionTracker.newEvent("ENJOY_CITY_BUTTON")
                .putInt("current_tab_index", tabStateCallback.getCurrentTabIndex())
                .send();
    }

    /**
     * The request codes tell onActivityResult's branches apart.
     */
    private final static int REQUEST_SELECT_CITY = 1;

    private final static int REQUEST_LOGIN = 2;

    private final static int REQUEST_COUPON = 3;

    /**
     * Set in onTabUnselected so a refused login can restore the tab the user came from.
     */
    private int previousTabIndex;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SELECT_CITY && resultCode == RESULT_OK) {
            if (data.hasExtra("selected_channel")) {
                GarrorixCity newCity = data.getParcelableExtra("selected_channel");
                if (newCity != null && newCity.getCityId() != getCurrentCityId()) {
                    changeCity(cityManager.getCurrentCity(), newCity);
                }
                sessionTracker.newEvent("TARGET_CHANNEL_BUTTON").putInt("target_channel_id", newCity.getCityId())
                        .putInt("current_tab_index", tabStateCallback.getCurrentTabIndex())
                        .send();
            }
        } else {
            if (requestCode == REQUEST_LOGIN) {
                if (resultCode != RESULT_OK) {
                    tabLayout.getTabAt(previousTabIndex).select();
                } else {
                    selectPage(tabs.get(tabLayout.getSelectedTabPosition()));
                }
            } else if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK) {
                dispatcher.execute(new NewUserCouponTask(getAppComponent()));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onLocationResult(CityLocation location) {
        onLocationChanged(new SessionHolder(location));
    }

    /**
     * The tab is updated before the new list is stored, so the next initTabs starts with the right
     * slot-2 page.
     */
    public void onResult(List<Integer> cityIds) {
        localManCityCache.remove("support_local_man_city_ids");
        updateLocalManTab(cityIds);
        localManCityCache.put("support_local_man_city_ids", cityIds);
    }

    /**
     * Swaps slot 2 between magazine and local man when the current city's support changes, keeping
     * `tabs` and the layout aligned. The current occupant is recognised by the layout-resource tag
     * set in createTab. A null or empty list leaves the tabs untouched. Both pages have position
     * 2, so every remove and insert targets the same slot. Example: city 21 is in the list while
     * slot 2 has the magazine tag, so the magazine is removed and local man is inserted at 2.
     */
    private void updateLocalManTab(List<Integer> cityIds) {
        if (!CollectionUtils.isNullOrEmpty(cityIds)) {
            boolean isLocalManVisible = false;
            // The loop variable is a list index, not a city id.
            for (int cityId = 0; cityId < cityIds.size(); cityId++) {
                if (cityManager.getCurrentCity().getCityId() == cityIds.get(cityId)) {
                    isLocalManVisible = true;
                    break;
                }
            }
            if (isLocalManVisible) {
                Object tag = tabLayout.getTabAt(PageType.PAGE_LOCAL_MAN.position).getCustomView().getTag();
                // When the tag already matches local man, nothing changes.
                if (tag != null && ((int) tag == PageType.PAGE_LOCAL_MAN.layoutRes)) {
                } else {
                    tabLayout.removeTabAt(PageType.PAGE_MAGAZINE.position);
                    tabs.remove(PageType.PAGE_MAGAZINE.position);
                    tabs.add(PageType.PAGE_LOCAL_MAN.position, PageType.PAGE_LOCAL_MAN);
                    tabLayout.addTab(createTab(PageType.PAGE_LOCAL_MAN.layoutRes), PageType.PAGE_LOCAL_MAN.position);
                }
            } else {
                Object tag = tabLayout.getTabAt(PageType.PAGE_MAGAZINE.position).getCustomView().getTag();
                // When the tag already matches magazine, nothing changes.
                if (tag != null && ((int) tag == PageType.PAGE_MAGAZINE.layoutRes)) {
                } else {
                    tabLayout.removeTabAt(PageType.PAGE_LOCAL_MAN.position);
                    tabs.remove(PageType.PAGE_LOCAL_MAN.position);
                    tabs.add(PageType.PAGE_LOCAL_MAN.position, PageType.PAGE_MAGAZINE);
                    tabLayout.addTab(createTab(PageType.PAGE_MAGAZINE.layoutRes), PageType.PAGE_MAGAZINE.position);
                }
            }
        }
    }

    /**
     * `position` is the tab slot, `tag` is the string used by links and saved state, and
     * `layoutRes` is the tab view layout, which also serves as the view tag. Magazine and local
     * man share slot 2, and only one of them is ever in `tabs`. Every title is empty.
     */
    public enum PageType {
        PAGE_HOME(0, "", R.layout.layout_tab_home, "featured"),//精选
        PAGE_CATEGORY(1, "", R.layout.layout_tab_category, "categories"),
        PAGE_MAGAZINE(2, "", R.layout.layout_tab_magazine, "magazine"),
        PAGE_LOCAL_MAN(2,"",R.layout.layout_tab_local_man,"magazine"),
        PAGE_CART(3, "", R.layout.layout_tab_cart, "cart"),
        PAGE_ACCOUNT(4, "", R.layout.layout_tab_account, "");

        private final String tag;
        private final String title;
        private final int position;
        private final int layoutRes;

        PageType(int pos, String title, int layoutRes, String tag) {
            this.position = pos;
            this.title = title;
            this.layoutRes = layoutRes;
            this.tag = tag;
        }

        /**
         * Maps a link or saved tag to a page; null becomes "" and, like any unknown tag, falls
         * back to home. Local man's own tag "magazine" resolves to PAGE_MAGAZINE, but selection is
         * by slot, so slot 2 is selected either way.
         */
        public static PageType fromTag(String tag) {
            PageType page;
            switch (StringUtils.nullToEmpty(tag)) {
                case "featured":
                    page = PageType.PAGE_HOME;
                    break;
                case "categories":
                    page = PageType.PAGE_CATEGORY;
                    break;
                case "cart":
                    page = PageType.PAGE_CART;
                    break;
                case "my":
                    page = PageType.PAGE_ACCOUNT;
                    break;
                case "magazine":
                    page = PageType.PAGE_MAGAZINE;
                    break;
                case "localman":
                    page = PageType.PAGE_LOCAL_MAN;
                    break;
                default:
                    page = PAGE_HOME;
            }
            return page;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public int getLayoutRes() {
            return layoutRes;
        }
    }

    /**
     * Lets onResume skip its catch-up work on the first resume.
     */
    private boolean firstResume = true;

    /**
     * Set by handleMessage so later resumes know whether the start tasks still need scheduling.
     */
    private boolean startTasksRun;

    /**
     * Exposes tab state through getTabStateCallback; every query reads the layout's selected
     * position against `tabs`.
     */
    final TabStateCallback tabStateCallback = new TabStateCallback() {
        @Override
        public void selectPage(PageType page, boolean smooth) {
            // magazine and local man share slot 2: the tab standing in the page's slot, whichever this city has
            tabLayout.getTabAt(page.position).select();
        }

        @Override
        public int getCurrentTabIndex() {
            return tabLayout.getSelectedTabPosition() + 1;
        }

        @Override
        public String getCurrentTag() {
            return tabs.get(tabLayout.getSelectedTabPosition()).getTag();
        }

        @Override
        public CharSequence getCurrentTitle() {
            return tabs.get(tabLayout.getSelectedTabPosition()).getTitle();
        }

        // Nothing supplies a search hint, source or keyword: the current tab's title and tag serve.
        @Override
        public String getSearchHint() {
            return String.valueOf(getCurrentTitle());
        }

        @Override
        public String getSearchSource() {
            return getCurrentTag();
        }

        @Override
        public String getSearchKeyword() {
            return null;
        }
    };

    /**
     * Posted on the bus by changeCity with no payload.
     */
    public static class CityChangedEvent {
    }

    /**
     * Lets other code read the current tab and switch tabs without reaching into the activity's
     * views.
     */
    public interface TabStateCallback {
        int getCurrentTabIndex();

        void selectPage(PageType page, boolean smooth);

        String getCurrentTag();

        CharSequence getCurrentTitle();

        String getSearchHint();

        String getSearchSource();

        String getSearchKeyword();
    }

    /**
     * Tabs are added without selecting them, so the listener set afterwards first fires when the
     * binder callback selects a tab. On selection the listener shows the page or asks for login,
     * tracks the switch, stores the position, and for the cart posts an EmptyMarker. Reselecting a
     * tab posts a PageHolder.
     */
    final void setupTabLayout() {
        final int tabCount = tabs.size();
        for (int i = 0; i < tabCount; i++) {
            int tabIcon = tabs.get(i).getLayoutRes();
            tabLayout.addTab(createTab(tabIcon), i, false);
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                HomeActivity.this.selectPage(tabs.get(pos));
                //选择了tab
                HomeActivity.this.trackTabSwitch(pos);
                //已经选中的tab的位置
                tabSelectionStore.selectTab(pos);
                // The cart's fixed slot 3 is compared with the tab position.
                if (pos == PageType.PAGE_CART.position) {
                    bus.post(new CartFragment.EmptyMarker());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                previousTabIndex = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                PageType page = tabs.get(tab.getPosition());
                bus.post(new PageHolder(page));
            }
        });
    }

    /**
     * The cart tab is found by its index in `tabs`, and its icon is switched to the non-empty
     * background while the cart holds products.
     */
    private void updateCartTabBadge() {
        TextView view = (TextView) tabLayout.getTabAt(tabs.indexOf(PageType.PAGE_CART)).getCustomView().findViewById(R.id.text1);
        Drawable drawableTop = getResources().getDrawable(R.drawable.tab_item_cart_background);
        if (cartStateStore.hasProduct()) {
            drawableTop = getResources().getDrawable(R.drawable.tab_item_nonempty_cart_background);
        }
        // setCompoundDrawables draws nothing sized unless bounds are set, so the drawable's
        // intrinsic minimum size is applied here.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        view.setCompoundDrawables(null, drawableTop, null, null);
    }

    @Subscribe
    public void onCartCountChange(CartStatusManager.CartChangedEvent changed) {
        updateCartTabBadge();
    }

    /**
     * Account needs a session. Without login, the login screen opens with REQUEST_LOGIN and the
     * page is not shown, leaving the tab selected until onActivityResult settles it.
     */
    private void selectPage(PageType page) {
        if (!userSession.isLoggedIn() && Objects.equal(PageType.PAGE_ACCOUNT, page)) {
            startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()), REQUEST_LOGIN);
            sessionTracker.newEvent("LOGIN_WINDOE")
                    .putString("login_window_from", "homepage")
                    .send();
        } else {
            showPage(page);
        }
    }

    /**
     * Looks up an added fragment by its enum-name tag and otherwise builds a new, not yet added
     * one; PAGE_HOME falls to the default branch.
     */
    private Fragment findOrCreateFragment(PageType page) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(pageTag(page));

        if (fragment == null) {
            switch (page) {
                case PAGE_CATEGORY:
                    fragment = TabCategoryFragment.newInstance();
                    break;
                case PAGE_CART:
                    fragment = CartFragment.newHomeInstance();
                    break;
                case PAGE_ACCOUNT:
                    fragment = ProfileFragment.newInstance();
                    break;
                case PAGE_MAGAZINE:
                    fragment = MagazineFragment.newInstance();
                    break;
                case PAGE_LOCAL_MAN:
                    fragment = LocalManFragment.newInstance();
                    break;
                default:
                    fragment = HomeFragment.newInstance();
            }
        }
        return fragment;
    }

    private void showPage(PageType page) {
        Fragment fragment = findOrCreateFragment(page);

        // An already visible page needs no transaction.
        if (fragment == null || fragment.isVisible()) {
            return;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Hiding, then showing or adding, share one transaction so the switch commits as a single
        // step.
        hideOtherPages(fragmentManager, fragmentTransaction, page);

        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
            fragment.setUserVisibleHint(true);
        } else {
            // Added under pageTag so later findFragmentByTag calls return this instance instead of
            // creating another.
            fragmentTransaction.add(R.id.content, fragment, pageTag(page));
        }

        fragmentTransaction.commit();
    }

    /**
     * Hides every other added page listed in `tabs` and clears its visible hint inside the
     * caller's transaction.
     */
    private void hideOtherPages(final FragmentManager fragmentManager,
                                FragmentTransaction fragmentTransaction, PageType page) {
        for (PageType p : tabs) {
            if (!Objects.equal(p, page)) {
                Fragment f = fragmentManager.findFragmentByTag(pageTag(p));
                if (f != null && f.isAdded()) {
                    f.setUserVisibleHint(false);
                    fragmentTransaction.hide(f);
                }
            }
        }
    }

    /**
     * Uses the enum name, such as "PAGE_CART", which differs from PageType's own tag string.
     */
    private String pageTag(PageType page) {
        return String.valueOf(page);
    }

    /**
     * Called after selectPage, when the layout already reports the new position; the target index
     * is one-based, so position 3 is sent as 4.
     */
    private void trackTabSwitch(int pos) {
        sessionTracker.newEvent("TAB_BUTTON")
                .putString("current_tab_name", String.valueOf(tabStateCallback.getCurrentTitle()))
                .putInt("current_tab_index", tabStateCallback.getCurrentTabIndex())
                .putString("target_tab_name", String.valueOf(tabStateCallback.getCurrentTitle()))
                .putInt("target_tab_index", pos + 1)
                .send();
    }

    /**
     * The layout resource stored as the view tag lets updateLocalManTab tell which page fills a
     * slot.
     */
    private TabLayout.Tab createTab(int resId) {
        TabLayout.Tab tab = tabLayout.newTab();
        View tabView = getLayoutInflater().inflate(resId, tabLayout, false);
        tabView.setTag(resId);
        tab.setCustomView(tabView);
        return tab;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (isCategoryLink(intent)) {
            handleEnjoyLink(intent.getStringExtra("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK"));
        } else {
            String tabTag = intent.getStringExtra("tab");
            tabStateCallback.selectPage(PageType.fromTag(StringUtils.defaultIfEmpty(tabTag, PageType.PAGE_HOME.getTag())), false);
        }
    }

    /**
     * True only for a non-empty link starting with the homepage category prefix.
     */
    private boolean isCategoryLink(final Intent intent) {
        String enjoyLink = intent.getStringExtra("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK");
        return !StringUtils.isEmpty(enjoyLink) && enjoyLink.startsWith("enjoyapp://homepage/category");
    }

    /**
     * When another tab is showing, home is selected first and the hand-off waits 500 ms for the
     * switch to take effect. On home the delay is 0, but the post still runs after the current
     * message.
     */
    private void handleEnjoyLink(final String enjoyLink) {
        int timeout = 0;
        if (!PageType.PAGE_HOME.getTag().equals(tabStateCallback.getCurrentTag())) {
            tabStateCallback.selectPage(PageType.PAGE_HOME, false);
            timeout = 500;
        }
        handler.postDelayed(() -> {
            Fragment fragment = findOrCreateFragment(PageType.PAGE_HOME);
            if (fragment != null && fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).showPage(enjoyLink);
            }
        }, timeout);
    }

    @Subscribe
    public void onLocationChanged(SessionHolder holder) {
        final GarrorixCity currentCity = cityManager.getCurrentCity();
        if (currentCity.getCityId() != holder.session.getCityId()) {
            final GarrorixCity newCity = new GarrorixCity(holder.session.getCityId(), holder.session.getCityName());

            // The dialog content sits in a full-width, centred container so the inflated layout
            // gets its layout params.
            FrameLayout container = new FrameLayout(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            container.setLayoutParams(layoutParams);
            View v = View.inflate(this, R.layout.dialog_change_channel, container);
            Dialog dialog = new AlertDialog.Builder(this).setView(container).create();
            TextView newCityTextView = ButterKnife.findById(v, R.id.city_name);
            View cancel = ButterKnife.findById(v, R.id.cancel);
            View submit = ButterKnife.findById(v, R.id.submit);
            newCityTextView.setText(newCity.getCityName());
            cancel.setOnClickListener(view -> {
                cityManager.saveCity(currentCity);
                dialog.dismiss();
            });
            submit.setOnClickListener(view -> {
                changeCity(currentCity, newCity);
                dialog.dismiss();
            });
            dialog.setOnCancelListener(dialogInterface -> cityManager.saveCity(currentCity));
            dialog.show();
            // The location request is marked done once the dialog is up.
            locationRequester.markRequested();
        }
    }

    /**
     * Tracks the change, saves the new city, notifies bus subscribers and also calls HomeFragment
     * directly, then re-checks slot 2 for the new city from the cached supported ids.
     */
    final void changeCity(GarrorixCity oldCity, GarrorixCity newCity) {
        apiContext.event("AppCityChanged")
                .put("new_city_id", newCity.getCityId())
                .put("old_city_id", oldCity.getCityId())
                .track();
        cityManager.saveCity(newCity);
        CityChangedEvent event = new CityChangedEvent();
        bus.post(event);
        if (findOrCreateFragment(PageType.PAGE_HOME) instanceof HomeFragment) {
            ((HomeFragment) findOrCreateFragment(PageType.PAGE_HOME)).onCityChanged(event);
        }
        updateLocalManTab(localManCityCache.get("support_local_man_city_ids"));
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The flag is set first so a later onResume does not schedule the tasks again.
        startTasksRun = true;
        //上报设备信息
        if (!preferences.getBoolean("is_report_tag", false)) {
            dispatcher.execute(new ReportDeviceTask(getAppComponent()));
        }
        //用户信息同步
        if (userSession.isLoggedIn()) {
            dispatcher.execute(new UserInfoSyncTask(getAppComponent()));
            dispatcher.execute(new UserPassSubscriber(getAppComponent()));
        }
        //获取客服电话
        dispatcher.execute(new ServicePhoneTask(getAppComponent()));
        // Update checks report back through showUpdate, since this activity is the UpdateView.
        appUpdatePresenter.checkUpdate(this);
        hybridManager.checkUpdate();

        // Returning true marks the message as handled.
        return true;
    }

    @Override
    public void onNewUserCoupon(NewUserCoupon coupon) {
        if (coupon != null) {
            Boolean show = coupon.getShow();
            CouponInfo couponInfo = coupon.getInfo();
            if (!dailyMessageManager.isDismissed() && show != null && show && couponInfo != null) {
                // Logged-in users claim at once; others log in first, and onActivityResult runs
                // the claim on REQUEST_COUPON.
                couponDialog = CouponDialog.create(this, couponInfo, CouponDialog.AcquireState.NOT_ACQUIRED, view -> {
                    if (userSession.isLoggedIn()) {
                        dispatcher.execute(new NewUserCouponTask(getAppComponent()));
                    } else {
                        startActivityForResult(enjoyLinkRouter.resolveDefault(LinkFactory.loginLink().toUrlString()), REQUEST_COUPON);
                    }
                });
                if (!isFinishing()) {
                    couponDialog.show();
                    dailyMessageManager.setShownToday(true);
                    dailyMessageManager.dismiss();
                    apiContext.event("newer_ad").put("value", 1).track();
                    couponDialog.setOnCancelListener(dialogInterface ->
                            apiContext.event("newer_ad").put("value", 0).track());
                }
            }
        }
    }

    @Subscribe
    public void showObtainDialog(NewUserCouponTask.NewUserCouponEvent couponEvent) {
        if (couponEvent.getResult().getSuccess()) {
            CouponDialog.bind(this, couponDialog, couponEvent.getResult().getCouponInfo(), CouponDialog.AcquireState.ACQUIRED);
        } else {
            toaster.show(couponEvent.getResult().getMessage());
            if (couponDialog != null) {
                couponDialog.dismiss();
            }
        }
    }

    @Subscribe
    public void showUserRegMessage(DailyMessageSubscriber.NewUserCouponEvent newUserCouponEvent) {
        onNewUserCoupon(newUserCouponEvent.getCoupon());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved tag is read back by the binder callback when no link tab is given.
        outState.putString("current_page_type", tabStateCallback.getCurrentTag());
    }

    @Override
    protected void trackReturnEvent() {
        // Returning to the screen resets the analytics session.
        sessionTracker.resetSession();
    }

    /**
     * Posted on the bus when the selected tab is tapped again, carrying that tab's page.
     */
    public static class PageHolder {
        private PageType page;

        public PageHolder(PageType pageType) {
            this.page = pageType;
        }

        public PageType getPage() {
            return page;
        }
    }
}
