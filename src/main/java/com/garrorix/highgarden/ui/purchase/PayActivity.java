/*
 * Lets the user pay for an order through Alipay, WeChat Pay or UnionPay, then confirms the payment
 * by polling the order state. onCreate binds the views and loads the order; the coupon callbacks
 * call loadPayChannels, and onPurchaseResult builds one selectable row for each offered channel.
 * postPayReqeust checks WeChat readiness, submitPayRequest asks purchaseService for signed data,
 * and the payWith methods hand it to each SDK. Results come back through onNewIntent (WeChat),
 * onActivityResult (UnionPay and coupons) and handleMessage (Alipay), and a success starts
 * startPayResultPolling. order, coupon and paymentType are shared with the base class, and
 * payParams must be built before payWithAlipay extends it.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl;
import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.core.snsPart.ThirdPartyConstant;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixPurchaseResult;
import com.garrorix.highgarden.lib.api.model.SignResult;
import com.garrorix.highgarden.lib.api.model.alipay.AlipayResult;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.purchase.util.FetchCouponSuccessEvent;
import com.garrorix.highgarden.ui.purchase.util.NetWorkExceptionEvent;
import com.garrorix.highgarden.ui.purchase.util.OnCouponContainerClickedEvent;
import com.garrorix.highgarden.ui.purchase.util.PayUtils;
import com.garrorix.highgarden.ui.purchase.util.ServerExceptionEvent;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.PayOrderLayout;
import com.garrorix.highgarden.util.Preconditions;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.ViewHelper;
import com.squareup.otto.Subscribe;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Serves as its own Handler callback, as the click listener for every channel row, and as the
 * coupon listener passed to orderContainer.bindOrder.
 */
