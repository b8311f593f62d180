/*
 * Drives the order payment screen: it loads an order through OrderInfoPresenter, renders products,
 * address, coupon and the payable amount, and submits a payment through PayPresenter for the
 * chosen channel. Results arrive by several routes: an Alipay result string posted to the Handler,
 * a WeChat state in onNewIntent, and activity results for codes 2 and other data-carrying results
 * read as UnionPay. Each success route calls execPaySuccessCheck, which polls the order status
 * until it reads as paid, pollCount reaches 20, or a request fails. The fields order, products,
 * address, paymentType and payAmount are set by showOrder and startPay and read by the submit and
 * reporting methods, so an order must be loaded before a payment starts.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garrorix.android.common.util.ObjectUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.rx.SchedulersTransformer;
import com.garrorix.android.core.ui.MessageDisplayer;
import com.garrorix.android.network.api.ApiError;
import com.garrorix.android.network.api.ApiSubscriber;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.core.pay.PayManager;
import com.garrorix.highgarden.core.pay.PayResult;
import com.garrorix.highgarden.lib.api.model.EnjoyAddress;
import com.garrorix.highgarden.lib.api.model.OrderGroup;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;
import com.garrorix.highgarden.lib.api.model.alipay.AlipayResult;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity2;
import com.garrorix.highgarden.ui.order.event.ChangeAddressEvent;
import com.garrorix.highgarden.ui.order.event.StartPayEvent;
import com.garrorix.highgarden.ui.order.layout.CouponView;
import com.garrorix.highgarden.ui.order.layout.ExpressLayout;
import com.garrorix.highgarden.ui.order.layout.OrderBottomLayout;
import com.garrorix.highgarden.ui.order.mvp.di.DaggerPayComponentBuilder;
import com.garrorix.highgarden.ui.order.mvp.di.PayComponent;
import com.garrorix.highgarden.ui.order.mvp.presenter.OrderInfoPresenter;
import com.garrorix.highgarden.ui.order.mvp.presenter.PayPresenter;
import com.garrorix.highgarden.ui.order.mvp.view.PayPresenterHost;
import com.garrorix.highgarden.ui.order.util.CouponFilters;
import com.garrorix.highgarden.ui.order.util.DiscountFormatter;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.EditAddressActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ActivityLayoutInflater;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.IntentNavigator;
import com.garrorix.highgarden.util.LoadingViewSwitcher;
import com.garrorix.highgarden.util.PriceFormatter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Serves as the view for both injected presenters and as the Handler callback that receives Alipay
 * result messages.
 */
