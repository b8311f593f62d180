/*
 * Shows the explore tab of HomeActivity: a RecyclerView of styled content modules that the
 * presenter fills page by page, with pull-to-refresh, load-more, and loading, empty and
 * network-error states. The views are bound in onCreateView. onActivityCreated attaches the
 * presenter, builds the adapter and asks for the first page, and the ExploreView methods then
 * switch among the state views. Clicks inside the module adapters arrive as Otto events, and the
 * @Subscribe handlers turn them into EnjoyLink routes that carry analytics params. onDestroyView
 * undoes the setup: it unregisters the bus, detaches the presenter, drops the cached adapter
 * context and unbinds the views.
 */
package com.garrorix.highgarden.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ay;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garrorix.android.common.utils.StringUtils;
import com.garrorix.android.core.exposure.ExposureHelper;
import com.garrorix.android.core.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.utils.ViewVisibility;
import com.garrorix.highgarden.core.event.EventSubscriber;
import com.garrorix.highgarden.core.analytics.page.PageTracker;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.session.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.lib.api.model.explore.BrowseHistoryModel;
import com.garrorix.highgarden.lib.api.model.explore.OneLineCategoryModel;
import com.garrorix.highgarden.lib.api.model.explore.TopTenModel;
import com.garrorix.highgarden.lib.api.model.explore.TwoColumnImageModel;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.home.HomeAdapterFactory;
import com.garrorix.highgarden.ui.home.HomeStyleAdapter;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;
import com.garrorix.highgarden.ui.widget.DividerDecorations;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreHelper;

import java.util.List;

