/*
 * Shows a city's deal list page by page, with optional banner ads, pull-to-refresh, a quick-login
 * prompt and empty, error and loading states. Injection happens in onActivityCreated, after which
 * the list is configured and the first page is requested from DealDatabase. Each result reaches an
 * observer that rebuilds the adapter through showDeals and switches the visible state. Paging runs
 * through RecyclePagingAttacher calling onLoadMore, and currentPage, reachedEnd and deals are
 * shared across the observers. Banners are fetched after each first page and cached in
 * bannerResult, while Otto events handle login, ad clicks and the loading dialog only while the
 * fragment is resumed.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;
import com.google.gson.Gson;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.events.internal.LoadingDialogEvent;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.library.Injector;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.rx.SubscriptionController;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.EnjoyBannerResult;
import com.garrorix.highgarden.lib.api.model.RedirectType;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.task.QuickLoginTask;
import com.garrorix.highgarden.task.SyncInfoTask;
import com.garrorix.highgarden.task.SyncSNSTask;
import com.garrorix.highgarden.task.SyncUserProfileTask;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.ui.deal.detail.DealDetailActivity;
import com.garrorix.highgarden.ui.widget.DividerItemDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.RecyclePagingAttacher;
import com.garrorix.highgarden.util.JumpActivityHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observer;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Deprecated
public class DealListFragment extends AbstractEnjoyFragment
        implements SwipeRefreshLayout.OnRefreshListener, DealListAdapter.onDealClickedListener,
        RecyclePagingAttacher.OnListPagingListener {


    /**
     * View fields are package-visible so the view injector can assign them, and they are null
     * until onCreateView runs.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    ObservableRecyclerView recyclerView;
    QuickLoginView quickLoginView;
    View emptyView;
    EnjoyProgressbar loadingBarView;
    View errorViewContainer;

    /**
     * Injected fields are package-visible for the inject adapter and are filled only in
     * onActivityCreated, so they are still null in onCreateView and onAttach.
     */
    @Inject
    Context context;
    @Inject
    Injector injector;
    @Inject
    BackgroundTaskManager taskManager;
    @Inject
    Bus bus;
    @Inject
    UserState userState;
    @Inject
    Scheduler scheduler;
    @Inject
    DealDatabase dealDatabase;
    @Inject
    GarrorixCityPreference cityPreference;
    @Inject
    Picasso picasso;
    @Inject
    StatisticHelper statisticHelper;
    @Inject
    Gson gson;
    @Inject
    CollectionManager collectionManager;
    @Inject
    DealService dealService;

    /**
     * Created lazily on the first show request and reused after that.
     */
    private Dialog loadingDialog;

    DealListAdapter adapter;
    private ObservableScrollViewCallbacks scrollCallbacks;
    /**
     * Zero-based index of the last page requested. onLoadMore increments it before each request,
     * and the load-more observer rolls it back on failure.
     */
    private int currentPage = 0;
    /**
     * Set once a page comes back empty or shorter than 20 items and cleared only by onRefresh.
     * While it is true, onLoadMore does nothing.
     */
    boolean reachedEnd;
    /**
     * Cleared for good by closing an ad. After that, no banner is passed to new adapters and no
     * banner request follows a refresh.
     */
    boolean showAds = true;
    SubscriptionController subscriptions = SubscriptionController.create();
    List<GarrorixDeal> deals = GarrorixCollections.newList();
    /**
     * Last non-empty banner list received, reused for later pages and refreshes instead of waiting
     * for a new request.
     */
    EnjoyBannerResult bannerResult;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_deal_list, container, false);
        ButterKnife.inject(this, rootView);
        // The quick-login prompt starts hidden, and updateQuickLogin in onResume decides whether
        // to set it up.
        quickLoginView.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come before setupRecyclerView, which builds the adapter from the injected
        // context and Picasso. It must also come before loadInitialData, which uses the database
        // and the city preference.
        EnjoyApplication.get(getActivity()).inject(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        setupRecyclerView();
        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only between onResume and onPause means the @Subscribe handlers receive
        // events only while the fragment is in the foreground.
        bus.register(this);

        updateQuickLogin();

    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @SuppressWarnings("deprecation")
    private void setupRecyclerView() {
        Drawable drawable = getResources().getDrawable(R.drawable.default_item_decoration_divider);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(drawable));
        // This first adapter starts empty, and showDeals replaces it with a new one for every
        // loaded page.
        adapter = new DealListAdapter(context, picasso);
        adapter.setOnDealClickedListener(this);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(true);
        recyclerView.setItemAnimator(itemAnimator);

        recyclerView.a(quickLoginView.getTouchListener());
        recyclerView.setHasFixedSize(true);
        recyclerView.setOnScrollListener(scrollListener);

        // The host activity's layout must contain a TouchInterceptionFrameLayout with id container
        // for this cast to hold.
        TouchInterceptionFrameLayout interceptionLayout = (TouchInterceptionFrameLayout) getActivity()
                .findViewById(R.id.container);
        recyclerView.setTouchInterceptionViewGroup(interceptionLayout);
        // scrollCallbacks is the host activity when it implements the callback interface, as set
        // in onAttach, and null otherwise.
        recyclerView.setScrollViewCallbacks(scrollCallbacks);

    }

    // Pauses deal image loading while the user drags the list
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Idle and settling are treated alike, and any other scroll state takes the second
            // branch.
            if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                picasso.b("deal_images_tag");
            } else {
                picasso.a((Object) "deal_images_tag");
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Rebuilds the adapter rather than updating it. A new DealListAdapter gets the full list, the
     * banners and the current reachedEnd flag. It is swapped in without recycling views, and a new
     * RecyclePagingAttacher is attached with this fragment as its paging listener. deals is
     * replaced by the given list, so callers must pass the full accumulated list.
     */
    private void showDeals(List<GarrorixDeal> products, EnjoyBannerResult bannerResult) {
        deals = products;
        final DealListAdapter adapter = new DealListAdapter(context, picasso, products, bannerResult, reachedEnd);
        adapter.setOnDealClickedListener(this);
        recyclerView.swapAdapter(adapter, false);
        this.adapter = adapter;
        new RecyclePagingAttacher(this).setUserScrollListener(scrollListener).attach(recyclerView);
    }


    private void loadInitialData() {
        // The loading bar stays visible until a first-page result or error switches to the list,
        // empty or error view.
        showLoading();
        onRefresh();
    }


    private Observer<List<GarrorixDeal>> firstPageObserver =
            new GarrorixApiObserver<List<GarrorixDeal>>() {


                @Override
                public void onNetworkException(NetworkException error) {

                    Timber.c(error, "network error");
                    // A network error and a server error end the same way; only the network case
                    // is logged.
                    handleLoadError(true);
                }

                @Override
                public void onServerException(ServerException error) {
                    handleLoadError(false);
                }

                @Override
                public void onSuccess(List<GarrorixDeal> response) {
                    // The response is copied into a new list so later pages can be appended to it.
                    // A cached bannerResult is shown at once, and the banner request below runs
                    // after every successful first page while ads are on.
                    List<GarrorixDeal> products = GarrorixCollections.newList();
                    products.addAll(response);
                    if ((bannerResult != null) && showAds) {
                        handleLoadedPage(products, true, bannerResult);
                    } else {
                        handleLoadedPage(products, true, null);
                    }
                    if (showAds) {
                        subscriptions.addSubscription(dealService.getListBannerByChannel(getCityId2())
                                                              .b(
                                                                      scheduler)
                                                              .a(
                                                                      AndroidSchedulers.mainThread())
                                                              .a(bannerObserver));
                    }

                }
            };

    /**
     * Errors are ignored, which leaves the list with no banners or with the previously cached
     * ones.
     */
    Observer<List<EnjoyBanner>> bannerObserver = new GarrorixApiObserver<List<EnjoyBanner>>() {
        @Override
        public void onNetworkException(NetworkException error) {

        }

        @Override
        public void onServerException(ServerException error) {

        }

        @Override
        public void onSuccess(List<EnjoyBanner> response) {
            if (!GarrorixCollections.isNullOrEmpty(response)) {
                EnjoyBannerResult bannerResult = new EnjoyBannerResult();
                bannerResult.setEnjoyBanners(response);
                // Redraws only when no banners were cached before and deals are already loaded.
                // The first banner result therefore appears at once, while later results only
                // refresh the cache for the next rebuild.
                if ((DealListFragment.this.bannerResult == null) && !GarrorixCollections
                        .isNullOrEmpty
                                (deals)) {
                    showDeals(DealListFragment.this.deals, bannerResult);
                }
                DealListFragment.this.bannerResult = bannerResult;
            }

        }
    };

    @Override
    public void onRefresh() {
        // Resets the paging state before the request so a refresh starts again from page 0. The
        // old deals stay on screen until the first-page observer swaps in a new adapter.
        currentPage = 0;
        reachedEnd = false;
        deals = GarrorixCollections.newList();
        Subscription subscription = dealDatabase
                .getProductsByChannel(getCityId2(), 0)
                .b(scheduler)
                .a(AndroidSchedulers.mainThread())
                .a(firstPageObserver);
        subscriptions.addSubscription(subscription);
    }

    @Override
    public void onLoadMore(int totalItemCount) {
        // Example: after the first page currentPage is 0, so the first call asks for page 1. If
        // that fails, the observer sets it back to 0 and the next call asks for page 1 again.
        if (!reachedEnd) {
            ++currentPage;
            Subscription subscription = dealDatabase
                    .getProductsByChannel(getCityId2(), currentPage)
                    .b(scheduler)
                    .a(AndroidSchedulers.mainThread())
                    .a(loadMoreObserver);
            subscriptions.addSubscription(subscription);
        }
    }

    private void handleLoadError(boolean refreshComplete) {
        // Stops the refresh spinner, then shows the error view only when nothing is listed; with
        // items already shown, the list stays as it is.
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (adapter.isEmpty()) {
            showErrorView();
        }
    }

    private void handleLoadedPage(List<GarrorixDeal> items, boolean refreshComplete,
                          EnjoyBannerResult bannerResult) {
        // When refreshComplete is true the items are a first page and replace the list; otherwise
        // they are appended to deals and the combined list is shown. The view state is then chosen
        // from the new adapter, and only a non-empty page is reported to tracking.
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (refreshComplete) {
            showDeals(items, bannerResult);
        } else {
            deals.addAll(items);
            showDeals(deals, bannerResult);
        }

        if (adapter.isEmpty()) {
            showEmptyView();
        } else {
            showListView();
        }

        if (GarrorixCollections.sizeOf(items) > 0) {
            trackDealList(items, refreshComplete);
        }
    }

    private void trackDealList(List<GarrorixDeal> products, boolean refreshComplete) {
        Map<String, Object> params = new HashMap<>();

        // Sends the city name, the page number and up to ten leading product ids as a HOME event;
        // no event is sent when no id was collected.
        params.put("city", cityPreference.getCity().getCityName());

        int page = 1;
        if (refreshComplete) {
            params.put("page", page);
        } else {
            int size = deals.size();
            // For appended pages, deals already holds every loaded item, so the page is the item
            // count divided by 20 and rounded up. For example, 45 items give 2 with remainder 5,
            // so page 3, while 40 items give page 2.
            page = size % 20 == 0 ? size / 20 : (size / 20) + 1;
            params.put("page", page);
        }


        // Collects the ids of the first ten deals, stopping at the first invalid one
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i) instanceof GarrorixDeal) {
                GarrorixDeal deal = products.get(i);
                // Example: ids 5, 7, 0, 9 yield [5, 7]. The loop also stops at index 10, so at
                // most ten ids are kept.
                if (deal != null && i < 10 && deal.getProductId() > 0) {
                    ids.add(deal.getProductId());
                } else {
                    break;
                }
            }
        }

        if (!GarrorixCollections.isNullOrEmpty(ids)) {
            params.put("top_products", ids);
            collectionManager.onEvent("HOME", params);
        }
    }

    private Observer<List<GarrorixDeal>> loadMoreObserver = new GarrorixApiObserver<List<GarrorixDeal>>() {
        @Override
        public void onNetworkException(NetworkException error) {
            // The page counter was advanced in onLoadMore; rolling it back makes the next scroll
            // retry the same page.
            --currentPage;
            handleLoadError(false);
        }

        @Override
        public void onServerException(ServerException error) {
            --currentPage;
            handleLoadError(false);
        }

        @Override
        public void onSuccess(List<GarrorixDeal> response) {
            // An empty page marks the end and tells the current adapter directly, because no new
            // adapter is built in this case.
            if (GarrorixCollections.isNullOrEmpty(response)) {
                reachedEnd = true;
                adapter.setReachedEnd(true);
            } else {
                List<GarrorixDeal> products = GarrorixCollections.newList();
                products.addAll(response);
                // A page shorter than 20 items is taken as the last one. The flag is set before
                // handleLoadedPage, so the rebuilt adapter receives it. Example: 13 items set
                // reachedEnd, while 20 items leave it false and one more request follows.
                if (response.size() < 20 && !reachedEnd) {
                    reachedEnd = true;
                }

                handleLoadedPage(products, false, showAds ? bannerResult : null);
            }

        }
    };


    final long getCityId2() {
        // Reads the current city on every call, so a city change applies to the next request.
        return cityPreference.getCity().getCityId();
    }

    private void updateQuickLogin() {
        // Runs on every resume, so the prompt is hidden once the user has logged in.
        if (!userState.isLoggedIn()) {
            quickLoginView.setup(picasso);
        } else {
            quickLoginView.setVisibility(View.GONE);
        }
    }

    public void onQuickLoginViewClicked(View view) {
        // The handler is bound to the quick-login view, so the clicked view can be cast to read
        // its stored token.
        String oldToken = ((QuickLoginView) view).getOldToken();
        taskManager.execute(new QuickLoginTask(oldToken, 2));
    }

    @Subscribe
    public void onQuickLoginSuccess(QuickLoginTask.QuickLoginEvent quickLoginEvent) {
        // After a successful quick login, the three sync tasks are queued on the task manager
        // before the prompt is dismissed.
        taskManager.execute(new SyncUserProfileTask());
        taskManager.execute(new SyncInfoTask());
        taskManager.execute(new SyncSNSTask());
        quickLoginView.dismiss();
    }

    @Subscribe
    public void OnItemAdClicked(DealListAdsImagesLayout.OnItemAdClickedEvent event) {
        // The event carries the whole banner list and the clicked index. A product banner opens
        // the deal only when parseId returns non-zero, and a web-view banner opens its
        // destination. In every other case nothing opens, and the BANNER event is still sent with
        // a null type.
        EnjoyBanner banner = event.banners.get(event.position);
        String type = null;
        Map<String, Object> params = new HashMap<>();
        if (banner.getRedirectType() == RedirectType.PRODUCT_DETAIL) {
            long dealId = JumpActivityHelper.parseId(banner.getDestination());
            if (dealId != 0) {
                JumpActivityHelper.startDealDetail(getActivity(), dealId);
                type = "PRODUCT";
                params.put("product_id", dealId);
            }
        } else if (banner.getRedirectType() == RedirectType.WEB_VIEW) {
            JumpActivityHelper.startWebView(getActivity(), banner.getDestination());
            type = "OUTLINK";
            params.put("link", banner.getDestination());
        }
        params.put("type", type);
        collectionManager.onEvent("BANNER", params);
    }

    @Subscribe
    public void OnItemAdClose(DealListAdsImagesLayout.onCloseClickedEvent event) {
        // Besides hiding the current ads, this stops later pages and refreshes from showing
        // banners.
        showAds = false;
        adapter.hideAds();
    }


    @Subscribe
    public void onShowDialog(LoadingDialogEvent dialogEvent) {
        // Only dialog id 2 is handled, and other ids are ignored. The dialog is built once and
        // reused, and a hide request that arrives before any show does nothing.
        switch (dialogEvent.getDialogId()) {
            case 2:
                if (dialogEvent.isShowing()) {
                    if (loadingDialog == null) {
                        loadingDialog = new MaterialProgressDialogBuilder(getActivity())
                                .setMessage("登录中...").create();
                    }
                    loadingDialog.show();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                break;
            default:

                break;

        }
    }

    private void showListView() {
        // Each of the four state methods either hides the progress bar and shows one of list,
        // empty view and error view, or shows the bar and hides all three.
        loadingBarView.hide();

        ViewHelper.fadeIn(swipeRefreshLayout);
        ViewHelper.hide(errorViewContainer);
        ViewHelper.hide(emptyView);
    }

    private void showErrorView() {
        loadingBarView.hide();
        ViewHelper.fadeIn(errorViewContainer);
        ViewHelper.hide(emptyView);
        ViewHelper.hide(swipeRefreshLayout);
    }

    private void showEmptyView() {
        loadingBarView.hide();
        ViewHelper.fadeIn(emptyView);
        ViewHelper.hide(errorViewContainer);
        ViewHelper.hide(swipeRefreshLayout);
    }

    private void showLoading() {
        loadingBarView.show();
        ViewHelper.hide(emptyView);
        ViewHelper.hide(errorViewContainer);
        ViewHelper.hide(swipeRefreshLayout);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When the activity lacks this interface, scrollCallbacks stays null and is passed on as
        // null in setupRecyclerView.
        if (activity instanceof ObservableScrollViewCallbacks) {
            scrollCallbacks = (ObservableScrollViewCallbacks) activity;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending page and banner request, whose observers would otherwise update
        // the views after they are gone.
        if (subscriptions != null) {
            subscriptions.unsubscribeAll();
        }
    }

    @Override
    public void onDealClicked(int viewType, final GarrorixDeal deal,
                              DealListAdapter.DealViewHolder dealViewHolder) {
        Intent intent = new Intent(getActivity(), DealDetailActivity.class);
        // The detail screen receives only the deal id, and the two tracking calls below run after
        // it has been started.
        intent.putExtra("extra_product_id", deal
                .getProductId());
        startActivity(intent);
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", deal.getProductId());
        params.put("from", "HOME");
        // pos is sent as viewType plus one.
        params.put("pos", viewType + 1);
        collectionManager.onEvent("PRODUCT", params);
        statisticHelper.trackEvent(getActivity(), "click_product_detail", new StatisticHelper.TraceParams() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // These parameters are built only when the helper calls getParams, reading the
                // deal captured as final.
                params.put("product_name", String.valueOf(deal.getDealExtension().getShortName()));
                if (!GarrorixCollections.isNullOrEmpty(deal.getCities())) {
                    params.put("channel", String.valueOf(deal.getCities().get(0).getCityId()));
                }
                // The price is divided by 100 before it is reported, so 1999 becomes 19.99, and
                // the same value is stored under two keys.
                float price = (float) (deal.getPrice() / 100.0);
                params.put("product_price", String.valueOf(price));
                params.put("__ct__", String.valueOf(price));
                return params;
            }
        });
    }

    public void onRetryButtonClicked(View view) {
        // Retry restarts from the loading state and page 0, the same as the first load.
        loadInitialData();
    }
}
