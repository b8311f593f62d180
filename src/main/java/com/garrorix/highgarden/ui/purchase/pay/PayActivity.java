/*
 * Drives the checkout screen for one order. It loads the product, lists the payment channels the
 * server returns, lets the user check one, then has the server sign the payment parameters;
 * separate helpers launch balance, Alipay, WeChat Pay or UnionPay from a signed result. Loading
 * runs through callbacks: onPricingLoaded binds the order view, onCouponsLoaded or onCouponApplied
 * asks for channels while channelsLoaded is false, and onPurchaseResult builds the channel rows
 * and reveals the content. Payment outcomes return by different routes: a Handler message for
 * Alipay, onNewIntent for WeChat and onActivityResult for UnionPay. Each success path calls
 * startPayPolling. The inherited order, coupon, pricing and selectedPaymentType are shared with
 * the channel views and server entries kept here.
 */
package com.garrorix.highgarden.ui.purchase.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.Preconditions;
import com.garrorix.highgarden.core.ResultCallback;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.core.sns.SnsConfig;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixPurchaseResult;
import com.garrorix.highgarden.lib.api.model.SignResult;
import com.garrorix.highgarden.lib.api.model.alipay.AlipayResult;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.ui.profile.coupon.CouponActivity;
import com.garrorix.highgarden.ui.purchase.PrebookResult;
import com.garrorix.highgarden.ui.purchase.common.CouponClickedEvent;
import com.garrorix.highgarden.ui.purchase.common.NetworkErrorEvent;
import com.garrorix.highgarden.ui.purchase.common.PaidAmountCalculator;
import com.garrorix.highgarden.ui.purchase.common.ServerErrorEvent;
import com.garrorix.highgarden.ui.purchase.payResult.PayResultActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.ActivityRouter;
import com.garrorix.highgarden.util.MoneyFormatter;
import com.garrorix.highgarden.util.ToastHelper;
import com.garrorix.highgarden.util.ViewUtils;
import com.squareup.otto.Subscribe;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PayActivity extends PayBaseActivity implements Handler.Callback, View.OnClickListener, PayOrderLayout.CouponAppliedListener {

    @Inject ToastHelper toaster;
    @Inject PurchaseService purchaseService;
    @Inject AccountManager loginManager;
    @Inject PayPresenter presenter;

    @Bind(R.id.total_charge) TextView bottomTotalPay;
    @Bind(R.id.commit_btn) Button postBtn;
    @Bind(R.id.product_container) PayOrderLayout orderContainer;
    @Bind(R.id.layout_pay_channel) ViewGroup payChannelContainer;
    @Bind(R.id.toolbar) Toolbar toolBar;
    @Bind(R.id.product_name) TextView productName;

    @Bind(R.id.content) ViewGroup contentContainer;
    @Bind(R.id.loading_bar) EnjoyProgressbar loadingBar;
    @Bind(R.id.network_error_layout) View errorViewContainer;

    /**
     * The row currently checked. onClick toggles it off when another row is picked, so only one
     * row stays checked.
     */
    private CheckedTextView selectedChannelView;

    /**
     * These four views are set only in showPayChannels, and only for entries whose state is 1.
     * They stay null otherwise, and every later use checks for null first.
     */
    private CheckedTextView balanceView;
    private CheckedTextView wxPayView;
    private CheckedTextView aliPayView;
    private CheckedTextView unionPayView;

    /**
     * These are the server entries for each channel, kept so updateChannelVisibility can recheck
     * their fee limits after a coupon changes the amount. Each one is assigned before its state
     * check, so it is set whenever the matching view is.
     */
    private GarrorixPurchaseResult.Result wxPayResult;
    private GarrorixPurchaseResult.Result aliPayResult;
    private GarrorixPurchaseResult.Result unionPayResult;

    /**
     * Amount shown in the bottom bar, clamped to 0 or more. bindOrderView and the coupon branch of
     * onActivityResult recompute it.
     */
    private int payableAmount;

    /**
     * Created only in postPayReqeust when the WeChat row is checked. launchWxPay reads it, so it
     * depends on that step having run.
     */
    private IWXAPI wxApi;

    /**
     * Copied onto the order as its Alipay callback URL when any channel other than WeChat is
     * selected; selecting WeChat clears it.
     */
    String callbackUrl;
    /**
     * Spendable balance taken from the BALANCE entry. submitOrder checks it against the payable
     * fee, and updateChannelVisibility uses it to enable or disable the balance row.
     */
    private int balance;
    /**
     * submitOrder fills this from PaySigner. launchAliPay then appends the sign and extra
     * parameters, so it must run after submitOrder.
     */
    private String signedPayParams;
    private String unionPayMode;
    /**
     * Created with this activity as its Handler.Callback, so every message it delivers is handled
     * by handleMessage.
     */
    Handler handler = new Handler(this);
    /**
     * Holds the value returned by the subscribe call in startPayPolling.
     */
    h.n pollSubscription;
    /**
     * A single instance is reused as the subscriber for every sign request made by submitOrder.
     */
    private ResultCallback<Object> resultCallback = new PaymentResultCallback(this);
    long startTime;

    @Override public Object getComponent() {
        return buildComponent();
    }

    /**
     * An order is required. Without a login or the extra_product_order extra, finish is called.
     * Views are bound before initToolbar and loadProduct because both touch bound fields, and
     * orderContainer is injected from a fresh component last.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        Intent intent = getIntent();

        if (!loginManager.isLoggedIn()) {
            finish();
        }

        if (intent.hasExtra("extra_product_order")) {
            order = (Order) intent.getParcelableExtra("extra_product_order");
            // The coupon is taken from the order, so a coupon already attached to it counts as
            // applied from the start.
            coupon = order.getGarrorixCoupon();
        } else {
            finish();
        }

        ButterKnife.bind(this);

        initToolbar();

        loadProduct();

        buildComponent().inject(orderContainer);
    }

    private void initToolbar() {
        toolBar.setTitle(R.string.order_pay_title);
        toolBar.setNavigationIcon(R.drawable.nav_icon_back);
        toolBar.setNavigationOnClickListener(new NavigationClickListener(this));
    }

    /**
     * Builds a new component on every call, so getComponent, inject and onCreate each get their
     * own instance.
     */
    public PayComponent buildComponent() {
        return DaggerPayComponent.builder().activityModule(activityModule()).payModule(new PayModule(this)).build();
    }

    /**
     * Re-runs the same load path that onCreate used, which shows the loading bar again and hides
     * the error layout.
     */
    @OnClick(R.id.network_error_button) public void onRetryButtonClicked(View view) {
        loadProduct();
    }

    /**
     * WeChat needs extra checks before submitting: its client must be installed and recent enough.
     * If either check fails, a tip is shown and nothing is submitted. Every other channel goes
     * straight to submitOrder.
     */
    @OnClick(R.id.commit_btn) public void postPayReqeust(View view) {
        if (wxPayView != null) {
            if (wxPayView.isChecked()) {
                wxApi = WXAPIFactory.createWXAPI(this, null);
                Preconditions.checkNotNull(wxApi, "iwxapi should not null");
                if (!wxApi.isWXAppInstalled()) {
                    toaster.show(R.string.wx_install_tip);
                    return;
                }
                // 微信客户端版本过低时不支持支付
                if (wxApi.getWXAppSupportAPI() < 570425345) {
                    toaster.show(R.string.wx_update_tip);
                    return;
                }
                // The app id is registered only after both client checks pass.
                wxApi.registerApp(SnsConfig.WX_APP_ID);
            }
        }
        submitOrder();
    }

    /**
     * Stops with a toast when no channel is selected. It then disables the commit button and
     * computes balanceFee, which is the whole payable fee for BALANCE and 0 otherwise. For
     * example, a payable fee of 5000 with a balance of 8000 gives a balanceFee of 5000. With a
     * balance of 3000 it toasts, re-enables the button and returns. The signed parameters, order
     * id and coupon id (or null) go to getSignContentAndValid. The response passes through
     * SignResultFunc to resultCallback, and requestManager binds the request to this activity.
     */
    private void submitOrder() {
        if (selectedPaymentType == null) {
            toaster.show("你选择支付类型");
            return;
        }

        // Turned back on by the insufficient-balance branch below and by handleMessage case 0.
        postBtn.setEnabled(false);

        hideKeyboard();

        int balanceFee = 0;
        if (selectedPaymentType == PaymentType.BALANCE) {

            if (balance < getPayableFee()) {
                toaster.show("余额不足");
                postBtn.setEnabled(true);
                return;
            }
            balanceFee = getPayableFee();
        }

        // The string is kept in signedPayParams because launchAliPay appends to it later.
        signedPayParams = PaySigner.sign(PaySigner.join(pricing, selectedPaymentType, order, balanceFee));

        showProgress("正在提交数据，请稍等");

        requestManager().bind(
                this,
                purchaseService.getSignContentAndValid(selectedPaymentType, signedPayParams, balanceFee ,
                        order.getOrderId(), (coupon == null ? null : coupon.getId()))
                        .c(new SignResultFunc(this))).subscribe(this.resultCallback);
    }

    /**
     * A balance result launches no third-party client. It goes straight to polling and the result
     * screen, the same as a confirmed online payment.
     */
    private Object onBalanceSigned(SignResult.Result result) {
        // 余额支付
        // 直接轮询
        startPayPolling();
        navigateToResult();
        return null;
    }

    /**
     * UnionPay is started only when the result carries a non-empty tn; otherwise nothing is
     * launched. Either way the method returns null. The outcome is read in onActivityResult from
     * the pay_result extra.
     */
    private Object launchUnionPay(SignResult.Result result) {
        unionPayMode = "00";

        timber.log.Timber.a("###### Tn values %s", result.getTn() != null ? result.getTn() : "NULL");
        if (!StringUtils.isEmpty(result.getTn())) {
            com.unionpay.a_2.a(this, com.unionpay.uppay.PayActivity.class, null, null,
                    result.getTn(), unionPayMode);
        }
        return null;
    }

    /**
     * Every PayReq field must be present. checkNotNull rejects the first missing one before
     * anything is sent. The outcome comes back through onNewIntent with the extra_state_wx_pay
     * extra.
     */
    private Object launchWxPay(SignResult.Result payParams) {
        timber.log.Timber.a("wx pay result %s", payParams.toString());
        PayReq request = new PayReq();
        request.appId = Preconditions.checkNotNull(payParams.getAppId(), "appId == null");
        request.partnerId = Preconditions.checkNotNull(payParams.getPartnerId(), "partnerId == null");
        request.prepayId = Preconditions.checkNotNull(payParams.getPrepayId(), "prepayId == null");
        request.packageValue = Preconditions.checkNotNull(payParams.getPackageValue(), "packageValue == null");
        request.nonceStr = Preconditions.checkNotNull(payParams.getNonceStr(), "noceStr == null");
        request.timeStamp = Preconditions.checkNotNull(payParams.getTimestamp(), "timeStamp == null");
        request.sign = Preconditions.checkNotNull(payParams.getSign(), "sign == null");
        wxApi.sendReq(request);
        return null;
    }

    /**
     * Builds the final Alipay order string. The server content is URL-encoded as UTF-8, quoted as
     * the sign value and appended to signedPayParams together with PaySigner.extraParams. The
     * string returned by PayTask.pay is the kind that handleMessage case 1 parses with
     * AlipayResult.
     */
    private Object launchAliPay(SignResult.Result result) {
        String alipayContent = result.getContent();

        try {
            alipayContent = URLEncoder.encode(alipayContent, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform, so this branch is not reached in
            // practice.
            throw new IllegalArgumentException("encoding error");
        }

        signedPayParams = signedPayParams + "&sign=\"" + alipayContent + "\"&"
                + PaySigner.extraParams();

        PayTask alipay = new PayTask(this);
        return alipay.pay(signedPayParams);
    }

    /**
     * Shows the loading bar before requesting. With no order there is nothing to load, so the
     * screen closes instead.
     */
    private void loadProduct() {
        showLoading();
        if (order != null) {
            presenter.requestProduct(order.getProductId(), order.getSubProductId());
        } else {
            finish();
        }
    }

    /**
     * Gathers the non-null channel entries and sorts them by their natural order, which sets the
     * row order. A row is then inflated for each entry whose state is 1. A row can become the
     * checked default, and it is hidden when a positive fee limit is below the payable fee. For
     * example, a fee of 60000 against a limit of 50000 hides the row, while a limit of 0 skips the
     * check. The four cases differ only in icon, text and small extras.
     */
    @Override protected void showPayChannels(GarrorixPurchaseResult result) {
        List<GarrorixPurchaseResult.Result> processedResults = new ArrayList<>();

        if (result.getAvailableBalance() != null) {
            processedResults.add(result.getAvailableBalance());
        }
        if (result.getAliPayResult() != null) {
            processedResults.add(result.getAliPayResult());
        }
        if (result.getTenPayResult() != null) {
            processedResults.add(result.getTenPayResult());
        }
        if (result.getUnionResult() != null) {
            processedResults.add(result.getUnionResult());
        }
        Collections.sort(processedResults);

        // Set before any rows are built, so later coupon callbacks stop requesting channels.
        channelsLoaded = true;

        // Clears earlier rows so that a reload does not add duplicates.
        payChannelContainer.removeAllViews();

        for (GarrorixPurchaseResult.Result payResult : processedResults) {

            CheckedTextView channelView;

            switch (payResult.getPaymentType()) {
                case ALIPAY:
                    aliPayResult = payResult;
                    // Only entries with state 1 get a row, but aliPayResult is kept even when no
                    // row is added.
                    if (payResult.getState() == 1) {
                        channelView = addChannelView();
                        aliPayView = channelView;
                        channelView.setCompoundDrawablesWithIntrinsicBounds
                                (getResources().getDrawable(R.drawable.purchase_icon_alipay),
                                        null, null, null);
                        channelView.setText("支付宝");
                        // Alipay as a listed channel puts the callback URL on the order, whether
                        // or not it ends up selected.
                        order.setAliPayCallbackUrl(callbackUrl);
                        channelView.setOnClickListener(this);

                        // 默认选择的支付方式
                        if (payResult.isDefaultPay()) {
                            channelView.setChecked(true);
                            selectedChannelView = channelView;
                            selectedPaymentType = PaymentType.ALIPAY;
                        }

                        if (payResult.getTotalFeeLimit() > 0) {
                            // 判断金额是否超出限制
                            if (getPayableFee() > payResult.getTotalFeeLimit()) {
                                channelView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case WXPAY:
                    wxPayResult = payResult;
                    if (payResult.getState() == 1) {
                        channelView = addChannelView();
                        wxPayView = channelView;
                        channelView.setCompoundDrawablesWithIntrinsicBounds
                                (getResources().getDrawable(R.drawable.purchase_icon_wechat),
                                        null, null, null);
                        channelView.setText("微信支付");
                        channelView.setOnClickListener(this);

                        // 默认选择的支付方式
                        if (payResult.isDefaultPay()) {
                            channelView.setChecked(true);
                            selectedChannelView = channelView;
                            selectedPaymentType = PaymentType.WXPAY;
                        }

                        if (payResult.getTotalFeeLimit() > 0) {
                            // 判断金额是否超出限制
                            if (getPayableFee() > payResult.getTotalFeeLimit()) {
                                channelView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case UNIONPAY:
                    unionPayResult = payResult;
                    if (payResult.getState() == 1) {
                        channelView = addChannelView();
                        unionPayView = channelView;
                        channelView.setCompoundDrawablesWithIntrinsicBounds
                                (getResources().getDrawable(R.drawable.purchase_icon_unionpay),
                                        null, null, null);
                        channelView.setText("银联支付");
                        channelView.setOnClickListener(this);

                        // 默认选择的支付方式
                        if (payResult.isDefaultPay()) {
                            channelView.setChecked(true);
                            selectedChannelView = channelView;
                            selectedPaymentType = PaymentType.UNIONPAY;
                        }

                        if (payResult.getTotalFeeLimit() > 0) {
                            // 判断金额是否超出限制
                            if (getPayableFee() > payResult.getTotalFeeLimit()) {
                                channelView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                case BALANCE:
                    // The balance is read regardless of state, so submitOrder's check can use it
                    // even when no balance row exists.
                    balance = payResult.getAvailableBalance();
                    if (payResult.getState() == 1) {
                        channelView = addChannelView();
                        balanceView = channelView;
                        channelView.setCompoundDrawablesWithIntrinsicBounds(
                                getResources().getDrawable(R.drawable.purchase_enjoy_icon), null, null, null);
                        // The row label includes the remaining balance, formatted by
                        // MoneyFormatter.
                        channelView.setText("ENJOY 余额" + "（剩余 "  + MoneyFormatter.format(balance) + " 元）");
                        channelView.setOnClickListener(this);

                        // 默认选择的支付方式
                        if (payResult.isDefaultPay()) {
                            channelView.setChecked(true);
                            selectedChannelView = channelView;
                            selectedPaymentType = PaymentType.BALANCE;
                        }

                        if (payResult.getTotalFeeLimit() > 0) {
                            // 判断金额是否超出限制
                            if (getPayableFee() > payResult.getTotalFeeLimit()) {
                                channelView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        }

        // Adds a full-width, zero-height spacer view after the last row.
        payChannelContainer.addView(new View(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Runs after every row exists, so it can see which rows are checked and visible.
        selectDefaultChannel();
    }

    /**
     * Inflates one row into the container and returns its inner CheckedTextView for the caller to
     * style. Because the row is inflated with a null parent, addView gives it default layout
     * params.
     */
    private CheckedTextView addChannelView() {
        View channelLayout = LayoutInflater.from(this).inflate(R.layout.item_pay_channel, null);
        payChannelContainer.addView(channelLayout);
        return ButterKnife.findById(channelLayout, R.id.checked_textview);
    }

    /**
     * The screen has three states: loading, content and error. showLoading, showContent and
     * showError each leave just one of the three areas showing.
     */
    private void showLoading() {
        loadingBar.show();
        ViewUtils.hide(contentContainer);
        ViewUtils.hide(errorViewContainer);
    }

    @Override protected void showContent() {
        loadingBar.hide();
        ViewUtils.show(contentContainer);
        ViewUtils.hide(errorViewContainer);

        // The order view is filled every time the content is shown.
        bindOrderView();
    }

    /**
     * The amount is clamped at 0 again, although getPayableFee already never returns less than 0.
     * The content container's first child must be a ScrollView, or the cast fails. It is handed to
     * a global layout listener.
     */
    private void bindOrderView() {
        productName.setText(pricing.getProduct().getShortName());
        payableAmount = getPayableFee();
        if (payableAmount < 0) {
            payableAmount = 0;
        }

        bottomTotalPay.setText(formatPrice(payableAmount));
        postBtn.setText("立即支付");
        final ScrollView scroll = (ScrollView) contentContainer.getChildAt(0);
        final ViewTreeObserver observer = contentContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutListener(this, scroll));
    }

    @Override protected void showError() {
        loadingBar.hide();
        ViewUtils.hide(contentContainer);
        ViewUtils.show(errorViewContainer);
    }

    @Override public void onPause() {
        super.onPause();
        handler.removeCallbacks(null);
    }

    /**
     * Case 0 closes the progress dialog and re-enables the commit button. Case 1 parses an Alipay
     * result string. Any result other than 9000 only toasts and calls notifyPayResult. Every
     * message returns true, marking it handled.
     */
    @Override public boolean handleMessage(Message msg) {
        switch (msg.what) {

            case 0:
                dismissProgress();
                postBtn.setEnabled(true);
                break;

            case 1:
                AlipayResult payResult = new AlipayResult((String) msg.obj);
                String resultStatus = payResult.resultStatus;

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 在线支付成功

                    // 直接轮询
                    startPayPolling();
                    // The result screen opens right after polling starts, without waiting for the
                    // polling to finish.
                    navigateToResult();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果还在等待确认
                    if (TextUtils.equals(resultStatus, "8000")) {
                        toaster.show("支付宝结果确认中");
                        notifyPayResult("支付宝结果确认中");
                    } else {
                        // 其他值视为支付失败
                        toaster.show("支付失败");
                        notifyPayResult("支付失败");
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * WeChat outcomes arrive as a new intent carrying extra_state_wx_pay. Code 0 starts polling
     * but, unlike the other success paths, does not call navigateToResult here. Each listed
     * negative code shows its text as a toast and reports it. Any other code matches no case and
     * is ignored.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.hasExtra("extra_state_wx_pay")) {
                switch (intent.getIntExtra("extra_state_wx_pay", -1)) {
                    case -4:
                        toaster.show("认证失败");
                        notifyPayResult("认证失败");
                        break;
                    case -5:
                        toaster.show("不支持");
                        notifyPayResult("不支持");
                        break;
                    case -3:
                        toaster.show("发送失败");
                        notifyPayResult("发送失败");
                        break;
                    case -2:
                        toaster.show("取消支付");
                        notifyPayResult("取消支付");
                        break;
                    case 0:
                        startPayPolling();
                        break;
                    case -1:
                        toaster.show("支付失败");
                        notifyPayResult("支付失败");
                        break;
                }
            }
        }
    }

    // 处理优惠券选择和银联支付返回的结果
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the coupon picker started by couponClickedEvent. Any other result that
        // carries data is treated as a UnionPay result and read from its pay_result extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                timber.log.Timber.a("request data != null");
                coupon = data.getParcelableExtra("extra_coupon");
            } else {
                timber.log.Timber.a("request data == null");
                coupon = null;
            }

            orderContainer.setCoupon(coupon);

            // Recomputed as the total fee minus the coupon amount, then clamped. For example,
            // 10000 minus 12000 gives 0.
            payableAmount = order.getTotalFee() - order.getCouponAmount();
            if (payableAmount < 0) {
                payableAmount = 0;
            }
            bottomTotalPay.setText(formatPrice(payableAmount));

            // 需要重新处理渠道是否需要显示
            updateChannelVisibility();
        } else {
            if (data != null) {
                // 银联支付返回结果
                String str = data.getExtras().getString("pay_result");
                // Values other than success, fail and cancel are ignored.
                if (str.equalsIgnoreCase("success")) {
                    // 结果成功后还需向服务端确认支付结果
                    startPayPolling();
                    navigateToResult();
                } else if (str.equalsIgnoreCase("fail")) {
                    showMessage("支付失败！");
                    notifyPayResult("支付失败！");
                } else if (str.equalsIgnoreCase("cancel")) {
                    showMessage("用户取消了支付");
                    notifyPayResult("用户取消了支付");
                }
            }
        }
    }

    /**
     * Shows or hides each online row by comparing its positive fee limit with payableAmount. For
     * example, a limit of 20000 with a payable amount of 25000 hides the row, and a later coupon
     * that lowers the amount shows it again. The balance row is never hidden here; it is disabled
     * when the balance is below payableAmount.
     */
    private void updateChannelVisibility() {
        if (wxPayView != null) {
            if (wxPayResult.getTotalFeeLimit() > 0 && payableAmount > wxPayResult.getTotalFeeLimit()) {
                wxPayView.setVisibility(View.GONE);
            } else {
                wxPayView.setVisibility(View.VISIBLE);
            }
        }

        if (aliPayView != null) {
            if (aliPayResult.getTotalFeeLimit() > 0 && payableAmount > aliPayResult.getTotalFeeLimit()) {
                aliPayView.setVisibility(View.GONE);
            } else {
                aliPayView.setVisibility(View.VISIBLE);
            }
        }


        if (unionPayView != null) {
            if (unionPayResult.getTotalFeeLimit() > 0 && payableAmount > unionPayResult.getTotalFeeLimit()) {
                unionPayView.setVisibility(View.GONE);
            } else {
                unionPayView.setVisibility(View.VISIBLE);
            }
        }

        if (balanceView != null) {
            if (balance < payableAmount) {
                balanceView.setEnabled(false);
            } else {
                balanceView.setEnabled(true);
            }
        }
    }

    // 没有选中的可用渠道时默认选择支付宝
    private void selectDefaultChannel() {
        // Returns early when any row is checked and not GONE, or when there is no Alipay row.
        // Otherwise Alipay is forced to be enabled, checked and selected.
        if (isChannelAvailable(balanceView) || isChannelAvailable(wxPayView) ||
                isChannelAvailable(unionPayView) || isChannelAvailable(aliPayView) ||
                aliPayView == null) {
            return;
        }

        aliPayView.setEnabled(true);
        aliPayView.setChecked(true);
        selectedChannelView = aliPayView;
        selectedPaymentType = PaymentType.ALIPAY;
    }

    /**
     * A row counts only if it exists, is not GONE and is checked. A row that is disabled but
     * checked still counts.
     */
    public boolean isChannelAvailable(CheckedTextView channelView) {
        return channelView != null
                && channelView.getVisibility() != View.GONE
                && channelView.isChecked();
    }

    /**
     * Shows the progress dialog, passes one second to h.b_2.a and chains PollingFunc. The chain is
     * bound to this activity and subscribed with PollingSubscriber, and the returned handle is
     * stored in pollSubscription.
     */
    public void startPayPolling() {
        showProgress("确认支付中");
        pollSubscription =
                requestManager().bind(
                        this, h.b_2.a(1L, TimeUnit.SECONDS).b(new PollingFunc(this))).subscribe(
                        new PollingSubscriber(this));
    }

    /**
     * A coupon already attached to the order locks the choice. Otherwise CouponActivity opens with
     * request code 2, which onActivityResult checks for.
     */
    @Subscribe public void couponClickedEvent(CouponClickedEvent clickedEvent) {
        if (order.getGarrorixCoupon() != null) {
            toaster.show("此时不可修改礼券");
        } else {
            Intent couponIntent = new Intent(this, CouponActivity.class);
            couponIntent.putExtra("extra_product_id", order.getProductId());
            couponIntent.putExtra("extra_product_count", order.getTotalNumber());
            startActivityForResult(couponIntent, 2);
        }
    }

    /**
     * Only events flagged shouldShow switch the screen to the error layout.
     */
    @Subscribe public void showNetworkLayout(NetworkErrorEvent networkErrorEvent) {
        if (networkErrorEvent.shouldShow()) {
            showError();
        }
    }

    @Subscribe public void showServerExceptionLayout(ServerErrorEvent serverErrorEvent) {
        if (serverErrorEvent.shouldShow()) {
            showError();
        }
    }

    @Override public void inject() {
        buildComponent().inject(this);
    }

    /**
     * A null result is ignored, so the screen stays in the loading state. The rows are built
     * before showContent reveals them.
     */
    public void onPurchaseResult(GarrorixPurchaseResult result) {
        if (result != null) {
            showPayChannels(result);
            showContent();
        }
    }

    /**
     * Channels are requested only until the first channel list has been built.
     */
    public void onCouponsLoaded(List<GarrorixCoupon> coupons) {
        orderContainer.setCoupons(coupons);
        if (!channelsLoaded) {
            presenter.loadPayChannels();
        }
    }

    /**
     * pricing must be set before bindOrderView and submitOrder read it.
     */
    public void onPricingLoaded(ProductPricing pricing) {
        this.pricing = pricing;
        orderContainer.bindOrder(pricing, order, this);
    }

    /**
     * Only a successful prebook is handled. The entity is stored on the order, and
     * PayResultActivity opens with that order, clearing the activities above it.
     */
    public void onPrebookCompleted(PrebookResult result) {
        if (result.isSuccess()) {
            hideLoading();
            order.setPrebookEntity(result.getPrebookEntity());
            ActivityRouter.from(this)
                    .to(PayResultActivity.class)
                    .with(order)
                    .clearTop()
                    .start();
        }
    }

    /**
     * Checks the clicked row and toggles off the previously selected row, so only one stays
     * checked. The view is then mapped to a payment type. Any view that is not the Alipay, WeChat
     * or balance row is treated as UnionPay.
     */
    @Override public void onClick(final View v) {
        CheckedTextView channelView = (CheckedTextView) v;
        channelView.setChecked(true);

        if (selectedChannelView != null && selectedChannelView != channelView) {
            selectedChannelView.toggle();
        }

        selectedChannelView = channelView;

        if (v == aliPayView) {
            selectedPaymentType = PaymentType.ALIPAY;
            order.setAliPayCallbackUrl(callbackUrl);
        } else if (v == wxPayView) {
            selectedPaymentType = PaymentType.WXPAY;
            order.setAliPayCallbackUrl(null);
        } else if (v == balanceView) {
            selectedPaymentType = PaymentType.BALANCE;
            order.setAliPayCallbackUrl(callbackUrl);
        } else {
            selectedPaymentType = PaymentType.UNIONPAY;
            order.setAliPayCallbackUrl(callbackUrl);
        }
    }

    /**
     * Same guard as onCouponsLoaded: channels are requested only while none have been built.
     */
    @Override public void onCouponApplied() {
        if (!channelsLoaded) {
            presenter.loadPayChannels();
        }
    }

    /**
     * Total fee minus the result of PaidAmountCalculator, floored at 0. For example, 10000 and
     * 3000 give 7000, while 10000 and 12000 give 0. The calculator is called twice on each call.
     */
    public int getPayableFee() {
        return order.getTotalFee() - PaidAmountCalculator.calculate(order) <= 0
                ? 0 : order.getTotalFee() - PaidAmountCalculator.calculate(order);
    }
}
