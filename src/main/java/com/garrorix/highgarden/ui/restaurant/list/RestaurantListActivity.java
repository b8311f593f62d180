/*
 * Shows a paged restaurant list for one city, shaped by deep-link query values, chosen filters,
 * sub-filter attributes and, when the located city is the current one, device location. onCreate
 * binds the views and then waits for EnjoyLinkBinder, whose callback runs setupViews,
 * initDefaults, presenter attachment and the first reloadList. The presenter answers through
 * showRestaurants or showError, and reaching the list end requests the next page while hasMore
 * holds. Filter, attribute and location changes restart paging through reloadList, while the retry
 * button repeats the current request without resetting paging state.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantList;
import com.garrorix.highgarden.data.api.model.restaurant.list.RestaurantListCondition;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.restaurant.list.widget.HomePageDividerDecoration;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantBannerView;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantFiltersView;
import com.garrorix.highgarden.ui.restaurant.list.widget.RestaurantSubFiltersView;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import javax.inject.Inject;

public class RestaurantListActivity extends BaseActivity implements RestaurantListView, RestaurantFiltersView.OnRestaurantFiltersChangeListener,
    RestaurantSubFiltersView.AttributeChangeListener, ListAdapterBuilder.OnReachEndListener {

  /**
   * Both coarse and fine location permissions are requested together by requestLocation before any
   * location updates start.
   */
  private static final String[] LOCATION_PERMISSIONS = new String[] {
      "android.permission.ACCESS_COARSE_LOCATION",
      "android.permission.ACCESS_FINE_LOCATION" };

  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.restaurant_banner_view)
  RestaurantBannerView restaurantBannerView;
  @BindView(R.id.restaurant_filters_view)
  RestaurantFiltersView restaurantFiltersView;
  @BindView(R.id.restaurant_sub_filters_view)
  RestaurantSubFiltersView restaurantSubFiltersView;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.empty_view)
  TextView emptyView;
  @BindView(R.id.loading_bar)
  EnjoyProgressbar progressBar;
  @BindView(R.id.network_error_layout)
  LinearLayout errorView;
  @BindView(R.id.container_location)
  View containerLocation;
  @BindView(R.id.text_location)
  TextView locationInfoView;
  @BindView(R.id.coordinator_layout)
  CoordinatorLayout coordinatorLayout;
  @BindView(R.id.drop_menu_shadow_view)
  View dropMenuShadowView;
  @BindView(R.id.toolbar_shadow_view)
  View toolbarShadowView;

  @Inject
  RestaurantListPresenter presenter;
  @Inject
  EnjoyLinkRouter linkRouter;
  @Inject
  CityManager cityManager;
  @Inject
  LocationSource locationProvider;
  @Inject
  Toaster toaster;
  @Inject
  PermissionRequester configStore;
  @Inject
  IconBuilder imageLoader;
  @Inject
  SessionTracker sessionTracker;

  @BindDimen(R.dimen.category_list_sub_tab_height)
  int subFiltersViewHeight;
  @BindDimen(R.dimen.restaurant_list_location_bar_height)
  int locationBarHeight;

  /**
   * Filled from the launching intent by the query binder before ReadyCallback runs. A value of
   * zero or less means unset, and requestRestaurants then sends null for that ID unless a filter
   * has been chosen.
   */
  @EnjoyLinkQuery(value = "area_id", optional = true)
  long defaultAreaId;
  @EnjoyLinkQuery(value = "category_id", optional = true)
  long defaultCategoryId;
  @EnjoyLinkQuery(value = "sort_id", optional = true)
  long defaultSortId;
  @EnjoyLinkQuery(value = "city_id", optional = true)
  int cityId;
  @EnjoyLinkQuery(value = "from", optional = true)
  String from;

  /**
   * Zero-based page sent to the presenter. reloadList sets it to 0 and showRestaurants increments
   * it after each delivered page, so the next onReachEnd asks for the following page.
   */
  private int pageIndex;
  /**
   * Cleared when a page comes back empty or the adapter reports a footer; onReachEnd stops
   * requesting once it is false.
   */
  private boolean hasMore;
  /**
   * True from reloadList until the next delivered page, so showRestaurants replaces the items
   * instead of appending them.
   */
  private boolean refreshing;
  private RestaurantListComponent component;
  private RestaurantListAdapter adapter;
  private AppBarStateListener.State scrollState = AppBarStateListener.State.IDLE;

  private ListHelper scrollHelper;

  /**
   * Null until the user picks a value; once set, each filter takes precedence over the matching
   * default ID in requestRestaurants.
   */
  private SearchFilter areaFilter;
  private SearchFilter sortFilter;
  private SearchFilter categoryFilter;
  private String keyword;
  /**
   * Both start true so the first response fills the sub-filters and the banner. showRestaurants
   * clears them after every page, an area change sets only resetSubFilters, and a category change
   * sets both.
   */
  private boolean resetSubFilters = true;
  private boolean resetBanner = true;
  private rx.Subscription locationUpdateSubscription;
  private rx.Subscription locationSubscription;
  /**
   * Package-visible so LocationSubscriber can read and replace it when deciding whether a new fix
   * warrants a reload.
   */
  CityLocation lastLocation;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_restaurant_list);
    ButterKnife.bind(this);

    // View setup is deferred to the callback because it depends on query fields that are only
    // filled once binding completes.
    EnjoyLinkBinder.bind(this)
        .setCallback(ReadyCallback.create(this))
        .start();
  }

  final void initDefaults() {
    // With no positive city from the query, the city comes from the city manager's current city.
    if (cityId <= 0) {
      cityId = cityManager.getCurrentCity().getCityId();
    }
    restaurantFiltersView.setDefaultCategory(defaultCategoryId);
    restaurantFiltersView.setDefaultAreaID(defaultAreaId);
    restaurantFiltersView.setDefaultSortID(defaultSortId);
  }

  final void setupViews() {
    toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
    // Captured by the scroll listener below to check whether the first item is fully visible.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

    adapter = new RestaurantListAdapter(this, sessionTracker, this.linkRouter, com.bumptech.glide.Glide.with(this));
    recyclerView.setAdapter(adapter);
    recyclerView.setItemAnimator(null);
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new HomePageDividerDecoration(getResources(), R.layout.item_main_list_footer));

    // Kept so showRestaurants can reset it when a refreshed first page replaces the list.
    scrollHelper = new ListAdapterBuilder(this).attachTo(recyclerView);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling stops with item 0 fully visible, the app bar expands so the banner and
        // filters reappear at the top.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
          appBarLayout.setExpanded(true, true);
        }
      }
    });

    checkLocation();
    restaurantFiltersView.setOnRestaurantFiltersChangeListener(this);
    restaurantSubFiltersView.attachTo(obtainComponent());
    restaurantSubFiltersView.setOnAttributeChangeListener(this);

    restaurantBannerView.inject(obtainComponent());

    appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        // Stored for bindListInfo, which uses the collapsed state to choose which shadow to show.
        scrollState = state;
        switch (state) {
          case COLLAPSED:
            toolbarShadowView.setVisibility(View.GONE);
            dropMenuShadowView.setVisibility(View.VISIBLE);
            break;
          case EXPANDED:
            dropMenuShadowView.setVisibility(View.GONE);
            toolbarShadowView.setVisibility(View.VISIBLE);
            restaurantFiltersView.showDivider();
            break;
          default:
            break;
        }
      }
    });
  }

  /**
   * The location bar appears only when the located city is the current city. Its height is
   * reserved as the coordinator layout's bottom margin so the bar does not cover the list;
   * otherwise the bar is hidden and no location is requested.
   */
  private void checkLocation() {
    if (cityManager.getLocatedCity().getCityId() == cityManager.getCurrentCity().getCityId()) {
      locationInfoView.setText("正在定位...");
      imageLoader.load(R.drawable.gps_loaction).intoTextViewLeft(locationInfoView);
      FrameLayout.LayoutParams coordinatorLayoutParams = (FrameLayout.LayoutParams) coordinatorLayout.getLayoutParams();
      coordinatorLayoutParams.bottomMargin = locationBarHeight;
      coordinatorLayout.setLayoutParams(coordinatorLayoutParams);
      containerLocation.setVisibility(View.VISIBLE);
      // Seeding from the provider's cached location means a first fix with the same coordinates
      // does not reload again after ReadyCallback's initial load; if the cache is null, the first
      // fix reloads.
      lastLocation = locationProvider.getLocation();
      requestLocation();
    } else {
      containerLocation.setVisibility(View.GONE);
    }
  }

  /**
   * Restarts paging from page 0. The filters view is disabled until a response arrives, and it is
   * re-enabled by bindListInfo when the response carries a condition, or by showError.
   */
  final void reloadList() {
    pageIndex = 0;
    refreshing = true;
    hasMore = true;
    restaurantFiltersView.setEnabled(false);
    showLoading();
    requestRestaurants();
  }

  private void requestRestaurants() {
    // Each ID resolves to the chosen filter's ID, else to the default if it is positive, else to
    // null. For example, with no area filter and defaultAreaId 12 the area is 12, and with
    // defaultAreaId 0 it is null. Pages hold 20 items.
    Long areaId = areaFilter != null ? Long.valueOf(areaFilter.getId()) : (defaultAreaId > 0 ? Long.valueOf(defaultAreaId) : null);
    Long sortId = sortFilter != null ? Long.valueOf(sortFilter.getId()) : (defaultSortId > 0 ? Long.valueOf(defaultSortId) : null);
    Long categoryId = categoryFilter != null ? Long.valueOf(categoryFilter.getId()) : (defaultCategoryId > 0 ? Long.valueOf(defaultCategoryId) : null);
    presenter.loadRestaurants(cityId, pageIndex, 20, areaId, sortId, categoryId, keyword, from);
  }

  @OnClick({ R.id.network_error_button, R.id.container_location })
  public void onClick(View view) {
    switch (view.getId()) {
      // Retry keeps pageIndex and refreshing unchanged, so a failed first page is requested again
      // as a replacing refresh and a failed later page is appended as before.
      case R.id.network_error_button:
        showLoading();
        restaurantFiltersView.setEnabled(false);
        requestRestaurants();
        break;
      case R.id.container_location:
        requestLocation();
        break;
      default:
        break;
    }
  }

  private void requestLocation() {
    // Stored so onDestroy can unsubscribe; the result is handled by PermissionResultAction, and
    // errors go to ErrorAction.
    locationSubscription = configStore.from(this)
        .request(LOCATION_PERMISSIONS)
        .subscribe(PermissionResultAction.create(this), ErrorAction.getInstance());
  }

  final void startLocating() {
    locationInfoView.setText("正在定位...");
    // Each update is delivered to a new LocationSubscriber, and the subscription is kept for
    // onDestroy.
    locationUpdateSubscription = locationProvider.requestLocation(new LocationSubscriber(this));
  }

  // True when a previous location exists and its coordinates differ from the given one.
  boolean isLocationChanged(CityLocation location) {
    // Double.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different, unlike
    // ==.
    return lastLocation != null
        && (Double.compare(lastLocation.getLatitude(), location.getLatitude()) != 0
        || Double.compare(lastLocation.getLongitude(), location.getLongitude()) != 0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(false);
    // Ending both subscriptions stops permission and location callbacks from reaching this
    // activity's views after it is destroyed.
    RxUtils.unsubscribe(locationSubscription);
    RxUtils.unsubscribe(locationUpdateSubscription);
  }

  @Override
  public void release() {
    // Fills this activity's @Inject fields from the shared component.
    obtainComponent().inject(this);
  }

  /**
   * Built once and then reused for injection, the sub-filters view, the banner view and get(), so
   * they all share one set of dependencies.
   */
  public RestaurantListComponent obtainComponent() {
    if (component == null) {
      component = getActivityComponent().restaurantListComponent().module(new RestaurantListModule(this)).build();
    }
    return component;
  }

  @Override
  public Object get() {
    return obtainComponent();
  }

  /**
   * A refreshed page updates the title, filters, sub-filters and banner, resets the scroll helper,
   * jumps to the top and replaces the items; later pages are appended. For example, a first page
   * of 20 items leaves refreshing false and pageIndex at 1.
   */
  @Override
  public void showRestaurants(RestaurantList list) {
    if (refreshing) {
      bindListInfo(list);
      scrollHelper.reset();
      recyclerView.scrollToPosition(0);
      adapter.setItems(list.list());
    } else {
      adapter.addAll(list.list());
    }

    // An empty or null page, or an adapter showing a footer, ends paging, so onReachEnd makes no
    // further requests.
    if (adapter.hasFooter() || CollectionUtils.isNullOrEmpty(list.list())) {
      hasMore = false;
    }
    if (adapter.getItemCount() == 0) {
      showEmpty();
    } else {
      showContent();
    }
    // Clearing these flags after any page means later pages never rebuild the sub-filters or the
    // banner until a filter change sets them again.
    refreshing = false;
    resetSubFilters = false;
    resetBanner = false;
    pageIndex++;
  }

  private void bindListInfo(RestaurantList list) {
    toolbar.setTitle(list.title());
    // The title is set first and then replaced by a fixed fallback when it is empty.
    if (StringUtils.isEmpty(list.title())) {
      toolbar.setTitle("本地精选");
    }

    final RestaurantListCondition condition = list.restaurantListCondition();
    // If a response has no condition, the filters view stays disabled from reloadList.
    if (condition != null) {
      restaurantFiltersView.setFilters(condition.area(), condition.sort(), condition.category());
      restaurantFiltersView.setEnabled(true);
    }
    if (resetSubFilters) {
      // The keyword is cleared whenever the sub-filter attributes are rebuilt, because the old
      // attribute may no longer be among them.
      keyword = null;
      restaurantSubFiltersView.setAttributes(list.faceless());
    }

    if (resetBanner) {
      restaurantBannerView.bind(list.bannerData());
      AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) restaurantBannerView.getLayoutParams();
      if (list.bannerData() == null || CollectionUtils.isNullOrEmpty(list.bannerData().banners())) {
        // Flag 3 includes AppBarLayout's scroll flag, so a banner with entries scrolls away; 8
        // lacks it, so a missing or empty banner does not scroll.
        layoutParams.setScrollFlags(8);
      } else {
        layoutParams.setScrollFlags(3);
      }
    }

    // The filter views get the app bar only while the banner is visible, and are given null
    // otherwise.
    if (restaurantBannerView.getVisibility() == View.VISIBLE) {
      restaurantFiltersView.setAppBarLayout(appBarLayout);
      restaurantSubFiltersView.setAppBarLayout(appBarLayout);
    } else {
      restaurantFiltersView.setAppBarLayout(null);
      restaurantSubFiltersView.setAppBarLayout((AppBarLayout) null);
    }

    // The toolbar shadow shows when the banner is visible and the app bar is not collapsed, or
    // when both filter rows are hidden. Otherwise the shadow under the drop menu shows instead.
    if ((restaurantBannerView.getVisibility() == View.VISIBLE
        && scrollState != AppBarStateListener.State.COLLAPSED)
        || (restaurantFiltersView.getVisibility() != View.VISIBLE
        && restaurantSubFiltersView.getVisibility() != View.VISIBLE)) {
      toolbarShadowView.setVisibility(View.VISIBLE);
      dropMenuShadowView.setVisibility(View.GONE);
    } else {
      toolbarShadowView.setVisibility(View.GONE);
      dropMenuShadowView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    // The filters are re-enabled because reloadList disabled them, and paging state is left as it
    // was for the retry button.
    restaurantFiltersView.setEnabled(true);
    showError();
  }

  @Override
  public void showMessage(String message) {
    toaster.show(message);
  }

  @Override
  public void onReachEnd(int footCount) {
    // footCount is not consulted; only hasMore gates the next request.
    if (hasMore) {
      requestRestaurants();
    }
  }

  /**
   * Each of these four helpers shows one of the progress, list, error and empty views and hides
   * the other three.
   */
  private void showLoading() {
    ViewAnimUtils.showAndHideOthers(progressBar, new View[] { recyclerView, errorView, emptyView });
  }

  private void showContent() {
    ViewAnimUtils.showAndHideOthers(recyclerView, new View[] { progressBar, errorView, emptyView });
  }

  private void showError() {
    ViewAnimUtils.showAndHideOthers(errorView, new View[] { progressBar, recyclerView, emptyView });
  }

  private void showEmpty() {
    ViewAnimUtils.showAndHideOthers(emptyView, new View[] { progressBar, recyclerView, errorView });
  }

  @Override
  public void onAreaChanged(SearchFilter areaFilter) {
    // Picking the same area again does nothing. A new area clears the keyword and rebuilds the
    // sub-filters but keeps the banner; the analytics event is sent after the reload starts.
    if (this.areaFilter == null || this.areaFilter.getId() != areaFilter.getId()) {
      this.areaFilter = areaFilter;
      // filters view set default area and keep it up
      restaurantFiltersView.setDefaultAreaID(areaFilter.getId());
      keyword = null;
      resetSubFilters = true;
      reloadList();
      sessionTracker.newEvent("RESTAURANT_LIST_AREA").putLong("area_id", this.areaFilter.getId()).send();
    }
  }

  @Override
  public void onSortChanged(SearchFilter sortFilter) {
    // A sort change keeps the keyword and the sub-filters, and reloads with the same area and
    // category.
    if (this.sortFilter == null || this.sortFilter.getId() != sortFilter.getId()) {
      this.sortFilter = sortFilter;
      restaurantFiltersView.setDefaultSortID(sortFilter.getId());
      reloadList();
      sessionTracker.newEvent("RESTAURANT_LIST_SORT").putLong("sort_id", this.sortFilter.getId()).send();
    }
  }

  @Override
  public void onCategoryChanged(SearchFilter categoryFilter) {
    // Captured before the field changes, so the first change reports the deep-link default. For
    // example, default 5 and a pick of 7 send from 5 to 7.
    long lastCategory = this.categoryFilter == null ? defaultCategoryId : this.categoryFilter.getId();
    if (this.categoryFilter == null || this.categoryFilter.getId() != categoryFilter.getId()) {
      this.categoryFilter = categoryFilter;
      restaurantFiltersView.setDefaultCategory(categoryFilter.getId());
      keyword = null;
      resetSubFilters = true;
      resetBanner = true;
      reloadList();
      long thisCategory = this.categoryFilter.getId();
      sessionTracker.newEvent("RESTAURANT_LIST_CATEGORY").putLong("from", lastCategory).putLong("to", thisCategory).send();
    }
  }

  @Override
  public void onAttributeChanged(String attribute) {
    // Every attribute tap reloads, even a repeat of the same value, and the sub-filters are not
    // rebuilt because resetSubFilters is left as it is.
    keyword = attribute;
    reloadList();
  }
}
