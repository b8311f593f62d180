/*
 * Shows the express channel tab of the home screen: a toolbar search bar, a swipe-to-refresh
 * product grid, and loading, empty and error states. onAttach takes the tab info from the
 * HomeActivity it must be attached to, and onCreateView inflates and binds the views.
 * onActivityCreated then builds the list, attaches the presenter and starts the first load. The
 * presenter answers through the ExpressView callbacks such as showProducts and showError, while
 * swipe refresh, retry and infinite scroll call back into it. Clicks inside the list arrive as bus
 * events, which the @Subscribe handlers turn into link intents and analytics.
 */
package com.garrorix.highgarden.ui.express;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.garrorix.android.base.message.MessageDisplayer;
import com.garrorix.android.base.net.request.LikeRequester;
import com.garrorix.android.widget.toast.ToastMessage;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.core.di.EventRegistry;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder2;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.data.CityManager;
import com.garrorix.highgarden.lib.api.model.express.ExpressBanner;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.lib.api.service.ProductService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.AdapterProvider;
import com.garrorix.highgarden.ui.home.ProductAdapterFactory;
import com.garrorix.highgarden.ui.home.ProductFlashLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingDecoration;
import com.garrorix.highgarden.ui.widget.scroll.InfiniteScrollController;
import com.garrorix.highgarden.ui.widget.scroll.InfiniteScrollHelper;

import java.util.List;