public class ExplorePageFragment extends BaseFragment implements
        SwipeRefreshLayout.b_2,
        ExploreView<List<StyledModel>>,
        LoadMoreBuilder.OnLoadMoreListener {

    /**
     * The collaborators from here down to enjoyLink, and presenter and pageTracker, are not
     * assigned in this class and must be set before onActivityCreated, which uses them right away.
     */
    Toaster toaster;

    UserSession cityManager;

    ExposureHelper exposureHelper;

    Context context;
    com.bumptech.glide.Glide imageLoader;

    com.squareup.otto.Bus eventBus;

    EnjoyLinkRouter enjoyLink;

    @BindView(R.id.toolbar)
    ExploreToolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.network_error_layout)
    View networkErrorLayout;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.empty_view)
    View emptyView;

    private Unbinder unbinder;

    ExplorePresenter presenter;

    PageTracker pageTracker;

    /**
     * Set in onAttach and read only by the search click, which needs its name and index.
     */
    private HomeActivity.TabInfo homeTab;

    /**
     * Created in setupRecyclerView and reset on the refresh path before reloading.
     */
    private LoadMoreHelper loadMoreHelper;

    /**
     * The host lives as long as the fragment. The adapter context is per view and is cleared in
     * onDestroyView.
     */
    private StyleAdapterHost styleAdapterHost;
    private StyleAdapterHost.AdapterContext styleAdapterContext;
    private ExploreAdapter exploreAdapter;

    public static ExplorePageFragment newInstance() {
        return new ExplorePageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View baseView = inflater.inflate(R.layout.fragment_explore_page, container, false);
        // Kept so onDestroyView can release the bindings, which it may do only once.
        unbinder = ButterKnife.a(this, baseView);
        return baseView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is attached before the views are set up and before loadFirstPage, so it
        // already has a view to call back into. The bus is registered only after setupViews, so
        // click events find a built adapter.
        presenter.attach(this);
        setupViews();
        initPresenter();
        eventBus.register(this);
        pageTracker.getTracker().trackPage(this);
        setUserVisibleHint(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the hint again on every resume, so the page is tracked each time it becomes
        // visible.
        setUserVisibleHint(this.isVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The framework can call this before the fragment is attached or before pageTracker is
        // set, and the check skips tracking in those cases.
        if (isVisibleToUser && getActivity() != null && pageTracker != null) {
            pageTracker.getTracker().trackPage(this, "enjoyapp://homepage?tab=explorer");
        }
    }

    private void initPresenter() {
        presenter.loadFirstPage();
    }

    private void setupViews() {
        setupSearch();
        setupRecyclerView();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 设置顶部搜索bar
     */
    private void setupSearch() {
        toolbar.setOnSearchViewClickListener(new ExploreToolbar.OnSearchViewClickListener() {
            @Override
            public void onSearchViewClick(View v) {
                android.support.v4.app.f_2 options =
                        android.support.v4.app.f_2.a(getActivity(), R.anim.search_fade_in, R.anim.search_fade_out);

                // The search route carries the current tab's name and index and the current city
                // id. It needs homeTab from onAttach and a non-null city from cityManager.
                android.support.v4.app.a_2.a(getActivity(),
                        enjoyLink.route(EnjoyLinkBuilder.of(EnjoyLinkType.PRODUCT_SEARCH)
                                .param("current_tab_name", homeTab.getName().toString())
                                .param("current_tab_index", homeTab.getIndex())
                                .param("current_channel", cityManager.getCity().getCityId())
                                .build()),
                        options.a());
            }
        });
    }

    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        // init adapter
        exploreAdapter = new ExploreAdapter(getStyleAdapterHost(), getStyleAdapterContext());

        // init recyclerView
        recyclerView.a(new DividerDecorations.Builder(getResources()).build());
        // This fragment is the load-more listener, so scrolling calls onLoadMore.
        loadMoreHelper = new LoadMoreBuilder(this).attachTo(recyclerView);

        RecyclerView.e_2 itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof ay) {
            ((ay) itemAnimator).a(false);
        }

        // set adapter
        recyclerView.setAdapter(exploreAdapter);
    }

    /**
     * Created once per view and cached. It keeps the recyclerView and inflater of the current view.
     */
    private StyleAdapterHost.AdapterContext getStyleAdapterContext() {
        // Built once per view, and onDestroyView clears it so the next view builds a context
        // around its new recyclerView.
        if (styleAdapterContext == null) {
            styleAdapterContext = new HomeStyleAdapter(
                    context,
                    com.bumptech.glide.Glide.with(this),
                    getActivity().getLayoutInflater(),
                    enjoyLink,
                    eventBus, "TODO_REMOVED",
                    exposureHelper,
                    recyclerView
            );
        }

        return styleAdapterContext;
    }

    private StyleAdapterHost getStyleAdapterHost() {
        // Not cleared in onDestroyView, so a recreated view reuses the same host.
        if (styleAdapterHost == null) {
            styleAdapterHost = HomeAdapterFactory.create();
        }
        return styleAdapterHost;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and the event bus is unregistered earlier, in onDestroyView.
    }

    @Override
    public void registerLoginEvents() {
        getSubscriber(EventSubscriber.class).subscribe(this);
    }

    @Override
    public void showLoading() {
        // Each view-state method passes one shown view and the other three of swipeRefreshLayout,
        // loadingBar, emptyView and networkErrorLayout. A new state view must be added to all four
        // calls.
        ViewVisibility.showOnly(loadingBar, new View[]{swipeRefreshLayout, emptyView, networkErrorLayout});
    }

    @Override
    public void hideRefresh() {
        if (swipeRefreshLayout.a()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        // Only asks the adapter to refresh. Unlike a(), it neither resets loadMoreHelper nor asks
        // the presenter to reload.
        exploreAdapter.refresh(true);
    }

    @Override
    public void showEmpty() {
        ViewVisibility.showOnly(emptyView, new View[]{swipeRefreshLayout, loadingBar, networkErrorLayout});
    }

    @Override
    public void showData(List<StyledModel> styledModels) {
        ViewVisibility.showOnly(swipeRefreshLayout, new View[]{loadingBar, emptyView, networkErrorLayout});
        // The content container is made visible before the adapter gets its new data.
        exploreAdapter.setData(styledModels);
        recyclerView.a(exploreAdapter, false);
    }

    @Override
    public void showNetworkError() {
        ViewVisibility.showOnly(networkErrorLayout, new View[]{swipeRefreshLayout, loadingBar, emptyView});
    }

    @Override
    public void showToast(String msg) {
        toaster.show(msg);
    }

    // pull-to-refresh: reset paging and reload from the first page
    @Override
    public void a() {
        // Paging is reset before the reload, so load-more after the new first page starts again
        // from the reset state.
        loadMoreHelper.reset();
        presenter.reload();
    }

    @OnClick(R.id.network_error_button)
    public void onRetry() {
        // Shows the loading bar itself before reloading. Unlike a(), it does not reset
        // loadMoreHelper.
        ViewVisibility.showOnly(loadingBar, new View[]{swipeRefreshLayout, networkErrorLayout, emptyView});
        presenter.reload();
    }

    @com.squareup.otto.Subscribe
    public void onOneLineCategoryClicked(OneLineCategoryListAdapter.CategoryClickEvent event) {
        OneLineCategoryModel.OneLineCategory category = event.getCategory();
        // A click with no category is dropped. Otherwise index is the 1-based module position, so
        // module 2 is sent as 3, and position is sent as given.
        if (category == null) {
            return;
        }

        EnjoyLinkParams enjoyLinkParams = EnjoyLinkParams.builder()
                .param(AnalyticsParam.index(event.getGroupPosition() + 1))
                .param(AnalyticsParam.position(event.getCategoryPosition()))
                .param(AnalyticsParam.key("type").value(StringUtils.nullToEmpty(event.getTitle2())))
                .param(AnalyticsParam.key("name").value(StringUtils.nullToEmpty(category.getTitle())))
                .build();
        // The params are always built, but navigation happens only when the category has a
        // non-empty URL.
        if (!StringUtils.isEmpty(category.getEnjoyUrl())) {
            startActivity(enjoyLink.route(category.getEnjoyUrl(), enjoyLinkParams).putExtra("from", "发现页"));
        }
    }

    @com.squareup.otto.Subscribe
    public void onTwoColumnImagedClicked(TwoColumnImageAdapter.TwoColumnImageClickEvent event) {
        TwoColumnImageModel.TwoColumnImage twoColumnImage = event.getImage();
        if (twoColumnImage == null) {
            return;
        }

        EnjoyLinkParams enjoyLinkParams = EnjoyLinkParams.builder()
                .param(AnalyticsParam.index(event.getSection() + 1))
                .param(AnalyticsParam.position(event.getColumn()))
                .param(AnalyticsParam.source("EXPLORE_READ"))
                .build();

        // Nothing is started for an empty URL. The source is fixed to EXPLORE_READ and index is
        // the section plus 1.
        if (!StringUtils.isEmpty(twoColumnImage.getEnjoyUrl())) {
            startActivity(enjoyLink.route(twoColumnImage.getEnjoyUrl(), enjoyLinkParams).putExtra("from", "发现页"));
        }
    }

    @com.squareup.otto.Subscribe
    public void onTopTenProductClicked(TopTenAdapter.TopTenClickEvent event) {
        // topTen may be null here, and there is no early return, because the module-level URL can
        // still be opened.
        TopTenModel.TopTen topTen = event.getTen();

        EnjoyLinkParams.Builder builder = EnjoyLinkParams.builder()
                .param(AnalyticsParam.key("title").value(event.getTitle()))
                .param(AnalyticsParam.index(event.getMargin() + 1))
                .param(AnalyticsParam.position(event.getPosition()))
                .param(AnalyticsParam.source("EXPLORE_TOP"));

        // One click can start up to two activities. With both URLs non-empty, the module URL opens
        // first with action EXPLORE_MORE. Then the product URL opens, and because the builder is
        // shared its params carry both action and productId.
        if (!StringUtils.isEmpty(event.getEnjoyUrl())) {
            builder.param(AnalyticsParam.key("action").value("EXPLORE_MORE"));
            startActivity(enjoyLink.route(event.getEnjoyUrl(), builder.build()).putExtra("from", "发现页"));
        }

        if (topTen != null && !StringUtils.isEmpty(topTen.getEnjoyUrl())) {
            builder.param(PropertyFactory.productId(topTen.getProductId()));
            startActivity(enjoyLink.route(topTen.getEnjoyUrl(), builder.build()).putExtra("from", "发现页"));
        }
    }

    @com.squareup.otto.Subscribe
    public void onBrowseHistoryProductClicked(BrowseHistoryAdapter.BrowseHistoryClickEvent event) {
        BrowseHistoryModel.BrowseHistory history = event.getHistory();
        // The index here is BrowseHistoryAdapter's outer row position plus 1, so row 0 is sent as
        // 1.
        if (history == null) {
            return;
        }

        EnjoyLinkParams enjoyLinkParams = EnjoyLinkParams.builder()
                .param(AnalyticsParam.index(event.getIndex() + 1))
                .param(AnalyticsParam.position(event.getPosition()))
                .param(PropertyFactory.productId(history.getProductId()))
                .param(AnalyticsParam.source("EXPLORE_RECENT"))
                .build();

        if (!StringUtils.isEmpty(history.getEnjoyUrl())) {
            startActivity(enjoyLink.route(history.getEnjoyUrl(), enjoyLinkParams).putExtra("from", "发现页"));
        }
    }

    @Override
    public void onLoadMore(int currentPage) {
        // currentPage is not passed on, so presenter.loadMore() gets no page number from here.
        presenter.loadMore();
    }

    @com.squareup.otto.Subscribe
    public void onChannelChanged(HomeActivity.RefreshEvent refreshEvent) {
        // A channel change takes the same path as pull-to-refresh: paging is reset and the
        // presenter reloads.
        a();
    }

    // 点击发现的 tab，且当前已经在发现的某一 tab，则返回到顶部
    @com.squareup.otto.Subscribe
    public void onTabReSelected(HomeActivity.TabSelectedEvent event) {
        // Reacts only to the explore tab, so re-selecting any other tab leaves this list
        // unchanged.
        if (event.getTab() == HomeActivity.TabPage.PAGE_EXPLORE) {
            recyclerView.a(0);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any host other than HomeActivity throws here, because the search click needs the tab
        // info.
        if (activity instanceof HomeActivity) {
            homeTab = ((HomeActivity) activity).getTabInfo();
        } else {
            throw new IllegalStateException("the ExplorePageFragment must attach to HomeActivity for now.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bus is unregistered and the presenter detached before the views are unbound, so no
        // event or callback reaches a nulled field. The cached context holds the old recyclerView
        // and is dropped so the next view builds a new one.
        eventBus.unregister(this);
        presenter.detach(false);
        styleAdapterContext = null;
        unbinder.a();
    }
}
