/*
 * Shows one home category as a two-column grid, with loading, empty and error states,
 * pull-to-refresh and a status bar tinted to the toolbar color. newInstance copies the link's
 * query values into the arguments, and HomeCategoryFragmentQueryBinder binds them into fields in
 * onActivityCreated. The presenter then loads the tab and reports back through the HomeView
 * methods. updateStatusBarColor, applyStatusBarColor and animateStatusBar share the firstEnter,
 * shouldAnimateStatusBar and tabReselected flags and a single colorAnimator. A small state bundle
 * kept in the arguments carries the color state across view re-creation.
 */
package com.garrorix.highgarden.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.RouteException;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;
import java.util.Set;

public class HomeCategoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, HomeView {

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
    @BindView(R.id.hotpot_pass_view)
    FloatingImageView floatingImageView;
    ApiContext apiContext;

    /**
     * Filled from the "type" argument by the query binder and passed to the presenter on every
     * load.
     */
    @EnjoyLinkQuery("type")
    String categoryType;
    /**
     * Optional; besides titling the toolbar, it gates the floating image in showItems, which
     * compares it with a fixed title string.
     */
    @EnjoyLinkQuery(optional = true, value = "app_bar_title")
    String toolbarTitle;
    /**
     * Optional hex color without the leading '#', which parseToolbarColor adds; it is also kept in
     * the saved-state bundle.
     */
    @EnjoyLinkQuery(optional = true, value = "app_bar_color")
    String toolbarColor;

    HomeStyledAdapter adapter;
    HomePresenter presenter;
    IconBuilder iconHelper;
    com.squareup.otto.Bus eventBus;
    EnjoyLinkRouter enjoyLink;
    Toaster toaster;
    DailyMessageManager hotpotPassController;
    DeviceInfo deviceInfo;

    private Bundle savedState;
    /**
     * When true, applyStatusBarColor animates instead of setting the color at once; set on first
     * entry and in onDestroyView, and cleared when an animation ends.
     */
    private boolean shouldAnimateStatusBar;
    /**
     * Window status bar color captured on a fresh start or read back from saved state; when it
     * differs from color_primary_dark, animateStatusBar can target it.
     */
    private int oldStatusBarColor;
    /**
     * At most one animator exists at a time; it is dropped when its animation ends, so the next
     * call builds a fresh one from the current flags.
     */
    private ValueAnimator colorAnimator;
    /**
     * Set by the bus event and never cleared in this class, so after a reselection
     * applyStatusBarColor stops changing the status bar.
     */
    private boolean tabReselected;
    /**
     * Selects which animator setup animateStatusBar builds; when false, the target may be swapped
     * for oldStatusBarColor.
     */
    private boolean firstEnter = true;
    /**
     * Start color for each blend, re-read from the window just before every color change.
     */
    int defaultStatusBarColor;

