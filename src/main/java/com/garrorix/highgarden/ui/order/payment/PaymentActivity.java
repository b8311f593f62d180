/*
 * Runs the pay sheet for an order. It reads order parameters from an app link, loads the existing
 * order or coupons through PaymentPresenter, shows the payment channels, sends a payment request
 * to PaymentClient and follows up on the result. Clicking a channel pays an existing order, or
 * first creates one through NormalOrderPresenter or PindanOrderPresenter; their result comes back
 * through showOrder, which pays at once. A successful payment starts a one-second status poll, and
 * a finished trade leads to phone binding or the pay-success page. The order, productOrderId and
 * channelType fields carry state between these steps, and refreshOrder attaches the presenters
 * before any request.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.enjoylink.deeplink.LinkFactory;
import com.garrorix.android.network.http.JsonString;
import com.garrorix.android.network.http.error.ApiErrorHandler;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.network.rx.SchedulerTransformer;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.pay.PayResult;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.model.PaymentRequest;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.OrderState;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.order.OrderParams;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.bind.UserBindPhoneActivity;
import com.garrorix.highgarden.ui.order.util.OrderHelper;
import com.garrorix.highgarden.ui.unlogin.account.BindPhonePresenter;
import com.garrorix.highgarden.ui.unlogin.account.BindPhoneView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.DeviceInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PaymentActivity extends BaseActivity
        implements OrderExpiredView.PayExpiredListener, PayChannelLayout.OnChannelClickListener,
        PaymentView<GarrorixOrder>, PaymentInfoView<OrderPaymentInfo>, BindPhoneView, Action1<OrderState> {

    @Inject
    PaymentClient paymentClient;
    @Inject
    Toaster toaster;
    @Inject
    Titan titan;
    @Inject
    UserSession userManager;
    @Inject
    PayAnalyticsTracker payAnalyticsTracker;
    @Inject
    DeviceInfo deviceInfo;
    @Inject
    OrderService orderService;
    @Inject
    PaymentPresenter paymentPresenter;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    ErrorHandler.ErrorContext apiErrorContext;
    @Inject
    NormalOrderPresenter normalOrderPresenter;
    @Inject
    PindanOrderPresenter pindanOrderPresenter;

    @BindView(R.id.text_left_pay_time)
    OrderExpiredView leftPayTimeView;
    @BindView(R.id.container_pay_channel)
    PayChannelLayout payChannelContainer;
    @BindView(R.id.main_content_view)
    View mainContentView;
    @JsonString
    @EnjoyLinkQuery("order_info")
    OrderParams orderParams;
    @EnjoyLinkQuery(optional = true, value = "com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK_REFERRER")
    String referredUrl;
    @BindView(R.id.popup_dialog_content_view)
    View popupDialogContentView;
    @BindView(R.id.popup_dialog_image_header)
    ImageView popupHeaderImageView;
    @BindView(R.id.popup_dialog_title_view)
    TextView popupTitleView;
    @BindView(R.id.popup_dialog_desc_view)
    TextView popupDescView;
    @BindView(R.id.popup_dialog_button_view)
    TextView popupButtonView;
    @Inject
    SnsPreferences snsPreferences;
    @Inject
    BindPhonePresenter bindPhonePresenter;

    /**
     * Set on a channel click, or set to ZERO_PAY for free orders. payOrder reads it once an order
     * exists.
     */
    private PaymentClient.ChannelType channelType;

    /**
     * Null until an order is loaded or created. onChannelClick uses it to choose between paying
     * and creating.
     */
    private GarrorixOrder order;
    private Dialog loadingDialog;
    /**
     * Set when the bind-phone presenter reports a failed status. After a finished trade it routes
     * the user to UserBindPhoneActivity instead of the order page.
     */
    private boolean bindPhoneRequired;

    /**
     * Built lazily by get() and dropped in onDestroy.
     */
    private PaymentComponent paymentComponent;

    /**
     * Zero means there is no order yet. The value comes from orderParams, a loaded or created
     * order, or saved state, and it is used for status polling and the success link.
     */
    long productOrderId;

    /**
     * Held so the poll can be stopped when a final state, an error or onDestroy arrives.
     */
    Subscription orderStatusSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // On first launch the link binder fills orderParams and referredUrl and then calls
        // refreshOrder. After recreation the same fields come from the saved Bundle.
        if (savedInstanceState == null) {
            EnjoyLinkBinder.bind(this)
                    .setCallback(this::refreshOrder)
                    .start();

        } else {
            restoreState(savedInstanceState);
        }
        payAnalyticsTracker.trackPayWindow(referredUrl);
    }

    private void restoreState(Bundle savedInstanceState) {

        // These keys match the ones written in onSaveInstanceState.
        orderParams = savedInstanceState.getParcelable("order_params");
        referredUrl = savedInstanceState.getString("referred_ulr");
        productOrderId = savedInstanceState.getLong("product_order_id");

        refreshOrder();
    }

    final void refreshOrder() {

        // The presenters are attached first, because every later request reports back through the
        // attached view.
        bindPresenters();

        if (snsPreferences.isWeixinBound() && !OrderHelper.hasMobilePhone(userManager)) {
            bindPhonePresenter.unsubscribe();
        }

        // After restoration, productOrderId may already hold a created order's id, and that id
        // takes precedence. Example: an orderParams.orderId() of 0 with no saved id leaves 0, so
        // coupons are loaded for a new order.
        if (productOrderId == 0) {
            productOrderId = orderParams.orderId();
        }

        // 已存在订单
        if (productOrderId > 0) {
            paymentPresenter.loadOrder(productOrderId);
        } else {
            if (orderParams.normalOrder() != null) {  // 普通订单下单
                paymentPresenter.loadCoupon(orderParams.normalOrder().amount(), orderParams.normalOrder().usageCondition());
            } else if (orderParams.pindanOrder() != null) {  // 拼单下单
                paymentPresenter.loadCoupon(orderParams.pindanOrder().amount(), null);
            } else {
                // Parameters with no order id and neither order kind leave nothing to pay, so the
                // screen closes.
                finish();
            }
        }
    }

    @OnClick(R.id.image_dialog_close)
    public void onPayDialogClosed() {
        payAnalyticsTracker.trackClosePayWindow();

        // 如果是新建订单，则返回Result_OK
        if ("enjoyapp://order/create".equals(referredUrl) && order != null) {
            // RESULT_OK is returned only when the screen was opened from the order-create link and
            // an order now exists.
            setResult(RESULT_OK);
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    /**
     * 支付渠道点击事件
     */
    @Override
    public void onChannelClick(View channelView, PaymentChannel paymentChannel) {
        // The channel is recorded first because both branches end in payOrder: directly, or after
        // showOrder receives the created order.
        channelType = PaymentClient.ChannelType.fromCode(paymentChannel.channelId());

        if (order != null) {
            payOrder();
            payAnalyticsTracker.trackPay(order);
        } else {
            // 创建订单
            if (orderParams.normalOrder() != null) {
                normalOrderPresenter.createNormalOrder(orderParams.normalOrder());
            } else if (orderParams.pindanOrder() != null) {
                pindanOrderPresenter.createPindanOrder(orderParams.pindanOrder());
            }
        }
    }

    /**
     * Requires order to be non-null. The fee and digest are taken as they are held on the order.
     */
    private void payOrder() {
        launchPaymentRequest(order.orderId, channelType, order.actualFee, order.digest);
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, and a call while it is already showing does
        // nothing.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogBuilder(this).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 支付成功后，轮询订单状态
     */
    public void pollOrderStatus() {

        // interval emits 0, 1, 2 and so on, once a second. Ticks 0 to 19 each fetch the status, so
        // up to 20 queries run. Tick 20 emits null, which call() treats as a timeout about 21
        // seconds after the start. Each OrderState goes to call() because this activity is the
        // Action1 subscriber.
        orderStatusSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<OrderState>>() {
                    @Override
                    public Observable<OrderState> call(Long integer) {
                        if (integer >= 20L) {
                            return Observable.just((OrderState) null);
                        } else {
                            return orderService.getOrderStatus(productOrderId);
                        }
                    }
                })
                .compose(new SchedulerTransformer())
                .subscribe(this,
                        ApiErrorHandler.newBuilder(apiErrorContext)
                                .setUnexpectedErrorAction((Throwable throwable) -> {
                                    // Server errors and network errors both stop polling, clear
                                    // the loading dialog, tell the user and leave the screen.
                                    RxUtils.unsubscribe(orderStatusSubscription);
                                    dismissLoading();
                                    toaster.show("服务器连接错误");
                                    onBackPressed();
                                })
                                .setNetworkErrorAction((IOException e) -> {
                                    RxUtils.unsubscribe(orderStatusSubscription);
                                    toaster.show("网络连接不可用");
                                    dismissLoading();
                                    onBackPressed();
                                })
                                .build()
                );
    }

    @Override
    public void call(OrderState orderState) {
        // A state that is neither done nor null is ignored, so polling carries on to the next
        // tick.
        if (orderState != null && OrderHelper.isTradeDone(orderState)) {
            RxUtils.unsubscribe(orderStatusSubscription);

            payAnalyticsTracker.trackPayRecall(order);
            dismissLoading();
            openBindPhoneOrPay();
        } else if (orderState == null) {
            // 支付结果返回超时
            RxUtils.unsubscribe(orderStatusSubscription);
            // On a timeout, polling stops and the busy popup is filled in instead of leaving the
            // screen.
            toaster.show("支付结果返回超时，请稍后查看订单状态");
            dismissLoading();
            showSystemBusyPopup();
        }
    }

    private void showSystemBusyPopup() {
        // Fills the result popup, which showPopupResult made visible before polling began, with
        // the busy header and title.
        popupHeaderImageView.setImageResource(R.drawable.ic_order_worry);
        popupTitleView.setText("系统繁忙");
        popupDescView.setVisibility(View.VISIBLE);
        popupButtonView.setVisibility(View.VISIBLE);
        popupDescView.setVisibility(View.VISIBLE);
    }

    private void openBindPhoneOrPay() {
        // 已绑定手机端直接进订单详情页
        if (bindPhoneRequired) {
            // Request code 2 brings the result back to onActivityResult, which opens the order
            // page on RESULT_OK.
            startActivityForResult(UserBindPhoneActivity.createPayIntent(this), 2);
        } else {
            openOrderPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 marks the PaymentClient screen launched in launchPaymentRequest, and code 2 marks
        // the bind-phone screen. Any other combination takes no action.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            PayResult payResult = paymentClient.parseResult(data);
            if (payResult.isSuccess()) {
                // Success shows the result popup and polls the server, because the order page
                // opens only after the server reports the trade done.
                showPopupResult();
                pollOrderStatus();
            } else if (payResult.isCanceled()) {
                toaster.show(payResult.getMessage());
                payAnalyticsTracker.trackPayFailed(payResult.getMessage(), order);
            } else { // 支付失败
                // Failure falls back to the unknown_error string when the message is empty, then
                // leaves the screen.
                String errorMessage = StringUtils.defaultIfEmpty(payResult.getMessage(), getString(R.string.unknown_error));
                toaster.show(errorMessage);
                payAnalyticsTracker.trackPayFailed(errorMessage, order);
                onBackPressed();
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            openOrderPage();
        }
    }

    private void showPopupResult() {
        popupDialogContentView.setVisibility(View.VISIBLE);
        mainContentView.setVisibility(View.GONE);
        // A fully transparent background replaces the pay-sheet background while the popup shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Stopping the countdown keeps onPayExpired from closing the screen while the payment is
        // being confirmed.
        if (leftPayTimeView.getCountDownTimer() != null) {
            leftPayTimeView.getCountDownTimer().cancel();
        }
    }

    @OnClick(R.id.popup_dialog_button_view)
    public void onPopupDialogButtonClicked() {
        startActivity(enjoyLinkRouter.resolveDefault("enjoyapp://order/list"));
        finish();
    }

    private void openOrderPage() {
        // The success link carries productOrderId, so the id must be set before this runs.
        startActivity(enjoyLinkRouter.resolveDefault(LinkFactory.paySuccessLink()
                .setOrderId(productOrderId)
                .toUrlString()));
        finish();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showOrder(GarrorixOrder order) {
        // A created order arrives here from either creation presenter. Its id and expiry are
        // stored, the countdown restarts, and payment starts at once with the channel chosen
        // earlier.
        productOrderId = order.orderId;
        this.order = order;
        leftPayTimeView.startCountdown(order.expireDistance);
        payChannelContainer.setShowDividers(2);
        payAnalyticsTracker.trackOrderSubmit(order);
        payAnalyticsTracker.trackPay(order);
        payOrder();
    }

    @Override
    public void showError() {
        finish();
    }

    /**
     * 订单已关闭
     */
    @Override
    public void onOrderClosed() {
        // Reported to the caller as RESULT_OK with an empty Intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void launchPaymentRequest(long orderId, PaymentClient.ChannelType channelType, int actualFee, String digest) {
        PaymentRequest paymentRequest = PaymentRequest.newBuilder()
                .appId(100001)
                .orderId(String.valueOf(orderId))
                .paymentChannel(channelType)
                .amount(actualFee)
                .digest(digest)
                .build();

        // Request code 1 ties the result to the payment branch in onActivityResult.
        startActivityForResult(paymentClient.createIntent(paymentRequest), 1);
    }

    /**
     * Receives the loaded order or coupon data. The content view and the ButterKnife binding are
     * set up only here, so the view fields stay null until this runs. An existing order whose
     * expireDistance is 0 or less closes the screen before any layout is set.
     */
    public void showOrderInfo(OrderPaymentInfo orderPaymentInfo) {
        order = orderPaymentInfo.getOrder();
        // With no order, leftPayTime stays 0, and startCountdown then hides the countdown.
        long leftPayTime = 0;

        if (order != null) {
            productOrderId = order.orderId;
            leftPayTime = order.expireDistance;
            if (leftPayTime <= 0) {
                onPayExpired();
                return;
            }
        }

        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // init views
        leftPayTimeView.setOnPayExpiredListener(this);
        leftPayTimeView.startCountdown(leftPayTime);
        payChannelContainer.setListener(this);
        payChannelContainer.setShowDividers(order != null ? 2 : 3);
        payChannelContainer.setChannels(orderPaymentInfo.getChannels());

        // Measuring needs a finished layout, so the height check waits for the first global layout
        // and then removes itself, so it runs only once.
        mainContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
                mainContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        getWindow().setBackgroundDrawableResource(R.drawable.payment_bg);


        // 如果是0元支付，直接调用创建订单接口
        if (Boolean.TRUE.equals(orderPaymentInfo.isZeroPay())) {
            // A zero-pay order is created immediately with the ZERO_PAY channel, and showOrder
            // then sends the payment request without a channel click.
            this.channelType = PaymentClient.ChannelType.ZERO_PAY;
            if (this.orderParams.normalOrder() != null) {
                this.normalOrderPresenter.createNormalOrder(this.orderParams.normalOrder());
            } else if (this.orderParams.pindanOrder() != null) {
                this.pindanOrderPresenter.createPindanOrder(this.orderParams.pindanOrder());
            }
        }
    }

    @Override
    public void onPayExpired() {
        toaster.show(R.string.order_expired_tip);
        finish();
    }

    @Override
    public void onBackPressed() {
        onPayDialogClosed();
        dismissLoading();
        super.onBackPressed();
    }

    @Override
    public void onBindPhoneStatus(ApiResult apiResult) {
        // Any unsuccessful status marks binding as required, and no later success clears the flag.
        if (!apiResult.success()) {
            bindPhoneRequired = true;
        }
    }

    @Override
    public void onBindPhoneError() {
        // ignore
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    /**
     * auto adjust the content height relative to screen size
     */
    void adjustContentHeight() {

        // Caps the window height at the screen height minus the status bar minus 100. Example:
        // with a screen of 1920 and a status bar of 72, the cap is 1748. Content of 1800 exceeds
        // it, so the window becomes 1748 tall, while content of 1500 leaves the window unchanged.
        int height = mainContentView.getHeight();

        Point screenSize = deviceInfo.getScreenSize();
        int screenHeight = screenSize.y;

        int statusBarHeight = AppUtils.getStatusBarHeight(getApplicationContext());

        if (height > screenHeight - statusBarHeight - 100) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.height = screenHeight - statusBarHeight - 100;
            getWindow().setAttributes(attributes);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("order_params", orderParams);
        outState.putLong("product_order_id", productOrderId);
        // The referrer is saved only when it is non-empty, so restoreState reads null for it
        // otherwise.
        if (!StringUtils.isEmpty((CharSequence) referredUrl)) {
            outState.putString("referred_ulr", referredUrl);
        }
    }

    private void bindPresenters() {
        paymentPresenter.attachView(this);
        normalOrderPresenter.attachView(this);
        pindanOrderPresenter.attachView(this);
        bindPhonePresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any poll and detaches all four presenters attached in bindPresenters.
        RxUtils.unsubscribe(orderStatusSubscription);
        normalOrderPresenter.detachView(false);
        pindanOrderPresenter.detachView(false);
        bindPhonePresenter.detachView(false);
        paymentPresenter.detachView(false);
        paymentComponent = null;
    }

    @Override
    public void release() {
        get().injectPaymentActivity(this);
    }

    public PaymentComponent get() {
        // The component is built once per activity instance with a PaymentModule for this
        // activity, and rebuilt only after onDestroy clears it.
        if (paymentComponent == null) {
            paymentComponent = getActivityComponent()
                    .paymentComponentBuilder()
                    .paymentModule(new PaymentModule(this))
                    .build();
        }
        return paymentComponent;
    }
}
