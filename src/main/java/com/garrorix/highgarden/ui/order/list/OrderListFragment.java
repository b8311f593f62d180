/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and reacts to row taps, long
 * presses and per-group actions. The list type comes from the fragment arguments. Loading goes
 * through the injected presenter, and its outcome arrives through showData, showErrorView and
 * showMessage. Rows are built by OrderListAdapter, with this fragment set as its group-click and
 * long-click listener. The page counter and refreshing flag are shared between the request methods
 * and showData, so page advances only after a successful load. Deletion runs as a task on the
 * injected Dispatcher, and onOrderDeleted and onReceiptConfirmed patch the adapter in place.
 */
package com.garrorix.highgarden.ui.order.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.Optional;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkUrls;
import com.garrorix.highgarden.data.api.model.ActionType;
import com.garrorix.highgarden.data.api.model.ListType;
import com.garrorix.highgarden.data.api.model.OrderGroup;
import com.garrorix.highgarden.data.api.model.OrderListWithBanner;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.DividerDecoration;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.paging.ListAdapterBuilder;
import com.garrorix.highgarden.util.ViewAnimUtils;

import retrofit2.Retrofit;

public class OrderListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        OrderListAdapter.GroupClickListener,
        OrderListAdapter.ItemLongClickListener,
        OrderActionListener, OrderListView<OrderListWithBanner>, ListAdapterBuilder.PagingCallback {

    @BindView(android.R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.network_error_layout)
    LinearLayout networkErrorLayout;

    @Inject
    SessionTracker analyticsTracker;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    CartService cartService;
    @Inject
    Dispatcher taskExecutor;
    @Inject
    OrderService orderService;
    @Inject
    Toaster toaster;
    @Inject
    com.google.gson.Gson gson;
    @Inject
    OrderListPresenter presenter;
    @Inject
    Retrofit retrofit;
    @Inject
    DeviceIdProvider deviceIdProvider;

    /**
     * Built in setupRecyclerView, so it stays null until onActivityCreated has run;
     * onActivityResult and resetGroupAction check it for that reason.
     */
    private OrderListAdapter adapter;
    /**
     * Zero-based index of the next page to request. It is reset to 0 on start and on refresh and
     * incremented once per successful showData; after the first page arrives it is 1, so the next
     * onLoadMore asks for page 1.
     */
    private int page;
    /**
     * Decoded in onActivityCreated from the int argument stored by newInstance; it picks both the
     * query and the empty-state title.
     */
    private ListType listType;
    /**
     * Adapter position confirmed in the delete dialog, held until onOrderDeleted removes that row;
     * only one value is kept, so it always reflects the most recent confirmation.
     */
    private int deletePosition;
    /**
     * Set by onRefresh so that the next showData or showErrorView drops the old rows before
     * showing its result.
     */
    private boolean refreshing;

    /**
     * The int is an index into ListType and is read back under the same "list_type" key in
     * onActivityCreated.
     */
    public static Fragment newInstance(int listType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("list_type", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Arguments must come from newInstance; without them getArguments() returns null here.
        listType = ListType.getTypeByIndex(getArguments().getInt("list_type"));
        page = 0;
        setupRecyclerView();
        loadData();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration.ItemDecorationBuilder(getResources()).margin(Integer.valueOf(0)).build());
        // The device id is optional, and the adapter receives null when it is absent.
        String deviceId = null;
        Optional<String> optionalDeviceId = deviceIdProvider.getDeviceIdOptional();
        if (optionalDeviceId.isPresent()) {
            deviceId = optionalDeviceId.get();
        }
        // The fragment itself is passed in along with the services that rows use for their actions
        // and tracking.
        adapter = new OrderListAdapter(getActivity(), cartService, taskExecutor, this, orderService, enjoyLinkRouter, analyticsTracker, retrofit, gson, deviceId);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        adapter.setGroupClickListener(this);
        adapter.setItemLongClickListener(this);

        // Registers this fragment as the paging callback, so the builder's paging requests arrive
        // at onLoadMore.
        new ListAdapterBuilder(this).attachToRecyclerView(recyclerView);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        // Attaching before the request gives the presenter a view to report to. The loading bar
        // stays visible while the list, error and empty views are hidden.
        presenter.attachView(this);
        loadingBar.show();
        ViewAnimUtils.hideAll(networkErrorLayout, recyclerView, emptyView);
        presenter.loadOrders(page, listType);
    }

    /**
     * Bound to the network error button by the view binding. It retries the current page, which is
     * still the failed one because page only advances in showData.
     */
    @OnClick
    public void onNetworkError() {
        loadingBar.show();
        ViewAnimUtils.hideAll(recyclerView, networkErrorLayout);
        presenter.loadOrders(page, listType);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0. The rows already shown stay until showData or showErrorView clears
        // them, so the list does not blank during the pull.
        page = 0;
        refreshing = true;
        presenter.loadOrders(page, listType);
    }

    @Override
    public void onLoadMore(int totalItemCount) {
        // Requests the index after the last loaded page, and the analytics event records that same
        // value.
        presenter.loadOrders(page, listType);
        analyticsTracker.newEvent("ORDER_LIST_PAGE").addProperty(PropertyFactory.page(page)).track();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(false);
    }

    private void updateEmptyView() {
        // Shows the empty view with a title chosen for the current list type. All_ORDERS uses the
        // view's default title, and any other type keeps whatever title is already set.
        ViewAnimUtils.showAll(emptyView);
        switch (listType) {
            case AVAILABLE_ORDERS:
                emptyView.setTitle("还没有未使用订单");
                break;
            case WAIT_EXPRESS_ORDERS:
                emptyView.setTitle("还没有待发货订单");
                break;
            case WAIT_FOR_RECEIVES:
                emptyView.setTitle("还没有待收货订单");
                break;
            case WAIT_FOR_FEEDBACK:
                emptyView.setTitle("还没有待反馈订单");
                break;
            case REFUND:
                emptyView.setTitle("还没有退款订单");
                break;
            case All_ORDERS:
                emptyView.setDefaultTitle();
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // Fills the @Inject fields from OrderListComponent; the presenter and services must be in
        // place before onActivityCreated uses them.
        getComponent(OrderListComponent.class).inject(this);
    }

    @Override
    public void showData(OrderListWithBanner orderListWithBanner) {
        // Old rows are dropped only when this result answers a pull-to-refresh whose spinner is
        // still showing. Otherwise the adapter keeps its rows and setOrderWithBanner receives the
        // new page.
        if (refreshing && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.clearOrders();
        }
        loadingBar.hide();
        ViewAnimUtils.hideAll(loadingBar, networkErrorLayout);
        ViewAnimUtils.showAll(recyclerView);
        // Advancing only here, after success, means a failed request is retried with the same page
        // number.
        ++page;

        adapter.setOrderWithBanner(orderListWithBanner);
        // Checked after the adapter update, so an empty first page or an empty refresh result
        // shows the empty view.
        if (adapter.getItemCount() == 0) {
            updateEmptyView();
        }
    }

    @Override
    public void showErrorView() {
        // A failed refresh also drops the old rows, leaving only the network error layout visible.
        if (refreshing && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.clearOrders();
        }
        ViewAnimUtils.hideAll(recyclerView, emptyView, loadingBar);
        ViewAnimUtils.showAll(networkErrorLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1 is the feedback screen started from ProductViewHolder
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // -1 stands in for a missing order id and only matters if an order with that id is
            // listed.
            long orderId = data.getLongExtra("extra_order_id", -1);
            long[] orderProductIds = data.getLongArrayExtra("extra_sub_product_ids");

            // A probe order carrying only the id is used to look up the adapter position; -1 means
            // the order is not in the list.
            GarrorixOrder localOrder = new GarrorixOrder();
            localOrder.orderId = orderId;
            int index = -1;
            if (adapter != null) {
                index = adapter.indexOfOrder(localOrder);
                if (index != -1 && orderProductIds != null) {
                    localOrder = adapter.getOrder(index);
                    if (localOrder != null) {

                        // For each returned id, the first group whose first product has that sub
                        // product id loses its action. For example, ids {5, 9} against groups
                        // whose first products are 9 and 7 reset group 0 and leave group 1, while
                        // 5 matches nothing and is skipped.
                        for (long orderProductId : orderProductIds) {

                            int groupIndex = -1;
                            for (int i = 0; i < localOrder.orderGroups.size(); i++) {
                                if (localOrder.orderGroups.get(i).orderProducts.get(0).subProductId == orderProductId) {
                                    groupIndex = i;
                                    break;
                                }
                            }

                            if (groupIndex != -1) {
                                localOrder.orderGroups.get(groupIndex).actionType = ActionType.UNKONOWN;
                            }
                        }
                        // Replacing the order at its position makes the adapter rebind that row
                        // with the updated groups.
                        adapter.replaceOrder(index, localOrder);
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        toaster.show(msg);
    }

    @Override
    public void onGroupClick(long orderId, OrderGroup orderGroup) {
        // Each group is expected to hold at least one product, because the product type is taken
        // from the first one.
        ProductType productType = orderGroup.orderProducts.get(0).productType;
        long orderGroupId = orderGroup.groupId;
        // The same order and group ids go into both the tracking properties that travel with the
        // link and the order detail URL.
        EnjoyLinkParams enjoyLinkParams = EnjoyLinkParams.builder()
                .addProperty(PropertyFactory.eventName("ORDER_LIST_TO_ORDER_DETAIL"))
                .addProperty(PropertyFactory.orderId(orderId))
                .addProperty(PropertyFactory.groupId(orderGroupId))
                .addProperty(PropertyFactory.builderFor("product_type").ofInt(productType.getIndex()))
                .addProperty(PropertyFactory.builderFor("quantity").ofInt(orderGroup.orderProducts.size()))
                .build();
        startActivity(enjoyLinkRouter.resolve(EnjoyLinkUrls
                .builder(EnjoyLinkUrls.EnjoyLinkPage.ORDER_DETAIL)
                .addParam("order_id", String.valueOf(orderId))
                .addParam("order_group_id", String.valueOf(orderGroupId))
                .build(), enjoyLinkParams));
    }

    @Override
    public void onItemLongClick(final int position) {
        GarrorixOrder order = adapter.getOrder(position);

        if (order == null) {
            return;
        }
        // Orders in the refund or delivery states listed below cannot be deleted and only get a
        // toast; every other status gets a confirmation dialog.
        switch (order.orderStatus) {
            case REFUNDING:
            case EXPRESSING:
            case MERCHANT_REFUND_REJECT:
            case REFUND_CONFIRM:
                toaster.show("该订单不可删除");
                return;
            default:
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确认删除该订单吗？删除后不可恢复。")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position is stored and the order is re-read at confirm time;
                                // onOrderDeleted later removes this same position.
                                deletePosition = position;
                                GarrorixOrder localOrder = adapter.getOrder(position);

                                if (localOrder != null) {
                                    long orderId = localOrder.orderId;
                                    // The delete runs on the task dispatcher with this fragment as
                                    // its listener, and onOrderDeleted is the hook that removes
                                    // the row.
                                    taskExecutor.execute(new DeleteOrderCallback(orderId, orderService,
                                            OrderListFragment.this, retrofit));
                                    analyticsTracker.newEvent("ORDER_LIST_DEL_ACTION").addProperty(PropertyFactory.orderId(orderId)).track();
                                }
                            }
                        })
                        .setNegativeButton("取消", null).show();
        }
    }

    @Override
    public void onOrderDeleted() {
        // Removes the row recorded in deletePosition when the delete dialog was confirmed.
        adapter.removeOrder(deletePosition);
    }

    @Override
    public void onReceiptConfirmed(long orderId, long groupId) {
        toaster.show("已确认收货");
        resetGroupAction(orderId, groupId);
    }

    @Override
    public void onActionStart() {
        // Opens the cart list screen through the router's default resolution.
        startActivity(enjoyLinkRouter.resolveDefault("enjoyapp://cart/list"));
    }

    /**
     * Clears the action of one group after receipt confirmation, using the same probe lookup as
     * onActivityResult and then matching the group by id. For example, groupId 42 in groups [17,
     * 42] gives groupIndex 1, whose actionType becomes UNKONOWN before the order is replaced so
     * the row rebinds.
     */
    private void resetGroupAction(long orderId, long groupId) {
        GarrorixOrder localOrder = new GarrorixOrder();
        localOrder.orderId = orderId;
        if (adapter != null) {
            int index = adapter.indexOfOrder(localOrder);
            if (index != -1) {
                localOrder = adapter.getOrder(index);
                if (localOrder != null) {
                    int groupIndex = -1;
                    for (int i = 0; i < localOrder.orderGroups.size(); i++) {
                        if (groupId == localOrder.orderGroups.get(i).groupId) {
                            groupIndex = i;
                            break;
                        }
                    }

                    localOrder.orderGroups.get(groupIndex).actionType = ActionType.UNKONOWN;
                    adapter.replaceOrder(index, localOrder);
                }
            }
        }
    }
}
