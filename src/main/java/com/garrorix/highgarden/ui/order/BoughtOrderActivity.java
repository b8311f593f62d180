/*
 * Shows a paged list of the user's bought orders. onCreate sets up the toolbar, shows the loading
 * state, requests the first page and then prepares the RecyclerView with its adapter, spacing and
 * a LoadMoreHelper. Each later page comes from onLoadMore, which raises pageIndex before
 * requesting again, and an OrderListSubscriber for this activity receives every response. The four
 * state methods each leave exactly one of the list root, the loading bar, the error layout and the
 * empty view visible.
 */
package com.garrorix.highgarden.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.SpacingItemDecoration;
import com.garrorix.highgarden.ui.widget.loadmore.LoadMoreHelper;
import com.garrorix.highgarden.util.DisplayHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolbarHelper;
import com.squareup.b.ac;

import java.util.List;

public class BoughtOrderActivity extends BaseActivity implements LoadMoreHelper.OnLoadMoreListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind({android.R.id.list})
    RecyclerView recyclerView;
    @Bind(R.id.empty_view)
    View emptyView;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @Bind(R.id.root_layout)
    View swipeRefreshLayout;
    @Bind(R.id.network_error_textview)
    TextView networkErrorTextview;
    @Bind(R.id.network_error_button)
    ImageButton networkErrorButton;
    @Bind(R.id.network_error_layout)
    LinearLayout networkErrorLayout;
    /**
     * These fields are not view-bound; onCreate and loadOrders read them, so they must be set by
     * then.
     */
    ac imageLoader;
    Context context;
    ToastHelper orderHelper;
    DisplayHelper displayHelper;
    OrderService orderService;

    /**
     * Zero-based page counter; only onLoadMore moves it forward.
     */
    private int pageIndex = 0;
    BoughtOrderAdapter adapter;
    List<Integer> colors = CollectionUtils.asList(
            Color.parseColor("#ff9e00"),
            Color.parseColor("#ff3801"),
            Color.parseColor("#ff702c"),
            Color.parseColor("#ffa58d"),
            Color.parseColor("#ff002a"),
            Color.parseColor("#fed201"),
            Color.parseColor("#fcf59b"),
            Color.parseColor("#b0431a"),
            Color.parseColor("#c39f6f"),
            Color.parseColor("#e9d3bc")
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bought_list);
        ButterKnife.bind(this);
        // setup tool bar
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle(R.string.bought_list_title);
        new ToolbarHelper(toolbar)
                .setNavigationCallback(new ToolbarBackCallback(this))
                .setup();
        // The list stays hidden and the loading bar stays up until one of the show methods is
        // called.
        resetState();
        loadOrders();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter receives the image loader, this activity and the toast helper.
        adapter = new BoughtOrderAdapter(imageLoader, this, orderHelper);
        // 8 dp converted to pixels; at density 2 this gives 16 px of spacing.
        int space = (int) (8.0F * displayHelper.getDensity());
        recyclerView.addItemDecoration(new SpacingItemDecoration(space, 0, 0));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // LoadMoreHelper reports to this activity's onLoadMore once it is attached to the list.
        LoadMoreHelper loadMoreHelper = new LoadMoreHelper(this);
        loadMoreHelper.attachTo(recyclerView);
    }

    private void loadOrders() {
        // The request for the current pageIndex is bound to this activity, and its results go to
        // an OrderListSubscriber.
        getSubscriptionHelper().bind(this, orderService.getAvailableOrderList(pageIndex)).a(new OrderListSubscriber(this));
    }

    @OnClick(R.id.network_error_button)
    void onNetworkError() {
        // A retry fetches the same pageIndex again, because nothing here resets or moves it.
        resetState();
        loadOrders();
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is ignored, and the activity keeps its own count; after two load-more
        // calls it requests page 2.
        pageIndex += 1;
        loadOrders();
    }

    /**
     * Package-visible and final so classes in this package can drive the screen state.
     */
    final void showContent() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        loadingBar.hide();
        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    final void showNetworkError() {
        swipeRefreshLayout.setVisibility(View.GONE);
        loadingBar.hide();
        networkErrorLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        swipeRefreshLayout.setVisibility(View.GONE);
        loadingBar.hide();
        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Used before the first load and each retry so that only the loading bar is visible.
     */
    private void resetState() {
        swipeRefreshLayout.setVisibility(View.GONE);
        loadingBar.show();
        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
