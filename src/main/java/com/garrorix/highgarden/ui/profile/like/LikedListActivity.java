/*
 * Shows the user's liked products in a paged vertical list, switching between loading, list, empty
 * and network-error views. onCreate binds views, sets up the toolbar, attaches itself to the
 * presenter while building the RecyclerView, then asks the presenter for the current page. The
 * presenter answers through showData or showError. Reaching the list end through LoadMoreHelper
 * changes the page and loads again, the retry button reloads the same page, and tapping an item
 * opens that product's detail link with analytics properties attached.
 */
package com.garrorix.highgarden.ui.profile.like;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.garrorix.highgarden.util.ViewVisibilityUtils;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.SimpleProduct;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.mvp.ListPresenterView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.LikedProductAdapter;
import com.garrorix.highgarden.ui.widget.SpacesItemDecoration;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreHelper;

import java.util.List;

public class LikedListActivity extends BaseActivity2 implements ListPresenterView<List<SimpleProduct>>,
        LikedProductAdapter.OnItemClickListener, LoadMoreHelper.OnLoadMoreListener {

    //给LikedListActivity用的Presenter
    LikedListPresenter presenter;

    AnalyticsTracker analytics;

    EnjoyLinkRouter linkRouter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.like_empty_layout)
    View emptyLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    private LikedProductAdapter adapter;
    /**
     * Starts at 0 and is only ever overwritten by onLoadMore, so loadData always requests the
     * latest page reached.
     */
    private int page = 0;

    @Override
    public Object getComponent() {
        // Builds a fresh component on every call rather than returning a stored one.
        return createComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like_list);
        // Binding must come first because each setup step below reads the bound views.
        ButterKnife.bind(this);
        setupToolbar();
        // Runs before loadData so the presenter already has this view attached when it reports
        // back.
        setupRecyclerView();
        loadData();
    }

    @OnClick(R.id.network_error_button)
    void networkErrorClicked() {
        // Retries the current page, so after a failed later page the retry asks for that page
        // again, not page 0.
        loadData();
    }

    private void loadData() {
        showLoadingState();
        presenter.loadPage(page);
    }

    private void showLoadingState() {
        // recyclerView is not among the views passed here, unlike the other three state methods,
        // so items already loaded are not named during a load-more request.
        ViewVisibilityUtils.showOnly(loadingBar, emptyLayout, networkErrorLayout);
    }

    //setup toolbar
    public void setupToolbar() {
        toolbar.setTitle(R.string.liked_title);
        new ToolbarHelper(toolbar)
                .navigationListener(view -> onBackPressed())
                .apply();
    }

    //setup RecyclerView
    public void setupRecyclerView() {
        // The view is attached here, inside RecyclerView setup, so onCreate's call order is what
        // makes it precede the first loadPage.
        presenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.b(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LikedProductAdapter(this);
        recyclerView.a(new SpacesItemDecoration.Builder(getResources()).build());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // Registers this activity as the OnLoadMoreListener, which is how onLoadMore receives its
        // page position.
        new LoadMoreHelper(this).attachTo(recyclerView);
    }

    @Override
    public void onLoadMore(int position) {
        page = position;
        loadData();
    }

    // implements ListPresenterView<List<SimpleProduct>>
    public void showData(List<SimpleProduct> data) {
        // The empty view is used only when nothing has ever been loaded: with 20 items already
        // shown, an empty later page keeps the list visible and adds nothing.
        if (CollectionUtils.isEmpty(data) && adapter.getItemCount() == 0) {
            showEmptyState();
        } else {
            showList();
            // addAll appends, so successive pages accumulate in the adapter instead of replacing
            // earlier ones.
            adapter.addAll(data);
        }
    }

    private void showList() {
        ViewVisibilityUtils.showOnly(recyclerView, loadingBar, emptyLayout,
                networkErrorLayout);
    }

    private void showEmptyState() {
        ViewVisibilityUtils
                .showOnly(emptyLayout, loadingBar, recyclerView, networkErrorLayout);
    }

    // implements ListPresenterView<List<SimpleProduct>>
    // 显示有网络异常
    public void showError(Throwable throwable) {
        // Used for any failed load, including a later page, and recyclerView is among the views
        // passed.
        ViewVisibilityUtils.showOnly(networkErrorLayout, loadingBar, recyclerView,
                emptyLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in setupRecyclerView.
        presenter.detachView(false);
    }

    @Override
    public void injectDependencies() {
        createComponent().inject(this);
    }

    public LikedListComponent createComponent() {
        return getApplicationComponent().likedListComponentBuilder()
                .likedListModule(new LikedListModule())
                .build();
    }

    @Override
    public void onItemClick(int position) {
        // position is the 0-based adapter index, while the analytics position below is 1-based:
        // tapping the first item reports 1 but puts 0 in the "position" extra.
        SimpleProduct product = adapter.getItem(position);
        startActivity(linkRouter.resolve(
                LinkFactory.productDetailLink().setProductId(product.productId).toUrlString(),
                EnjoyLinkParams.builder()
                        .addProperty(AnalyticsParam.type("PRODUCT"))
                        .addProperty(AnalyticsParam.source("MY_LIKE"))
                        .addProperty(AnalyticsParam.position(position + 1))
                        .build())
                .putExtra("from", "收藏列表")
                .putExtra("position", position)
        );
    }

}
