/*
 * Shows the products for a city, an optional group and a sort order, fetched 20 per page through
 * the presenter, which answers through onListLoaded or onListError. Pull-to-refresh, the load-more
 * helper and the retry button all go through loadPage, which records the page and builds the
 * request parameters. When a ResetToolbarEvent arrives on the bus, the group and sort are copied
 * from the filter panel and the list reloads from page 0. When the launching intent asks for
 * location and permission is missing, the permission flow starts, showing an explanation screen on
 * the first request.
 */
package com.garrorix.highgarden.ui.search.list;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.garrorix.android.common.lang.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.LocalStore;
import com.garrorix.highgarden.core.LocationInfo;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventParams;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.ListResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.mvp.DataView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreController;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreHelper;
import com.garrorix.highgarden.util.ContentViewSetter;
import com.garrorix.highgarden.util.DateUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ListResultActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        DataView<ListResult>, LoadMoreHelper.LoadMoreListener {


    /**
     * Both location permissions are requested together under request code 1, which
     * onRequestPermissionsResult checks for.
     */
    static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.network_error_layout)
    View networkErrorLayout;

    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.filter_view)
    FilterView filterView;

    @Inject
    ListResultPresenter presenter;
    @Inject
    Bus eventBus;
    @Inject
    CityManager cityManager;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ToastHelper toastHelper;
    @Inject
    DeviceInfo deviceInfo;

    // preferences to store location permission state
    @Inject
    SharedPreferences preferences;

    int category;

    private GarrorixCity city;
    private LocationInfo location;
    private ProductListAdapter adapter;

    private boolean showFilter;
    /**
     * Holds -1 when the intent carries no group; loadPage sends group_id only when this value is
     * positive.
     */
    private long groupId;
    private String groupName;

    /**
     * Holds the page of the latest request. It is set before sending, so retry repeats the failed
     * page and analytics reports the right page.
     */
    private int currentPage;
    /**
     * Takes the value returned with each list response, which later page requests send back when
     * it is non-empty.
     */
    private String algo;

    /**
     * Set by onRefresh, so the first response after a refresh clears the old rows before the new
     * ones are added.
     */
    private boolean refreshPending;
    private LoadMoreController loadMoreController;
    /**
     * A value of 0 means no sort parameter is sent.
     */
    private int sortType;
    @Inject
    LocalStore localStore;
    @Inject
    com.squareup.b.ac bus;

    @Override
    public Object getComponent() {
        return buildComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ContentViewSetter(this).setContentView(R.layout.activity_list_result);

        Intent intent = getIntent();
        // The defaults are no filter menu, groupId -1, no title and category -1.
        showFilter = getIntent().getBooleanExtra("extra_show_filter", false);
        groupId = intent.getLongExtra("extra_group_id", -1);
        groupName = intent.getStringExtra("extra_group_name");
        category = intent.getIntExtra("extra_category", -1);

        setupToolbar();

        setupRecyclerView();

        setupFilterView();

        swipeRefreshLayout.setOnRefreshListener(this);

        // The presenter gets this view before the first request, so the response has a view to
        // reach.
        presenter.attachView(this);

        swipeRefreshLayout.post(new ListLoadRunnable(this));

        // city must be set here, before loadPage reads its id.
        city = cityManager.getCity();
        location = localStore.getLocation();

        // load page: page = 0 , page size = 20.
        loadPage(0);

        // This check runs only when the intent asks for location; both fine and coarse permission
        // must be granted, or the permission flow starts.
        if (intent.getBooleanExtra("extra_need_geo", false)) {
            boolean permissionGranted =
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) {
                timber.log.Timber.b("Location permissions has NOT been granted. Requesting permissions.");
                requestLocationPermission();
            }
        }
    }

    private void setupFilterView() {
        filterView.setVisibility(View.INVISIBLE);
        // Hides the panel and pushes it one screen height down, matching FilterView's own starting
        // offset.
        filterView.setTranslationY(deviceInfo.getScreenSize().y);
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        if (!StringUtils.isEmpty(groupName)) {
            toolbar.setTitle(groupName);
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        if (showFilter) {
            // Clearing first keeps the repeated calls from resetToolbar from stacking duplicate
            // menu items.
            toolbar.getMenu().clear();
            toolbar.inflateMenu(R.menu.menu_search);
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_search);
            // use custom view as action
            menuItem.setActionView(R.layout.layout_list_menu);
            // The toolbar's item listener is removed; the custom action view's own click and
            // long-click listeners handle input instead.
            toolbar.setOnMenuItemClickListener(null);
            View actionView = menuItem.getActionView();
            actionView.setLongClickable(true);
            actionView.setOnLongClickListener(new ActionLongClickListener(this));
            actionView.setOnClickListener(new ActionClickListener(this));
        }
    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new ProductListAdapter(this, analyticsTracker, bus);
        adapter.setGroupId(groupId);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new SpacingItemDecoration((int) DateUtils.dpToPx(getResources(), 1),
                getResources().getColor(R.color.enjoy_color_5), (int) DateUtils.dpToPx(getResources(), 20)));

        // The returned controller is reset on each refresh, and the helper calls onLoadMore with a
        // page number.
        loadMoreController = new LoadMoreHelper(this).attach(recyclerView);

    }


    private void loadPage(int page) {
        // The location is read again so that each page uses the latest stored position. Example:
        // city 10, groupId -1, sortType 0, empty algo and page 2 give city_id=10, count=20, lat,
        // lng and page=2, with no group_id, sort or algo.
        location = localStore.getLocation();
        currentPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("city_id", String.valueOf(city.getCityId()));
        if (groupId > 0) {
            params.put("group_id", String.valueOf(groupId));
        }
        params.put("count", String.valueOf(20));
        params.put("lat", String.valueOf(location.latitude));
        params.put("lng", String.valueOf(location.longitude));
        if (sortType > 0) {
            params.put("sort", String.valueOf(sortType));
        }
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(algo)) {
            params.put("algo", algo);
        }

        presenter.loadList(params);
    }


   public ListResultComponent buildComponent() {
        // Builds a fresh component on each call on top of the activity component; FilterView also
        // injects itself with it.
        return ListResultComponentBuilder.builder()
                .activityComponent(getActivityComponent())
                .build();
    }

    @Override
    public void inject() {
        buildComponent().inject(this);
    }

    @Override
    public void onListLoaded(ListResult model) {

        // Keeps algo so that the next loadPage sends it back.
        this.algo = model.algo;
        List<SimpleProduct> products = model.products;

        if (refreshPending) {
            refreshPending = false;
            adapter.clear();
        }

        // hide loading bar
        loadingBar.hide();
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);

        swipeRefreshLayout.post(new StopRefreshRunnable(this));

        adapter.setItems(products);
        adapter.setAlgo(model.algo);

        if (!CollectionUtils.isEmpty(products)) {
            // Impressions cover at most the first 20 products of this response (indices 0 to 19),
            // and the page is reported 1-based, so currentPage 0 is sent as page 1. Nothing is
            // sent for an empty response.
            List<Long> impressionProductId = new ArrayList<>();
            for (int i = 0; i < products.size() && i <= 19; i++) {
                SimpleProduct product = products.get(i);
                impressionProductId.add(product.productId);
            }

            analyticsTracker.newEvent("PRODUCT_LIST")
                    .with(EventParams.key("group_id").value(groupId))
                    .with(EventParams.page(currentPage + 1))
                    .with(EventParams.productIds(impressionProductId))
                    .with(EventParams.key("algo").value(StringUtils.defaultIfEmpty(algo, ""))).send();
        }
    }

    @Override
    public void onListError(Throwable e) {
        loadingBar.hide();
        // On a first-page error the list is emptied; the error layout is shown and retry reloads
        // currentPage.
        if (currentPage == 0) {
            adapter.clear();
        }
        networkErrorLayout.setVisibility(View.VISIBLE);
        // Stops a pull-to-refresh spinner left running by the failed request.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMore(int page) {
        loadPage(page);
    }

    @OnClick(R.id.network_error_button)
    public void retry() {
        loadingBar.show();
        networkErrorLayout.setVisibility(View.GONE);
        // currentPage still holds the page that failed, because loadPage sets it before the
        // request goes out.
        loadPage(currentPage);
    }

    @Override
    public void onRefresh() {
        // Resetting the load-more state and flagging the refresh lets the page-0 response replace
        // the whole list.
        loadMoreController.reset();
        refreshPending = true;
        loadPage(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.setActive(false);
    }

    @Subscribe
    public void resetToolbar(ResetToolbarEvent event) {
        setupToolbar();
        // Filter values replace the current ones only when positive, so a 0 from an untouched
        // filter keeps the earlier group or sort. Example: filter group 0 with current group 15
        // keeps 15.
        groupId = filterView.getGroupdId() > 0 ? filterView.getGroupdId(): groupId;
        sortType = filterView.getSortId() > 0 ? filterView.getSortId() : sortType;
        loadingBar.show();
        onRefresh();
        // When the filter yields no name, the title set by setupToolbar stays in place.
        String title = filterView.getSelectedString();
        if(!StringUtils.isBlank(title)) {
            toolbar.setTitle(title);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The bus reaches this activity only between onResume and onPause.
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 matches requestLocationPermission; on a grant, a toast is shown and LocalStore is
        // asked for a location fix.
        if (requestCode == 1) {
            timber.log.Timber.a("Received response for location permissions request.", new Object[0]);
            if (DateUtils.verifyPermissions(grantResults)) {
                timber.log.Timber.a("location permission granted", new Object[0]);
                toastHelper.show("定位中...");
                localStore.requestLocation(new LocationCallback(this));

            } else {
                timber.log.Timber.a("Location permissions were NOT granted.", new Object[0]);
            }
        }

    }


    /**
     * Requests the location permissions.
     * <p>
     * The first time an explanation fragment is shown, afterwards the permissions are requested directly.
     */
    private void requestLocationPermission() {
        boolean permissionsRequested = preferences.getBoolean("location_permissions_requested", false);
        if (!permissionsRequested) {
            // The flag is stored before the fragment is shown, so the explanation appears only on
            // the first request and later calls ask the system directly.
            preferences.edit().putBoolean("location_permissions_requested", true).apply();
            LocationRequestFragment fragment = new LocationRequestFragment();
            fragment.setCallback(new LocationFragmentCallback(this,fragment));
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment, "request-location-fragment")
                    .addToBackStack("request-location-fragment")
                    .commit();
        } else {
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, 1);
        }
    }

    @Override
    public void onBackPressed() {
        // An explanation fragment that is showing is popped from the back stack before the default
        // back handling runs.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        super.onBackPressed();
    }

}
