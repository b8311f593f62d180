/*
 * Shows the user's orders as a paged, pull-to-refresh list with delete and detail screens.
 * onCreateView binds the views, then onActivityCreated injects the services, sets up the toolbar,
 * adapter and paging, and starts the first load. loadOrders fetches the page held in the page
 * field, filters it and either replaces or appends to the adapter, and the show methods switch
 * between four states: loading bar, list, network error and empty view. Tapping an order opens the
 * detail screen, whose returned order updates the list, and a long press confirms and deletes an
 * order on the server.
 */
package com.garrorix.highgarden.ui.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.CommonResult;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.ui.profile.OnListClickListener;
import com.garrorix.highgarden.ui.profile.OnLongListClickListener;
import com.garrorix.highgarden.ui.profile.ProfileActivity;
import com.garrorix.highgarden.ui.purchase.OrderDetailActivity;
import com.garrorix.highgarden.ui.widget.ColorDivider;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.MaterialProgressDialogBuilder;
import com.garrorix.highgarden.ui.widget.loadmore.RecyclePagingAttacher;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ToolBarHelper;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class OrderListFragment extends AbstractEnjoyFragment implements
        SwipeRefreshLayout.OnRefreshListener, RecyclePagingAttacher.OnListPagingListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(android.R.id.list)
    RecyclerView recyclerView;

    @InjectView(R.id.progress_bar)
    EnjoyProgressbar loadingBar;

    @InjectView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.network_error_textview)
    TextView networkErrorTextView;

    @InjectView(R.id.network_error_button)
    ImageButton networkErrorButton;

    @InjectView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    @InjectView(R.id.empty_view)
    View emptyView;

    @Inject
    OrderService orderService;

    @Inject
    Picasso picasso;
    @Inject
    Context context;

    @Inject
    DeviceUtils deviceUtils;

    @Inject
    ToastHelper toastHelper;

    @Inject
    CollectionManager collectionManager;

    /**
     * Created in onActivityCreated; it holds the orders shown, and every click handler indexes
     * into its getOrders list.
     */
    OrderListAdapter adapter;

    /**
     * Non-null only while the delete progress dialog is showing; showDeleteProgress uses it to
     * avoid opening a second dialog.
     */
    private Dialog progressDialog;

    /**
     * Zero-based page index sent to getUserOrderList; onRefresh resets it to 0 and onLoadMore
     * increments it before each request.
     */
    int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list_layout, container, false);
        // Views are bound here so the fields are set before onActivityCreated uses them.
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * isRefresh chooses between replacing the adapter contents and appending to them; the request
     * always uses the current page value.
     */
    private void loadOrders(final boolean isRefresh) {
        getScheduleTransformer().transform(this, orderService.getUserOrderList(page))
                .subscribe(new GarrorixApiObserver<List<GarrorixOrder>>() {
                    @Override
                    public void onNetworkException(NetworkException exception) {
                        // Each callback stops the pull-to-refresh spinner first, so it never keeps
                        // spinning after a failed load.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        showNetworkError();
                    }

                    @Override
                    public void onServerException(ServerException exception) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A server error leads to the empty view rather than the network error
                        // view, so no retry button is offered in that case.
                        showEmpty();
                    }

                    @Override
                    public void onNext(List<GarrorixOrder> garrorixOrders) {
                        // Filtering runs before the size checks, so a page whose orders are all
                        // filtered out counts as empty.
                        List<GarrorixOrder> orderList = filterOrders(garrorixOrders);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // The list is shown before branching, so showEmpty below can switch
                        // straight over to the empty state.
                        showList();
                        if (isRefresh) { // 下拉刷新
                            if (orderList == null || orderList.size() == 0) {
                                showEmpty();
                            } else {
                                adapter.setOrders(orderList);
                            }
                        } else { // 首次加载或加载更多
                            // Only an empty first page shows the empty view; for example, an empty
                            // page 3 calls addOrders with no orders and the existing list stays on
                            // screen.
                            if (page == 0 && (orderList == null || orderList.size() == 0)) {
                                showEmpty();
                            } else {
                                adapter.addOrders(orderList);
                            }
                        }
                    }
                });
    }

    /**
     * 过滤掉订单号为 0 或没有商品信息的订单
     */
    private List<GarrorixOrder> filterOrders(List<GarrorixOrder> garrorixOrders) {
        // A new list is returned every time, holding only the orders with a non-zero id and a
        // deal, in their original order.
        List<GarrorixOrder> orders = GarrorixCollections.newArrayList();
        if (!GarrorixCollections.isEmpty(garrorixOrders)) {
            for (GarrorixOrder r : garrorixOrders) {
                if (r.getOrderId() != 0 && r.getGarrorixDeal() != null) {
                    orders.add(r);
                }
            }
        }
        return orders;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Dependencies are injected here, before the adapter and the first loadOrders call read
        // orderService, picasso and deviceUtils.
        EnjoyApplication.get(getActivity()).inject(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setTitle(R.string.order_list_page_title);

        // 设置返回键
        new ToolBarHelper(toolbar).setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不是从个人页进入时，先打开个人页
                if (!getActivity().getIntent().getBooleanExtra(
                        "extra_is_from_profile", false)) {
                    // REORDER_TO_FRONT brings an existing ProfileActivity forward instead of
                    // stacking a second one; this screen is then closed by onBackPressed.
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
                getActivity().onBackPressed();
            }
        }).apply();
        // Initial load at page 0 with isRefresh false, so an empty result shows the empty view and
        // a non-empty one is appended.
        showLoading();
        // 读取数据
        loadOrders(false);
        // 下拉
        swipeRefreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the screen density for its pixel sizing.
        adapter = new OrderListAdapter(getActivity(), picasso, deviceUtils.getScreenDensity());
        adapter.setOnListClickListener(new OnListClickListener() {
            @Override
            public void onItemClick(int position) {
                GarrorixOrder garrorixOrder = adapter.getOrders().get(position);

                Intent orderDetailIntent = new Intent(getActivity(), OrderDetailActivity.class);
                // Both the whole order and its id are sent; the detail screen also gets the same
                // from-profile flag this screen was started with.
                orderDetailIntent.putExtra("extra_product_order", garrorixOrder);
                orderDetailIntent.putExtra("extra_order_id", garrorixOrder.getOrderId());
                orderDetailIntent.putExtra("extra_from", "MY_ORDER");
                orderDetailIntent.putExtra("extra_is_from_profile",
                        getActivity().getIntent().getBooleanExtra("extra_is_from_profile", false));
                // Request code 0; onActivityResult does not check it, so any RESULT_OK carrying an
                // order updates the list.
                startActivityForResult(orderDetailIntent, 0);
            }
        });

        // 长按删除事件
        adapter.setOnLongListClickListener(new OnLongListClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // 含可使用或等待审核的消费码的订单不可删除
                if (adapter.getItemViewType(position) == 1) {
                    toastHelper.show("该订单中含有可使用的消费码，暂不可删除");
                } else if (adapter.getItemViewType(position) == 4) {
                    toastHelper.show("该订单中含有等待审核的消费码，暂不可删除");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomDialogTheme);
                    builder.setTitle("提示").setMessage("确认删除该订单吗？删除后不可恢复。").setPositiveButton(
                            "删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showDeleteProgress();
                                    // The order id is read from the captured position when the
                                    // user confirms, and the same position is removed on success.
                                    getScheduleTransformer().transform(OrderListFragment.this,
                                            orderService.destroyOrder(adapter.getOrders().get(position).getOrderId()))
                                            .subscribe(new GarrorixApiObserver<CommonResult>() {
                                                @Override
                                                public void onNetworkException(NetworkException exception) {
                                                    dismissDeleteProgress();
                                                    toastHelper.show("删除失败");
                                                }

                                                @Override
                                                public void onServerException(ServerException exception) {
                                                    dismissDeleteProgress();
                                                    toastHelper.show("删除失败");
                                                }

                                                @Override
                                                public void onNext(CommonResult commonResult) {
                                                    dismissDeleteProgress();
                                                    // A response can arrive yet report false, which is
                                                    // treated like a failed request and leaves the list
                                                    // unchanged.
                                                    if (commonResult.isResult()) {
                                                        adapter.removeOrder(position);
                                                    } else {
                                                        toastHelper.show("删除失败");
                                                    }
                                                }
                                            });
                                }
                            }
                    ).setNegativeButton(
                            "取消", null
                    ).show();
                }
            }
        });

        // Sizes are converted from dp by multiplying by density, truncated to int; at density 2.0
        // this gives 2 px and 40 px.
        recyclerView.addItemDecoration(new ColorDivider(
                (int) (1f * deviceUtils.getScreenDensity()),
                getResources().getColor(R.color.enjoy_divider_color),
                (int) (20f * deviceUtils.getScreenDensity())));

        recyclerView.setAdapter(adapter);

        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true);

        // 滑动到底部加载更多
        RecyclePagingAttacher attacher = new RecyclePagingAttacher(this);
        // The attacher calls onLoadMore when the list is scrolled to the bottom.
        attacher.attach(recyclerView);
    }

    final void showDeleteProgress() {
        // Only one dialog is created at a time, so repeated calls don't stack dialogs.
        if (progressDialog == null) {
            progressDialog = new MaterialProgressDialogBuilder(getActivity()).setMessage("删除中").create();
            progressDialog.show();
        }
    }

    final void dismissDeleteProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // The reference is cleared so the next delete builds a fresh dialog and the null check
            // in showDeleteProgress passes again.
            progressDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 用详情页返回的订单更新列表
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_product_order")) {
            GarrorixOrder order = data.getParcelableExtra("extra_product_order");
            if (order != null) {
                adapter.updateOrder(order);
            }
        }
    }

    @OnClick(R.id.network_error_button)
    void onNetworkErrorClicked() {
        showLoading();
        // Retrying at page 0 takes the replace path; on a later page it reloads that same page and
        // appends it, for example page 2 again after it failed.
        loadOrders(page == 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields once the view hierarchy has been destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public void onLoadMore(int position) {
        page++;
        loadOrders(false);
    }

    @Override
    public void onRefresh() {
        // Refresh starts over at page 0 and replaces the adapter contents instead of appending.
        page = 0;
        loadOrders(true);
    }

    final void showList() {
        // Fades the list in from fully transparent over 300 ms and makes it visible right away.
        swipeRefreshLayout.setAlpha(0);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.animate().alpha(1).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        loadingBar.hide();
                    }
                }).start();

        loadingBar.hide();
        // Each show method sets all four state views, so exactly one of list, loading bar, error
        // layout and empty view is visible after any call.
        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    final void showNetworkError() {
        // Only the error layout stays visible, and it contains the retry button wired to
        // onNetworkErrorClicked.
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

    private void showLoading() {
        // Used for the initial load and for retries; pull-to-refresh relies on the spinner instead
        // and never calls this.
        swipeRefreshLayout.setVisibility(View.GONE);
        loadingBar.show();
        networkErrorLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }
}