public class PayActivity extends BaseActivity2 implements Handler.Callback, PayPresenterHost, PayView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.network_error_layout) View networkErrorView;
    @BindView(R.id.loading_bar) EnjoyProgressbar loadingBar;
    @BindView(R.id.content) View contentView;

    @BindView(R.id.bottom_layout) OrderBottomLayout bottomLayout;
    @BindView(R.id.layout_pay_channel) PayChannelListView payChannelListView;
    @BindView(R.id.layout_address) ExpressLayout expressLayout;
    @BindView(R.id.express_container) View expressContainer;
    @BindView(R.id.coupon_view) CouponView couponView;
    @BindView(R.id.pay_expired_layout) OrderExpiredTextView payExpiredLayout;

    @Inject MessageDisplayer toaster;
    @Inject OrderService orderService;
    @Inject String userToken;
    @Inject PayPresenter payPresenter;
    @Inject OrderInfoPresenter orderPresenter;
    @Inject EnjoyLinkRouter linkRouter;
    @Inject AnalyticsTracker analytics;
    @Inject AnalyticsTracker tracker;
    @Inject com.d.b.b_2 bus;
    @Inject PayManager payResultParser;

    long orderId;
    String fromPage;


    /**
     * Subscription for the polling started by execPaySuccessCheck; each callback that ends
     * polling, and onDestroy, unsubscribes it if it is still active.
     */
    private h.j_2 orderPoller;
    /**
     * Set by showOrder from CouponFilters.needsExpress; while true, startPay refuses to continue
     * until an address is set.
     */
    private boolean expressRequired;
    /**
     * Same units as order.totalFee; recomputed by renderOrder, onPayChannelSelected and startPay,
     * and sent as the balance amount only for BALANCEPAY.
     */
    private int payAmount;
    private GarrorixOrder order;
    private Dialog loadingDialog;
    /**
     * Products of all order groups, rebuilt by showOrder and read by the product fragment and
     * every analytics event; empty until the first order arrives.
     */
    private ArrayList<OrderProduct> products = new ArrayList<>();
    private PaymentType paymentType;
    private EnjoyAddress address;
    /**
     * Created with this activity as its callback, so messages posted by sendPayMessage reach
     * handleMessage.
     */
    private Handler handler = new Handler(this);
    /**
     * Latest value from the polling source, compared against 20 in the poller's onSuccess to end
     * polling.
     */
    private long pollCount;

    @Override
    public void onPaymentMessage(Object message) {
        // A non-String object fails this cast with a ClassCastException.
        sendPayMessage((String) message);
    }

    @Override
    public void onOrderMessage(Object message) {
        // The path by which the result of loadOrder reaches showOrder.
        this.showOrder((OrderPageData) message);
    }

    @Override
    public Object getPresenter() {
        // Returns a newly built component each time, not a cached one.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityLayoutInflater(this).setContentView(R.layout.activity_pay);
        initToolbar();
        // Runs before loadOrder, which passes the orderId field to the presenter.
        PayActivityExtras.inject(this);
        // Presenters get their view before loadOrder, so the loaded order has a view to be
        // delivered to.
        attachPresenters();
        loadOrder();
    }

    private void attachPresenters() {
        payPresenter.attachView(this);
        orderPresenter.attachView(this);
        // Each inject call builds a separate component, so bottomLayout and payChannelListView
        // receive dependencies from different component instances.
        createPresenter().inject(bottomLayout);
        createPresenter().inject(payChannelListView);
        // Paired with bus.c(this) in onDestroy.
        bus.b(this);
    }

    private void initToolbar() {
        toolbar.setTitle(R.string.order_pay_title);
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadOrder() {
        // Hides both the error and content views until showOrder or an error callback switches
        // them.
        showLoading();
        orderPresenter.loadOrder(orderId);
    }


    @com.d.b.h_2
    public void onPayChannelSelected(ChannelSelectedEvent event) {
        // Same payable formula as renderOrder and startPay: the coupon-adjusted total minus the
        // order promotion minus payChannelListView.getDefaultPromotion(); for example 9000 from
        // subtractDiscount with a 500 promotion and a 200 default promotion gives 8300.
        int currentTotalPrice = PayUtils.subtractDiscount(order.totalFee,
                DiscountFormatter.getCouponDiscount(order.totalFee, order.garrorixCoupon));
        payAmount = currentTotalPrice - order.promotionDiscount - payChannelListView.getDefaultPromotion();
        bottomLayout.setPayableAmount(payAmount);
    }

    @com.d.b.h_2
    public void startPay(StartPayEvent event) {
        // 需要快递的商品没有设置地址
        if (expressRequired && address == null) {
            toaster.show("请填写快递地址");
            return;
        }
        // No payment can be started before showOrder has stored an order.
        if (order == null) {
            return;
        }
        int currentTotalPrice = PayUtils.subtractDiscount(order.totalFee,
                DiscountFormatter.getCouponDiscount(order.totalFee, order.garrorixCoupon));
        // Recomputed here so the amount used matches the channel list's current promotion even if
        // no selection event arrived.
        payAmount = currentTotalPrice - payChannelListView.getDefaultPromotion() - order.promotionDiscount;

        // The amount is passed in; a null result stops the flow without any message.
        paymentType = payChannelListView.getSelectedPaymentType(payAmount);

        if (paymentType == null) {
            return;
        }

        // 银联支付需要读取电话权限
        if (ObjectUtils.equal(paymentType, PaymentType.UNION) && !hasPhoneStatePermission()) {
            // UnionPay without READ_PHONE_STATE never submits here; submission resumes only in
            // onRequestPermissionsResult on a grant. When a_2.a returns true, a prompt is built
            // whose 允许 button passes the permission and PERMISSION_REQUEST_READ_PHONE_STATE to
            // a_2.a; otherwise that call is made at once.
            if (android.support.v4.app.a_2.a(this, Manifest.permission.READ_PHONE_STATE)) {
                new android.support.v7.a.c_2.a_2(this)
                    .b("使用银联支付必须授权读取电话权限")
                    .a("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            android.support.v4.app.a_2.a(PayActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_READ_PHONE_STATE);
                        }
                    })
                    .c();
            } else {
                android.support.v4.app.a_2.a(this, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_READ_PHONE_STATE);
            }
        } else {
            // Every other channel, and UnionPay with the permission already held, submits straight
            // away.
            submitPayment();
        }
    }

    private boolean hasPhoneStatePermission() {
        return android.support.v4.b.a_2.a(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code matched in onRequestPermissionsResult; any other code is ignored there.
     */
    private static final int PERMISSION_REQUEST_READ_PHONE_STATE = 5;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_READ_PHONE_STATE:
                // A grant resumes the payment that startPay deferred, using the paymentType and
                // payAmount it stored.
                if (DensityUtils.verifyPermissions(grantResults)) {
                    submitPayment();
                } else {
                    Snackbar.a(contentView, "读取电话权限已被您拒绝", Snackbar.LENGTH_LONG)
                        .a("开启", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens this app's settings details page; if no activity handles
                                // it, the ActivityNotFoundException is caught and passed to
                                // Timber.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + PayActivity.this.getPackageName()));
                                try {
                                    PayActivity.this.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    timber.log.Timber.b(e, "application detail page not founded.");
                                }

                            }
                        }).b();
                }
                break;
            default:
                break;
        }
    }

    private void submitPayment() {
        // Disabled to block repeat submits; sendPayMessage, onLoadingDismissed and closeDialog
        // enable it again.
        bottomLayout.submitView.setEnabled(false);
        // Only balance payment sends the payable amount as balancepay_fee; for example BALANCEPAY
        // with payAmount 8300 sends 8300, and any other channel sends 0.
        int balancePay = (paymentType == PaymentType.BALANCEPAY) ? payAmount : 0;
        // The same JSON string goes into the params map and is also passed on its own to
        // payPresenter.pay.
        String bodyContent = PayUtils.toJson(PayUtils.buildPayContent("ENJOY商品",
                paymentType, order, balancePay,
                payChannelListView.getDefaultPromotion(), userToken));
        Map<String, Object> params = buildPayParams(order.orderId, bodyContent, paymentType, balancePay);
        payPresenter.pay(paymentType, params, bodyContent);
        // Shown after pay is called; handleMessage, onNewIntent, onLoadingDismissed and
        // closeDialog dismiss it.
        showProgressDialog("正在提交数据，请稍等");
        EventBuilder paySubmitEvent = EventBuilder.create("PAY").addParam(PropertyFactory.orderId(order.orderId))
            .put("channel", paymentType.getType());
        // For each product, subproduct_id, subproduct_price and the subOrders count as quantity go
        // into a com.google.a.o, which is added to subProducts.
        com.google.a.i_2 subProducts = new com.google.a.i_2();
        for (OrderProduct product : products) {
            com.google.a.o subProducut = new com.google.a.o();
            subProducut.a("subproduct_id", product.subProductId);
            subProducut.a("subproduct_price", product.price);
            subProducut.a("quantity", product.subOrders.size());
            subProducts.a(subProducut);
        }
        paySubmitEvent.addParam(AnalyticsParam.key("subproduct_list").value(subProducts)).send();
        // Reports order.actualFee rather than payAmount as pay_price; BALANCEPAY gets an empty
        // channel name from getChannelName.
        tracker.newEvent("支付")
            .addProperty(AnalyticsParam.key("pay_price").value(PriceFormatter.format(this.order.actualFee)))
            .addProperty(AnalyticsParam.key("total_price").value(PriceFormatter.format(this.order.totalFee)))
            .addProperty(AnalyticsParam.key("pay_channel").value(getChannelName(paymentType)))
            .send();
    }

    private Map<String, Object> buildPayParams(
        long orderId, String content, PaymentType paymentType, int balancePay) {
        // delivery_address_id is added only when an address is set, as a String, while the other
        // values keep their own types.
        Map<String, Object> params = new android.support.v4.util.ArrayMap<>();
        params.put("order_id", orderId);
        params.put("content", StringUtils.nullToEmpty(content));
        params.put("pay_channel", paymentType);
        if (address != null) {
            params.put("delivery_address_id", String.valueOf(address.getAddressId()));
        }
        params.put("balancepay_fee", balancePay);
        return params;
    }

    /**
     * Bound by the view binder to the network error button; it repeats the load for the same
     * orderId.
     */
    @OnClick public void networkRetry() {
        loadOrder();
    }

    public void showLoading() {
        loadingBar.show();
        LoadingViewSwitcher.hide(networkErrorView, contentView);
    }


    protected void showProgressDialog(String message) {
        // Each call dismisses any dialog still showing, then builds a new non-cancelable dialog
        // and replaces loadingDialog.
        dismissProgressDialog();
        loadingDialog = new ProgressDialogBuilder(this).setMessage(message).setCancelable(false).build();
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public PayComponent createPresenter() {
        return DaggerPayComponentBuilder.builder()
            .applicationComponent(getApplicationComponent())
            .build();
    }

    @Override
    public void attachView() {
        createPresenter().inject(this);
    }


    /**
     * Re-enables submit first, then posts the string as message what 1 so handleMessage parses it;
     * a null data posts nothing.
     */
    public void sendPayMessage(String data) {
        bottomLayout.submitView.setEnabled(true);
        if (data instanceof String) {
            Message message = new Message();
            message.what = 1;
            message.obj = data;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onLoadingDismissed() {
        dismissProgressDialog();
        // Ends the submit state that submitPayment began.
        bottomLayout.submitView.setEnabled(true);
    }

    @Override
    public void onLoadError(ApiError e) {
        // Shows the network error layout, whose retry button calls loadOrder again.
        loadingBar.hide();
        LoadingViewSwitcher.show(networkErrorView);
        LoadingViewSwitcher.hide(contentView);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @com.d.b.h_2
    public void closeDialog(CloseDialogEvent event) {
        this.dismissProgressDialog();
        // Same effect as onLoadingDismissed, triggered by a CloseDialogEvent.
        bottomLayout.submitView.setEnabled(true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The dialog is dismissed for every message, and true is returned even for codes other
        // than 1, which are otherwise ignored.
        dismissProgressDialog();
        switch (msg.what) {
            case 1:
                AlipayResult alipayResult = new AlipayResult((String) msg.obj);
                String status = alipayResult.resultStatus;
                // Status 9000 leads to the status poll and a success report; 8000 and every other
                // status show a toast and report failure with the shown text.
                if (TextUtils.equals(status, "9000")) {
                    this.execPaySuccessCheck(PaymentType.ALIPAY);
                    this.reportPaySuccess();
                } else {
                    String message = "支付失败";
                    if (TextUtils.equals(status, "8000")) {
                        message = "支付宝结果确认中";
                        toaster.show(message);
                    } else {
                        toaster.show(message);
                    }
                    this.reportPayFailure(PaymentType.ALIPAY, message);
                }
                break;
        }
        return true;
    }

    @com.d.b.h_2
    public void execPaySuccessCheck(final PaymentType paymentType) {
        this.showProgressDialog("确认支付中");


        // Each value from the rx source becomes a getOrderStatus request for the loaded order and
        // is kept in pollCount; results pass through SchedulersTransformer to the subscriber
        // below.
        orderPoller = rx.Observable.a(1L, TimeUnit.SECONDS)
            .c(new rx.functions.Func1<Long, rx.Observable<OrderState>>() {
                @Override
                public rx.Observable<OrderState> call(Long aLong) {
                    pollCount = aLong;
                    return orderService.getOrderStatus(order.orderId);
                }
            })
            .a(new SchedulersTransformer())
            .b(new ApiSubscriber<OrderState>() {

                @Override
                public void onSuccess(OrderState summaryState) {
                    // When paid, the success event is tracked only if the poller was still active,
                    // but navigateToSuccess runs either way.
                    if (isPaid(summaryState)) {
                        dismissProgressDialog();
                        if (!orderPoller.isUnsubscribed()) {
                            orderPoller.unsubscribe();
                            tracker.newEvent("支付结果")
                                .addProperty(AnalyticsParam.key("pay_channel").value(getChannelName(paymentType)))
                                .addProperty(AnalyticsParam.key("pay_status").value("成功"))
                                .send();
                        }
                        navigateToSuccess();

                    } else if (pollCount >= 20) {
                        //最多轮询20次，每次间隔一秒，共20秒钟。如果都没有返回，不再轮询
                        toaster.show("支付结果返回超时，请稍后查看订单状态");
                        // On reaching 20 without a paid status, submit stays disabled and the user
                        // is sent to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP before polling
                        // stops.
                        bottomLayout.submitView.setEnabled(false);
                        dismissProgressDialog();
                        IntentNavigator.with(PayActivity.this)
                            .target(HomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .build()
                            .start();
                        if (!orderPoller.isUnsubscribed()) {
                            orderPoller.unsubscribe();
                        }
                    }
                }

                @Override
                public void onNetworkError(IOException e) {
                    // Any failed request ends polling at once; there is no retry.
                    dismissProgressDialog();
                    if (!orderPoller.isUnsubscribed()) {
                        orderPoller.unsubscribe();
                    }
                    toaster.show("网络异常");
                }

                @Override
                public void onApiError(Response<?> response) {
                    dismissProgressDialog();
                    if (!orderPoller.isUnsubscribed()) {
                        orderPoller.unsubscribe();
                    }
                    toaster.show("支付结果返回超时");
                }

                @Override
                public void onHttpError(Response<?> response) {
                    // HTTP errors get the same handling and message as API errors.
                    onApiError(response);
                }
            });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Dismissed before the WeChat state is read, whatever that state turns out to be.
        dismissProgressDialog();
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("extra_state_wx_pay")) {
            // Result 0 returns early after starting the success check; each listed negative code
            // shows its message, any other value shows nothing, and every non-zero value is
            // reported as a failure, with a null message for unlisted codes.
            int result = intent.getIntExtra("extra_state_wx_pay", -1);
            String message = null;
            switch (result) {
                case 0:
                    this.execPaySuccessCheck(PaymentType.WECHAT);
                    this.reportPaySuccess();
                    return;
                case -4:
                    message = "认证失败";
                    toaster.show(message);
                    break;
                case -1:
                    message = "支付失败";
                    toaster.show(message);
                    break;
                case -3:
                    message = "发送失败";
                    toaster.show(message);
                    break;
                case -5:
                    message = "不支持";
                    toaster.show(message);
                    break;
                case -2:
                    message = "取消支付";
                    toaster.show(message);
                    break;
                default:
                    break;
            }
            // Uses the paymentType field stored by startPay.
            this.reportPayFailure(paymentType, message);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 3 comes from EditAddressActivity; the result is not read, and the whole order is
        // reloaded so the new address arrives through showOrder's data.address.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                loadOrder();
            }
        } else if (requestCode == 4) {
            // Code 4 comes from AddressListActivity: a returned address is shown directly, while a
            // cancel or an empty result reloads the order.
            if (resultCode == Activity.RESULT_OK && data != null) {
                address = data.getParcelableExtra("extra_enjoy_address");
                expressLayout.showAddress(address);
            } else {
                loadOrder();
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Code 2 results are parsed by payResultParser into success, cancel or error; cancel
            // shows a toast but, unlike an error, sends no failure report.
            PayResult wxPayResult = payResultParser.parseResult(data);
            if (wxPayResult.isSuccess()) {
                this.execPaySuccessCheck(PaymentType.WECHAT);
                this.reportPaySuccess();
            } else if (wxPayResult.isCancelled()) {
                toaster.show("取消支付");
            } else {
                String errorMsg = StringUtils.defaultIfEmpty(wxPayResult.getErrorMessage(), getString(R.string.unknown_error));
                toaster.show(errorMsg);
                this.reportPayFailure(paymentType, errorMsg);
            }
        } else if (data != null) {
            // Reached by any other result carrying data, including codes 3 and 2 without
            // RESULT_OK; pay_result is compared case-insensitively, and a value other than the
            // three shown reports failure with a null message.
            this.dismissProgressDialog();
            String message = null;
            /*
            * 支付控件返回字符串:success、fail、cancel
            *     分别代表支付成功，支付失败，支付取消
            */
            String str = data.getExtras().getString("pay_result");
            if (str.equalsIgnoreCase("success")) {
                this.execPaySuccessCheck(PaymentType.UNION);
                this.reportPaySuccess();
            } else {
                if (str.equalsIgnoreCase("fail")) {
                    message = "支付失败！";
                    this.showToast(message);
                } else if (str.equalsIgnoreCase("cancel")) {
                    message = "用户取消了支付";
                    this.showToast(message);
                }
                this.reportPayFailure(PaymentType.UNION, message);
            }
        }
    }

    public void navigateToSuccess() {
        // The order id goes into the PAY_SUCCESS link's query, and finish removes this page so
        // back does not return to it.
        startActivity(linkRouter.resolveDefault(EnjoyLinkBuilder.create(EnjoyLinkType.PAY_SUCCESS)
            .addQuery("order_id", order.orderId)
            .build()));
        finish();
    }


    private boolean isPaid(OrderState summaryState) {
        // Status 1 or 2 counts as paid; any other value lets polling continue.
        int orderStatus = summaryState.getResult().getOrderStatus();
        return orderStatus == 1 || orderStatus == 2;
    }

    // 发送支付结果事件
    protected void reportPaySuccess() {
        // Sends only the PAY_RECALL event with SUCCESS; the tracker's success event is sent by the
        // poller once the order reads as paid.
        EventBuilder reportPayPageEvent = EventBuilder.create("PAY_RECALL")
            .addParam(PropertyFactory.orderId(order.orderId));
        com.google.a.i_2 subProducts = new com.google.a.i_2();
        for (OrderProduct product : products) {
            com.google.a.o subProducut = new com.google.a.o();
            subProducut.a("subproduct_id", product.subProductId);
            subProducut.a("subproduct_price", product.price);
            subProducut.a("quantity", product.subOrders.size());
            subProducts.a(subProducut);
        }
        reportPayPageEvent.addParam(AnalyticsParam.key("subproduct_list").value(subProducts))
            .put("status", "SUCCESS")
            .send();
    }

    private void reportPayFailure(PaymentType paymentType, String message) {
        EventBuilder reportPayPageEvent = EventBuilder.create("PAY_RECALL")
            .addParam(PropertyFactory.orderId(orderId));
        com.google.a.i_2 subProducts = new com.google.a.i_2();
        for (OrderProduct product : products) {
            com.google.a.o subProducut = new com.google.a.o();
            subProducut.a("subproduct_id", product.subProductId);
            subProducut.a("subproduct_price", product.price);
            subProducut.a("quantity", product.subOrders.size());
            subProducts.a(subProducut);
        }
        reportPayPageEvent.addParam(AnalyticsParam.key("subproduct_list").value(subProducts))
            .put("status", "FAILED")
            .put("message", message)
            .send();
        tracker.newEvent("支付结果")
            .addProperty(AnalyticsParam.key("pay_channel").value(getChannelName(paymentType)))
            .addProperty(AnalyticsParam.key("pay_status").value("失败"))
            .addProperty(AnalyticsParam.key("fail_reason").value(StringUtils.defaultIfEmpty(message, "")))
            .send();
    }

    protected void showToast(String notice) {
        toaster.show(notice);
    }


    public void showOrder(OrderPageData data) {

        int totalCount = 0;
        // Replaces the previous order and product list on every load, so a reload after an address
        // change does not keep old products.
        order = data.order;
        products = new ArrayList<>();

        //订单列表
        for (OrderGroup orderGroup : order.orderGroups) {
            products.addAll(orderGroup.orderProducts);
        }

        // 需要快递的商品
        if (CouponFilters.needsExpress(products)) {
            // The address from the page data is shown in the express layout; when express is not
            // needed, the whole container is hidden instead.
            expressRequired = true;
            address = data.address;
            expressLayout.showAddress(address);
            expressLayout.setVisibility(View.VISIBLE);
        } else {
            expressRequired = false;
            expressContainer.setVisibility(View.GONE);
        }
        // renderOrder computes payAmount before bindData runs; startPay recomputes it before
        // paying.
        renderOrder();
        // 支付方式
        payChannelListView.bindData(data.order, data.payChannels);
        // finshActivity closes the page when an OrderExpiredTextView.ExpiredEvent arrives.
        payExpiredLayout.startCountdown(order.expireDistance);

        // total_count sums the subOrders sizes; for example two products with 2 and 3 subOrders
        // give product_count 2 and total_count 5.
        for (OrderProduct product : products) {
            totalCount += product.subOrders.size();
        }

        tracker.newEvent("进入确认订单页")
            .addProperty(AnalyticsParam.key("from").value(fromPage))
            .addProperty(AnalyticsParam.key("coupon_price").value(PriceFormatter.format(order.couponDiscount)))
            .addProperty(AnalyticsParam.key("promotion_price").value(PriceFormatter.format(order.promotionDiscount)))
            .addProperty(AnalyticsParam.key("product_count").value(products.size()))
            .addProperty(AnalyticsParam.key("total_count").value(totalCount))
            .send();
    }

    private void renderOrder() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("key_products", products);
        Fragment multiProductFragment = PayMultiProductFragment.newInstance(bundle);
        // replace with a fixed tag swaps out the fragment from any earlier load instead of
        // stacking another.
        getFragmentManager().beginTransaction()
            .replace(
                R.id.product_list_layout,
                multiProductFragment,
                PayMultiProductFragment.class.getSimpleName())
            .commit();
        // 优惠信息
        if (order.garrorixCoupon != null) {
            // A coupon takes precedence over a promotion; with neither, couponView's visibility is
            // left unchanged.
            couponView.setVisibility(View.VISIBLE);
            couponView.bindCoupon(order.totalFee, order.garrorixCoupon);
        } else if (order.promotionDiscount > 0) {
            couponView.setVisibility(View.VISIBLE);
            couponView.showDiscountAmount(order.promotionDiscount);
        }

        // 待付总额
        int currentTotalPrice = PayUtils.subtractDiscount(order.totalFee,
            DiscountFormatter.getCouponDiscount(order.totalFee, order.garrorixCoupon));
        payAmount = currentTotalPrice - order.promotionDiscount - payChannelListView.getDefaultPromotion();
        bottomLayout.setPayableAmount(payAmount);

        // The bottom bar starts 60dp below its place and slides up over 200 ms.
        bottomLayout.setTranslationY(DensityUtils.dpToPx(getResources(), 60));
        bottomLayout.animate()
            .translationY(0).setDuration(200).start();
        this.showContentView();
    }

    @Override
    public void onNetworkError(IOException e) {
        loadingBar.hide();
        LoadingViewSwitcher.show(networkErrorView);
        LoadingViewSwitcher.hide(contentView);
    }

    private void showContentView() {
        loadingBar.hide();
        LoadingViewSwitcher.hide(networkErrorView);
        LoadingViewSwitcher.show(contentView);
    }

    @com.d.b.h_2
    public void onChangeExpressAddress(ChangeAddressEvent event) {
        // With no address, a first-add form opens with request code 3; otherwise the address list
        // opens with code 4, and onActivityResult handles both.
        if (address == null) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("extra_enjoy_address_is_first_add", true);
            startActivityForResult(intent, 3);
        } else {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("extra_enjoy_address", address);
            startActivityForResult(intent, 4);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenters, undoes bus.b, drops pending Alipay messages and stops polling,
        // so neither a queued message nor a poll result is handled after this point.
        payPresenter.detachView(false);
        orderPresenter.detachView();
        bus.c(this);
        handler.removeCallbacksAndMessages(null);
        if (orderPoller != null && !orderPoller.isUnsubscribed()) {
            orderPoller.unsubscribe();
        }
        orderPoller = null;
        super.onDestroy();
    }

    @com.d.b.h_2
    public void finshActivity(OrderExpiredTextView.ExpiredEvent event) {
        finish();
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    private String getChannelName(PaymentType type) {
        // BALANCEPAY and any other type map to an empty name.
        String name = "";
        switch (type) {
            case ALIPAY:
                name = "支付宝";
                break;
            case WECHAT:
                name = "微信支付";
                break;
            case UNION:
                name = "银联";
                break;
            default:
                break;
        }
        return name;
    }

}
