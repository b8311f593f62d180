/*
 * Screen that lists the products of one rule group tab page by page, with a banner header, a sort
 * grid and a share action. onCreate attaches the presenter and hands view setup and the first load
 * to the link binder's callback. Presenter callbacks then drive the view: showRuleGroupTab fills
 * the header on the first response only, then replaces or extends the product list depending on
 * pageIndex. Sort changes, retries and load-more requests all go through loadProducts, using the
 * current sortId and pageIndex. The show* helpers display one of the progress, content, error and
 * empty views and hide the others they list.
 */
package com.garrorix.highgarden.ui.productlist.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.AbstractShareContent;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareDialogBuilder;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupShareInfo;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SimpleProductAdapter;
import com.garrorix.highgarden.ui.widget.decoration.ItemDecorationBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

import java.util.List;

public class RuleListActivity extends ComponentActivity implements
        RuleGroupTabSortView.OnSortChangeListener,
        RuleGroupTabView,
        SimpleProductAdapter.OnProductClickListener,
        ListAdapterBuilder.OnLoadMoreListener {

    /**
     * RuleListActivityQueryBinder writes both ids from the intent extras under these keys.
     */
    @EnjoyLinkQuery("rule_group_id")
    long ruleGroupID;
    @EnjoyLinkQuery("rule_group_tab_id")
    long ruleGroupTabID;

    /**
     * These fields are not bound by Butter Knife; onCreate uses the presenter and share helper
     * without null checks.
     */
    SessionTracker analyticsTracker;
    RuleGroupTabPresenter presenter;
    IconBuilder imageLoader;
    EnjoyLinkRouter enjoyLinkManager;
    ShareManager shareHelper;
    Toaster toaster;
    @BindView(R.id.header_layout)
    AppBarLayout headerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_banner)
    AspectRatioImageView imageBanner;
    @BindView(R.id.view_mask)
    View viewMask;
    @BindView(R.id.container_banner)
    FrameLayout containerBanner;
    @BindView(R.id.text_description)
    TextView textDescription;
    @BindView(R.id.view_sort)
    RuleGroupTabSortView viewSort;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.sort_shadow_view)
    View sortShadowView;
    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;

    /**
     * Eight entries; bindTabHeader picks one by a random index from 0 to 7.
     */
    private static final int[] MASK_COLORS = new int[]{Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor(""),
            Color.parseColor(""), Color.parseColor(""), Color.parseColor("")};

    private ListHelper pagingHelper;
    private RuleProductAdapter productAdapter;
    /**
     * Starts at 0, so the first request goes out with sort id 0, because the default sort id is
     * only read from the first response.
     */
    private int sortId;
    /**
     * Counts the pages received; a value of 0 makes the next response replace the list instead of
     * appending to it.
     */
    private int pageIndex = 0;
    private ShareContent shareData;
    RuleGroupShareInfo shareInfo;
    /**
     * Guards the one-time setup of the header, share info and default sort in showRuleGroupTab.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_group_tab_detail);
        ButterKnife.bind(this);
        presenter.attachView(this);
        shareHelper.setActivity(this);
        // View setup and the first load run in the binder's callback rather than directly in
        // onCreate; the presenter and share helper are attached before that.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> {
                    initRecyclerView();
                    showProgress();
                    loadProducts();
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
        shareHelper.reset();
    }

    final void initRecyclerView() {
        initToolbar();
        imageBanner.setAspectRatio(0.32083333F);
        imageBanner.setAspectRatioEnabled(true);
        productAdapter = new RuleProductAdapter(this);
        recyclerView.setAdapter(productAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemDecorationBuilder(getResources()).build());
        // Built with this activity as its load-more listener; onSortChanged resets it when paging
        // starts over.
        pagingHelper = new ListAdapterBuilder(this).attachTo(recyclerView);
        headerLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onScrollingDown(int dy) {
                super.onScrollingDown(dy);
                viewDivider.setVisibility(View.VISIBLE);
                sortShadowView.setVisibility(View.GONE);
                toolbarShadowView.setVisibility(View.GONE);
            }

            // Only EXPANDED and COLLAPSED change the divider and shadows; other states keep
            // whatever the last event set.
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        viewDivider.setVisibility(View.VISIBLE);
                        sortShadowView.setVisibility(View.GONE);
                        toolbarShadowView.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        viewDivider.setVisibility(View.GONE);
                        sortShadowView.setVisibility(View.VISIBLE);
                        toolbarShadowView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void initToolbar() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_share);
        // While shareInfo is still null (before the first response, or if the response had none)
        // the share item returns true and does nothing. Otherwise it opens the dialog and, like
        // any other item, returns false.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_share) {
                if (shareInfo == null) {
                    return true;
                }
                showShareDialog();
            }
            return false;
        });
    }

    final void loadProducts() {
        // Requests pages of 20 items; onLoadMore and RuleProductAdapter use the same 20 to decide
        // whether more may follow.
        presenter.loadRuleGroupTab(ruleGroupID, ruleGroupTabID, sortId, pageIndex, 20);
    }

    @Override
    public void release() {
        // Injects the non-view dependencies through the activity's component.
        getComponentInstance().inject(this);
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        // Retries with the unchanged sortId and pageIndex, so a failed later page is requested
        // again rather than the first page.
        showProgress();
        loadProducts();
    }

    final void showProgress() {
        ViewAnimUtils.showAndHideOthers(progressbar, new View[]{
                errorView,
                emptyView});
    }

    private void showContent() {
        ViewAnimUtils.showAndHideOthers(recyclerView, new View[]{
                progressbar,
                errorView,
                emptyView});
        headerLayout.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        ViewAnimUtils.showAndHideOthers(errorView, new View[]{
                progressbar,
                recyclerView,
                emptyView,
                headerLayout});
    }

    private void showEmptyView() {
        ViewAnimUtils.showAndHideOthers(emptyView, new View[]{
                errorView,
                progressbar,
                recyclerView,
                headerLayout});
    }

    // Item Click
    @Override
    public void onProductClick(int position) {
        // getItem returns null for an out-of-range position, and then the click does nothing.
        SimpleProduct product = productAdapter.getItem(position);
        if (product != null) {
            // Opens the product detail link; the analytics properties carry the product id, rule
            // id, list position and the sort id in effect.
            startActivity(enjoyLinkManager
                            .resolve(LinkFactory.productDetailLink()
                                            .setProductId(product.productId)
                                            .toUrlString(),
                                    EnjoyLinkParams.builder()
                                            .addProperty(PropertyFactory.eventName("RULE_PRODUCT"))
                                            .addProperty(PropertyFactory.builderFor("product_id")
                                                    .ofLong(product.productId))
                                            .addProperty(PropertyFactory.builderFor("rule_id")
                                                    .ofLong(ruleGroupID))
                                            .addProperty(PropertyFactory.builderFor("pos")
                                                    .ofInt(position))
                                            .addProperty(PropertyFactory.builderFor("sort_id")
                                                    .ofInt(sortId))
                                            .build())
            );
        }
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is ignored and paging uses pageIndex. The check is on the total number
        // of products held, so after a first page of 12 no further load is made.
        if (productAdapter.getDataCount() >= 20) {
            loadProducts();
        }
    }

    @Override
    public void showRuleGroupTab(RuleGroupTabResponse ruleGroupTabResponse) {
        showContent();
        if (isFirstLoad) {
            shareInfo = ruleGroupTabResponse.shareInfo();
            bindTabHeader(ruleGroupTabResponse);
            isFirstLoad = false;
            // If several groups are marked default, the last one in the list wins here, while the
            // sort grid selects the first default row it binds.
            for (RuleGroupTabResponse.SortTypeGroup sortTypeGroup : ruleGroupTabResponse.sortTypeGroups()) {
                if (sortTypeGroup.defaultSort()) {
                    sortId = sortTypeGroup.sortIDs().get(0);
                }
            }
            analyticsTracker.newEvent("RULE_PAGE")
                    .putLong("rule_id", ruleGroupID)
                    .send();
        }
        // A fresh listing, either the first load or the first page after a sort change: old
        // products are dropped and the list scrolls back to the top before the page is added.
        if (pageIndex == 0) {
            productAdapter.clearProducts();
            recyclerView.scrollToPosition(0);
            toolbar.setTitle(ruleGroupTabResponse.tabName());
        }
        appendProducts(ruleGroupTabResponse.products());
        // Example: after a sort change pageIndex is 0, so this response replaces the list and
        // raises pageIndex to 1, and the next load-more asks for page 1.
        pageIndex++;
    }

    private void appendProducts(List<SimpleProduct> products) {
        productAdapter.loadPage(products);
    }

    private void bindTabHeader(RuleGroupTabResponse ruleGroupTabResponse) {
        headerLayout.setVisibility(View.VISIBLE);
        // With a banner, the header shows it under a mask tinted with a random colour at 80% of
        // that colour's alpha, plus the tab topic. Without a banner, the divider is hidden and the
        // sort shadow is shown instead.
        if (!StringUtils.isEmpty(ruleGroupTabResponse.tabBannerUrl())) {
            containerBanner.setVisibility(View.VISIBLE);
            viewMask.setBackgroundColor(withAlpha(MASK_COLORS[((int) (Math.random() * 8))], 0.8f));
            textDescription.setText(ruleGroupTabResponse.tabTopic());
            com.bumptech.glide.Glide.with(this)
                    .load(ruleGroupTabResponse.tabBannerUrl())
                    .placeholder(PlaceholderDrawable.create(this))
                    .centerCrop()
                    .into(imageBanner);
        } else {
            viewDivider.setVisibility(View.GONE);
            sortShadowView.setVisibility(View.VISIBLE);
        }
        toolbarShadowView.setVisibility(View.GONE);
        // The listener has to be set before showSortGroups, because the adapter built there keeps
        // the listener it receives.
        viewSort.setOnSortChangeListener(this);
        viewSort.showSortGroups(imageLoader, ruleGroupTabResponse.sortTypeGroups());
    }

    @Override
    public void showError() {
        showErrorView();
    }

    @Override
    public void showEmpty() {
        showEmptyView();
    }

    @Override
    public void showMessage(String message) {
        // Only the progress bar is hidden; the other views keep their state and the message
        // appears as a toast.
        progressbar.hide();
        toaster.show(message);
    }

    @Override
    public void onSortChanged(int sortId) {
        // Resetting pageIndex makes the next response replace the list; the paging helper is reset
        // too, so load-more starts over.
        this.sortId = sortId;
        this.pageIndex = 0;
        showProgress();
        pagingHelper.reset();
        loadProducts();
        analyticsTracker.newEvent("RULE_SORT")
                .putInt("sort_id", sortId)
                .putLong("rule_id", ruleGroupID)
                .send();
    }

    private int withAlpha(int color, float alpha) {
        // Scales the colour's existing alpha instead of replacing it: alpha 255 with 0.8 gives
        // round(204.0) = 204, and alpha 128 gives round(102.4) = 102.
        return Color.argb(Math.round(Color.alpha(color) * alpha),
                Color.red(color),
                Color.green(color),
                Color.blue(color));
    }

    // Share Action
    final void showShareDialog() {
        // Passes an empty list of share types to the builder.
        new ShareDialogBuilder(this, shareHelper, CollectionUtils.newArrayListOf(new ShareType[]{}))
                .setShareInfo(buildShareParams())
                .setRoundIcons(true)
                .build()
                .show();
    }

    private ShareContent buildShareParams() {
        // Built once from shareInfo and then reused. shareInfo must be non-null here, which the
        // toolbar handler checks before opening the dialog. The share text is the detail followed
        // directly by the URL, with no separator.
        if (shareData == null) {
            final String title = shareInfo.sharedTitle();
            shareData = AbstractShareContent
                    .builder(this)
                    .setUrl(shareInfo.sharedUrl())
                    .setText(shareInfo.sharedDetail() + shareInfo.sharedUrl())
                    .setTitle(title)
                    .setDescription(shareInfo.sharedDetail())
                    .setSubject(title)
                    .setImageUrl(shareInfo.sharedImage())
                    .build();
        }
        return shareData;
    }
}
