/*
 * Shows search results for one keyword in a paged list and opens a tapped product's detail screen.
 * onActivityCreated reads the location and arguments, builds the list and calls refresh, which
 * resets paging and passes buildParams to the presenter's search. Replies arrive in
 * onSearchResult, which replaces or appends rows through SearchResultAdatper, sends analytics and
 * decides whether more pages exist. onLoadNextPage asks for the following page, and
 * onChannelChange or the error button start over. These paths share page, refreshing, noMoreData,
 * algorithm and cityId.
 */
package com.garrorix.highgarden.ui.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.garrorix.android.base.collection.CollectionUtils;
import com.garrorix.android.base.message.MessageDisplayer;
import com.garrorix.android.location.provider.LocationInfo;
import com.garrorix.android.location.provider.LocationProvider;
import com.garrorix.android.utils.lang.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.EventTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkTraceBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.SearchProduct;
import com.garrorix.highgarden.lib.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.loadmore.InfiniteScrollController;
import com.garrorix.highgarden.ui.widget.loadmore.InfiniteScrollHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        SearchResultAdatper.ItemClickListener, SearchPageCallback, InfiniteScrollHelper.InfiniteScrollCallback {

    /**
     * Set once a reply shows the end of the list. Only onChannelChange clears it, so refresh alone
     * does not reopen paging.
     */
    boolean noMoreData = false;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.network_error_layout)
    View networkError;
    SearchResultPresenter presenter;
    Picasso imageLoader;
    LocationProvider locationManager;
    MessageDisplayer toaster;
    AnalyticsTracker analytics;
    EnjoyLinkRouter enjoyLinkRouter;
    Bus eventBus;
    CityManager cityDataManager;
    Gson gson;
    EventTracker eventTracker;
    private String keyword;
    private SearchResultAdatper adapter;
    /**
     * Zero-based value sent as the page parameter; set to 0 on each reset and raised by
     * onLoadNextPage.
     */
    private int page;
    private InfiniteScrollController loadMoreHelper;
    private LocationInfo location;
    /**
     * True for a request whose reply should replace the list, false for one that should append to
     * it.
     */
    private boolean refreshing;
    private RecyclerView.ItemDecoration itemDecoration;
    /**
     * Tag from the last reply, sent back as algo on the next request and added to click traces;
     * blanked when the channel changes.
     */
    private String algorithm;
    /**
     * Sent as city_id; 1 unless the arguments or a ChannelChangeEvent supply another value.
     */
    private long cityId = 1L;

    /**
     * Each argument key is read later: SEARCH_KEY and key_current_channel_id on start, tab_name
     * and tab_index in the result analytics, and search_source for the source label.
     */
    public static SearchResultFragment newInstance(String searchKeyword, String tabName, int tabIndex, long currentChanelId, String searchSource) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_KEY", searchKeyword);
        bundle.putString("tab_name", tabName);
        bundle.putInt("tab_index", tabIndex);
        bundle.putLong("key_current_channel_id", currentChanelId);
        bundle.putString("search_source", searchSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Location, views and arguments must all be set before refresh, since refresh and
        // buildParams use them at once. The bus is registered only after that first request.
        if (isAdded()) {
            location = locationManager.getLocation();
            presenter.attachView(this);
            //View
            initViews();
            keyword = getArguments().getString("SEARCH_KEY");
            cityId = getArguments().getLong("key_current_channel_id", cityId);
            refresh();
            eventBus.register(this);
        }
    }

    public void refresh() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Posted rather than called directly, so setRefreshing runs from the view's message queue
        // after this method returns.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // Starts again from page 0 with refreshing true, so the next result replaces the list and
        // scrolls to the top.
        loadMoreHelper.reset();
        page = 0;
        refreshing = true;
        requestData();
    }

    private void requestData() {
        presenter.search(buildParams());
    }

    /**
     * Example: cityId 1, page 2 and a null algorithm give city_id=1, page=2, count=20 and an empty
     * algo, plus lat, lng and keyword. location must be non-null by this point.
     */
    public Map<String, String> buildParams() {
        Map<String, String> param = new android.support.v4.util.ArrayMap<>();
        param.put("city_id", String.valueOf(cityId));
        param.put("lat", String.valueOf(location.latitude));
        param.put("lng", String.valueOf(location.longitude));
        param.put("page", String.valueOf(page));
        param.put("count", String.valueOf(20));
        param.put("keyword", keyword);
        param.put("algo", StringUtils.nullToEmpty(algorithm));

        return param;
    }

    private void initViews() {
        // Pull-to-refresh is switched off, so the spinner is only driven from code.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter is a SearchResultListAdapter, which must extend SearchResultAdatper to fit
        // the field.
        adapter = new SearchResultListAdapter(getActivity(), analytics, imageLoader);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // This fragment is the scroll callback, so later pages are requested from onLoadNextPage.
        loadMoreHelper = new InfiniteScrollHelper(this)
                .attachTo(recyclerView);
    }

    /**
     * Bound to the same button as network below; a click runs refresh here first, then network.
     */
    @OnClick(R.id.network_error_button)
    public void networkError() {
        refresh();
    }

    @Override
    public void registerChannelListener() {
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).getChannelSelector().addListener(this);
        }
    }

    /**
     * currentPage is only logged. page counts on its own and still rises when noMoreData blocks
     * the request, so after page 0 the next call sends page 1.
     */
    @Override
    public void onLoadNextPage(int currentPage) {
        timber.log.Timber.a("currentPage %s", currentPage);
        page++;
        refreshing = false;
        if (!noMoreData)
            requestData();
    }

    /**
     * Same reset as refresh, but it leaves view visibility and the spinner alone.
     */
    @Override
    public void onRefresh() {
        loadMoreHelper.reset();
        page = 0;
        refreshing = true;
        requestData();
    }

    @OnClick(R.id.network_error_button)
    public void network() {
        networkError.setVisibility(View.GONE);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the presenter inactive and unregisters from the bus joined in onActivityCreated.
        presenter.setActive(false);
        eventBus.unregister(this);
    }

    @Override
    public void onSearchResult(SearchProduct searchProduct) {
        if (searchProduct != null) {
            // A refresh reply goes to setSearchProduct with true, so type 1 hits replace the list.
            // A page reply is appended only when it is type 1 with products, so a type 2 reply to
            // a later page leaves the list as it is.
            if (refreshing) {
                timber.log.Timber.a("update view swap %s", refreshing);
                recyclerView.a(0);//滚动到第一项
                adapter.setSearchProduct(searchProduct, refreshing);
            } else {
                timber.log.Timber.a("update view else %s", searchProduct);
                if (!CollectionUtils.isEmpty(searchProduct.getProducts())
                        && searchProduct.getResultType() == 1) {
                    adapter.appendProducts(searchProduct.getProducts());
                }
            }
            algorithm = searchProduct.getAlgo();
            if (swipeRefreshLayout.a()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            recyclerView.setVisibility(View.VISIBLE);
            List<SimpleProduct> products = searchProduct.getProducts();

            // Analytics
            String result = null;
            List<Long> productIds = new ArrayList<>();
            // At most 20 ids are collected, skipping any productId of 0 or below.
            for (SimpleProduct product : products) {
                if (productIds.size() >= 20) {
                    break;
                }
                if (product.productId > 0) {
                    productIds.add(product.productId);
                }
            }
            // page + 1 makes the logged page one-based, so the first request, page 0, logs as 1.
            EventBuilder builder = analytics.event("SEARCH_RESULT_LIST").put("query", keyword)
                    .putInt("page", page + 1)
                    .put("current_tab_name", getArguments().getString("tab_name"))
                    .put("current_tab_index", String.valueOf(getArguments().getInt("tab_index")))
                    .with(AnalyticsParam.productIds(productIds));

            // Worked: 20 hits keeps paging open, 7 hits sets noMoreData, and an empty type 1 list
            // leaves it unchanged. Any other type stops paging.
            if (searchProduct.getResultType() == 1) { //有结果
                builder = builder.putInt("type", 1);
                result = gson.toJson(searchProduct.getProducts());
                // 没有更多数据 加载数据长度(如果有数据) 小于 预设长度
                if (!CollectionUtils.isEmpty(products)
                        && products.size() < 20) {
                    noMoreData = true;
                }

            } else {//没有结果
                builder = builder.putInt("type", 2);
                noMoreData = true;
            }
            builder.send();

            initItemDecoration(searchProduct.getResultType(), searchProduct.getProducts().size());

            // The label depends on whether cityId equals the current city's id. result holds the
            // product JSON for type 1 replies and is empty otherwise.
            eventTracker.event("返回搜索结果")
                    .with(AnalyticsParam.label(cityId == cityDataManager.getCurrentCity().getCityId() ?
                            "全国送"
                            : "本地精选"))
                    .with(AnalyticsParam.key("from_detail")
                            .value(getSourceLabel(getArguments().getString("search_source"))))
                    .with(AnalyticsParam.key("result").value(StringUtils.nullToDefault(result, "")))
                    .with(AnalyticsParam.key("key_word").value(keyword))
                    .send();
        }
    }

    /**
     * Maps the three known search sources to labels; any other value yields null.
     */
    private String getSourceLabel(String searchSource) {
        String label = null;
        switch (searchSource) {
            case "SEARCH_KEYWORD":
                label = "自定义";
                break;
            case "HOTWORD_BUTTON":
                label = "热词";
                break;
            case "HISTORY_BUTTON":
                label = "历史记录";
                break;
        }
        return label;
    }

    /**
     * Built and added only once, from the first reply's resultType and size; later replies, even
     * of another type, leave it unchanged.
     */
    private void initItemDecoration(int resultType, int size) {
        if (itemDecoration == null) {
            itemDecoration = new SearchResultItemDecoration((int) DensityUtils.dpToPx(getResources(), 1),
                    getResources().getColor(R.color.black10),
                    (int) DensityUtils.dpToPx(getResources(), 20),
                    resultType,
                    size);
            recyclerView.a(itemDecoration);
        }
    }

    /**
     * Hides both the list and the refresh layout and shows the error view. refresh shows the
     * refresh layout again, and the next reply shows the list.
     */
    @Override
    public void onLoadFailed(Throwable throwable) {
        networkError.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        swipeRefreshLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        toaster.show(msg);
    }

    @Override
    public void onItemClick(int position) {
        // position comes from the adapter's click, so getProduct's header offset applies outside
        // type 1. Traces carry the one-based position, the stored algorithm and the sell state
        // index, plus SEARCH_RECOMMEND when no search hits are held.
        SimpleProduct product = adapter.getProduct(position);
        if (product != null) {
            startActivity(enjoyLinkRouter.resolve(EnjoyLinkBuilder.of(EnjoyLinkType.PRODUCT_DETAIL)
                            .param("id", String.valueOf(product.productId))
                            .build(),
                    EnjoyLinkTraceBuilder.create()
                            .with(AnalyticsParam.type("PRODUCT"))
                            .with(AnalyticsParam.position(position + 1))
                            .with(AnalyticsParam.algo(algorithm))
                            .with(AnalyticsParam.key("product_status").value(product.sellState.getIndex()))
                            .with(AnalyticsParam.label(CollectionUtils.isEmpty(adapter.getProducts())
                                    ? "SEARCH_RECOMMEND" : "SEARCH"))
                            .build())
                    .putExtra("source", "搜索结果")
                    .putExtra("position", position));
        }
    }

    /**
     * Resets all paging state, including noMoreData and algorithm, which refresh leaves alone, and
     * hides the error view. refresh then sends the first request for the new channel.
     */
    @Subscribe
    public void onChannelChange(ChannelChangeEvent event) {
        cityId = event.getChannelId();
        loadMoreHelper.reset();
        page = 0;
        algorithm = "";
        refreshing = true;
        noMoreData = false;
        if (networkError.getVisibility() == View.VISIBLE) {
            networkError.setVisibility(View.GONE);
        }
        refresh();
    }
}
