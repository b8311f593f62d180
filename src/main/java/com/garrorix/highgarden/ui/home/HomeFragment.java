/*
 * Shows the home tab's two-column feed and switches it among loading, content, empty and error
 * states as HomePresenter calls back through the HomeView methods. onActivityCreated attaches the
 * presenter, builds the RecyclerView and starts the first load; pull-to-refresh, the retry button
 * and onCityChanged load again. Detail pages opened by showPage are added over the list in
 * content_layout and pushed on the back stack, and back-stack changes and visibility hints decide
 * when the home page is reported to the page tracker. While resumed it listens on the Otto bus for
 * tab reselection, which pops those pages and scrolls to the top, and for the search placeholder
 * event, which opens search.
 */
package com.garrorix.highgarden.ui.home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

import com.garrorix.android.enjoylink.links.SearchLink;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.TabSelectionStore;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment
    implements FragmentManager.OnBackStackChangedListener,
    SwipeRefreshLayout.OnRefreshListener,
    HomeView {

  /**
   * Assigned by ButterKnife in onCreateView from fragment_home_v3, so any code that touches them
   * must run after onCreateView.
   */
  @BindView(R.id.list) RecyclerView recyclerView;
  @BindView(R.id.list_container) StickyRefreshLayout swipeRefreshLayout;
  @BindView(R.id.loading_bar) EnjoyProgressbar progressbar;
  @BindView(R.id.network_error_layout) View errorView;
  @BindView(R.id.empty_view) View emptyView;
  @BindView(R.id.hotpot_pass_view) FloatingImageView floatingImageView;

  /**
   * Injected fields; release() is where this fragment asks a component to inject itself.
   */
  @Inject HomeStyledAdapter adapter;
  @Inject HomePresenter homePresenter;
  @Inject Toaster toaster;
  @Inject Bus bus;
  @Inject CityManager cityManager;
  @Inject EnjoyLinkRouter enjoyLinkRouter;
  @Inject DailyMessageManager dailyMessageManager;
  @Inject TabSelectionStore tabSelectionStore;
  @Inject ApiContext apiContext;
  @Inject DeviceInfo deviceInfo;
  @Inject SessionTracker sessionTracker;

  /**
   * Taken from HomeActivity in onAttach and read by showSearchActivity for the search hint and
   * source.
   */
  private HomeActivity.TabStateCallback tabStateCallback;
  /**
   * Read once in onActivityCreated so that tab reselection can animate the status bar back to this
   * starting color.
   */
  private int statusBarColor;
  /**
   * Kept as a field so onTabReSelected can ask which item is the first fully visible one.
   */
  private GridLayoutManager gridLayoutManager;

  public static Fragment newInstance() {
    return new HomeFragment();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home_v3, container, false);
    ButterKnife.bind(this, view);
    swipeRefreshLayout.setScrollView(recyclerView);
    return view;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Any other host fails fast, because the search flow needs the tab callback that only
    // HomeActivity provides.
    if (activity instanceof HomeActivity) {
      tabStateCallback = ((HomeActivity) activity).getTabStateCallback();
    } else {
      throw new IllegalStateException("the HomeFragment must attach to HomeActivity for now.");
    }
  }

  @Override public void onResume() {
    super.onResume();

    // Registered only while resumed, so the @Subscribe methods get no events while paused; each
    // register here is matched by the unregister in onPause.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();

    bus.unregister(this);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    statusBarColor = ColorUtils.getStatusBarColor(getActivity());
    // Attached before reload() so that the load it starts runs with this fragment as the view.
    homePresenter.attachView(this);

    setupRecyclerView();
    // Removed again in onDestroyView; without that, a recreated view would register a second
    // listener and track twice.
    getFragmentManager().addOnBackStackChangedListener(this);
    reload();
    apiContext.getPageTracker().attach(HomeFragment.this);
    // Runs the visible path once; with no page in content_layout yet, this reports the home page
    // to the tracker.
    setUserVisibleHint(true);
  }

  public void showPage(String pageUrl) {
    // Does nothing once the fragment is no longer added, since there is no manager to commit to.
    if (!isAdded() || getFragmentManager() == null) {
      return;
    }

    Uri targetUri = Uri.parse(pageUrl);
    String type = targetUri.getQueryParameter("type");

    Fragment fragment;
    // The type query parameter picks the page: a pageUrl with type=107 gets a
    // HomeFeaturedFragment, and any other value, or no type at all, gets a HomeCategoryFragment.
    if ("107".equals(type)) {
      fragment = HomeFeaturedFragment.newInstance(pageUrl);
    } else {
      fragment = HomeCategoryFragment.newInstance(pageUrl);
    }
    // The page is added over the home list rather than replacing it, and the URL serves as both
    // its tag and its back-stack name; push and pop use the same animations.
    getFragmentManager().beginTransaction()
        .setCustomAnimations(R.anim.fragment_pop_in,
            R.anim.fragment_pop_out,
            R.anim.fragment_pop_in,
            R.anim.fragment_pop_out)
        .add(R.id.content_layout, fragment, pageUrl)
        .addToBackStack(pageUrl)
        .commit();
  }

  @Override public void onBackStackChanged() {
    // Fires on every back-stack change but tracks only when the last detail page has been popped
    // and the list is visible again; the null checks skip tracking during teardown.
    if (getFragmentManager().getBackStackEntryCount() == 0
        && getActivity() != null
        && apiContext != null) {
      apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=featured");
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // When a page sits in content_layout, that page gets the hint instead and this fragment does
    // not track itself, so only the page on screen is reported.
    Fragment fragment = getFragmentManager().findFragmentById(R.id.content_layout);
    if (fragment != null) {
      fragment.setUserVisibleHint(isVisibleToUser);
    } else {
      if (isVisibleToUser && getActivity() != null && apiContext != null) {
        apiContext.getPageTracker().trackPage(this, "enjoyapp://homepage?tab=featured");
      }
    }
  }

  /**
   * Also received by onTabReSelected. The back-stack count is read once before the loop, so
   * popBackStack() runs exactly that many times.
   */
  @Subscribe
  public void onTabReselected(HomeActivity.PageHolder page) {
    if (page.getPage() != HomeActivity.PageType.PAGE_HOME) {
      return;
    }
    // Restores the color saved in onActivityCreated before the detail pages are popped.
    animateStatusBar(statusBarColor);
    int backStackCount = getFragmentManager().getBackStackEntryCount();
    for (int i = 0; i < backStackCount; i++) {
      getFragmentManager().popBackStack();
    }
  }

  private void animateStatusBar(int color) {
    // Both ends of the blend are fixed when the animation starts: the current bar color and the
    // target.
    int fromColor = ColorUtils.getStatusBarColor(getActivity());
    // The listener reads getAnimatedFraction(), which goes from 0 to 1 over the 300 ms, eased by
    // the AccelerateInterpolator, so the float range given here does not steer the blend.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
    valueAnimator.setDuration(300);
    valueAnimator.setInterpolator(new AccelerateInterpolator());
    valueAnimator.addUpdateListener(animation -> {
      int currentColor = ColorUtils.blendColors(fromColor, color, animation.getAnimatedFraction());
      // the status bar color can only be changed from Lollipop on
      if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getActivity().getWindow().setStatusBarColor(currentColor);
      }
    });
    valueAnimator.start();
  }

  private void reload() {
    // Switches to the progress view first; onRefresh calls loadHomePage directly instead, so the
    // list stays under the pull spinner.
    showProgress();
    homePresenter.loadHomePage();
  }

  private void setupRecyclerView() {
    swipeRefreshLayout.setOnRefreshListener(this);

    // The layout manager and the adapter must get the same span count, because the adapter's span
    // lookup sizes items against its own count.
    gridLayoutManager = new GridLayoutManager(getActivity(), 2);
    adapter.setSpanCount(2);
    gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.setHasFixedSize(true);

    final Resources resources = getResources();
    // These five item layouts are the tail excludes for the divider decoration; any new item
    // layout that needs the same treatment must be added here.
    recyclerView.addItemDecoration(new HomeDividerDecoration.DividerBuilder(resources)
        .setTailExcludes(
            R.layout.layout_home_small_product_express,
            R.layout.layout_home_small_product_local,
            R.layout.layout_home_group_section,
            R.layout.layout_category_entrance,
            R.layout.layout_home_new_user)
        .build());
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the listener added in onActivityCreated.
    getFragmentManager().removeOnBackStackChangedListener(this);
    homePresenter.detachView(false);
  }

  @Override
  public void release() {
    getComponent(HomeActivityComponent.class)
        .builder()
        .module(new HomeModule(recyclerView))
        .build()
        .injectHomeFragment(this);
  }

  @Override public void showItems(List<HomeStyledModel> styledModels) {
    // A null or empty list keeps the adapter's previous items, but the content view and the hot
    // pass are still shown.
    if (!CollectionUtils.isNullOrEmpty(styledModels)) {
      adapter.setItems(styledModels);
    }

    showContent();
    dailyMessageManager.showHotPass(floatingImageView);
  }

  private void showContent() {
    ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, progressbar, emptyView, errorView);
  }

  public void showProgress() {
    ViewAnimUtils.showAndHideOthers(progressbar, swipeRefreshLayout, emptyView, errorView);
  }

  @Override public void hideLoading() {
    // Only stops the pull-to-refresh spinner, and only when swipeRefreshLayout.isRefreshing() is
    // true. The visible view is not changed.
    if (swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override public void showLoading() {
    // errorView is the view passed first here, and floatingImageView is passed as well, which the
    // other state methods leave out.
    ViewAnimUtils.showAndHideOthers(
        errorView,
        progressbar,
        swipeRefreshLayout,
        emptyView,
        floatingImageView);
  }

  @Override public void showError() {
    // The error state and the loading state therefore produce the same view layout.
    showLoading();
  }

  @Override public void showEmpty() {
    ViewAnimUtils.showAndHideOthers(emptyView, progressbar, swipeRefreshLayout, errorView);
  }

  @Override public void showMessage(String message) {
    toaster.show(message);
  }

  @OnClick(R.id.network_error_button) public void onRetry() {
    // Shows progress again and then asks the presenter to load.
    reload();
  }

  public void onCityChanged(HomeActivity.CityChangedEvent changedEvent) {
    // Hides the error and hot-pass views directly, then reload() switches to the progress view.
    errorView.setVisibility(View.GONE);
    floatingImageView.setVisibility(View.GONE);

    reload();
  }

  @Subscribe
  public void showSearchActivity(HomePlaceholder placeholder) {
    // The hint and source come from the activity callback taken in onAttach, and the event name
    // and current city name travel as link properties; the router turns the link into what
    // startActivity launches, with a custom fade in and out.
    ActivityCompat.startActivity(getActivity(),
        enjoyLinkRouter.resolve(
            SearchLink.builder()
                .hint(tabStateCallback.getSearchHint())
                .param("source", tabStateCallback.getSearchSource().toString())
                .build(),
            EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("HOME_SEARCH_BUTTON"))
                .addProperty(PropertyFactory.cityName(cityManager.getCurrentCity().getCityName()))
                .build()),
        ActivityOptionsCompat.makeCustomAnimation(getActivity(),
            R.anim.search_fade_in,
            R.anim.search_fade_out).toBundle());
  }

  @Subscribe
  public void onTabReSelected(HomeActivity.PageHolder pageHolder) {
    // Acts only for the home tab, when gridLayoutManager.findFirstCompletelyVisibleItemPosition()
    // is non-zero and no page sits in content_layout.
    if (pageHolder.getPage() == HomeActivity.PageType.PAGE_HOME) {
      if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
          && getFragmentManager().findFragmentById(R.id.content_layout) == null) {
        // Jumps with no smooth scroll.
        recyclerView.scrollToPosition(0);
      }
    }
  }

  @Override public void onRefresh() {
    // Leaves the list visible with no progress view; hideLoading later stops the pull spinner.
    homePresenter.loadHomePage();
  }
}