    /**
     * Puts the full link under the enjoy-link extra key, for page tracking, and each query
     * parameter as its own string argument, for the binder. For example, a link ending in
     * ?type=food&app_bar_color=ff6600 yields the arguments type=food and app_bar_color=ff6600.
     */
    public static HomeCategoryFragment newInstance(String enjoyLink) {
        // build bundle
        Uri uri = Uri.parse(Preconditions.checkNotNull(enjoyLink));
        Bundle args = new Bundle();
        args.putString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK", enjoyLink);
        Set<String> keys = uri.getQueryParameterNames();
        if (keys != null && !keys.isEmpty()) {
            for (String key : keys) {
                args.putString(key, uri.getQueryParameter(key));
            }
        }

        // build
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.framgent_home_category, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    /**
     * Saved state is restored before the binder runs, and the binder then overwrites toolbarColor
     * only when the arguments hold app_bar_color. A RouteException from the binder skips
     * everything after it, so the grid is never set up or loaded and the error is only logged.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Restored state means the view is being rebuilt, so the status bar is recolored at
            // once; otherwise the window's current color is remembered as oldStatusBarColor.
            boolean isRestored = restoreState();
            if (isRestored) {
                updateStatusBarColor(getUserVisibleHint());
            } else {
                oldStatusBarColor = ColorUtils.getStatusBarColor(getActivity());
            }
            new HomeCategoryFragmentQueryBinder().bind(this);
            setupRecyclerView();
            presenter.attachView(this);
            showLoading();
            loadCategory();
            apiContext.getPageTracker().attach(this);
            // Runs the visible branch of setUserVisibleHint now that the view exists, which
            // recolors the status bar and records the page view.
            setUserVisibleHint(true);
        } catch (RouteException e) {
            timber.log.Timber.e(e, "Illegal arguments");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so tab-reselection events posted while paused never reach
        // this fragment.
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
        // Before the view exists the hint is only stored; recoloring and page tracking need the
        // view and its activity.
        if (getView() != null) {
            updateStatusBarColor(isVisibleToUser);
            if (isVisibleToUser && apiContext != null && getArguments() != null) {
                apiContext.getPageTracker().trackPage(this,
                        getArguments().getString("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK"));
            }
        }
    }

    /**
     * Uses the toolbar color when visible and color_primary_dark when hidden, after sampling the
     * window's current color as the blend start. On first entry animation is forced; otherwise the
     * previous value of shouldAnimateStatusBar decides.
     */
    private void updateStatusBarColor(boolean isVisibleToUser) {
        defaultStatusBarColor = ColorUtils.getStatusBarColor(getActivity());
        int colorTo = parseToolbarColor(getResources().getColor(R.color.enjoy_color_5));
        if (!isVisibleToUser) {
            colorTo = getResources().getColor(R.color.color_primary_dark);
        }
        if (firstEnter) {
            shouldAnimateStatusBar = true;
        }
        applyStatusBarColor(colorTo);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Forcing animation makes leaving this screen blend toward color_primary_dark, or toward
        // oldStatusBarColor when animateStatusBar swaps the target.
        presenter.detachView(false);
        shouldAnimateStatusBar = true;
        defaultStatusBarColor = ColorUtils.getStatusBarColor(getActivity());
        applyStatusBarColor(getResources().getColor(R.color.color_primary_dark));
    }

    /**
     * The state is stored in the arguments bundle, which outlives the view, so restoreState finds
     * it when the view is rebuilt.
     */
    private void saveState() {
        savedState = createState();
        if (savedState != null) {
            getArguments().putBundle("save_state", savedState);
        }
    }

    /**
     * Returns whether a saved bundle exists; only then are oldStatusBarColor, toolbarColor and
     * firstEnter overwritten.
     */
    private boolean restoreState() {
        savedState = getArguments().getBundle("save_state");
        boolean isRestored = savedState != null;
        if (isRestored) {
            oldStatusBarColor = savedState.getInt("old_status_bar_color");
            toolbarColor = savedState.getString("app_bar_color");
            firstEnter = savedState.getBoolean("is_first_enter");
        }
        return isRestored;
    }

    private Bundle createState() {
        Bundle bundle = new Bundle();
        bundle.putInt("old_status_bar_color", oldStatusBarColor);
        bundle.putString("app_bar_color", toolbarColor);
        // Always stored as true, so a restored fragment treats its next status bar change as a
        // first entry with forced animation.
        bundle.putBoolean("is_first_enter", true);
        return bundle;
    }

    /**
     * The adapter's span count must match the layout manager's two columns, because the adapter
     * supplies the span-size lookup. This also sets up the toolbar and registers this fragment as
     * the refresh listener.
     */
    private void setupRecyclerView() {
        setupToolbar();
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        adapter.setSpanCount(2);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = adapter.getSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HomeDividerDecoration.DividerBuilder(getResources())
                .setTailExcludes(R.layout.layout_home_small_product_express,
                        R.layout.layout_home_small_product_local,
                        R.layout.layout_home_group_section,
                        R.layout.layout_grid_entrance)
                .build());
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setupToolbar() {
        applyToolbarStyle();
        toolbar.inflateMenu(R.menu.menu_home_category_search);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        Drawable navIcon = iconHelper.load(R.drawable.ic_arrow_back_black_24dp)
                .mutate()
                .setTintColor(Color.WHITE)
                .buildDrawable();
        toolbar.setNavigationIcon(navIcon);
        toolbar.getMenu().findItem(R.id.action_search).setIcon(iconHelper.load(R.drawable.search_btn_black)
                .mutate()
                .setTintColor(Color.WHITE)
                .buildDrawable());
        // Search posts a HomePlaceholder event on the bus; returning false in every case leaves
        // the click unconsumed.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_search:
                    eventBus.post(new HomePlaceholder());
                    break;
                default:
                    break;
            }
            return false;
        });
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Parses the same color as the status bar, so the two match; a missing or unparsable
     * app_bar_color falls back to enjoy_color_5.
     */
    private void applyToolbarStyle() {
        int colorTo = parseToolbarColor(getResources().getColor(R.color.enjoy_color_5));
        toolbar.setBackgroundColor(colorTo);
        toolbar.setTitle(toolbarTitle);
    }

    /**
     * Does nothing below Lollipop, when detached or after a tab reselection; otherwise it animates
     * when shouldAnimateStatusBar is set and sets the color directly when it is not.
     */
    private void applyStatusBarColor(int colorTo) {
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            boolean shouldAnimateStatusBarColor = !tabReselected;
            if (shouldAnimateStatusBarColor) {
                if (shouldAnimateStatusBar) {
                    animateStatusBar(colorTo);
                } else {
                    if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        Window window = getActivity().getWindow();
                        window.setStatusBarColor(colorTo);
                    }
                }
            }
        }
    }

    /**
     * Builds an animator only when none exists; while one is running, a new target is ignored and
     * the running blend keeps its own target.
     */
    private void animateStatusBar(int colorTo) {
        if (colorAnimator == null) {
            if (firstEnter) {
                colorAnimator = ValueAnimator.ofFloat(0, 1);
            } else {
                colorAnimator = ValueAnimator.ofFloat(1, 0);
                // After the first entry, when the remembered color differs from
                // color_primary_dark, the blend targets oldStatusBarColor instead of the requested
                // color.
                if (oldStatusBarColor != getResources().getColor(R.color.color_primary_dark)) {
                    colorTo = oldStatusBarColor;
                }
            }
            colorAnimator.setDuration(300L);
            colorAnimator.setInterpolator(new AccelerateInterpolator());
            // Copied into a final local because the lambda needs an effectively final value and
            // colorTo may have been reassigned above.
            final int targetColor = colorTo;
            // blends from the current status bar color towards the target color
            colorAnimator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                int color = ColorUtils.blendColors(defaultStatusBarColor, targetColor, fraction);
                if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getActivity().getWindow().setStatusBarColor(color);
                }
            });
            colorAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Ending clears both flags, so later calls set the color directly until
                    // firstEnter or onDestroyView forces animation again.
                    firstEnter = false;
                    shouldAnimateStatusBar = false;
                    if (colorAnimator != null) {
                        colorAnimator = null;
                    }
                }
            });
        }
        if (shouldAnimateStatusBar && !colorAnimator.isRunning()) {
            colorAnimator.start();
        }
    }

    /**
     * Adds '#' and lets Color.parseColor validate the result. For example, "ff6600" gives
     * 0xFFFF6600, while a null field becomes "#null", throws, logs a warning and returns the
     * default.
     */
    private int parseToolbarColor(int defaultColor) {
        try {
            defaultColor = Color.parseColor("#" + toolbarColor);
        } catch (Exception e) {
            timber.log.Timber.w(e, "Illegal color: %s", toolbarColor);
        }
        return defaultColor;
    }

    private void loadCategory() {
        presenter.loadHomeTab(categoryType);
    }

    /**
     * Builds the activity-level component with a HomeModule for this recycler view and injects it
     * into this fragment.
     */
    @Override
    public void release() {
        getComponent(HomeActivityComponent.class)
                .builder()
                .module(new HomeModule(recyclerView))
                .build()
                .injectHomeCategoryFragment(this);
    }

    /**
     * Bound to the network error button by the view binding; it retries by showing the full-screen
     * spinner and reloading.
     */
    @OnClick
    public void onClick() {
        showLoading();
        loadCategory();
    }

    public void showLoading() {
        ViewAnimUtils.showAndHideOthers(progressbar, swipeRefreshLayout, emptyView, errorView);
    }

    private void hideLoadingViews() {
        ViewAnimUtils.showAndHideOthers(swipeRefreshLayout, progressbar, emptyView, errorView);
    }

    @Override
    public void showItems(List<HomeStyledModel> items) {
        // A null or empty list keeps the adapter's previous items, but the list is still shown in
        // place of the spinner.
        if (!CollectionUtils.isNullOrEmpty(items)) {
            adapter.setItems(items);
        }
        hideLoadingViews();
        // Only the tab with exactly this title hands the floating image to the daily message
        // manager.
        if ("精选餐厅".equals(toolbarTitle)) {
            hotpotPassController.showHotPass(floatingImageView);
        }
    }

    @Override
    public void showEmpty() {
        ViewAnimUtils.showAndHideOthers(emptyView, progressbar, swipeRefreshLayout, errorView);
    }

    @Override
    public void showError() {
        // Unlike the empty state, the error state also hides the floating image.
        ViewAnimUtils.showAndHideOthers(errorView, progressbar, swipeRefreshLayout, emptyView, floatingImageView);
    }

    @Override
    public void hideLoading() {
        // Stops only the pull-to-refresh spinner; the full-screen progress bar is swapped out by
        // the show methods.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String msg) {
        toaster.show(msg);
    }

    /**
     * SwipeRefreshLayout shows its own spinner, so this only reloads, and hideLoading stops the
     * spinner afterwards.
     */
    @Override
    public void onRefresh() {
        loadCategory();
    }

    @com.squareup.otto.Subscribe
    public void onTabReselected(HomeActivity.PageHolder pageHolder) {
        tabReselected = true;
    }
}
