/*
 * Shows the home page product list in a pull-to-refresh RecyclerView, fed by an injected
 * MainPagePresenter through the LoadDataView callbacks. Views are bound in onCreateView. The list
 * and the infinite-scroll helper are set up in onActivityCreated before the presenter is attached
 * and the first refresh runs, and onDestroyView detaches the presenter before clearing the
 * bindings. Each delivered list replaces the whole adapter, and four states (loading, content,
 * error, empty) are switched by toggling visibility. While resumed it listens on the Otto bus for
 * city, tab, flash-sale and product-click events, and turns clicks into routed activity launches
 * tagged with analytics parameters.
 */
package com.garrorix.highgarden.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.as;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.util.Messages;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.message.MessageDisplayer;
import com.garrorix.android.core.request.like.LikeRequester;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.AccountManager;
import com.garrorix.highgarden.core.CoreManager;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AppConfig;
import com.garrorix.highgarden.core.di.EventRegistry;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.cart.CartService;
import com.garrorix.highgarden.lib.api.model.home.GroupProduct;
import com.garrorix.highgarden.lib.api.model.home.MainPageProductGroupEntity;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.lib.api.service.ProductService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingDecoration;
import com.garrorix.highgarden.ui.widget.StickyRefreshLayout;
import com.garrorix.highgarden.ui.widget.scroll.InfiniteScrollController;
import com.garrorix.highgarden.ui.widget.scroll.InfiniteScrollHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as its own refresh listener, presenter view and scroll callback, so all three sources call
 * back into the same instance.
 */
public class MainPageFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        LoadDataView<List<StyledModel>>, InfiniteScrollHelper.InfiniteScrollCallback {

    @Inject
    MainPagePresenter presenter;

    @BindView(R.id.list_container)
    StickyRefreshLayout swipeRefreshLayout;

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;