public class PayActivity extends BasePayActivity implements  Handler.Callback, View.OnClickListener,
        PayOrderLayout.OnCouponLoadSuccessListener {

    /**
     * These fields are package-private so PayActivity$$ViewInjector can assign them.
     */
    Toolbar toolBar;
    AppCompatTextView productName;
    PayOrderLayout orderContainer;
    ViewGroup payChannelContainer;
    ViewGroup contentContainer;
    EnjoyProgressbar loadingBar;
    View errorViewContainer;
    AppCompatTextView bottomTotalPay;
    AppCompatButton postButton;

    /**
     * Set by PayActivity$$InjectAdapter; it is put on the order as the Alipay callback URL
     * whenever the Alipay or UnionPay channel is chosen.
     */
    @Inject
    @AlipayNotifyUrl
    String alipayNotifyUrl;

    /**
     * Channel results from the latest onPurchaseResult; refreshWxPayChannel reads tenPayResult
     * again for its state and total-fee limit.
     */
    private GarrorixPurchaseResult.Result aliPayResult;
    private GarrorixPurchaseResult.Result tenPayResult;
    private GarrorixPurchaseResult.Result unionPayResult;

    /**
     * A channel field is null while that channel has no row; selectedChannelView tracks the
     * checked row so onClick can uncheck the previous one.
     */
    private CheckedTextView aliPayChannelView;
    private CheckedTextView wxPayChannelView;
    private CheckedTextView unionPayChannelView;
    private CheckedTextView selectedChannelView;

    /**
     * Created only when the WeChat row is checked in postPayReqeust; payWithWxPay relies on it
     * having been set there first.
     */
    private IWXAPI wxApi;

    private String unionPayMode;
    /**
     * Rebuilt by every submitPayRequest and then extended with the signature by payWithAlipay, so
     * the sign is appended once for each attempt.
     */
    private String payParams;

    /**
     * Messages sent to this handler are processed by handleMessage, because the activity is passed
     * as its Callback.
     */
    Handler handler = new Handler(this);
    /**
     * A single observer instance is reused for every sign request.
     */
    private GarrorixApiObserver<Object> payObserver = new PayActivitySignObserver(this);
    Subscription pollingSubscription;

    /**
     * Holds the last tick value seen by the polling stream. PayActivityOrderStateObserver gives up once it reaches
     * 20.
     */
    long payTimeout;
    /**
     * Total fee minus the coupon amount, clamped at zero: a fee of 3000 with a 500 coupon gives
     * 2500, and a fee of 3000 with a 4000 coupon gives 0.
     */
    private int payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Views must be bound before initToolbar and loadOrder, since both use the injected fields
        // right away.
        ButterKnife.a(this);
        initToolbar();
        loadOrder();
    }

    private void initToolbar() {
        toolBar.setTitle(R.string.activity_pay_title);
        toolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolBar.setNavigationOnClickListener(new PayActivityBackClickListener(this));
    }

    /**
     * Reruns loadOrder, which shows the loading bar again and hides the error view.
     */
    public void onRetryButtonClicked(View view) {
        loadOrder();
    }

    /**
     * The checks apply only when the WeChat row is checked; any failed check shows a toast and
     * returns before submitPayRequest, so the pay button stays enabled.
     */
    public void postPayReqeust(View view) {
        if (wxPayChannelView != null && wxPayChannelView.isChecked()) {
            wxApi = WXAPIFactory.createWXAPI(this, null);
            // step 1: check if iwxapi is valid
            Preconditions.checkNotNull(wxApi, "iwxapi should not null");

            // step 2: check if wx has been installed
            if (!wxApi.isWXAppInstalled()) {
                toastHelper.show(R.string.no_weixin_installed);
                return;
            }

            // step 3: check if wx support pay
            if (wxApi.getWXAppSupportAPI() < 0x22000001) {
                toastHelper.show(R.string.wx_version_warning_text);
                return;
            }

            // step 4: register to wx
            wxApi.registerApp(ThirdPartyConstant.weixinAppId);
        }

        submitPayRequest();
    }

    /**
     * 发送数据到服务器，返回签名的支付信息
     */
    private void submitPayRequest() {
        // disable the pay button
        postButton.setEnabled(false);

        // The button is re-enabled only by a message with what 0 in handleMessage.
        trackPayClick();

        // show progress dialog
        showProgressDialog("正在提交数据，请稍等");

        // post data to server, and get the return sign params
        payParams = PayUtils.joinParams(PayUtils.buildPayParams(paymentType, order));

        // The coupon id is sent as null when no coupon is applied.
        Observable<Object> observable = purchaseService.getSignContentAndValid(paymentType, payParams, order.getOrderId(), coupon == null ? null : coupon.getId())
                .c(new PayActivitySignResultFunc(this));

        getScheduleTransformer()
                .bindToActivity(this, observable)
                .a(payObserver);
    }

    /**
     * Returns null in both cases; the UPPayAssistEx call is made only when the Tn is not empty,
     * and its outcome arrives in onActivityResult as the pay_result extra.
     */
    Object payWithUnionPay(SignResult.Result result) {
        unionPayMode = "00";
        Timber.a("###### Tn values %s", result.getTn() != null ? result.getTn() : "NULL");
        if (!Strings.isEmpty(result.getTn())) {
            UPPayAssistEx.a(PayActivity.this,
                    com.unionpay.uppay.PayActivity.class, null, null, result.getTn(), unionPayMode);
        }
        return null;
    }


    /**
     * All seven values pass through Preconditions.checkNotNull before sendReq; the outcome is
     * handled later in onNewIntent through the extra_state_wx_pay extra.
     */
    Object payWithWxPay(SignResult.Result result) {
        // call the wx pay sdk
        Timber.a("wx pay result %s", result.toString());

        // setup all the info that need to pay order
        PayReq weixinPayReq = new PayReq();
        weixinPayReq.appId = Preconditions.checkNotNull(result.getAppId(), "appId == null");
        weixinPayReq.partnerId = Preconditions.checkNotNull(result.getPartnerId(), "partnerId == null");
        weixinPayReq.prepayId = Preconditions.checkNotNull(result.getPrepayId(), "prepayId == null");
        weixinPayReq.packageValue = Preconditions.checkNotNull(result.getPackageValue(), "packageValue == null");
        weixinPayReq.nonceStr = Preconditions.checkNotNull(result.getNonceStr(), "noceStr == null");
        weixinPayReq.timeStamp = Preconditions.checkNotNull(result.getTimestamp(), "timeStamp == null");
        weixinPayReq.sign = Preconditions.checkNotNull(result.getSign(), "sign == null");
        wxApi.sendReq(weixinPayReq);
        return null;
    }

    /**
     * Encodes the server content and appends it to payParams: with payParams a=1 and content x+y,
     * the request becomes a=1&sign="x%2By"& followed by the sign type. The SDK's return value is
     * passed back to the caller.
     */
    Object payWithAlipay(SignResult.Result result) {
        // url-encode the sign content
        String encodedContent;
        try {
            encodedContent = URLEncoder.encode(result.getContent(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            // The checked encoding error is rethrown as an unchecked exception, so this method
            // declares no throws clause.
            throw new IllegalArgumentException("encoding error");
        }

        // concat the pay params and encoded sign
        // then pay order by using alipay sdk
        payParams = payParams + "&sign=\"" + encodedContent + "\"&" + PayUtils.getSignType();

        Object alipayResult = new PayTask(this).pay(payParams);

        return alipayResult;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without the extra are ignored; the -1 default only guards the lookup, since
        // hasExtra has already been checked.
        if (intent != null && intent.hasExtra("extra_state_wx_pay")) {
            int reqType = intent.getIntExtra("extra_state_wx_pay", -1);
            switch (reqType) {
                case -2:
                    toastHelper.show("取消支付");
                    trackPayFailure("取消支付");
                    break;
                case -4:
                    toastHelper.show("认证失败");
                    trackPayFailure("认证失败");
                    break;
                case -3:
                    toastHelper.show("发送失败");
                    trackPayFailure("发送失败");
                    break;
                case -5:
                    toastHelper.show("不支持");
                    trackPayFailure("不支持");
                    break;
                // Code 0 is the only one that starts polling; unlike the Alipay and UnionPay
                // success paths, no trackPaySuccess call is made here.
                case 0:
                    startPayResultPolling();
                    break;
                case -1:
                    toastHelper.show("支付失败");
                    trackPayFailure("支付失败");
                    break;
                // Codes outside the listed ones leave no toast and no tracking.
                default:
                    break;
            }
        }
    }

    /**
     * Handles the coupon selection result and the union pay result.
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // if we are resumed from the coupon activity then check the coupon info from the extra
        if (requestCode == 2 && resultCode == RESULT_OK) {

            if (data != null) {
                // we have a coupon, setup the coupon pay info
                Timber.a("request data != null", new Object[0]);
                coupon = (GarrorixCoupon) data.getParcelableExtra("extra_coupon");
            } else {
                // remove the coupon pay info
                Timber.a("request data == null", new Object[0]);
                coupon = null;
            }

            // payAmount is computed after applyCoupon, and refreshWxPayChannel runs after
            // payAmount, so the WeChat check always sees the updated amount.
            orderContainer.applyCoupon(coupon);

            // update total fee and bottom pay
            payAmount = order.getTotalFee() - order.getCouponAmount();
            payAmount = payAmount < 0 ? 0 : payAmount;
            bottomTotalPay.setText(buildRemainingPriceText(payAmount));
            // update wx pay channel
            refreshWxPayChannel();
        } else if (data != null) {
            // from union pay result
            String str = data.getExtras().getString("pay_result");
            // success
            if (str.equalsIgnoreCase("success")) {
                startPayResultPolling();
                trackPaySuccess();
            }
            // fail
            else if (str.equalsIgnoreCase("fail")) {
                showToast("支付失败！");
                trackPayFailure("支付失败！");
            }
            // cancel
            else if (str.equalsIgnoreCase("cancel")) {
                showToast("用户取消了支付");
                trackPayFailure("用户取消了支付");
            }
        }
    }


    /**
     * Removes the WeChat row when WeChat is not offered or payAmount is over its limit, and
     * otherwise adds it if it is missing. With a limit of 2000, an amount of 2500 removes the row
     * and an amount of 1500 restores it. If the removed row was the checked one, the check moves
     * to the Alipay row when that row exists.
     */
    private void refreshWxPayChannel() {
        if (tenPayResult == null || tenPayResult.getState() != 1 || payAmount > tenPayResult.getTotalFeeLimit()) {
            if (wxPayChannelView != null) {
                if (wxPayChannelView.isChecked() && aliPayChannelView != null) {
                    aliPayChannelView.setChecked(true);
                    selectedChannelView = aliPayChannelView;
                }
                payChannelContainer.removeView(wxPayChannelView);
                wxPayChannelView = null;
            }
        } else {
            // add the wx pay channel
            if (wxPayChannelView == null) {
                wxPayChannelView = addPayChannelView();
                wxPayChannelView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pay_wechat_24dp), null, null, null);
                wxPayChannelView.setText("微信支付");
                wxPayChannelView.setOnClickListener(this);
            }
            // wx pay fade in
            ViewHelper.fadeIn(wxPayChannelView);
        }
    }

    /**
     * Each tick queries the order state. PayActivityOrderStateObserver stops on a paid state, or once the tick
     * value reaches 20.
     */
    public void startPayResultPolling() {
        showProgressDialog("确认支付中");
        Observable<OrderState> group =
                Observable.a(1, TimeUnit.SECONDS)
                        .b(new PayActivityOrderStatusFunc(this));

        // Each call replaces pollingSubscription; PayActivityOrderStateObserver decides when
        // polling ends.
        this.pollingSubscription = getScheduleTransformer().bindToActivity(this, group).a(new PayActivityOrderStateObserver(this));
    }


    /**
     * Each call appends one more row to payChannelContainer, so callers either clear the container
     * first or check that the field is null.
     */
    private CheckedTextView addPayChannelView() {
        View view = LayoutInflater.from(this).inflate(R.layout.pay_channel_item, null);
        payChannelContainer.addView(view);
        return ButterKnife.a(view, R.id.payChannel);
    }

    /**
     * Clears the rows and rebuilds them in the order Alipay, WeChat Pay, UnionPay, keeping only
     * channels whose state is 1. Only the Alipay row starts checked and becomes
     * selectedChannelView. The WeChat check here compares order.getTotalFee(), not payAmount, with
     * the limit: a fee of 2500 against a limit of 2000 leaves the row out.
     */
    @Override
    protected void onPurchaseResult(GarrorixPurchaseResult result) {
        Timber.a("handlePayChannel######", new Object[0]);
        payChannelsLoaded = true;
        payChannelContainer.removeAllViews();

        /* alipay result */
        aliPayResult = result.getAliPayResult();
        if (aliPayResult != null && aliPayResult.getState() == 1) {
            aliPayChannelView = addPayChannelView();
            aliPayChannelView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pay_alipay_24dp), null, null, null);
            aliPayChannelView.setText("支付宝");
            aliPayChannelView.setChecked(true);
            selectedChannelView = aliPayChannelView;
            order.setAliPayCallbackUrl(alipayNotifyUrl);
            aliPayChannelView.setOnClickListener(this);
        }

        /* weixin result */
        tenPayResult = result.getTenPayResult();
        if (tenPayResult != null && tenPayResult.getState() == 1 && order.getTotalFee() <= tenPayResult.getTotalFeeLimit()) {
            wxPayChannelView = addPayChannelView();
            wxPayChannelView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pay_wechat_24dp), null, null, null);
            wxPayChannelView.setText("微信支付");
            wxPayChannelView.setOnClickListener(this);
        }

        /* union pay result */
        unionPayResult = result.getUnionResult();
        if (unionPayResult != null && unionPayResult.getState() == 1) {
            unionPayChannelView = addPayChannelView();
            unionPayChannelView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_pay_unionpay_24dp), null, null, null);
            unionPayChannelView.setText("银联支付");
            unionPayChannelView.setOnClickListener(this);
        }
    }

    private void showLoading() {
        loadingBar.show();
        ViewHelper.hide(contentContainer);
        ViewHelper.hide(errorViewContainer);
    }

    private void loadOrder() {
        showLoading();
        Timber.a("ricebookorder = %s", order);
        // Passing this as the listener makes onCouponChanged, and so loadPayChannels, follow the
        // order binding.
        orderContainer.bindOrder(order, this);
    }

    /**
     * Switches from loading to content: hides the progress bar, fades in the content, hides the
     * error view, then fills in the order details.
     */
    @Override
    protected void onPaySucceeded() {
        loadingBar.hide();
        ViewHelper.fadeIn(contentContainer);
        ViewHelper.hide(errorViewContainer);
        // bind the content info
        bindOrderInfo();
    }

    private void bindOrderInfo() {
        productName.setText(product.getDealExtension().getShortName());
        // setup the price
        payAmount = order.getTotalFee() - order.getCouponAmount();
        payAmount = payAmount < 0 ? 0 : payAmount;
        bottomTotalPay.setText(buildRemainingPriceText(payAmount));
        postButton.setText("立即支付");

        // scroll the content to the bottom after layout
        ScrollView childAt = (ScrollView) contentContainer.getChildAt(0);
        contentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new PayActivityScrollToBottomListener(this, childAt));
    }

    /**
     * Shows the error view, whose retry button calls loadOrder.
     */
    @Override
    protected void onPayFailed() {
        loadingBar.hide();
        ViewHelper.hide(contentContainer);
        ViewHelper.fadeIn(errorViewContainer);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(null);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // what 1 carries an Alipay result string in obj, and what 0 ends a request by closing the
        // progress dialog and re-enabling the pay button.
        switch (msg.what) {
            case 1:
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                String resultStatus = payResult.resultStatus;
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    startPayResultPolling();
                    trackPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    toastHelper.show("支付宝结果确认中");
                    trackPayFailure("支付宝结果确认中");
                } else {
                    toastHelper.show("支付失败");
                    trackPayFailure("支付失败");
                }
                break;
            case 0:
                dismissProgressDialog();
                postButton.setEnabled(true);
                break;
            default:
                break;
        }
        // Returning true marks every message as handled, so the Handler does no further processing
        // of it.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Every registered row is a CheckedTextView. Clicking the row that is already selected
        // keeps it checked, because toggle runs only on a different previous row.
        CheckedTextView channel = (CheckedTextView) v;
        channel.setChecked(true);
        if (selectedChannelView != null && selectedChannelView != channel) {
            selectedChannelView.toggle();
        }
        // set the selected channel view
        selectedChannelView = channel;

        if (v == aliPayChannelView) {
            paymentType = PaymentType.ALIPAY;
            order.setAliPayCallbackUrl(alipayNotifyUrl);
        } else if (v == wxPayChannelView) {
            paymentType = PaymentType.WXPAY;
            order.setAliPayCallbackUrl(null);
        } else {
            paymentType = PaymentType.UNIONPAY;
            order.setAliPayCallbackUrl(alipayNotifyUrl);
        }
    }

    @Override
    public void onCouponChanged() {
        loadPayChannels();
    }

    @Subscribe
    public void couponClickedEvent(OnCouponContainerClickedEvent event) {
        // A coupon already attached to the order blocks any change, so the coupon screen opens
        // only when there is none.
        if (order.getGarrorixCoupon() != null) {
            toastHelper.show("此时不可修改礼券");
        } else {
            // 跳转到优惠券选择界面
            Intent intent = new Intent(this, CouponActivity.class);
            intent.putExtra("extra_product_id", order.getProductId());
            intent.putExtra("extra_product_count", order.getTotalNumber());
            // Request code 2 routes the result to the coupon branch of onActivityResult.
            startActivityForResult(intent, 2);
        }
    }

    @Subscribe
    public void fetchCouponSuccessEvent(FetchCouponSuccessEvent event) {
        loadPayChannels();
        orderContainer.showCouponPlaceholder();
    }

    @Subscribe
    public void showNetworkLayout(NetWorkExceptionEvent event) {
        // Only retryable errors switch to the error layout; all others are ignored here.
        if (event.getRetryable()) {
            onPayFailed();
        }
    }

    @Subscribe
    public void showServerExceptionLayout(ServerExceptionEvent event) {
        if (event.getRetryable()) {
            onPayFailed();
        }
    }


    public void handlePaySuccess(PaySuccessEvent paySuccessEvent) {
        if (paySuccessEvent.isSuccess()) {
            // track pay
            reportOrderPaySuccess();
            order.setPrebookEntity(paySuccessEvent.getPrebookEntity());
            Intent intent = new Intent(this, PurchaseSuccessActivity.class);
            intent.putExtra("extra_product_order", order);
            startActivity(intent);
            finish();
        }
    }
}
