/*
 * Shows one home category screen: a toolbar, a two-column list of styled sections loaded by a
 * presenter, and separate loading, empty and error views. newInstance copies the link's query
 * parameters into arguments. onActivityCreated binds those into fragmentType, appBarColor and
 * appBarTitle, builds the toolbar and list, attaches the presenter and starts a load. The
 * presenter answers through the HomeView methods, each of which picks which of the four views is
 * showing. Visibility changes and view teardown recolor the status bar, optionally through one
 * shared animation whose state lives in fadeIn, animateStatusBar and statusBarAnimator.
 */
package com.garrorix.highgarden.ui.home_v3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.adapter.DelegatesManager;
import com.garrorix.android.common.collection.ListUtils;
import com.garrorix.android.common.drawable.IconFactory;
import com.garrorix.android.common.router.LinkRouter;
import com.garrorix.android.link.util.LinkUtils;
import com.garrorix.android.query.QueryBindingException;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.AppComponent;
import com.garrorix.highgarden.common.ViewVisibility;
import com.garrorix.highgarden.core.di.EventSubscriber;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.home_v3.StyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.HomeSearchEvent;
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

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class HomeCategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeView {
    /**
     * Filled from the required "type" argument and passed to the presenter on every load,
     * including retries and pull-to-refresh.
     */
    String fragmentType;
    /**
     * Hex color without the leading '#'; resolveAppBarColor prepends it, so "ff5722" is parsed as
     * "#ff5722".
     */
    String appBarColor;
    String appBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    com.squareup.otto.Bus eventBus;
    @Inject
    AppComponent imageLoader;
    @Inject
    EnjoyLinkRouter enjoyLinkHandler;
    @Inject
    LinkRouter linkRouter;
    @Inject
    HomePresenter presenter;
    @Inject
    IconFactory iconFactory;
    private HomeAdapter adapter;
    private DelegatesManager<StyledModel, RecyclerView.ViewHolder> delegateManager;
    /**
     * True until the first status bar animation ends, so only the first visibility change
     * animates.
     */
    private boolean fadeIn = true;
    /**
     * Non-null while an animation is built or running; onAnimationEnd clears it so the next
     * request builds a new one.
     */
    private ValueAnimator statusBarAnimator;
    /**
     * Set just before a color update to ask for animation; reset when an animation ends, after
     * which updates set the color directly.
     */
    private boolean animateStatusBar;
    /**
     * Set on a tab reselection event and never reset here; once true, every status bar update is
     * skipped and visibility changes hide the whole view.
     */
    private boolean tabReselected;
    /**
     * Status bar color captured when the list is set up; used as the fade-out target unless it
     * equals color_primary_dark.
     */
    private int savedStatusBarColor;
    /**
     * Start color of the blend, sampled right before each update.
     */
    private int initialStatusBarColor;

    /**
     * The raw link is stored, and each query parameter is also stored under its own name; a link
     * ending in ?type=food&app_bar_title=Fresh yields arguments type="food" and
     * app_bar_title="Fresh", which the query binder reads later.
     */
    public static HomeCategoryFragment newInstance(String enjoyLink) {
        Uri enjoyUri = Uri.parse(LinkUtils.normalize(enjoyLink));

        Bundle argument = new Bundle();
        argument.putString("highgarden_android_extra_enjoy_link", enjoyLink);
        Set<String> queryParameters = enjoyUri.getQueryParameterNames();
        // A link with no query adds nothing beyond the raw link itself.
        if (queryParameters != null && !queryParameters.isEmpty()) {
            for (String queryParameter : queryParameters) {
                argument.putString(queryParameter, enjoyUri.getQueryParameter(queryParameter));
            }
        }

        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.framgent_home_category, container, false);
        // Fills the @BindView fields, which onActivityCreated relies on.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Binding runs first because the toolbar setup reads appBarColor and appBarTitle and
            // loadData reads fragmentType; if it throws, nothing after it runs, so no list is
            // built and no load starts.
            new HomeCategoryFragmentQueryBinder().bind(this);
            setupRecyclerView();
            // Attached before the load so the presenter has a view to call back.
            presenter.attachView(this);
            showLoading();
            loadData();
        } catch (QueryBindingException e) {
            timber.log.Timber.c(e, "Illegal arguments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so TabSelectedEvent is received only in that window.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This hint can arrive before the view exists; then no status bar change is made.
        if (getView() != null) {
            if (tabReselected) {
                getView().setVisibility(View.GONE);
            }

            // Sampled now so an animation starts from whatever color is currently showing.
            initialStatusBarColor = ColorUtils.getStatusBarColor(getActivity());

            int appBarColor = resolveAppBarColor(getResources().getColor(R.color.enjoy_color_5));
            // Visible uses the app bar color; hidden restores color_primary_dark.
            int statusBarColor = isVisibleToUser ? appBarColor : getResources().getColor(R.color.color_primary_dark);

            // After the first animation ends fadeIn is false, so later visibility changes set the
            // color directly.
            if (fadeIn) {
                animateStatusBar = true;
            }

            updateStatusBarColor(statusBarColor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);

        // Forces an animation even though fadeIn is false by now.
        animateStatusBar = true; // Animate the status bar back to the default color
        // Because fadeIn is false, animateStatusBar builds a 1-to-0 animator and targets
        // savedStatusBarColor, unless that equals color_primary_dark.
        initialStatusBarColor = ColorUtils.getStatusBarColor(getActivity());
        updateStatusBarColor(getResources().getColor(R.color.color_primary_dark));
    }

    private void setupRecyclerView() {
        // Recorded before this fragment changes the status bar, to serve as the fade-out target.
        savedStatusBarColor = ColorUtils.getStatusBarColor(getActivity());

        setupToolbar();

        // Every section delegate is registered on this manager, which the adapter is built on.
        delegateManager = new DelegatesManager<>();
        delegateManager.addDelegate(new SelectedRecommendAdapterDelegate(getActivity(), enjoyLinkHandler, recyclerView));
        delegateManager.addDelegate(new SideSlipPhotoEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new OperationEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new GridEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new ImageEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new NineCellAdapterDelegate(getActivity(), enjoyLinkHandler));

        delegateManager.addDelegate(new GroupProductsAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new GroupSingleProductAdapterDelegate(getActivity(), enjoyLinkHandler, recyclerView));

        delegateManager.addDelegate(new TextEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new GroupMultipleContentAdapterDelegate(getActivity(), enjoyLinkHandler));

        delegateManager.addDelegate(new MultipleEntranceCollectionAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new GroupSectionAdapterDelegate());
        delegateManager.addDelegate(new ActivityADAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new CategoryEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new RuleGroupMultipleSideSlipColumnAdapterDelegate(getActivity(), enjoyLinkHandler, imageLoader));
        delegateManager.addDelegate(new IconEntranceAdapterDelegate(getActivity(), enjoyLinkHandler));
        delegateManager.addDelegate(new RuleGroupSingleLine1AdapterDelegate(getActivity(), enjoyLinkHandler, imageLoader));

        delegateManager.addDelegate(new EmptyAdapterDelegate());
        delegateManager.addDelegate(new BannerAdapterDelegate(getActivity(), enjoyLinkHandler));

        adapter = new HomeAdapter(delegateManager, LayoutInflater.from(getActivity()));

        // The adapter gets the same count as the layout manager so the span lookup it supplies
        // matches the two-column grid.
        final int rowCount = 2;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), rowCount);
        adapter.setSpanCount(rowCount);
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // Spacing is added between items, except those built from the three listed layouts.
        recyclerView.addItemDecoration(new ItemSpacingDecoration.Builder(getResources())
                .excludeLayouts(R.layout.layout_home_small_product_local,
                        R.layout.layout_home_small_product_express, R.layout.layout_home_group_section)
                .build()
        );
        // Pull-to-refresh calls onRefresh, which reloads without switching to the loading view.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setupToolbar() {
        setupAppBar();

        toolbar.inflateMenu(R.menu.menu_home_category_search);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // The navigation and search icons are mutated copies tinted white to contrast with the
        // colored app bar.
        toolbar.setNavigationIcon(iconFactory.from(R.drawable.ic_arrow_back_black_24dp).mutate().tint(Color.WHITE).build());
        toolbar.getMenu().findItem(R.id.action_search).setIcon(iconFactory.from(R.drawable.search_btn_black).mutate().tint(Color.WHITE).build());

        toolbar.setOnMenuItemClickListener(this::handleMenuItem);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    /**
     * The search item posts HomeSearchEvent on the bus; false is returned for every item.
     */
    boolean handleMenuItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_search:
                eventBus.post(new HomeSearchEvent());
                break;
            default:
                break;
        }
        return false;
    }

    void onNavigationClick(View view) {
        getActivity().onBackPressed();
    }

    private void setupAppBar() {
        // Falls back to enjoy_color_5 when appBarColor is absent or cannot be parsed.
        int appBarColor = resolveAppBarColor(getResources().getColor(R.color.enjoy_color_5));
        toolbar.setBackgroundColor(appBarColor);
        toolbar.setTitle(appBarTitle);
    }

    private void updateStatusBarColor(int color) {
        // setStatusBarColor exists only from Lollipop, and a detached fragment has no window to
        // color.
        if (getActivity() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // After a tab reselection no status bar color is applied at all.
        if (tabReselected) {
            return;
        }

        if (animateStatusBar) {
            animateStatusBar(color);
        } else {
            if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getActivity().getWindow().setStatusBarColor(color);
            }
        }
    }

    private void animateStatusBar(int color) {
        // A running animator is reused, so a color passed while it runs is ignored: toColor was
        // fixed when the animator was built.
        if (statusBarAnimator == null) {
            if (fadeIn) {
                statusBarAnimator = ValueAnimator.ofFloat(0f, 1f);
            } else {
                // Fade-out: the requested color is replaced by savedStatusBarColor unless that is
                // color_primary_dark.
                statusBarAnimator = ValueAnimator.ofFloat(1f, 0f);
                color = savedStatusBarColor != getResources().getColor(R.color.color_primary_dark)
                        ? savedStatusBarColor : color;
            }
            // Copied into a final local so the update lambda can capture it.
            final int toColor = color;
            // 300 ms with an accelerating curve.
            statusBarAnimator.setDuration(300);
            statusBarAnimator.setInterpolator(new AccelerateInterpolator());
            statusBarAnimator.addUpdateListener(animation -> onStatusBarAnimationUpdate(toColor, animation));
            statusBarAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing both flags makes later updates set the color directly instead of
                    // animating.
                    fadeIn = false;
                    animateStatusBar = false;
                    if (statusBarAnimator != null) {
                        statusBarAnimator = null;
                    }
                }
            });
        }
        // Guards against restarting an animator that is already running.
        if (animateStatusBar && !statusBarAnimator.isRunning()) {
            statusBarAnimator.start();
        }
    }

    /**
     * Passes initialStatusBarColor, toColor and the animated fraction, which runs 0 to 1 over the
     * duration, to ColorUtils.blend on every frame.
     */
    void onStatusBarAnimationUpdate(int toColor, ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        int color = ColorUtils.blend(initialStatusBarColor, toColor, fraction);
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }

    /**
     * A null appBarColor becomes "#null", which Color.parseColor rejects, so defColor is returned;
     * any parse failure is logged and falls back the same way.
     */
    private int resolveAppBarColor(int defColor) {
        int color = defColor;
        try {
            color = Color.parseColor("#" + appBarColor);
        } catch (Exception e) {
            timber.log.Timber.a(e, "Illegal color: " + appBarColor);
        }
        return color;
    }

    private void loadData() {
        // Results come back through showData, showEmpty or showError.
        presenter.load(fragmentType);
    }

    @Override
    public void inject() {
        // Fills the @Inject fields; the bus, presenter and other injected fields are read only
        // after this runs.
        getComponent(EventSubscriber.class).inject(this);
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        showLoading();
        loadData();
    }

    public void showLoading() {
        // The first view passed is the one this state displays; the same four views appear in
        // every state call.
        ViewVisibility.showOnly(progressbar, swipeRefreshLayout, emptyView, errorView);
    }

    private void showContent() {
        ViewVisibility.showOnly(swipeRefreshLayout, progressbar, emptyView, errorView);
    }

    @Override
    public void showData(List<StyledModel> data) {
        // An empty result leaves the adapter's current data in place, yet the content view is
        // still shown.
        if (!ListUtils.isEmpty(data)) {
            adapter.setData(data);
        }
        showContent();
    }

    @Override
    public void showEmpty() {
        ViewVisibility.showOnly(emptyView, progressbar, swipeRefreshLayout, errorView);
    }

    @Override
    public void showError() {
        ViewVisibility.showOnly(errorView, progressbar, swipeRefreshLayout, emptyView);
    }

    @Override
    public void hideRefresh() {
        // Stops the pull spinner only if a refresh gesture started it.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void openLink(String url) {
        linkRouter.open(url);
    }

    @Override
    public void onRefresh() {
        // Reloads without showing the loading view, so the list stays visible during the refresh.
        loadData();
    }

    @com.squareup.otto.Subscribe
    public void onTabReselected(HomeActivity.TabSelectedEvent event) {
        // Once set this flag stays set, suppressing every later status bar update.
        tabReselected = true;
    }
}
