/*
 * Home tab screen that shows a two-column grid of mixed rows and switches between list, progress,
 * error and empty views as HomePresenter calls back through HomeView. Views are bound in
 * onCreateView; onActivityCreated then builds one row delegate per kind of StyledModel, attaches
 * the presenter, sets up the grid and starts the first load. Category screens are stacked as
 * fragments in content_layout, and visibility hints and back stack changes are forwarded to
 * whichever one is on top. Bus events for refresh, search and tab reselection arrive only between
 * onResume and onPause.
 */
package com.garrorix.highgarden.ui.home_v3;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.adapter.AdapterDelegateManager;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsLogger;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.di.EventSubscriber;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPath;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.user.UserSession;
import com.garrorix.highgarden.data.AppSettings;
import com.garrorix.highgarden.lib.api.model.home_v3.StyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.SearchEvent;
import com.garrorix.highgarden.ui.home_v3.adapter.ActivityADAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.BannerAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.CategoryEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.EmptyAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.GridEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.GroupMultipleContentAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.GroupProductsAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.GroupSectionAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.GroupSingleProductAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.IconEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.ImageEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.MultipleEntranceCollectionAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.NineCellAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.OperationEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.RuleGroupMultipleSideSlipColumnAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.RuleGroupSingleLine1AdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.SelectedRecommendAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.SideSlipPhotoEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.home_v3.adapter.TextEntranceAdapterDelegate;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.ViewVisibility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment
    implements FragmentManager.OnBackStackChangedListener, SwipeRefreshLayout.OnRefreshListener, HomeView {

  @Inject AppSettings settings;
  @Inject EnjoyLinkRouter enjoyLinkRouter;
  @Inject AppConfig appConfig;
  @Inject UserSession userSession;
  @Inject HomePresenter homePresenter;
  @Inject AnalyticsTracker eventTracker;
  @Inject AnalyticsLogger analyticsTracker;
  @Inject Toaster messageToaster;
  @Inject Bus eventBus;

  /**
   * Filled by the generated binder during onCreateView and set back to null when it unbinds.
   */
  @BindView(R.id.empty_view) View emptyView;
  @BindView(R.id.network_error_layout) View errorView;

  private HomeAdapter homeAdapter;
  private AdapterDelegateManager<StyledModel, RecyclerView.ViewHolder> delegateAdapter;
  /**
   * Taken from the host in onAttach and read when building the search link.
   */
  private HomeActivity.TabInfo tabInfo;
  /**
   * Status bar color captured in onActivityCreated; reselecting the home tab animates back to it.
   */
  private int statusBarColor;

  /**
   * Kept as a field so the tab reselect handler can query it.
   */
  private GridLayoutManager gridLayoutManager;

  @BindView(R.id.loading_bar) EnjoyProgressbar progressbar;
  @BindView(R.id.list) RecyclerView recyclerView;
  @BindView(R.id.list_container) StickyRefreshLayout swipeRefreshLayout;

  private Handler handler = new Handler();

  public static Fragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    View view = inflater.inflate(R.layout.fragment_home_v3, container, false);
    // Binding has to come before setScrollView, which reads recyclerView.
    ButterKnife.bind(this, view);
    swipeRefreshLayout.setScrollView(recyclerView);
    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // getTabInfo exists only on HomeActivity, so any other host fails here at attach time rather
    // than later during a search.
    if (activity instanceof HomeActivity) {
      tabInfo = ((HomeActivity) activity).getTabInfo();
    } else {
      throw new IllegalStateException("the HomeFragment must attach to HomeActivity for now.");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration is paired with onPause, so refresh, search and tab events reach only a resumed
    // fragment, and Otto never sees a double register or an unregister without a register.
    eventBus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    eventBus.unregister(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Read before any animation changes the color, so a tab reselect can restore it.
    statusBarColor = ColorUtils.getStatusBarColor(getActivity());

    // Each delegate renders one kind of StyledModel row. Most get the router to open links on tap,
    // and some also get recyclerView or appConfig.
    delegateAdapter = new AdapterDelegateManager<>();
    delegateAdapter.addDelegate(new SelectedRecommendAdapterDelegate(getActivity(), enjoyLinkRouter, recyclerView));
    delegateAdapter.addDelegate(new SideSlipPhotoEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new OperationEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new GridEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new ImageEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new NineCellAdapterDelegate(getActivity(), enjoyLinkRouter));

    delegateAdapter.addDelegate(new GroupProductsAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new GroupSingleProductAdapterDelegate(getActivity(), enjoyLinkRouter, recyclerView));
    delegateAdapter.addDelegate(new TextEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new GroupMultipleContentAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new MultipleEntranceCollectionAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new GroupSectionAdapterDelegate());
    delegateAdapter.addDelegate(new ActivityADAdapterDelegate(getActivity(), enjoyLinkRouter));
    delegateAdapter.addDelegate(new CategoryEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));

    delegateAdapter.addDelegate(new RuleGroupMultipleSideSlipColumnAdapterDelegate(getActivity(), enjoyLinkRouter, appConfig));

    delegateAdapter.addDelegate(new IconEntranceAdapterDelegate(getActivity(), enjoyLinkRouter));

    delegateAdapter.addDelegate(new RuleGroupSingleLine1AdapterDelegate(getActivity(), enjoyLinkRouter, appConfig));

    delegateAdapter.addDelegate(new EmptyAdapterDelegate());
    delegateAdapter.addDelegate(new BannerAdapterDelegate(getActivity(), enjoyLinkRouter));

    // The adapter is built from the delegate set above and must exist before setupRecyclerView
    // uses it.
    homeAdapter = new HomeAdapter(delegateAdapter, LayoutInflater.from(getActivity()));

    // The view is attached before reload below, so the presenter has a view to call back when
    // loadData finishes.
    homePresenter.attachView(this);

    setupRecyclerView();
    getFragmentManager().addOnBackStackChangedListener(this);

    // Initial data load
    reload();
  }

  /**
   * Adds a HomeCategoryFragment over content_layout, using categoryName both as the tag and as the
   * back stack entry name. The isAdded and null checks skip the call when the fragment is
   * detached. commitAllowingStateLoss avoids an exception after state has been saved, but the
   * transaction can then be lost.
   */
  public void showCategory(String categoryName) {
    if (isAdded() && getFragmentManager() != null) {
      getFragmentManager().beginTransaction()
          .setCustomAnimations(R.animator.fragment_pop_in, R.animator.fragment_pop_out, R.animator.fragment_pop_in,
              R.animator.fragment_pop_out)
          .add(R.id.content_layout, HomeCategoryFragment.newInstance(categoryName), categoryName)
          .addToBackStack(categoryName)
          .commitAllowingStateLoss();
    }
  }

  /**
   * After each push or pop, the fragment now at the top of content_layout is marked visible to the
   * user.
   */
  @Override
  public void onBackStackChanged() {
    if (getFragmentManager().findFragmentById(R.id.content_layout) != null) {
      getFragmentManager().findFragmentById(R.id.content_layout).setUserVisibleHint(true);
    }
  }

  /**
   * Forwards the tab's visibility to the stacked category fragment so it tracks whether the home
   * tab is showing.
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    if (getFragmentManager().findFragmentById(R.id.content_layout) != null) {
      getFragmentManager().findFragmentById(R.id.content_layout).setUserVisibleHint(isVisibleToUser);
    }
  }

  /**
   * Restores the captured status bar color and calls popBackStack once per back stack entry, so
   * with 2 categories stacked it pops twice and the home list is showing again. onTabReSelected
   * below receives the same event type.
   */
  @Subscribe
  public void onTabReselected(HomeActivity.TabSelectedEvent tabSelectedEvent) {
    if (tabSelectedEvent.getPage() != HomeActivity.Page.PAGE_HOME) {
      return;
    }
    animateStatusBarColor(statusBarColor);

    int count = getFragmentManager().getBackStackEntryCount();
    for (int i = 0; i < count; i++) {
      getFragmentManager().popBackStack();
    }
  }

  /**
   * getAnimatedFraction goes from 0 to 1 over 300 ms, accelerating because of the interpolator, so
   * the ofFloat values 1 and 0 are never read by the listener.
   */
  private void animateStatusBarColor(int endColor) {
    final int startColor = ColorUtils.getStatusBarColor(getActivity());
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
    valueAnimator.setDuration(300);
    valueAnimator.setInterpolator(new AccelerateInterpolator());
    valueAnimator.addUpdateListener(animation -> updateStatusBarColor(startColor, endColor, animation));
    valueAnimator.start();
  }

  /**
   * The animation can outlive the fragment's attachment, hence the null check on getActivity.
   * setStatusBarColor is only available from Lollipop on.
   */
  void updateStatusBarColor(int startColor, int endColor, ValueAnimator animation) {
    float fraction = animation.getAnimatedFraction();
    int color = ColorUtils.blendColors(startColor, endColor, fraction);
    if (getActivity() != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getActivity().getWindow().setStatusBarColor(color);
      }
    }
  }

  /**
   * Shows the progress view before loading, unlike onRefresh, which leaves the list visible under
   * the pull-to-refresh spinner.
   */
  private void reload() {
    showProgress();
    homePresenter.loadData();
  }

  private void setupRecyclerView() {
    swipeRefreshLayout.setOnRefreshListener(this);
    // The grid and the adapter use the same count of 2, so a span size of 2 fills a row and a span
    // size of 1 fills half a row.
    gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    homeAdapter.setSpanCount(2);
    // span sizes are provided by the adapter
    gridLayoutManager.a(homeAdapter.getSpanSizeLookup());
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(homeAdapter);
    // Declares that adapter changes do not alter the RecyclerView's own size, which lets it skip
    // re-measuring itself.
    recyclerView.setHasFixedSize(true);
    // The spacing decoration is built for the three listed item layouts.
    recyclerView.addItemDecoration(new ItemSpacingDecoration.Builder(getResources()).withLayouts(
        Integer.valueOf(R.layout.layout_home_small_product_local),
        Integer.valueOf(R.layout.layout_home_small_product_express),
        Integer.valueOf(R.layout.layout_home_group_section)
    ).build());
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with attachView and addOnBackStackChangedListener in onActivityCreated.
    homePresenter.detachView(false);
    // The manager can be null here, so the listener removal is skipped in that case.
    if (getFragmentManager() != null) {
      getFragmentManager().removeOnBackStackChangedListener(this);
    }
  }

  @Override
  public void subscribeEvents() {
    // Fills this fragment's @Inject fields from the EventSubscriber component; eventBus and
    // homePresenter are used only after this has run.
    getComponent(EventSubscriber.class).inject(this);
  }

  /**
   * A null or empty list keeps the rows already in the adapter but still shows the list. For
   * example, a refresh that returns nothing leaves the old rows on screen.
   */
  @Override
  public void showStyledModels(List<StyledModel> styledModels) {
    if (!CollectionUtils.isEmpty(styledModels)) {
      homeAdapter.setItems(styledModels);
    }
    showList();
  }

  private void showList() {
    // The four show methods each pass a different view first, followed by the other three views.
    ViewVisibility.showOnly(swipeRefreshLayout, progressbar, emptyView, errorView);
  }

  public void showProgress() {
    ViewVisibility.showOnly(progressbar, swipeRefreshLayout, emptyView, errorView);
  }

  /**
   * Clears the spinner only if a swipe refresh is running; loads started through reload never set
   * it.
   */
  @Override
  public void stopRefreshing() {
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void showError() {
    ViewVisibility.showOnly(errorView, progressbar, swipeRefreshLayout, emptyView);
  }

  @Override
  public void showEmpty() {
    ViewVisibility.showOnly(emptyView, progressbar, swipeRefreshLayout, errorView);
  }

  @Override
  public void showMessage(String msg) {
    messageToaster.show(msg);
  }

  /**
   * Also triggered by the click listener the binder puts on network_error_button.
   */
  @OnClick(R.id.network_error_button)
  public void onRetry() {
    reload();
  }

  /**
   * The error view is hidden at once, before reload swaps the views.
   */
  @Subscribe
  public void onRefreshEvent(HomeActivity.RefreshEvent refreshEvent) {
    errorView.setVisibility(View.GONE);
    reload();
  }

  /**
   * Opens product search through a PRODUCT_SEARCH link carrying the current tab's name and index,
   * with a source property and the current city's name. userSession.getCurrentCity() must be
   * non-null here. The activity starts with the search fade animations.
   */
  @Subscribe
  public void showSearchActivity(SearchEvent searchEvent) {
    Intent intent = enjoyLinkRouter.createIntent(
        EnjoyLinkBuilder.create(EnjoyLinkPath.PRODUCT_SEARCH)
            .appendParameter("current_tab_name", tabInfo.getCurrentTab().toString())
            .appendParameter("current_tab_index", tabInfo.getCurrentTabIndex())
            .build(),
        EnjoyLinkParams.builder()
            .addProperty(PropertyFactory.fromSource("HOME_SEARCH_BUTTON"))
            .addProperty(PropertyFactory.cityName(userSession.getCurrentCity().getCityName()))
            .build());
    ActivityCompat.startActivity(getActivity(), intent,
        ActivityOptionsCompat.makeCustomAnimation(getActivity(), R.anim.search_fade_in, R.anim.search_fade_out)
            .toBundle());
  }

  /**
   * Scrolls only when the page is home, gridLayoutManager.p() is non-zero and no category fragment
   * sits in content_layout. When a category is stacked, the other subscriber to this event pops it
   * instead.
   */
  @Subscribe
  public void onTabReSelected(HomeActivity.TabSelectedEvent event) {
    if (event.getPage() == HomeActivity.Page.PAGE_HOME &&
        gridLayoutManager.p() != 0 &&
        getFragmentManager().findFragmentById(R.id.content_layout) == null) {
      // back to the top of the list
      recyclerView.a(0);
    }
  }

  /**
   * Called by the swipe layout. It loads without switching to the progress view, and the presenter
   * ends the spinner through stopRefreshing.
   */
  @Override
  public void onRefresh() {
    homePresenter.loadData();
  }
}
