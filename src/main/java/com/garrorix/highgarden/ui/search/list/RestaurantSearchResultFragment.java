/*
 * Shows a paged list of restaurant search results for a keyword and city, with area and sort
 * filters in a collapsing header. onActivityCreated reads the arguments, builds the list, filters
 * and header listener, attaches the presenter and requests page 0. Results come back through
 * onSearchResult, which replaces the list on the first page of a search and appends afterwards,
 * advancing pageIndex. Choosing a different filter resets paging and searches again. Header state
 * and filter text go out on the event bus, which the fragment listens to only between onResume and
 * onPause.
 */
package com.garrorix.highgarden.ui.search.list;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.collection.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.Analytics;
import com.garrorix.highgarden.core.enjoylink.EnjoyLink;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;
import com.garrorix.highgarden.data.api.model.search.RestaurantSearchList;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;
import com.garrorix.highgarden.ui.widget.ItemDecorationBuilder;
import com.garrorix.highgarden.ui.widget.pagination.Pagination;
import com.garrorix.highgarden.ui.widget.pagination.PaginationHelper;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.ScreenHelper;
import com.garrorix.highgarden.util.ViewSwitcher;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RestaurantSearchResultFragment extends BaseFragment
    implements SearchResultView, RestaurantSearchView,
    SearchFiltersView.OnSearchFiltersChangeListener, PaginationHelper.OnLoadMoreListener {

  @Inject
  RestaurantSearchPresenter presenter;
  @Inject
  com.a.a.g_2 imageManager;
  @Inject
  EnjoyLink enjoyLink;
  @Inject
  Analytics analytics;
  @Inject
  Toaster toaster;
  @Inject
  Bus bus;
  @Inject
  ScreenHelper screenHelper;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.network_error_layout)
  View errorView;
  @BindView(R.id.view_search_filters)
  SearchFiltersView viewSearchFilters;
  @BindView(R.id.header_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.view_shadow)
  View viewShadow;
  @BindView(R.id.loading_bar)
  View progressBar;
  @BindView(R.id.container_search_result)
  FrameLayout containerSearchResult;

  private int cityId;
  /**
   * Next page to request: set to 0 by resetAndLoad and incremented after every delivered result.
   */
  private int pageIndex;
  private String searchKey;
  /**
   * Cleared once a page comes back empty or the adapter reports everything loaded; onLoadMore then
   * sends no request until resetAndLoad sets it again.
   */
  private boolean hasMore;
  /**
   * True from resetAndLoad until the next result arrives, telling onSearchResult to replace the
   * list instead of appending.
   */
  private boolean firstLoad;
  private int currentItem;
  /**
   * A null filter means "not chosen" and is sent to the presenter as a null id.
   */
  private SearchFilter areaFilter;
  private SearchFilter sortFilter;
  private Pagination pagination;
  private RestaurantSearchAdapter adapter;
  private Unbinder unbinder;

  /**
   * The argument keys here must match the ones readArguments looks up.
   */
  public static RestaurantSearchResultFragment newInstance(String keyword, int cityId, int currentItem) {
    RestaurantSearchResultFragment fragment = new RestaurantSearchResultFragment();

    Bundle args = new Bundle();
    args.putString("search_key", keyword);
    args.putInt("city_id", cityId);
    args.putInt("current_item", currentItem);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = inflater.inflate(R.layout.fragment_restaurant_search_result, container, false);
    // Kept so onDestroyView can null the bound views and detach the error button listener.
    unbinder = ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Order matters: the adapter built in setupViews takes cityId and currentItem, and the view
    // must be attached before resetAndLoad asks the presenter for results.
    readArguments();
    setupViews();
    presenter.attachView(this);
    resetAndLoad();
  }

  private void readArguments() {
    // Falls back to an empty keyword, city 1 and item 0; a fragment created without arguments
    // would fail here because getArguments() returns null.
    searchKey = getArguments().getString("search_key", "");
    cityId = getArguments().getInt("city_id", 1);
    currentItem = getArguments().getInt("current_item", 0);
  }

  private void setupViews() {
    // RecyclerView
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.b(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    adapter = new RestaurantSearchAdapter(getActivity(), analytics, enjoyLink,
        com.a.a.g_2.a(getActivity()), cityId, currentItem, this);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.clearAnimation();
    // ItemDecoration
    recyclerView.a(new ItemDecorationBuilder.Builder(getResources())
        .setPadding(0)
        .build());
    // PaginationHelper calls onLoadMore as the list scrolls; the returned Pagination is reset when
    // a new first page arrives.
    pagination = new PaginationHelper(this).attachTo(recyclerView);

    viewSearchFilters.init(getActivity());
    viewSearchFilters.setOnSearchFiltersChangeListener(this);

    // The filters view is enabled only while the header is fully expanded, and the shadow is shown
    // only then; every state change is also posted on the bus.
    appBarLayout.a(new AppBarStateListener() {

      @Override
      public void onOffsetChanged(int verticalOffset) {
        super.onOffsetChanged(verticalOffset);
        // Posted on each offset change, so it can fire many times during one header scroll.
        bus.post(new SearchResultFragment.HeaderEvent(true, buildFilterText()));
      }

      @Override
      public void onStateChanged(AppBarLayout appBarLayout, State state) {
        switch (state) {
          case EXPANDED:
            viewSearchFilters.setEnabled(true);
            viewShadow.setVisibility(View.VISIBLE);
            break;
          case COLLAPSED:
            viewSearchFilters.setEnabled(false);
            viewShadow.setVisibility(View.INVISIBLE);
            bus.post(new SearchResultFragment.HeaderEvent(false, buildFilterText()));
            break;
          case IDLE:
            viewSearchFilters.setEnabled(false);
            break;
          default:
            break;
        }
        bus.post(new SearchResultFragment.AppBarStateEvent(state));
      }
    });
  }

  /**
   * Reads the filters from the filters view, not the fragment fields; e.g. area "North" and sort
   * "Rating" give "·North·Rating", and no filters give "".
   */
  private String buildFilterText() {
    StringBuilder builder = new StringBuilder();
    if (viewSearchFilters.getAreaFilter() != null) {
      builder.append("·").append(viewSearchFilters.getAreaFilter().getText());
    }
    if (viewSearchFilters.getSortFilter() != null) {
      builder.append("·").append(viewSearchFilters.getSortFilter().getText());
    }
    return builder.toString();
  }

  /**
   * Restores the state of a fresh search and requests page 0 with the current filters.
   */
  private void resetAndLoad() {
    firstLoad = true;
    hasMore = true;
    pageIndex = 0;
    showLoading();
    requestRestaurants();
  }

  private void requestRestaurants() {
    Long areaId = areaFilter != null ? areaFilter.getId() : null;
    Long sortId = sortFilter != null ? sortFilter.getId() : null;
    // The page size is fixed at 20, and pageIndex decides which page is requested.
    presenter.search(cityId, pageIndex, 20, areaId, sortId, searchKey);
  }

  /**
   * Retries the same pageIndex without resetting paging, so a failed later page is requested again
   * rather than page 0.
   */
  @OnClick(R.id.network_error_button)
  public void onClick() {
    showLoading();
    requestRestaurants();
  }

  private void showLoading() {
    // Only one of the progress bar, list and error view is meant to be up at a time; the first
    // argument is the one switched to.
    ViewSwitcher.switchTo(progressBar, new View[]{recyclerView, errorView});
  }

  private void showContent() {
    ViewSwitcher.switchTo(recyclerView, new View[]{progressBar, errorView});
  }

  private void showError() {
    ViewSwitcher.switchTo(errorView, new View[]{progressBar, recyclerView});
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with unregister in onPause, so bus events posted while paused are not received here.
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // After unbind the bound view fields are null, so nothing below may touch them.
    unbinder.unbind();
    presenter.detachView(false);
  }

  @Override
  public void inject() {
    getComponent(SearchComponent.class).inject(this);
  }

  @Override
  public void onLoadMore(int page) {
    if (hasMore) {
      requestRestaurants();
    }
  }

  @Override
  public void onAreaFilterSelected(SearchFilter newAreaFilter) {
    // Acts only when no area filter is set yet or the ids differ; choosing the current area again
    // triggers no reload or analytics event.
    if (areaFilter == null || areaFilter.getId() != newAreaFilter.getId()) {
      areaFilter = newAreaFilter;
      resetAndLoad();
      //analytics
      analytics.event("SEARCH_FILTER_AREA")
          .putNumber("area_id", areaFilter.getId())
          .send();
    }
  }

  @Override
  public void onSortFilterSelected(SearchFilter newSortFilter) {
    // Sort filters are compared by their text, not their id.
    if (sortFilter == null || !sortFilter.getText().equals(newSortFilter.getText())) {
      sortFilter = newSortFilter;
      resetAndLoad();
      //analytics
      analytics.event("SEARCH_FILTER_SORT")
          .putNumber("sort_id", sortFilter.getId())
          .send();
    }
  }

  @Override
  public void expandHeader() {
    appBarLayout.setExpanded(true);
  }

  @Override
  public void onSearchResult(RestaurantSearchList restaurantList) {
    // The first page of a search also refreshes the background and filter options and resets
    // pagination before the adapter contents are replaced.
    if (firstLoad) {
      updateBackground(restaurantList);
      updateFilters(restaurantList);
      pagination.reset();
      recyclerView.a(0);
      adapter.setRestaurants(restaurantList.list(), restaurantList.type());
    } else {
      adapter.addRestaurants((Collection) restaurantList.list(), restaurantList.type());
    }

    // E.g. a full page of 20 with the adapter not reporting all loaded leaves hasMore true, and
    // pageIndex goes from 0 to 1.
    if (CollectionUtils.isEmpty(restaurantList.list())
        || adapter.isAllLoaded()) {
      hasMore = false;
    }
    showContent();
    adjustFiltersLayout(restaurantList.list());
    firstLoad = false;
    // Incremented even for an empty page; hasMore has already blocked further loads in that case.
    pageIndex++;
    logRestaurantIds(restaurantList.list());
  }

  /**
   * A plain light background is used for an empty result, and the category colour otherwise.
   */
  private void updateBackground(RestaurantSearchList restaurantList) {
    if (CollectionUtils.isEmpty(restaurantList.list())) {
      containerSearchResult.setBackgroundResource(android.R.color.background_light);
    } else {
      containerSearchResult.setBackgroundResource(R.color.category_background_color);
    }
  }

  /**
   * Ids are joined with no separator, so ids 12 and 345 are sent as "12345".
   */
  private void logRestaurantIds(List<SmallRestaurant> list) {
    if (!CollectionUtils.isEmpty(list)) {
      StringBuilder builder = new StringBuilder();
      for (SmallRestaurant restaurant : list) {
        builder.append(restaurant.id());
      }
      analytics.event("SEARCH_RESULT_LIST")
          .putString("restaurant_ids", builder.toString())
          .send();
    }
  }

  private void updateFilters(RestaurantSearchList restaurantList) {
    // The component is given to the filters view before the search condition is applied.
    viewSearchFilters.setComponent(getComponent(SearchComponent.class));
    viewSearchFilters.setSearchCondition(restaurantList.searchCondition());
  }

  /**
   * Chooses header scroll behaviour from an estimated list height. Example: 10 items of 200 px
   * give 2000 px; if that exceeds visibleMaxHeight, say 1400 px, the header scrolls away and
   * re-enters on any downward scroll, otherwise it stays pinned. itemCount is this page's size,
   * not the adapter total.
   */
  private void adjustFiltersLayout(List<SmallRestaurant> list) {
    if (!CollectionUtils.isEmpty(list)) {

      final int itemCount = list.size();
      final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) viewSearchFilters.getLayoutParams();
      viewSearchFilters.getViewTreeObserver()
          .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              int screenHeight = screenHelper.getScreenSize().y;
              int statusHeight = DensityUtils.getStatusBarHeight(getActivity());
              int titleHeight = DensityUtils.getTitleBarHeight(getActivity());
              int tabHeight = DensityUtils.getTabHeight(getActivity());
              int tabBarHeight = getResources().getDimensionPixelOffset(R.dimen.tab_layout_height);
              int filterHeight = viewSearchFilters.getMeasuredHeight();
              View firstChild = recyclerView.getLayoutManager().i(0);
              // Every row is assumed to be as tall as the first child; with no first child the
              // total counts as 0 and the header stays pinned.
              int recyclerViewTotalHeight = firstChild != null ? itemCount * firstChild.getHeight() : 0;
              int visibleMaxHeight = screenHeight - statusHeight - titleHeight - tabHeight - tabBarHeight - filterHeight;
              if (recyclerViewTotalHeight > visibleMaxHeight) {
                //Show regular header
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
              } else {
                //Keep header always on the top
                params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
              }
              viewSearchFilters.setLayoutParams(params);
              // The listener removes itself after its first run, so each call adjusts the layout
              // once; the removal method was renamed in API 16, hence the branch.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewSearchFilters.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              } else {
                viewSearchFilters.getViewTreeObserver().removeGlobalOnLayoutListener(this);
              }
            }
          });
    }
  }

  @Override
  public void onSearchError(Throwable throwable) {
    showError();
  }

  @Override
  public void showToast(String msg) {
    toaster.show(msg);
  }

  @Override
  public void postLoadEvent(int page) {
    bus.post(new PageLoadEvent(page));
  }

  /**
   * Runs only while registered on the bus, i.e. between onResume and onPause.
   */
  @Subscribe
  public void onExpandedSearchFiltersView(SearchResultsFragment.ExpandFiltersEvent expandFiltersEvent) {
    appBarLayout.setExpanded(true);
  }
}
