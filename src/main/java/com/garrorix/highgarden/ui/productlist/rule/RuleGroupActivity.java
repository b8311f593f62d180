/*
 * Shows a rule group's items in a two-column grid, with a tab bar that pins under the toolbar once
 * the list scrolls past a threshold item. onCreate binds views and attaches the presenter and
 * share manager, and the EnjoyLinkBuilder callback runs initAndLoad, which builds the views and
 * then asks the presenter to load. The presenter answers through onDataLoaded, onLoadError,
 * onEmpty or showMessage, which pick the visible view. The scroll listener, tab listener and bus
 * handlers share the fields tabConfigs, tabScrollThreshold, hasTabs and selectedTabIndex. Share
 * parameters are built lazily from the shareInfo that onDataLoaded stores.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.adapter.AdapterDelegatesManager;
import com.garrorix.android.common.adapter.AdapterItem;
import com.garrorix.android.common.collect.Lists;
import com.garrorix.android.common.image.ImageLoader;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareDialog;
import com.garrorix.highgarden.core.share.ShareItem;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareParams;
import com.garrorix.highgarden.core.share.ShareParamsBuilder;
import com.garrorix.highgarden.lib.api.model.aggregation.RuleGroupShareInfo;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.productlist.model.ProductGroupBottomItem;
import com.garrorix.highgarden.ui.productlist.model.ProductGroupItemType;
import com.garrorix.highgarden.ui.productlist.model.ProductGroupSingleItem;
import com.garrorix.highgarden.ui.productlist.model.ProductListItem;
import com.garrorix.highgarden.ui.productlist.model.RuleGroupResult;
import com.garrorix.highgarden.ui.productlist.model.TabConfigList;
import com.garrorix.highgarden.ui.productlist.adapter.DescriptionAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.PlaceholderAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupBottomAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupSingleAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.ProductGroupTopAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.RecommendAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.RelativeRuleGroupAdapterDelegate;
import com.garrorix.highgarden.ui.productlist.adapter.TabConfigAdapterDelegate;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.util.ViewVisibility;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RuleGroupActivity extends BaseActivity implements RuleGroupView {

    /**
     * Filled from the "rule_group_id" extra by RuleGroupActivityQueryBinder. Used for the
     * presenter request and the analytics events.
     */
    long ruleGroupId;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.container_tab)
    FrameLayout containerTab;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;

    /**
     * These fields are filled by inject() through the activity component. onCreate already calls
     * presenter and shareManager, so they must be set by then.
     */
    EnjoyLinkRouter enjoyLinkRouter;
    Toaster toaster;
    ImageLoader imageLoader;
    RuleGroupPresenter presenter;
    Bus bus;
    ShareManager shareManager;
    AnalyticsTracker analytics;
    DisplayHelper dataManager;

    private AdapterDelegatesManager<ProductListItem, RecyclerView.ViewHolder> adapter;
    private RuleGroupAdapter productAdapter;
    private ShareParams shareParams;
    private RuleGroupShareInfo shareInfo;
    private TabLayout tabLayout;
    private View tabLayoutShadowView;
    private List<TabConfigList.TabConfig> tabConfigs;
    /**
     * Adapter position from result.tabPosition(). Scroll callbacks compare the value in
     * firstVisibleItem against it.
     */
    private int tabScrollThreshold;
    private boolean hasTabs;
    /**
     * Index of the tab refreshTabs should select. -1 selects none. Before any scroll sets it, the
     * int default 0 makes the first rebuild select tab 0.
     */
    private int selectedTabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_group_detail);
        // Fills the @BindView fields through the generated ViewBinder. setupViews and every show*
        // method assume they are non-null.
        ButterKnife.bind(this);
        presenter.attachView(this);
        shareManager.attach(this);
        // Setup and the first load run from this callback rather than directly in onCreate.
        EnjoyLinkBuilder.with(this)
                .callback(this::initAndLoad)
                .bind();
    }

    void initAndLoad() {
        setupViews();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus events reach this activity only between onResume and onPause. Keep the register and
        // unregister calls paired.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        shareManager.release();
    }

    private void loadData() {
        // Progress is shown before the request so stale error or empty views hide. The retry
        // button runs this same path.
        showProgress();
        presenter.loadRuleGroup(ruleGroupId);
    }

    private void setupViews() {
        setupToolbar();

        // tabLayout and its shadow are looked up inside containerTab instead of being bound by
        // Butter Knife. They exist only after setupViews, and onDataLoaded uses tabLayout.
        tabLayout = ButterKnife.findById(containerTab, R.id.tab_layout);
        tabLayoutShadowView = ButterKnife.findById(containerTab, R.id.tab_layout_shadow_view);
        tabLayoutShadowView.setVisibility(View.VISIBLE);

        // Every item type the list can show gets a delegate here. RuleGroupAdapter wraps this
        // manager.
        adapter = new AdapterDelegatesManager<>();
        adapter.addDelegate(new RecommendAdapterDelegate(this, enjoyLinkRouter, dataManager));
        adapter.addDelegate(new DescriptionAdapterDelegate());
        adapter.addDelegate(new TabConfigAdapterDelegate(this, bus));
        adapter.addDelegate(new ProductGroupTopAdapterDelegate());
        adapter.addDelegate(new ProductGroupSingleAdapterDelegate(this, bus, dataManager, imageLoader));
        adapter.addDelegate(new ProductGroupBottomAdapterDelegate(imageLoader, bus));
        adapter.addDelegate(new RelativeRuleGroupAdapterDelegate(enjoyLinkRouter));
        adapter.addDelegate(new PlaceholderAdapterDelegate());
        productAdapter = new RuleGroupAdapter(adapter, LayoutInflater.from(this));
        // The layout manager and the adapter's span lookup both use 2 columns. Change them
        // together, or span sizes are computed against the wrong column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        productAdapter.setSpanCount(2);
        layoutManager.a(productAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setHasFixedSize(true);

        // Pins the tab bar once the list is scrolled past the tab section.
        recyclerView.a(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Without tabs, scrolling never touches the tab bar.
                if (hasTabs) {
                    int firstVisibleItem = layoutManager.n();
                    // Example: with threshold 3, a value of 3 in firstVisibleItem shows
                    // containerTab and hides the toolbar shadow. The tabs are rebuilt only on that
                    // hidden-to-visible change, then synced on every scroll. Dropping back to 2
                    // swaps the views back and resets selectedTabIndex, so the next rebuild
                    // selects no tab.
                    if (firstVisibleItem >= tabScrollThreshold) {
                        if (containerTab.getVisibility() != View.VISIBLE) {
                            refreshTabs();
                            ViewVisibility.showAndHide(containerTab, toolbarShadowView);
                        }
                        syncTabWithScroll(layoutManager, dy);
                    } else {
                        ViewVisibility.showAndHide(toolbarShadowView, containerTab);
                        selectedTabIndex = -1;
                    }
                }
            }
        });

        tabLayout.a(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RuleGroupActivity.this.onTabSelected(layoutManager, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                RuleGroupActivity.this.onTabSelected(layoutManager, tab);
            }
        });
    }

    // Moves the tab indicator to the group whose header is among the visible items.
    private void syncTabWithScroll(final GridLayoutManager layoutManager, int dy) {
        // Scrolls of 5 px or less are ignored, so small jitters do not move the indicator.
        if (Math.abs(dy) > 5) {
            int firstVisibleItem = layoutManager.n();
            int lastVisibleItem = layoutManager.p();
            // Scans the indices from firstVisibleItem up to, but not including, lastVisibleItem.
            // Each group header updates the tab. Scrolling down keeps looping, so the last header
            // wins. Scrolling up returns at the first header. Example: headers at 10 and 14 in
            // range give 14's tab for dy=20 and 10's tab for dy=-20.
            for (int childIndex = firstVisibleItem; childIndex < lastVisibleItem; childIndex++) {
                if (productAdapter.getItemViewType(childIndex) == R.layout.layout_aggregation_product_group_top) {
                    // The cast relies on the view-type check above matching the group-top layout.
                    ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder tagHeaderViewHolder = (ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder) recyclerView.b(childIndex);
                    selectedTabIndex = tagHeaderViewHolder.getItem().tabIndex();
                    tabLayout.setScrollPosition(tagHeaderViewHolder.getItem().tabIndex(), 0.0F, true);
                    if (dy < 0) {
                        return;
                    }
                }
            }
        }
    }

    private void onTabSelected(final GridLayoutManager layoutManager, final TabLayout.Tab tab) {
        // The tag is the TabConfig that refreshTabs attached to this tab.
        TabConfigList.TabConfig tabConfig =  (TabConfigList.TabConfig)tab.getTag();
        // The arguments are the config's list position and the tab bar height in pixels from the
        // dimension resource.
        layoutManager.b(tabConfig.position(),
                getResources().getDimensionPixelOffset(R.dimen.aggregation_tab_layout_height));

        // Sent on every selection, including reselecting the current tab.
        analytics.event("AGGREGATION_RULE_TAB")
                .param("rule_id", ruleGroupId)
                .param("", tabConfig.name())
                .send();
    }

    private void refreshTabs() {
        // Rebuilds every tab from tabConfigs, tagging each with its config and titling it.
        // tabConfigs is non-null here because callers require hasTabs, which is set together with
        // tabConfigs in onDataLoaded.
        tabLayout.c();
        int size = tabConfigs.size();
        for (int i = 0; i < size; i++) {
            TabConfigList.TabConfig tabConfig = tabConfigs.get(i);
            final TabLayout.Tab tab = tabLayout.b();
            tab.setTag(tabConfig);
            tabLayout.a(tab);
            tab.a(tabConfig.title());

            // Only the tab whose index equals selectedTabIndex gets this call, so a value of -1
            // matches none.
            if(i == selectedTabIndex){
                tab.f();
            }
        }
    }

    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        toolbar.a(R.menu.menu_share);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    void onNavigationClick(View v) {
        onBackPressed();
    }

    boolean onMenuItemClick(MenuItem menuItem) {
        // Share does nothing until a load has supplied shareInfo.
        if (menuItem.getItemId() == R.id.action_share) {
            if (shareInfo == null) {
                return true;
            }
            showShareDialog();
        }
        return false;
    }

    @Override
    public void inject() {
        activityComponent().inject(this);
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        loadData();
    }

    @Subscribe
    public void onTabConfigChangeEvent(TabConfigAdapterDelegate.TabConfigChangeEvent event) {
        // Ignored without tabs. An event with position 0 leaves the selection unchanged.
        if (hasTabs && event.position != 0) {
            selectedTabIndex = event.position;
            refreshTabs();
        }
    }

    private void showContentView() {
        // Each show* method passes its own view first and the other three of recyclerView,
        // progressbar, errorView and emptyView after it.
        ViewVisibility.showAndHide(recyclerView, progressbar, errorView, emptyView);
    }

    private void showErrorView() {
        ViewVisibility.showAndHide(errorView, recyclerView, progressbar, emptyView);
    }

    private void showProgress() {
        ViewVisibility.showAndHide(progressbar, recyclerView, errorView, emptyView);
    }

    private void showEmptyView() {
        ViewVisibility.showAndHide(emptyView, progressbar, recyclerView, errorView);
    }

    @Override
    public void onDataLoaded(RuleGroupResult result) {
        // The tab fields are assigned before setItems. Scroll callbacks after the new items arrive
        // then read the new threshold and configs.
        showContentView();
        tabConfigs = result.tabConfigs();
        tabScrollThreshold = result.tabPosition();
        hasTabs = result.hasTabs();
        shareInfo = result.shareInfo();
        toolbar.setTitle(result.title());
        if (!hasTabs) {
            tabLayout.a();
        }
        productAdapter.setItems(result.items());

        analytics.event("AGGREGATION_PAGE")
                .param("", ruleGroupId)
                .param("name", result.title())
                .send();
    }

    @Override
    public void onLoadError() {
        showErrorView();
    }

    @Override
    public void onEmpty() {
        showEmptyView();
    }

    @Override
    public void showMessage(String message) {
        // Only the progress bar is hidden. The content, error and empty views keep their state,
        // and the text goes to the toaster.
        progressbar.hide();
        toaster.show(message);
    }

    private void showShareDialog() {
        ArrayList<ShareItem> shareItems = Lists.newArrayList(new ShareItem[]{});
        new ShareDialog(this, shareManager, shareItems)
                .cancelable(true)
                .shareParams(buildShareParams())
                .build()
                .show();
    }

    /**
     * Built on the first share and cached for later shares. A reload that changes shareInfo does
     * not rebuild it. The message is the detail immediately followed by the URL. shareInfo is
     * non-null here because onMenuItemClick returns early when it is null.
     */
    private ShareParams buildShareParams() {
        if (shareParams == null) {
            String title = shareInfo.sharedTitle();
            shareParams = ShareParamsBuilder.with(this)
                    .url(shareInfo.sharedUrl())
                    .message(shareInfo.sharedDetail() + shareInfo.sharedUrl())
                    .title(title)
                    .description(shareInfo.sharedDetail())
                    .subject(title)
                    .imageUrl(shareInfo.sharedImage())
                    .build();
        }
        return shareParams;
    }

    @Subscribe
    public void onProductGroupSingleClick(SingleClickEvent event) {
        // The event carries an adapter position. The item is cast and opened only when its
        // identifier is the single-product type.
        AdapterItem itemData = productAdapter.getItem(event.position);
        if (ProductGroupItemType.TYPE_SKU_GROUP_SINGLE.identifier().equals(itemData.identifier())) {
            ProductGroupSingleItem productGroupSingleItem = (ProductGroupSingleItem) itemData;
            // The resolved link carries the source, product id, rule id and name as analytics
            // properties.
            startActivity(enjoyLinkRouter.resolve(productGroupSingleItem.enjoyUrl(),
                    EnjoyLinkParams.builder()
                            .addProperty(AnalyticsParam.source("AGGREGATION_RULE_PRODUCT"))
                            .addProperty(AnalyticsParam.key("product_id").value(productGroupSingleItem.productId()))
                            .addProperty(AnalyticsParam.key("rule_id").value(productGroupSingleItem.ruleId()))
                            .addProperty(AnalyticsParam.key("").value(productGroupSingleItem.name()))
                            .build()));
        }
    }

    @Subscribe
    public void onProductGroupBottomClick(BottomClickEvent event) {
        AdapterItem itemData = productAdapter.getItem(event.position);
        if (ProductGroupItemType.TYPE_SKU_GROUP_BOTTOM.identifier().equals(itemData.identifier())) {
            ProductGroupBottomItem groupBottomItem = (ProductGroupBottomItem) itemData;
            // Bottom items open their link with no extra analytics properties.
            startActivity(enjoyLinkRouter.resolveDefault(groupBottomItem.enjoyUrl()));
        }
    }

    /**
     * Bus event carrying the adapter position of a clicked single-product item.
     * onProductGroupSingleClick handles it.
     */
    public static class SingleClickEvent {
        public final int position;

        public SingleClickEvent(int position) {
            this.position = position;
        }
    }

    /**
     * Bus event carrying the adapter position of a clicked group-bottom item.
     * onProductGroupBottomClick handles it.
     */
    public static class BottomClickEvent {
        public final int position;

        public BottomClickEvent(int position) {
            this.position = position;
        }
    }
}