public class ExpressChannelFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        Toolbar.OnMenuItemClickListener,
        ExpressView,
        InfiniteScrollHelper.InfiniteScrollCallback {

    @Inject
    Context context;

    @Inject
    MessageDisplayer toaster;

    @Inject
    ExpressChannelPresenter presenter;

    @Inject
    Picasso imageLoader;

    @Inject
    LikeRequester dataStore;

    @Inject
    EnjoyLinkRouter enjoyLinkRouter;

    @Inject
    AccountManager appSession;

    @Inject
    ProductService productService;

    @Inject
    Bus eventBus;

    @Inject
    CityManager cityManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fragment_express_container)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.network_error_layout)
    View errorView;

    /**
     * Created in setupRecyclerView and kept for the whole view lifetime; showProducts hands it new
     * data rather than replacing it.
     */
    private ExpressProductAdapter expressAdapter;
    private InfiniteScrollController scrollHelper;
    /**
     * Set in onAttach; the search bar click, category clicks and flash-state events all read it.
     */
    private HomeActivity.TabInfo tabInfo;
    private Unbinder unbinder;
    /**
     * Both are built lazily by getAdapterFactory and getAdapter and kept for the life of the
     * fragment, so a recreated view reuses the same instances.
     */
    private AdapterProvider.AdapterConfig adapterFactory;
    private AdapterProvider adapter;

    public static ExpressChannelFragment newInstance() {
        return new ExpressChannelFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_express_channel, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list and its adapter are set up before the presenter is attached and loadData is
        // called, so the adapter is ready for the first result.
        setupRecyclerView();
        presenter.attachView(this);

        // The loading state hides the swipe layout, and showProducts relies on that to know the
        // first result must switch to content.
        showLoading();
        presenter.loadData();
    }

    private void setupRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The helper reports further pages through onPageRefresh; onRefresh resets it.
        scrollHelper = new InfiniteScrollHelper(this).attachTo(recyclerView);

        expressAdapter = new ExpressProductAdapter(getAdapter(), getAdapterFactory());
        // Two spans, with orientation 1, which is GridLayoutManager.VERTICAL; the lookup below
        // decides per item how many spans it takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, 1, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 11 takes a single column, everything else spans the full row
                int type = expressAdapter.getItemViewType(position);
                return type != 11 ? layoutManager.b() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations makes a rebound item update in place instead of
        // cross-fading old and new views.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.addItemDecoration(new SpacingDecoration.SpacingDecorationBuilder(getResources())
                .viewTypes(new Integer[]{4096, 11})
                .build());
        recyclerView.setAdapter(expressAdapter);
        setupSearchBar();
    }

    private void setupSearchBar() {
        toolbar.a(0, 0);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        LinearLayout searchBar = (LinearLayout) inflater.inflate(R.layout.layout_express_search, toolbar, false);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 40dp high with 8dp side margins, converted to pixels for the screen density.
        params.height = (int) DisplayUtils.dpToPx(getResources(), 40);
        params.leftMargin = (int) DisplayUtils.dpToPx(getResources(), 8);
        params.rightMargin = (int) DisplayUtils.dpToPx(getResources(), 8);
        params.gravity = Gravity.CENTER;
        searchBar.setLayoutParams(params);
        toolbar.addView(searchBar, params);

        searchBar.setClickable(true);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search link carries the current tab name and index plus the id of the
                // current city.
                startActivity(enjoyLinkRouter.createIntent(
                        EnjoyLinkBuilder.create(EnjoyLinkType.PRODUCT_SEARCH)
                                .param("current_tab_name", tabInfo.getTabName().toString())
                                .param("current_tab_index", tabInfo.getTabIndex())
                                .param("current_channel", cityManager.getCurrentCity().getCityId())
                                .build(), null));

                getActivity().overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);
                // The same tab name and index are tracked as a HOME_SEARCH_BUTTON event, the name
                // here through String.valueOf.
                analyticsTracker.newEvent("HOME_SEARCH_BUTTON")
                        .with(AnalyticsParam.key("current_tab_name")
                                .value(String.valueOf(tabInfo.getTabName())))
                        .with(AnalyticsParam.key("current_tab_index")
                                .value(tabInfo.getTabIndex()))
                        .track();
            }
        });
        searchBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProducts(List<StyledModel> styledModel) {
        // The same adapter instance is swapped back in with false, so existing item views are kept
        // rather than removed and recycled.
        expressAdapter.setData(styledModel);
        recyclerView.swapAdapter(expressAdapter, false);

        // The swipe layout is hidden only in the loading, empty and error states. The first result
        // after one of them therefore switches to content, while later pages leave the visible
        // list alone.
        if (swipeRefreshLayout.getVisibility() != View.VISIBLE) {
            showContent();
        }

        // Checked after showContent, so an empty result ends in the empty view even when content
        // was just shown.
        if (expressAdapter.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void hideRefreshing() {
        // Only stops the refresh spinner; the visible state is set by showProducts or showError.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Each of the four state methods sets the progress bar, swipe layout, error view and empty
     * view, so whichever ran last fully decides what is on screen.
     */
    private void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressbar.hide();
    }

    public void showLoading() {
        progressbar.show();
        swipeRefreshLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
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
    public void showToast(String text) {
        toaster.show(ToastMessage.create(text));
    }

    @Override
    public void loadMore() {
        // Only turns on the adapter's loading-more flag; onRefresh turns it off again.
        expressAdapter.setLoadingMore(true);
    }

    /**
     * getActivity() must be non-null on the first call; setupRecyclerView makes that call from
     * onActivityCreated.
     */
    private AdapterProvider.AdapterConfig getAdapterFactory() {
        if (adapterFactory == null) {
            adapterFactory = new ProductAdapterFactory(context, imageLoader,
                    getActivity().getLayoutInflater(),
                    enjoyLinkRouter,
                    eventBus,
                    "express_page_products_images");
        }

        return adapterFactory;
    }

    private AdapterProvider getAdapter() {
        if (adapter == null) {
            adapter = ExpressAdapterProvider.create();
        }

        return adapter;
    }

    @com.squareup.otto.Subscribe
    public void scrollToTop(HomeActivity.TabChangedEvent event) {
        // Only tab-change events for the express page are acted on; events for other pages are
        // ignored.
        if (event.getPage() == HomeActivity.HomePage.PAGE_EXPRESS) {
            recyclerView.a(0);
        }
    }

    @Subscribe
    public void onShowProductDetail(ProductDetailEvent event) {
        long productId = event.productId;

        // Analytics extras for the detail screen: source PRODUCT plus the product id, page and
        // position taken from the event.
        EnjoyLinkBuilder2 extraParams = EnjoyLinkBuilder2.builder()
                .with(AnalyticsParam.source("PRODUCT"))
                .with(PropertyFactory.productId(productId))
                .with(AnalyticsParam.page(event.page))
                .with(AnalyticsParam.position(event.position))
                .build();
        // The product id goes into the link as a string, and the position is also put on the
        // intent as a plain extra.
        Intent detailIntent = enjoyLinkRouter.createIntent(EnjoyLinkBuilder.create(EnjoyLinkType.PRODUCT_DETAIL)
                .param("id", String.valueOf(productId)).build(), extraParams);
        detailIntent.putExtra("source", "全国送");
        detailIntent.putExtra("position", event.position);
        startActivity(detailIntent);
    }

    @Subscribe
    public void onShowProductList(CategoryClickEvent event) {
        EnjoyLinkBuilder2 params;
        // An index of -1 sends only the source. Any other index also sends the tab and the clicked
        // category's name, link and index; for example, a click on the tag at index 2 of a group
        // reports category_index 2.
        if (event.index == -1) {
            params = EnjoyLinkBuilder2.builder()
                    .with(AnalyticsParam.source("EXPRESS_TAB_MORE_BUTTON"))
                    .build();
        } else {
            params = EnjoyLinkBuilder2.builder()
                    .with(AnalyticsParam.source("EXPRESS_TAB_MORE_BUTTON"))
                    .with(AnalyticsParam.key("current_tab_name").value(String.valueOf(tabInfo.getTabName())))
                    .with(AnalyticsParam.key("current_tab_index").value(tabInfo.getTabIndex()))
                    .with(AnalyticsParam.key("category_name").value(event.name))
                    .with(AnalyticsParam.key("enjoy_url").value(event.enjoyUrl))
                    .with(AnalyticsParam.key("category_index").value(event.index))
                    .build();
        }

        Intent startIntent = enjoyLinkRouter.createIntent(event.enjoyUrl, params);
        startIntent.putExtra("from", "搜索");
        startActivity(startIntent);
    }

    @Subscribe
    public void onShowBanner(ExpressBanner expressBanner) {
        startActivity(enjoyLinkRouter.createIntent(expressBanner.enjoyUrl));
        analyticsTracker.newEvent("HOME_PAGE_ITEM")
                .with(AnalyticsParam.page("EXPRESSPAGE"))
                .with(AnalyticsParam.key("link").value(expressBanner.enjoyUrl))
                .with(AnalyticsParam.key("pos").value(expressBanner.getBannerPos()))
                .with(AnalyticsParam.key("h_pos").value(expressBanner.getBannerPos()))
                .track();
    }

    @Subscribe
    public void flashExpressProductSellTimeChange(ProductFlashLayout.ProductFlashStateEvent event) {
        // 时间改变
        if (event != null
                && tabInfo.getTabIndex() - 1 == HomeActivity.HomePage.PAGE_EXPRESS.getIndex()
                && expressAdapter != null) {
            expressAdapter.onFlashStateChanged(event);
        }
    }

    /**
     * Bound to the error view's retry button by the view binder; it returns to the loading state
     * so the next result switches back to content.
     */
    @OnClick(R.id.network_error_button)
    public void onRetry() {
        showLoading();
        presenter.loadData();
    }

    @Override
    public void onRefresh() {
        // The scroll helper and the loading-more flag are reset first, so paging starts over from
        // the reloaded first page.
        scrollHelper.reset();
        expressAdapter.setLoadingMore(false);
        presenter.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before unbind nulls the view fields that its view callbacks
        // use.
        presenter.detachView(false);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus handlers in this fragment run only while it is resumed, since it registers here
        // and unregisters in onPause.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void subscribeEvents() {
        // Registers with the EventRegistry, which is separate from the Otto bus registered in
        // onResume.
        getRegistry(EventRegistry.class).register(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returns false, so menu item clicks are left unhandled.
        return false;
    }

    @Override
    public void onPageRefresh(int pageIndex) {
        // The page index is not used; loadNextPage takes no argument.
        presenter.loadNextPage();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host other than HomeActivity throws, because tabInfo is read from the host here and
        // later used by the search bar and event handlers.
        if (activity instanceof HomeActivity) {
            this.tabInfo = ((HomeActivity) activity).getTabInfo();
        } else {
            throw new IllegalStateException("the ExpressChannelFragment must attach to HomeActivity for now.");
        }
    }
}
