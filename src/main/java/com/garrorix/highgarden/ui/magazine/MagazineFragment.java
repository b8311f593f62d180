/*
 * Shows a pull-to-refresh, paginated list of magazine entries and switches among four exclusive
 * states: loading bar, list, empty view and network error. Views and resource values are bound in
 * onCreateView. The list and pagination are set up in onActivityCreated, after which the injected
 * presenter is attached and asked for data, and it answers through the view methods. A refreshing
 * flag links onRefresh, showMagazine and onLoadFailed, so only one refresh runs at a time and the
 * refreshed data replaces the old entries. Becoming visible reloads the list when the city has
 * changed, then sends analytics and a deep-link route.
 */
package com.garrorix.highgarden.ui.magazine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.toast.Toaster;
import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.deeplink.DeepLinkRouter;
import com.garrorix.highgarden.core.city.CityProvider;
import com.garrorix.highgarden.lib.api.model.magazine.Magazine;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.HomeFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreController;
import com.garrorix.highgarden.util.ViewVisibility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MagazineFragment extends BaseFragment
    implements SwipeRefreshLayout.OnRefreshListener, MagazineView<Magazine> {

  @BindColor(R.color.color_divider_d8)
  int dividerColor;

  @BindDimen(R.dimen.item_common_margin)
  int margin;

  @BindDimen(R.dimen.divider_height)
  int dividerHeight;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  @BindView(R.id.loading_bar)
  EnjoyProgressbar loadingBar;

  @BindView(R.id.empty_view)
  View emptyView;

  @BindView(R.id.network_error_layout)
  View networkErrorView;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  @Inject
  AnalyticsTracker tracker;

  @Inject
  AnalyticsEvent eventTracker;

  @Inject
  Toaster toaster;

  @Inject
  com.bumptech.glide.Glide requestManager;

  @Inject
  MagazinePresenter presenter;

  @Inject
  Bus eventBus;

  @Inject
  CityProvider cityProvider;

  @Inject
  DeepLinkRouter router;

  private LinearLayoutManager layoutManager;
  private MagazineAdapter adapter;

  /**
   * Starts at -1, so the first visible and resumed check reloads the list for whatever city is
   * current.
   */
  private int currentCityId = -1;

  /**
   * Set by onRefresh and cleared by finishRefresh. While it is true, further refresh requests are
   * ignored and the next magazine replaces the adapter's contents.
   */
  private boolean refreshing;

  private LoadMoreController paginationHelper;

  public static Fragment newInstance() {
    return new MagazineFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_magazine_list, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Must run before the presenter is attached, because view callbacks such as showMagazine use
    // the adapter and helpers it creates.
    initViews();

    presenter.attachView(this);
    showLoading();
    presenter.loadData();
    router.getDispatcher().register(this);
    // Runs the visibility logic once on creation. Its city check runs only if isResumed() is true
    // at that point, while the deep-link route does not depend on it.
    setUserVisibleHint(true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registered only between onResume and onPause, so tab reselection events are received only
    // while the fragment is resumed.
    eventBus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  private void initViews() {
    toolbar.setNavigationIcon(R.drawable.ic_magazine_logo);
    toolbar.setPadding(margin, 0, 0, 0);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setHasFixedSize(true);
    adapter =
        new MagazineAdapter(getActivity().getLayoutInflater(), getActivity(), tracker, eventTracker);
    recyclerView.setAdapter(adapter);
    recyclerView.a(new DividerDecoration(adapter, dividerHeight, dividerColor, margin));
    swipeRefreshLayout.setOnRefreshListener(this);
    // The pagination helper is built on the recycler view with the presenter as its target, and
    // onRefresh calls start() on it before each reload.
    paginationHelper = new LoadMoreBuilder(presenter).build(recyclerView);
  }

  @Override
  public void navigateToHome() {
    openTab(HomeFragment.class).setListener(this);
  }

  @Override
  public void showMagazine(Magazine magazine) {
    // During a refresh the existing entries are cleared before the new magazine is set, so they
    // are replaced rather than added to.
    if (refreshing) {
      adapter.clear();
    }
    adapter.setMagazine(magazine);

    // Emptiness is checked on the adapter's tabs after setMagazine, so a refresh that returns no
    // tabs switches to the empty view.
    if (CollectionUtils.isEmpty(adapter.getTabs())) {
      showEmpty();
    } else {
      recyclerView.a(adapter, false);
    }
    // Runs on both the empty and non-empty paths, so the spinner stops and refreshing is reset
    // either way.
    finishRefresh();
  }

  private void finishRefresh() {
    if (swipeRefreshLayout.a()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    refreshing = false;
  }

  /**
   * Each state method passes its own view first and the other three after it.
   */
  public void showLoading() {
    ViewVisibility.showOnly(loadingBar, swipeRefreshLayout, networkErrorView, emptyView);
  }

  @Override
  public void showContent() {
    // Skips the switch when the list is already visible, so repeated content callbacks leave the
    // views unchanged.
    if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
      ViewVisibility.showOnly(swipeRefreshLayout, loadingBar, networkErrorView, emptyView);
    }
  }

  @Override
  public void showNetworkError() {
    ViewVisibility.showOnly(networkErrorView, loadingBar, swipeRefreshLayout, emptyView);
  }

  public void showEmpty() {
    ViewVisibility.showOnly(emptyView, networkErrorView, swipeRefreshLayout, loadingBar);
  }

  @Override
  public void onLoadFailed() {
    // A failed load only ends the refresh state and leaves the visible state as it was; the error
    // view appears only through showNetworkError.
    finishRefresh();
  }

  @Override
  public void showToast(String message) {
    toaster.show(message);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops further load-more requests once the views are gone.
    presenter.setLoadMoreEnabled(false);
  }

  @Override
  public void onRefresh() {
    // Guards against overlapping refreshes, which can start from pull-to-refresh, the retry button
    // or a city change.
    if (refreshing) {
      return;
    }
    refreshing = true;
    paginationHelper.start();
    presenter.loadMore();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Example: with currentCityId at -1 and a current city id of 5, the ids differ, so the loading
    // view shows, a refresh starts and currentCityId becomes 5. A later visit with id 5 only sends
    // the two analytics events.
    if (isVisibleToUser && isResumed()) {
      int cityId = cityProvider.getCity().getCityId();
      if (currentCityId != cityId) {
        recyclerView.a(0);
        showLoading();
        onRefresh();
        currentCityId = cityId;
      }
      tracker.event("MAGAZINE").send();
      eventTracker.name("进入杂志列表tab").send();
    }

    // The deep-link route is sent whenever the fragment becomes visible with an activity and a
    // router, whether or not it is resumed.
    if (isVisibleToUser && (getActivity() != null) && router != null) {
      router.getDispatcher().navigate(this, "enjoyapp://homepage?tab=magazine");
    }
  }

  @OnClick(R.id.network_error_button)
  public void onNetworkError() {
    // Retry reuses the refresh path, so it is ignored while a refresh is already running.
    onRefresh();
  }

  @Subscribe
  public void onTabReSelected(HomeActivity.TabReselectEvent event) {
    // Reselection events for other tabs are ignored.
    if (event.getPage() != HomeActivity.PageType.PAGE_MAGAZINE) {
      return;
    }

    if (layoutManager.o() == 0) {
      // 第一个可见的view是第一个
      return;
    }

    recyclerView.a(0);
  }
}
