/*
 * Shows one shop: a collapsing header with shop info and a sort bar sits above a two-column grid
 * of its products, loaded 20 at a time. Once deep-link binding fills shopID, the ready listener
 * calls setupViews, attaches the presenter and calls refresh, and the presenter answers through
 * showDetail or showError. The fields firstPage, page, hasMore and sortId carry paging state
 * between requestPage and showDetail. Refresh and sort changes reset that state, each successful
 * page advances it, and onLoadMore only asks for more while hasMore holds.
 */
package com.garrorix.highgarden.ui.shop;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupTabResponse;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.productlist.tab.RuleGroupTabSortView;
import com.garrorix.highgarden.ui.search.list.AppBarStateListener;
import com.garrorix.highgarden.ui.shop.widget.ShopInfoView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.ui.widget.paging.ListHelper;
import com.garrorix.highgarden.util.ViewAnimUtils;

public class ShopDetailActivity extends BaseActivity implements RuleGroupTabSortView.OnSortChangeListener,
        ShopDetailView,
        ListAdapterBuilder.PagingCallback {

    /**
     * Filled from the launching Intent's "id" extra by the query binder before the views are set
     * up; it holds 0 until then.
     */
    @EnjoyLinkQuery("id")
    long shopID;

    @BindView(R.id.header_layout)
    AppBarLayout headerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_info_view)
    ShopInfoView shopInfoView;
    @BindView(R.id.view_sort)
    RuleGroupTabSortView viewSort;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar progressbar;
    @BindView(R.id.network_error_layout)
    LinearLayout errorView;
    @BindView(R.id.divider_top)
    View dividerTop;
    @BindView(R.id.divider_bottom)
    View dividerBottom;
    @BindView(R.id.sort_shadow_view)
    View sortShadowView;
    @BindView(R.id.toolbar_shadow_view)
    View toolbarShadowView;

    /**
     * Injected fields; setupViews passes urlRouter and imageLoader to the adapter, so they must be
     * filled before the ready callback runs.
     */
    ShopDetailPresenter presenter;
    Toaster toaster;
    EnjoyLinkRouter urlRouter;
    IconBuilder imageLoader;

    private ShopDetailComponent component;
    private ShopProductListAdapter adapter;
    /**
     * True while the next response should replace the list rather than append to it; refresh sets
     * it and a successful showDetail clears it.
     */
    private boolean firstPage;
    /**
     * Cleared once a response shows the end of the product list; onLoadMore then stops requesting.
     */
    private boolean hasMore = true;
    /**
     * Zero-based index of the next page to request, with 20 products per page.
     */
    private int page;
    /**
     * Sort id sent with each request; null until the first response picks the default group, and
     * null also marks the sort bar as not yet set up.
     */
    private Integer sortId;
    private ListHelper listHelper;

    @Override
    public Object get() {
        return getOrCreateComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);

        // Binding runs first so shopID is known; its callback then builds the views and starts the
        // first load.
        EnjoyLinkBinder.bind(this)
                .setCallback(ShopDetailReadyListener.create(this))
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(false);
    }

    final void setupViews() {
        toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));
        // This activity is the paging callback, so its onLoadMore is what asks for the next page;
        // the helper is reset on every first page.
        listHelper = new ListAdapterBuilder(this).attach(recyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // the footer takes the whole row, products take one column each
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is assigned further down, but the lookup only runs when the list lays
                // out, which is after setAdapter.
                int viewType = adapter.getItemViewType(position);
                if (viewType == R.layout.item_shop_detail_footer) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);

        adapter = new ShopProductListAdapter(this, urlRouter, Glide.with(this), imageLoader);
        recyclerView.setAdapter(adapter);
        // Divider lines show while the header is expanded or scrolling down, and the sort bar
        // shadow replaces them once it collapses. The toolbar shadow is hidden in every branch,
        // and any other state leaves visibility unchanged.
        headerLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onScrollingDown(int dy) {
                super.onScrollingDown(dy);
                dividerTop.setVisibility(View.VISIBLE);
                dividerBottom.setVisibility(View.VISIBLE);
                sortShadowView.setVisibility(View.GONE);
                toolbarShadowView.setVisibility(View.GONE);
            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        dividerTop.setVisibility(View.VISIBLE);
                        dividerBottom.setVisibility(View.VISIBLE);
                        sortShadowView.setVisibility(View.GONE);
                        toolbarShadowView.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        dividerTop.setVisibility(View.GONE);
                        dividerBottom.setVisibility(View.GONE);
                        sortShadowView.setVisibility(View.VISIBLE);
                        toolbarShadowView.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Restarts paging from page 0 with the current sortId; it is used for the first load and for
     * every sort change.
     */
    final void refresh() {
        firstPage = true;
        hasMore = true;
        page = 0;
        showLoading();
        requestPage();
    }

    private void requestPage() {
        // The 20 here must match the page size that the adapter's hasMore divides by.
        presenter.loadShopDetail(shopID, sortId, page, 20);
    }

    public ShopDetailComponent getOrCreateComponent() {
        // Built on first use with a module bound to this activity, then reused.
        if (component == null) {
            component = getActivityComponent()
                    .shopDetailComponentBuilder()
                    .module(new ShopDetailModule(this))
                    .build();
        }
        return component;
    }

    @Override
    public void release() {
        // Fills this activity's injected fields from the component.
        getOrCreateComponent().inject(this);
    }

    @Override
    public void showDetail(ShopDetail shopDetail) {
        // A first page sets the title and shop info, resets the paging helper, scrolls to the top
        // and replaces the items; later pages append.
        if (firstPage) {
            toolbar.setTitle(shopDetail.title());
            bindShopInfo(shopDetail);
            listHelper.reset();
            recyclerView.scrollToPosition(0);
            adapter.setItems(shopDetail.products());
        } else {
            adapter.addAll(shopDetail.products());
        }

        // adapter.hasMore() is true when the list is empty or its size is not a multiple of 20,
        // which means the latest page came back short. For example, 20 then 15 items leaves 35 and
        // paging stops, while 20 then 20 keeps it going; an empty response also stops it.
        if (CollectionUtils.isNullOrEmpty(shopDetail.products()) || adapter.hasMore()) {
            hasMore = false;
        }
        showContent();
        firstPage = false;
        // The page advances only on success, so a retry after an error requests the same page
        // again.
        page += 1;
    }

    private void bindShopInfo(ShopDetail shopDetail) {
        shopInfoView.bindShopPresenter(component)
                .setLogoUrl(shopDetail.icon())
                .setName(shopDetail.title())
                .setTag(shopDetail.tag())
                .setLicenseInfo(shopDetail.licenseInfo())
                .setDescription(shopDetail.desc())
                .render();

        // the sort bar is set up once, on the first load
        if (sortId == null) {
            viewSort.setOnSortChangeListener(this);
            viewSort.showSortGroups(imageLoader, shopDetail.sortTypeGroups());
            // If several groups are flagged default, the last one wins; if none is, sortId stays
            // null and this block runs again on the next first page. A flagged group needs at
            // least one sort id because of get(0).
            for (RuleGroupTabResponse.SortTypeGroup item : shopDetail.sortTypeGroups()) {
                if (item.defaultSort()) {
                    sortId = item.sortIDs().get(0);
                }
            }
        }
    }

    @Override
    public void showError(Throwable error) {
        // Only the visible state changes; the paging fields keep their values for the retry
        // button.
        showErrorView();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void onLoadMore(int page) {
        // The helper's page argument is ignored; the activity's own counter decides what is
        // requested.
        if (hasMore) {
            requestPage();
        }
    }

    private void showLoading() {
        View[] inVisibleView = new View[]{
                recyclerView,
                errorView
        };
        ViewAnimUtils.showAndHideOthers(progressbar, inVisibleView);
    }

    private void showContent() {
        View[] inVisibleView = new View[]{
                progressbar,
                errorView
        };
        ViewAnimUtils.showAndHideOthers(recyclerView, inVisibleView);
    }

    private void showErrorView() {
        View[] inVisibleView = new View[]{
                progressbar,
                recyclerView
        };
        ViewAnimUtils.showAndHideOthers(errorView, inVisibleView);
    }

    @OnClick(R.id.network_error_button)
    public void onClick() {
        // Retries the same page. If the failure was on the first load, firstPage is still true, so
        // the response replaces the list.
        showLoading();
        requestPage();
    }


    @Override
    public void onSortChanged(int sortType) {
        // Any sort change, even to the current sort, resets to page 0 and reloads.
        sortId = sortType;
        refresh();
    }
}
