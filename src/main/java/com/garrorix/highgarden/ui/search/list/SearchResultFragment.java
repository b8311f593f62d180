/*
 * Shows one tab of search results. It reads the query, tab and city from its arguments, builds a
 * paginated list with a filter bar inside a collapsing app bar, and asks the presenter for pages
 * of 20 products. The presenter answers through onSearchResult or onSearchError, which switch
 * between the loading, list and error views. A first page refills the filters and replaces the
 * adapter's list, later pages requested by the load-more helper are appended, and a filter change
 * restarts from page 0. App bar changes and region switches are posted on the event bus, and each
 * result page is reported to two analytics trackers.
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

import com.garrorix.android.base.collect.CollectionUtils;
import com.garrorix.android.base.ui.Toaster;
import com.garrorix.android.common.text.Strings;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPage;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkPathBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.lib.api.model.search.SearchFilter;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.search.SearchComponent;
import com.garrorix.highgarden.ui.search.list.widget.SearchFiltersView;
import com.garrorix.highgarden.ui.widget.BaseRecyclerAdapter;
import com.garrorix.highgarden.ui.widget.DividerDecorations;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreController;
import com.garrorix.highgarden.util.DimensionUtils;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.util.ViewVisibility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class SearchResultFragment extends BaseFragment implements SearchResultAdapter.RegionSwitchListener,
        SearchResultView, SearchFiltersView.FilterListener, LoadMoreBuilder.LoadMoreListener,
        BaseRecyclerAdapter.AdapterListener {

    @BindView(R.id.loading_bar)
    View progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.container_search_result)
    FrameLayout containerSearchResult;
    @BindView(R.id.view_search_filters)
    SearchFiltersView viewSearchFilters;
    @BindView(R.id.header_layout)
    AppBarLayout appBarLayout;

    @Inject
    DisplayHelper displayHelper;
    @Inject
    SearchResultPresenter presenter;
    @Inject
    Bus eventBus;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    Toaster toaster;
    @Inject
    com.google.gson.Gson gson;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    AnalyticsEvent trackEvents;

    private SearchResultAdapter adapter;
    private LoadMoreController loadMoreHelper;
    private String searchKey;
    private int cityId;
    private int tabIndex;
    private String tabName;
    private String trackAction;
    private int currentItem;
    /**
     * Zero-based page counter: reset by reloadSearch, advanced by onLoadMore and sent as-is with
     * each request.
     */
    private int page = 0;

    /**
     * Taken from the latest response and sent back with the next request and with product-click
     * tracking.
     */
    private String algo;

    private SearchFilter areaFilter;
    private SearchFilter sortFilter;

    /**
     * True after reloadSearch and false after onLoadMore; the network retry leaves it as it was.
     */
    private boolean firstPage;

    /**
     * Arguments are stored under the keys that readArguments reads back; a key that is missing
     * later falls back to an empty string or 0.
     */
    public static SearchResultFragment newInstance(String key, String tName, int tIndex, String track, int cityId, int currentItem) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("search_key", key);
        args.putString("tab_name", tName);
        args.putString("track_action", track);
        args.putInt("tab_index", tIndex);
        args.putInt("city_id", cityId);
        args.putInt("current_item", currentItem);
        searchResultFragment.setArguments(args);
        return searchResultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters: the arguments must be read before setupViews builds the adapter with cityId
     * and currentItem, and the load-more helper and attached presenter must exist before
     * reloadSearch uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        setupViews();
        presenter.attachView(this);
        reloadSearch();
    }

    /**
     * Requests the current page with a size of 20. A filter that has not been chosen yet is sent
     * as a null id, and algo is sent as an empty string until a response has supplied one.
     */
    private void requestSearch() {
        Long areaId = areaFilter != null ? areaFilter.getId() : null;
        Long sortId = sortFilter != null ? sortFilter.getId() : null;
        presenter.loadSearchResult(cityId, page, 20, areaId, sortId, Strings.nullToEmpty(algo), searchKey);
    }

    private void readArguments() {
        searchKey = getArguments().getString("search_key", "");
        trackAction = getArguments().getString("track_action", "");
        tabName = getArguments().getString("tab_name", "");
        tabIndex = getArguments().getInt("tab_index", 0);
        cityId = getArguments().getInt("city_id", 0);
        currentItem = getArguments().getInt("current_item", 0);
    }

    /**
     * The fragment is passed as the adapter's listener in both roles and as the load-more
     * listener, so product clicks, region switches and load-more calls all come back to this
     * class.
     */
    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new SearchResultAdapter(cityId, currentItem, this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.a(new DividerDecorations.DividerBuilder(getResources()).padding(0).build());
        loadMoreHelper = new LoadMoreBuilder(this).attachTo(recyclerView);

        viewSearchFilters.init(getActivity());
        viewSearchFilters.setOnSearchFiltersChangeListener(this);

        // Every offset change posts an expanded-state event with the current filter summary; only
        // reaching COLLAPSED posts a collapsed one.
        appBarLayout.a(new AppBarListener() {
            @Override
            public void onOffsetChanged(int offset) {
                super.onOffsetChanged(offset);
                eventBus.post(new FilterStateEvent(true, buildFilterSummary()));
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                // The filters can be used only when the bar is fully expanded. The shadow is shown
                // on expand and hidden on collapse, and IDLE leaves it as it was.
                switch (state) {
                    case EXPANDED:
                        viewSearchFilters.setEnabled(true);
                        viewShadow.setVisibility(View.VISIBLE);
                        break;
                    case COLLAPSED:
                        viewSearchFilters.setEnabled(false);
                        viewShadow.setVisibility(View.INVISIBLE);
                        eventBus.post(new FilterStateEvent(false, buildFilterSummary()));
                        break;
                    case IDLE:
                        viewSearchFilters.setEnabled(false);
                        break;
                    default:
                        break;
                }
                // The raw state is posted for every state change, after the state-specific
                // handling above.
                eventBus.post(new AppBarStateEvent(state));
                timber.log.Timber.b("app bar state: %s", state);
            }
        });
    }

    /**
     * Reads the filter view's current choices, not the fragment's fields. Each chosen filter adds
     * a middle dot and its text, so an area A with sort S gives ·A·S, and with neither chosen the
     * summary is empty.
     */
    private String buildFilterSummary() {
        StringBuilder builder = new StringBuilder();
        if (viewSearchFilters.getAreaFilter() != null) {
            builder.append("·");
            builder.append(viewSearchFilters.getAreaFilter().getText());
        }
        if (viewSearchFilters.getSortFilter() != null) {
            builder.append("·");
            builder.append(viewSearchFilters.getSortFilter().getText());
        }
        return builder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bus subscriptions, including onExpandedSearchFiltersView, are live only between onResume
        // and onPause; posting does not depend on registration.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onActivityCreated, so the presenter lets go of the view when
        // it is destroyed.
        presenter.detachView(false);
    }

    @Override
    public void injectDependencies() {
        getComponent(SearchComponent.class).inject(this);
    }

    /**
     * Resets paging (the load-more helper, the page counter and firstPage) so that the next
     * response replaces the list instead of appending to it.
     */
    private void reloadSearch() {
        loadMoreHelper.reset();
        showLoading();
        page = 0;
        firstPage = true;
        requestSearch();
    }

    @Override
    public void onSearchResult(SearchProduct searchProduct) {
        // A null result is ignored entirely, leaving whichever loading or error view was showing.
        if (searchProduct != null) {
            showResults();
            algo = searchProduct.getAlgo();
            if (firstPage) {
                // On a first page, the filters are injected and refilled from this response, and
                // then the adapter replaces its list.
                viewSearchFilters.inject(getComponent(SearchComponent.class));
                viewSearchFilters.setFilters(searchProduct);
                recyclerView.a(0);
                adapter.setSearchResult(searchProduct);
                // Takes the same product list so the filter bar's scroll behaviour matches the
                // length of the new result.
                adjustFilterLayout(searchProduct.getProducts());
            } else {
                adapter.appendProducts(searchProduct.getProducts());
            }

            // The background depends only on this page, so an empty later page switches to the
            // light background even when earlier pages filled the list.
            if (CollectionUtils.isEmpty(searchProduct.getProducts())) {
                containerSearchResult.setBackgroundResource(android.R.color.background_light);
            } else {
                containerSearchResult.setBackgroundResource(R.color.category_background_color);
            }

            // Collects up to 20 positive product ids from this page; ids of 0 or below are skipped
            // and do not count toward the 20.
            List<SimpleProduct> list = searchProduct.getProducts();
            List<Long> productIds = CollectionUtils.newArrayList();
            for (SimpleProduct product : list) {
                if (productIds.size() >= 20) {
                    break;
                }
                if (product.productId > 0) {
                    productIds.add(product.productId);
                }
            }

            // page is zero-based, so it is reported plus one: the first request is reported as
            // page 1.
            analyticsTracker.newEvent("SEARCH_RESULT_LIST")
                    .putString("query", searchKey)
                    .putInt("page", page + 1)
                    .putString("current_tab_name", tabName)
                    .putString("current_tab_index", String.valueOf(tabIndex))
                    .addParam(AnalyticsParam.productIds(productIds))
                    .putInt("type", searchProduct.getResultType())
                    .commit();

            // Only for result type 1 is the product list passed to gson's b for the result field;
            // for other types, result is null and is sent as an empty string.
            String result = searchProduct.getResultType() == 1 ? gson.b(searchProduct.getProducts()) : null;
            trackEvents
                    .newEvent("返回搜索结果")
                    .addParam(AnalyticsParam.page(getPageName(tabName)))
                    .addParam(AnalyticsParam.key("from_detail").value(getTrackActionLabel(trackAction)))
                    .addParam(AnalyticsParam.key("result").value(Strings.nullToDefault(result, "")))
                    .addParam(AnalyticsParam.key("key_word").value(searchKey))
                    .commit();
        }
    }

    /**
     * Maps the keyword, hot word and history track actions to their labels; any other action gives
     * null.
     */
    private String getTrackActionLabel(String action) {
        String actionLabel = null;
        switch (action) {
            case "SEARCH_KEYWORD":
                actionLabel = "自定义";
                break;
            case "HOTWORD_BUTTON":
                actionLabel = "热词";
                break;
            case "HISTORY_BUTTON":
                actionLabel = "历史记录";
                break;
        }
        return actionLabel;
    }

    /**
     * Empty or null product lists leave the scroll flags as they are. Otherwise the measurement
     * waits for a global layout pass, so that the rows and the filter view have sizes, and the
     * listener removes itself after its first run.
     */
    private void adjustFilterLayout(final List<SimpleProduct> products) {
        if (!CollectionUtils.isEmpty(products)) {
            final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) viewSearchFilters.getLayoutParams();
            viewSearchFilters.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The list height is estimated as product count times the height of one measured row,
                    // e.g. 8 × 300 px = 2400 px. With a header, the first product row is child 1.
                    View firstRow = recyclerView.getChildAt(adapter.hasHeader() ? 1 : 0);
                    // If that row has not been laid out yet, its height is taken as 0, which makes
                    // totalHeight 0 and selects flags 2.
                    int itemHeight = firstRow != null ? firstRow.getHeight() : 0;
                    int totalHeight = products.size() * itemHeight;
                    // Space left for the list below the bars, the tabs and the filter view.
                    int maxHeight = displayHelper.getScreenSize().y
                            - DimensionUtils.getStatusBarHeight(getActivity())
                            - DimensionUtils.getToolbarHeight(getActivity())
                            - DimensionUtils.getNavigationBarHeight(getActivity())
                            - getResources().getDimensionPixelOffset(R.dimen.tab_layout_height)
                            - viewSearchFilters.getMeasuredHeight();
                    // For example, 4 rows of 300 px give 1200 px; against 1800 px of space that
                    // stays under the limit and sets flags 2, while 7 such rows (2100 px) set
                    // flags 5.
                    if (totalHeight > maxHeight) {
                        params.setScrollFlags(5);
                    } else {
                        params.setScrollFlags(2);
                    }
                    viewSearchFilters.setLayoutParams(params);
                    // removeOnGlobalLayoutListener exists from Jelly Bean on; older versions only
                    // have removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        viewSearchFilters.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        viewSearchFilters.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
    }

    /**
     * The home tab is reported as homepage; any other tab name is reported as it is.
     */
    private String getPageName(String tabName) {
        return HomeActivity.PageType.PAGE_HOME.getTabName().equals(tabName)
                ? "homepage" : tabName;
    }

    /**
     * Any failure shows the error view, whose button retries through network.
     */
    @Override
    public void onSearchError(Throwable throwable) {
        showError();
    }

    @Override
    public void showToast(String message) {
        toaster.show(message);
    }

    /**
     * The adapter passes its currentItem, which travels as the event's cityId.
     */
    @Override
    public void onSwitchRegion(int item) {
        eventBus.post(new CitySwitchEvent(item));
    }

    /**
     * A filter with the same id as the current one is ignored, so reselecting it neither reloads
     * nor tracks, while the first area choice always reloads. area must not be null because its id
     * is read.
     */
    @Override
    public void onAreaFilterChanged(SearchFilter area) {
        if (areaFilter == null || areaFilter.getId() != area.getId()) {
            areaFilter = area;
            reloadSearch();
            analyticsTracker.newEvent("SEARCH_FILTER_AREA")
                    .putString("area", area.getText())
                    .commit();
        }
    }

    /**
     * Same rule as for the area filter: only a new sort id restarts from page 0 and is tracked.
     */
    @Override
    public void onSortFilterChanged(SearchFilter sort) {
        if (sortFilter == null || sortFilter.getId() != sort.getId()) {
            sortFilter = sort;
            reloadSearch();
            analyticsTracker.newEvent("SEARCH_FILTER_SORT")
                    .putString("sort", sort.getText())
                    .commit();
        }
    }

    @Override
    public void expandAppBar() {
        appBarLayout.setExpanded(true);
    }

    /**
     * position is an adapter position, so getItem subtracts the header row when present, while the
     * tracked position is the adapter position plus one. The page is marked SEARCH_RECOMMEND when
     * the adapter holds no products, and SEARCH otherwise.
     */
    @Override
    public void onProductClick(int position) {
        SimpleProduct product = adapter.getItem(position);
        if (product != null) {
            startActivity(enjoyLinkRouter.resolve(
                    EnjoyLinkPathBuilder
                            .of(EnjoyLinkPage.PRODUCT_DETAIL)
                            .param("id", String.valueOf(product.productId))
                            .build(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.itemType("PRODUCT"))
                            .addProperty(AnalyticsParam.position(position + 1))
                            .addProperty(AnalyticsParam.algo(algo))
                            .addProperty(AnalyticsParam.key("product_status").value(product.sellState.getIndex()))
                            .addProperty(AnalyticsParam.page(CollectionUtils.isEmpty(adapter.getProducts())
                                    ? "SEARCH_RECOMMEND"
                                    : "SEARCH"))
                            .addProperty(AnalyticsParam.key("tags").value(buildTagsText(product)))
                            .build())
                    .putExtra("from", "搜索结果")
                    .putExtra("position", position));
        }
    }

    /**
     * Joins the tag names with commas, adding a comma after every tag except the last; for
     * example, tags A, B and C give A,B,C. No tags give an empty string.
     */
    private String buildTagsText(SimpleProduct product) {
        StringBuilder builder = new StringBuilder();
        for (ProductDisPlayTag tag : product.disPlayTags) {
            builder.append(tag.name);
            if (product.disPlayTags.indexOf(tag) < product.disPlayTags.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * The helper's currentPage is not used: the fragment's own counter advances, and clearing
     * firstPage makes the response be appended.
     */
    @Override
    public void onLoadMore(int currentPage) {
        page++;
        firstPage = false;
        requestSearch();
    }

    private void showLoading() {
        // showOnly takes the view to show first and the views to hide second; each of the three
        // states shows exactly one of these views.
        ViewVisibility.showOnly(progressBar, new View[]{recyclerView, errorView});
    }

    private void showResults() {
        ViewVisibility.showOnly(recyclerView, new View[]{progressBar, errorView});
    }

    private void showError() {
        ViewVisibility.showOnly(errorView, new View[]{progressBar, recyclerView});
    }

    /**
     * Retries with the current page and firstPage, without resetting paging, so a failed later
     * page is appended once it succeeds.
     */
    @OnClick(R.id.network_error_button)
    public void network() {
        showLoading();
        requestSearch();
    }

    @Subscribe
    public void onExpandedSearchFiltersView(SearchResultsFragment.FiltersExpandedEvent event) {
        appBarLayout.setExpanded(true);
    }

    /**
     * Posted with expanded true on every offset change and false on collapse, carrying the
     * dot-joined filter summary.
     */
    public static class FilterStateEvent {
        public boolean expanded;
        public String summary;

        public FilterStateEvent(boolean expanded, String summary) {
            this.expanded = expanded;
            this.summary = summary;
        }
    }

    public static class AppBarStateEvent {
        public AppBarListener.AppBarState state;

        public AppBarStateEvent(AppBarListener.AppBarState state) {
            this.state = state;
        }
    }

    /**
     * cityId holds the item value passed to onSwitchRegion, not the city id read from the
     * arguments.
     */
    public static class CitySwitchEvent {
        public final int cityId;

        public CitySwitchEvent(int cityId) {
            this.cityId = cityId;
        }
    }
}
