/*
 * Shows one order's details. The order id is checked first, then a presenter loads the order and
 * reports back through the view interface to either show the network error panel or fill a row of
 * section layouts. Each load resets the screen to its progress state. A load is repeated after a
 * network retry, certain activity results, a dismissed refund dialog and a cancel-order event. A
 * lazily built order component injects this activity and several child layouts, and each child is
 * injected just before it is set up. Backing out returns the last shown order as the activity
 * result.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.garrorix.android.common.rx.subscription.SubscriptionManager;
import com.garrorix.android.util.lang.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.core.push.PushNotificationManager;
import com.garrorix.highgarden.data.request.OrderDetailRequest;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.feed.PostFeed;
import com.garrorix.highgarden.ui.hybrid.HybridActivity;
import com.garrorix.highgarden.ui.order.detail.event.CancelOrderEvent;
import com.garrorix.highgarden.ui.order.detail.event.RefundTipEvent;
import com.garrorix.highgarden.ui.order.mvp.component.OrderComponent;
import com.garrorix.highgarden.ui.order.mvp.component.OrderComponentBuilder;
import com.garrorix.highgarden.ui.order.mvp.module.OrderModule;
import com.garrorix.highgarden.ui.order.mvp.presenter.OrderDetailPresenter;
import com.garrorix.highgarden.ui.order.mvp.view.OrderDetailView;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ActivityLayoutInflater;
import com.garrorix.highgarden.util.LoadingViewSwitcher;

public class OrderDetailActivity extends BaseActivity2 implements OrderDetailView {
    @BindView
    Toolbar toolbar;
    @BindView
    View contentFrame;
    @BindView
    EnjoyProgressbar loadingBar;
    @BindView
    View networkErrorFrame;
    @BindView
    View invalidOrderTipView;
    @BindView
    HeaderProductLayout headerProductLayout;
    @BindView
    FeedbackLayout feedbackLayout;
    @BindView
    ConsumptionCodeLayout consumptionCodeLayout;
    @BindView
    RestaurantLayout restaurantLayout;
    @BindView
    UserInstructionsLayout userInstructionsLayout;
    @BindView
    OrderInformationLayout orderInformationLayout;
    @BindView
    PayInformationLayout payInformationLayout;
    @BindView
    UserInstructionsLayout expressUserInstructionsLayout;
    @BindView
    OrderHandlerLayout orderHandlerLayout;

    /**
     * These have no assignment in this class. inject() hands the activity to the order component.
     */
    OrderDetailPresenter presenter;
    SubscriptionManager subscriptionManager;
    Bus eventBus;
    AnalyticsTracker analytics;

    /**
     * Checked in onCreate right after OrderDetailExtras.inject(this). orderGroupId is passed to
     * the presenter and to the invalid-order link.
     */
    long orderId;
    long orderGroupId;

    /**
     * order stays null until showOrder runs, and onBackPressed puts it into the result as it
     * stands.
     */
    private GarrorixOrder order;
    private OrderProduct orderProduct;
    private OrderComponent orderComponent;
    private Dialog progressDialog;

    @Override
    public Object getComponent() {
        return getOrderComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityLayoutInflater(this).inflate(R.layout.activity_order_detail);
        OrderDetailExtras.inject(this);
        // A non-positive order id leaves nothing to show. Finishing and returning here skips the
        // toolbar setup, the presenter attach and the load.
        if (orderId <= 0) {
            finish();
            return;
        }
        // The view event is tracked only when the launch named a non-empty source. Without
        // extra_source nothing is sent.
        String source = getIntent().getStringExtra("extra_source");
        if (!StringUtils.isEmpty(source)) {
            analytics.event("ORDER_DETAIL")
                    .with(PropertyFactory.orderId(orderId))
                    .with(AnalyticsParam.source(source))
                    .track();
        }

        if (getIntent().getBooleanExtra("action.clean.notification", false)) {
            PushNotificationManager.from(this).clearAll();
        }

        String msgId = getIntent().getStringExtra("extra_jpush_msg_id");
        if (!StringUtils.isEmpty(msgId)) {
            cn.jpush.android.a.f_2.a(getApplicationContext(), msgId);
        }

        setupToolbar();
        // The presenter is attached before the first load so that it can call back into showOrder
        // or showNetworkError.
        presenter.attachView(this);
        loadOrderDetail();
        subscriptionManager.add(getRequestManager().execute(new OrderDetailRequest()));
    }

    /**
     * Puts the screen into its loading state by showing the progress bar and hiding both the error
     * panel and the content. It then asks the presenter for the order by id and group id, and the
     * outcome arrives later through the view callbacks.
     */
    public void loadOrderDetail() {
        loadingBar.show();
        networkErrorFrame.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
        presenter.loadOrder(orderId, orderGroupId);
    }

    @OnClick
    void networkException() {
        // Hides the content and the error panel, then runs the same load used on startup.
        LoadingViewSwitcher.hide(contentFrame);
        LoadingViewSwitcher.hide(networkErrorFrame);
        loadOrderDetail();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle(R.string.order_detail_title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Returns RESULT_OK with the last loaded order so the calling screen can use it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("extra_product_order", order);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * Built on first use and cached. getComponent, inject and showOrderProduct therefore all share
     * one component instance.
     */
    public OrderComponent getOrderComponent() {
        if (orderComponent == null) {
            orderComponent = OrderComponentBuilder.builder()
                    .appComponent(getAppComponent())
                    .orderModule(new OrderModule())
                    .build();
        }
        return orderComponent;
    }

    @Override
    public void inject() {
        getOrderComponent().inject(this);
    }

    @Override
    public void showNetworkError() {
        loadingBar.hide();
        LoadingViewSwitcher.hide(contentFrame);
        LoadingViewSwitcher.show(networkErrorFrame);
    }

    @Override
    public void showOrder(GarrorixOrder order) {
        this.order = order;
        orderProduct = this.order.getOrderProduct();

        // The total is reset before summing so it covers only the current sub-orders. Example: two
        // sub-orders with balancePayFee 300 and 200 give totalBalanceFee 500 and toatalNum 2.
        orderProduct.totalBalanceFee = 0;
        for (GarrorixOrder subOrder : orderProduct.subOrders) {
            orderProduct.totalBalanceFee += subOrder.balancePayFee;
        }
        orderProduct.toatalNum = orderProduct.subOrders.size();
        // The invalid-order tip appears when isValildOrder is false and is hidden otherwise.
        invalidOrderTipView.setVisibility(this.order.isValildOrder() ? View.GONE : View.VISIBLE);
        showOrderProduct(orderProduct);
    }

    /**
     * Reads this.order, so showOrder must have set it first. The progress bar is hidden and the
     * content revealed partway through. Each child layout that takes the component is injected
     * immediately before its setupView call.
     */
    public void showOrderProduct(OrderProduct orderProduct) {
        this.orderProduct = orderProduct;
        consumptionCodeLayout.setUpView(order);
        restaurantLayout.setupRestaurants(orderProduct.productId, orderProduct.dealRestaurantList);
        userInstructionsLayout.setVisibility(View.VISIBLE);
        userInstructionsLayout.setupDealTips(orderProduct.tips);
        loadingBar.hide();
        LoadingViewSwitcher.show(contentFrame);
        getOrderComponent().inject(feedbackLayout);
        feedbackLayout.setupView(order, orderProduct);
        getOrderComponent().inject(headerProductLayout);
        headerProductLayout.setupView(order, orderProduct);
        orderInformationLayout.setUpView(order);
        payInformationLayout.setUpView(orderProduct);
        getOrderComponent().inject(orderHandlerLayout);
        orderHandlerLayout.setupView(order);
    }

    /**
     * Each call builds a new dialog and replaces the stored reference. hideProgressDialog
     * dismisses the dialog from the most recent call.
     */
    @Override
    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialogBuilder(this)
                .setMessage(message)
                .build();
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 comes from the refund screen that OrderHandlerLayout starts, and it
        // reloads and then shows the refund-timing notice. Code 2 reloads when result data came
        // back. Code 3 adds the returned post feed to the feedback section without a reload.
        if (0 == requestCode && RESULT_OK == resultCode) {
            loadOrderDetail();
            new android.support.v7.a.c_2.a_2(this, R.style.AppCompatAlertDialogStyle)
                    .b("在客服审核通过后，退款将在3-10个工作日打入您的支付平台账户")
                    .a("确定", null)
                    .b().show();
        } else if (2 == requestCode && RESULT_OK == resultCode && data != null) {
            loadOrderDetail();
        } else if (3 == requestCode && RESULT_OK == resultCode) {
            PostFeed postFeed = data.getParcelableExtra("extra_post_feed");
            feedbackLayout.addPostFeed(postFeed);
        }
    }

    @com.d.b.h_2
    public void refundTip(RefundTipEvent event) {
        // Here the reload waits until the refund-timing notice is dismissed, whereas request code
        // 0 reloads before showing the notice.
        Dialog dialog = new android.support.v7.a.c_2.a_2(this, R.style.AppCompatAlertDialogStyle)
                .b("在客服审核通过后，退款将在3-10个工作日打入您的支付平台账户")
                .a("确定", null)
                .b();
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadOrderDetail();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.c(this);
    }

    @com.d.b.h_2
    public void cancelOrderEvent(CancelOrderEvent event) {
        // Reloads, then tracks ORDER_CANCEL using the product id from the last shown order product
        // and the order id from the extras.
        loadOrderDetail();
        analytics.event("ORDER_CANCEL")
                .with(PropertyFactory.productId(orderProduct.productId))
                .with(PropertyFactory.orderId(orderId))
                .track();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached on destroy, mirroring the attach in onCreate.
        presenter.detachView();
    }

    @OnClick
    void onInvalidOrderButtonClicked() {
        // Uses order.orderId from the loaded order. The tip is shown only after showOrder finds
        // the order invalid, so order is already set when this runs.
        startActivity(new Intent(this, HybridActivity.class).putExtra("highgarden_android_extra_enjoy_link",
                EnjoyLinkBuilder.of(EnjoyLinkType.INVALID_ORDER)
                        .param("order_id", order.orderId)
                        .param("order_group_id", orderGroupId)
                        .build()));
    }
}