    @BindView(R.id.network_error_layout)
    View errorView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.change_city_layout)
    LinearLayout changeCityLayout;

    @Inject
    com.squareup.otto.Bus eventBus;

    @Inject
    com.squareup.picasso.Picasso imageLoader;

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    @Inject
    Context context;

    @Inject
    AppConfig resourceHelper;

    @Inject
    AccountManager appSettings;

    @Inject
    CoreManager coreManager;

    @Inject
    MessageDisplayer toaster;

    @Inject
    ProductService productService;

    @Inject
    LikeRequester threadHelper;

    @Inject
    CityManager locationStore;

    @Inject
    CartService cartService;

    @Inject
    SharedPreferences preferences;

    /**
     * Built lazily by getAdapterFactory and reused by every adapter this fragment creates.
     */
    private AdapterProvider.AdapterConfig adapterFactory;

    /**
     * Created once by initDataSource and shared across adapter swaps, so replacing the adapter
     * does not replace the data source.
     */
    private AdapterProvider listDataSource;

    private MainPageAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Only exists after setupRecyclerView, and onRefresh dereferences it, so no refresh may run
     * earlier.
     */
    private InfiniteScrollController loadMoreHelper;

    private Unbinder unbinder;

    @BindView(R.id.label_more)
    View anchorView;

    /**
     * Set in onAttach from HomeActivity; flashProductSellTimeChange reads it to decide whether
     * this page is the current tab.
     */
    private HomeActivity.TabInfo pageSelector;

    public static MainPageFragment newInstance() {
        return new MainPageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_main_page, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setScrollView(recyclerView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: the adapter and loadMoreHelper must exist before loadData reaches
        // onRefresh, and the presenter must be attached before it is asked to refresh.
        setupRecyclerView();
        presenter.attachView(this);
        showLoading();
        loadData();
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        initDataSource();
        // Starts with an empty list and no footer so the RecyclerView has an adapter before the
        // first page arrives.
        adapter = new MainPageAdapter(listDataSource, getAdapterFactory(), new ArrayList<StyledModel>(), false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof as) {
            ((as) itemAnimator).a(false);
        }
        recyclerView.a(new SpacingDecoration.SpacingDecorationBuilder(getResources()).build());
        // The helper calls onPageScrolled to ask for the next page; the returned controller is
        // kept so onRefresh can reset it.
        loadMoreHelper = new InfiniteScrollHelper(this).attach(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loading is always a full refresh; paging only happens through onPageScrolled.
     */
    private void loadData() {
        onRefresh();
    }

    /**
     * Every delivered list builds a new adapter instead of changing the old one; passing false to
     * swapAdapter keeps the existing item views rather than removing and recycling them all.
     */
    private void updateAdapter(List<StyledModel> modelList, boolean showRequestFooter) {
        // Makes sure the shared data source exists even when this is reached from an event
        // handler.
        initDataSource();
        adapter = new MainPageAdapter(listDataSource, getAdapterFactory(), modelList, showRequestFooter);
        recyclerView.swapAdapter(adapter, false);
    }

    @Override
    public void onRefresh() {
        // The scroll helper is reset before the presenter reloads, so load-more tracking starts
        // over with the new list.
        loadMoreHelper.reset();
        presenter.refresh();
    }

    @Override
    public void onPageScrolled(int position) {
        presenter.loadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached before unbinding so the presenter cannot call into view fields that are about
        // to become null.
        presenter.detachView(false);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only between onResume and onPause, so bus events are handled only while the
        // fragment is resumed.
        eventBus.register(this);
        if (adapter != null) {
            adapter.d();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void hideRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDataLoaded(List<StyledModel> modelList, boolean requestNextPage) {
        // The footer flag is the inverse of requestNextPage: with requestNextPage false the
        // adapter is built with showRequestFooter true.
        updateAdapter(modelList, !requestNextPage);
        // Only switches to content when the list is hidden (after loading, error or empty); a
        // pull-to-refresh on a visible list leaves the views alone.
        if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            showContent();
        }
        // Checked after showContent, so an empty result ends in the empty state even though
        // content was just shown.
        if (adapter.isEmpty()) {
            showEmpty();
        }
    }

    private void showContent() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressbar.hide();
    }

    public void showLoading() {
        progressbar.show();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        progressbar.hide();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        progressbar.hide();
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        toaster.display(Messages.of(msg));
    }

    /**
     * Built on first use and cached; it calls getActivity(), so it only works while the fragment
     * is attached.
     */
    private AdapterProvider.AdapterConfig getAdapterFactory() {
        if (adapterFactory == null) {
            adapterFactory = new ProductAdapterFactory(context,
                    imageLoader,
                    getActivity().getLayoutInflater(),
                    enjoyLinkRouter,
                    eventBus,
                    "main_page_products_images");
        }
        return adapterFactory;
    }

    private void initDataSource() {
        if (listDataSource == null) {
            listDataSource = AdapterProviders.create();
        }
    }

    @Override
    public void injectDependencies() {
        // Fills the @Inject fields from the EventRegistry component; the presenter and the bus are
        // null until this runs.
        getComponent(EventRegistry.class).inject(this);
    }

    /**
     * Retry from the error view goes back to the loading state and runs a full refresh.
     */
    @OnClick(R.id.network_error_button)
    public void onRetry() {
        showLoading();
        loadData();
    }

    /**
     * 城市改变事件,会重新加载数据
     *
     * @param event 城市更改事件
     */
    @com.squareup.otto.Subscribe
    public void onChannelChanged(HomeActivity.ChannelChangedEvent event) {
        timber.log.Timber.a("I got ChannelChangedEvent: %s", locationStore.getCurrentCity().getCityName());
        showLoading();
        // Swaps in an adapter built with a null list before reloading, so the previous city's
        // adapter is dropped at once.
        updateAdapter(null, false);
        loadData();
    }

    @com.squareup.otto.Subscribe
    public void showCityList(MainToolbar.ChangeCityEvent changeCityLayoutEvent) {

    }

    /**
     * 滚动到页面顶部
     *
     * @param event tab滚动事件
     */
    @com.squareup.otto.Subscribe
    public void scrollToTop(HomeActivity.TabChangedEvent event) {
        // Tab events for any page other than PAGE_LOCAL are ignored.
        if (event.getPage() == HomeActivity.HomePage.PAGE_LOCAL) {
            recyclerView.a(0);
        }
    }

    @com.squareup.otto.Subscribe
    public void flashProductSellTimeChange(ProductFlashLayout.ProductFlashStateEvent flashData) {
        // Null events are ignored.
        if (flashData == null) {
            return;
        }
        // Compares the tab index minus one with PAGE_LOCAL's index; for example, a current index
        // of 1 matches a PAGE_LOCAL index of 0. pageSelector must have been set in onAttach.
        if (pageSelector.getCurrentIndex() - 1 == HomeActivity.HomePage.PAGE_LOCAL.getIndex()) {
            if (adapter != null) {
                // adapter may still be null if the event arrives before onActivityCreated.
                adapter.onFlashChanged(flashData);
            }
        }
    }

    @com.squareup.otto.Subscribe
    public void onShowProductDetail(ItemSingleProductLayout.ProductClickEvent event) {
        // A product without an enjoyUrl is not clickable; the event is dropped.
        if (!StringUtils.isEmpty((CharSequence) event.entity.mainPageProduct.enjoyUrl)) {
            // Records the source, then either the invalid flag (when isInvalId is true) or the
            // entity id, never both, then the click position.
            EnjoyLinkParams builder = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.source("HOMEPAGE"))
                    .addProperty(event.entity.isInvalId() ?
                            AnalyticsParam.invalid(event.entity.isInvalId()) :
                            AnalyticsParam.id(event.entity.getId()))
                    .addProperty(AnalyticsParam.position(event.position))
                    .build();

            // The router resolves the URL into an Intent, which also carries the event keyword as
            // "source" and the position.
            startActivity(
                    enjoyLinkRouter.resolve(event.entity.mainPageProduct.enjoyUrl, builder)
                            .putExtra("source", event.keyword)
                            .putExtra("position", event.position)
            );
        }
    }

    @com.squareup.otto.Subscribe
    public void onShowProductDetailFromProductGroup(ProductGroupItemEvent event) {
        // Same as single-product clicks, but the URL comes from the group item and the index
        // within the group is also recorded.
        if (!StringUtils.isEmpty((CharSequence) event.groupProduct.enjoyUrl)) {
            // 埋点
            EnjoyLinkParams builder2 = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.source("HOMEPAGE"))
                    .addProperty(event.groupEntity.isInvalId() ?
                            AnalyticsParam.invalid(event.groupEntity.isInvalId())
                            : AnalyticsParam.id(event.groupEntity.getId()))
                    .addProperty(AnalyticsParam.position(event.position))
                    .addProperty(AnalyticsParam.index(event.index))
                    .build();
            startActivity(enjoyLinkRouter.resolve(event.groupProduct.enjoyUrl, builder2)
                    .putExtra("source", event.source)
                    .putExtra("position", event.position));
        }
    }

    @com.squareup.otto.Subscribe
    public void onShowProductList(ProductListEvent productListEvent) {
        // The URL comes from the group's data rather than from an item, and the analytics carry
        // the group position and row index.
        if (!StringUtils.isEmpty((CharSequence) productListEvent.groupEntity.getProductGroupData().getEnjoyUrl())) {
            EnjoyLinkParams builder2 = EnjoyLinkParams.builder()
                    .addProperty(AnalyticsParam.source("HOMEPAGE"))
                    .addProperty(productListEvent.groupEntity.isInvalId() ?
                            AnalyticsParam.invalid(productListEvent.groupEntity.isInvalId())
                            : AnalyticsParam.id(productListEvent.groupEntity.getId()))
                    .addProperty(AnalyticsParam.position(productListEvent.groupPosition))
                    .addProperty(AnalyticsParam.index(productListEvent.rowIndex))
                    .build();
            // Unlike the item handlers, this launch adds only a "from" extra.
            startActivity(
                    enjoyLinkRouter.resolve(productListEvent.groupEntity.getProductGroupData().getEnjoyUrl(), builder2)
                            .putExtra("from", "搜索")
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host other than HomeActivity fails at attach time, because pageSelector is needed
        // for flash events.
        if (activity instanceof HomeActivity){
            pageSelector = ((HomeActivity) activity).getTabInfo();
        } else {
            throw new IllegalStateException("the ExpressChannelFragment must attach to HomeActivity for now.");
        }
    }

    /**
     * Payload for a click on an item inside a product group; handled by
     * onShowProductDetailFromProductGroup.
     */
    static class ProductGroupItemEvent {

        public final MainPageProductGroupEntity groupEntity;
        public final GroupProduct groupProduct;

        public final int position;
        public final int index;

        public final String source;

        ProductGroupItemEvent(MainPageProductGroupEntity groupEntity,
                              GroupProduct groupProduct,
                              int position,
                              int index, String source) {
            this.groupEntity = groupEntity;
            this.groupProduct = groupProduct;
            this.position = position;
            this.index = index;
            this.source = source;
        }
    }

    /**
     * Payload for opening a group's full product list; handled by onShowProductList.
     */
    static class ProductListEvent {

        public final MainPageProductGroupEntity groupEntity;
        public final int groupPosition;
        public final int rowIndex;

        public ProductListEvent(MainPageProductGroupEntity groupEntity,
                                int groupPosition,
                                int rowIndex) {
            this.groupEntity = groupEntity;
            this.groupPosition = groupPosition;
            this.rowIndex = rowIndex;
        }
    }
}
