/*
 * Starts a payment for the web page and reports how it ended. The "pay" action decodes its first
 * argument into PaymentInfo and posts it to a main-looper Handler. handleMessage then builds a
 * PaymentRequest, launches the pay intent for a result and tracks the attempt. onActivityResult
 * reads the PayResult, shows a toast or a dialog, may open the redirect link, and tracks the
 * outcome. redirectUrl is the state these steps share: it is set when a payment starts, then read
 * for navigation and to choose between recharge and activation event names.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.common.base.StringUtils;
import com.garrorix.android.core.widget.MessageDisplayer;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ActivityLauncher;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.core.pay.PayManager;
import com.garrorix.highgarden.core.pay.PayResult;
import com.garrorix.highgarden.core.pay.model.PaymentRequest;
import com.garrorix.highgarden.ui.pass.PassActivity;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;

public class PayServicePlugin extends BaseCordovaPlugin implements Handler.Callback {
    /**
     * Request code for startActivityForResult; onActivityResult ignores results with any other
     * code.
     */
    private static final int REQ_PAY = 2;

    @Inject
    PayManager payManager;
    @Inject
    Gson gson;
    @Inject
    EnjoyLinkRouter enjoyLinkRouter;
    @Inject
    MessageDisplayer toaster;
    @Inject
    com.garrorix.highgarden.core.analytics.AnalyticsTracker tracker;
    @Inject
    AnalyticsTracker zhugeTracker;

    /**
     * Holds enjoy_url from the most recent payment. Each new pay call overwrites it.
     */
    private String redirectUrl;
    /**
     * Bound to the main looper with this plugin as callback, so handleMessage always runs on the
     * main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);


    @Override
    protected boolean handleAction(String action, JsonArray gsonArray, CallbackContext callbackContext) {
        boolean handled = false;

        if ("pay".equals(action)) {
            // Message code 1 is the only one handleMessage acts on, and the decoded PaymentInfo
            // travels as the message object. callbackContext is not kept, so the page gets no
            // result for this action.
            handler.obtainMessage(1, gson.fromJson(gsonArray.get(0).getAsJsonObject(), PaymentInfo.class)).sendToTarget();
            handled = true;
        }

        return handled;
    }

    @Override
    public void registerPlugin() {
        getHybridComponent().inject(this);
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                final PaymentInfo payInfo = (PaymentInfo) message.obj;
                // Must be stored before launching, because onActivityResult and isRecharge read it
                // later.
                redirectUrl = payInfo.getEnjoyUrl();

                // fromId maps the integer channel_id to a PaymentChannel. Null text fields become
                // empty strings. Absent integer fields arrive as 0, because Gson leaves missing
                // primitives at their defaults.
                final Intent payIntent = payManager.createPayIntent(
                        PaymentRequest.newBuilder()
                                .appId(payInfo.getAppId())
                                .paymentChannel(PayManager.PaymentChannel.fromId(payInfo.getChannelId()))
                                .orderId(payInfo.getOrderId())
                                .amount(payInfo.getAmount())
                                .subject(StringUtils.nullToEmpty(payInfo.getSubject()))
                                .body(StringUtils.nullToEmpty(payInfo.getBody()))
                                .detail(StringUtils.nullToEmpty(payInfo.getDetail()))
                                .build()
                );
                // Passing this plugin makes Cordova deliver the result to its onActivityResult.
                cordova.startActivityForResult(this, payIntent, REQ_PAY);
                trackPayment(payInfo);
                break;
            default:
                break;
        }
        return true;
    }

    private void trackPayment(final PaymentInfo payInfo) {
        rx.Completable.a(
                new rx.Completable.OnSubscribe<Object>() {
                    @Override
                    public void call(rx.CompletableSubscriber<? super Object> subscriber) {

                        // price is the amount passed through PriceFormatter; payment is the name
                        // of the channel's enum constant.
                        Property priceProperty = AnalyticsParam.key("price").value(PriceFormatter.format(payInfo.getAmount()));
                        Property paymentProperty = AnalyticsParam.key("payment").value(PayManager.PaymentChannel.fromId(payInfo.getChannelId()).name());

                        // isRecharge reads the redirectUrl already set for this payment. The same
                        // two properties go to both trackers, under recharge or activation event
                        // names.
                        zhugeTracker.newEvent(isRecharge() ? "pass充值页" : "pass开通页").addProperty(priceProperty).addProperty(paymentProperty).send();
                        tracker.newEvent(isRecharge() ? "PASS_RECHARGE_PAGE" : "PASS_ACTIVITY_PAGE").addProperty(priceProperty).addProperty(paymentProperty).send();
                    }
                }
        ).b(rx.schedulers.Schedulers.b()).a();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result code other than RESULT_OK is ignored, so nothing is shown or tracked then.
        // The canceled branch below only runs for an OK result whose PayResult reports
        // cancellation.
        if (resultCode != Activity.RESULT_OK || requestCode != REQ_PAY) {
            return;
        }

        final PayResult payResult = payManager.parseResult(intent);
        if (payResult.isSuccess()) {
            toaster.show("支付成功");

            // Without a redirect URL, a successful payment shows only the "支付成功" (payment
            // succeeded) toast and is not tracked.
            if (! StringUtils.isEmpty(redirectUrl)) {
                getHostActivity().startActivity(enjoyLinkRouter.buildIntent(redirectUrl));
                trackPayResult("yes", "");
            }

        } else if (payResult.isFailed()) {
            // These four failure types get a dialog; every other type gets a toast. Both paths
            // track "no", with describeStatus as the reason.
            switch (payResult.getFailureType()) {
                case CHARGE_STATUS_CLOSED:
                case CHARGE_STATUS_PAID:
                case CHARGE_STATUS_DUPLICATE_PAID:
                case THIRD_PARTY_FAILED:
                    showResultDialog(describeStatus(payResult.getFailureType()));
                    trackPayResult("no", describeStatus(payResult.getFailureType()));
                    break;
                default:
                    toaster.show(describeStatus(payResult.getFailureType()));
                    trackPayResult("no", describeStatus(payResult.getFailureType()));
                    break;
            }
        } else if (payResult.isCanceled()) {
            // A canceled payment shows nothing and is tracked with the reason "支付取消" (payment
            // canceled).
            trackPayResult("no", "支付取消");
        }
    }

    private void showResultDialog(String resultMsg) {
        new android.support.v7.app.AlertDialog.Builder(getHostActivity())
                .a("提示")
                .b(resultMsg)
                .b("联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Listener paired with "联系客服" (contact customer service); it dials the
                        // service_phone_number string resource.
                        ActivityLauncher.callPhone(getHostActivity(), getHostActivity().getString(R.string.service_phone_number));

                    }
                })
                .a("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Listener paired with "我知道了" (got it). passId is the id query parameter
                        // of redirectUrl, so a URL ending in ?id=42 opens PassActivity with extra
                        // "42". A missing parameter gives a null extra.
                        if (!StringUtils.isEmpty(redirectUrl)) {
                            final Uri redirectUri = Uri.parse(redirectUrl);
                            final String passId = redirectUri.getQueryParameter("id");
                            getHostActivity().startActivity(
                                    new Intent(getHostActivity(), PassActivity.class)
                                            .putExtra("id", passId)
                                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            );
                        }
                        // Runs whether or not a redirect happened, so the host activity always
                        // closes.
                        getHostActivity().finish();
                    }
                })
                .b()
                .show();
    }

    /**
     * Closed means the order timed out and a refund follows. Paid means the payment was received.
     * Duplicate means the order was already paid and a refund follows. Third-party asks for
     * another payment method. Any other type asks the user to try again later.
     */
    private String describeStatus(PayResult.FailureType chargeStatus) {
        String result;
        switch (chargeStatus) {
            case CHARGE_STATUS_CLOSED:
                result = "交易失败，订单已超时，稍后会为您退款。";
                break;
            case CHARGE_STATUS_PAID:
                result = "已收到支付，请稍后查看消费记录。";
                break;
            case CHARGE_STATUS_DUPLICATE_PAID:
                result = "交易失败，已经支付过此订单，稍后会为您退款。";
                break;
            case THIRD_PARTY_FAILED:
                result = "您的支付渠道有异常，请重新选择支付方式";
                break;
            default:
                result = "交易失败，请稍后再试。";
                break;
        }
        return result;
    }

    private boolean isRecharge() {
        // Counts as recharge when the redirect URL contains the RECHARGE_SUCCESS link value; a
        // null URL counts as activation.
        return redirectUrl != null && redirectUrl.contains(EnjoyLinkType.RECHARGE_SUCCESS.getValue());
    }

    private void trackPayResult(String success, String failReason) {
        // success is "yes" or "no". The reason property exists only for a non-empty failReason,
        // and tracker only receives it in that case.
        final Property successProperty = AnalyticsParam.key("is_success").value(success);
        Property reasonProperty = null;
        boolean isEmptyReason = StringUtils.isEmpty(failReason);
        if (!isEmptyReason) {
            reasonProperty = AnalyticsParam.key("reason").value(failReason);
        }
        if (isRecharge()) {
            zhugeTracker.newEvent("pass充值付款结果").addProperty(successProperty).addProperty(reasonProperty).send();
            EventBuilder entry = tracker.newEvent("PASS_RECHARGE_RESULT").addProperty(successProperty);
            if (!isEmptyReason) {
                entry.addProperty(reasonProperty);
            }
            entry.send();
        } else {
            zhugeTracker.newEvent("pass开通付款结果").addProperty(successProperty).addProperty(reasonProperty).send();
            EventBuilder eventBuilder = tracker.newEvent("PASS_ACTIVITY_RESULT").addProperty(successProperty);
            if (!isEmptyReason) {
                eventBuilder.addProperty(reasonProperty);
            }
            eventBuilder.send();
        }
    }

    /**
     * Gson target for the "pay" argument; SerializedName maps the snake_case JSON keys onto these
     * fields.
     */
    public static class PaymentInfo {
        @SerializedName("app_id")
        private int appId;
        @SerializedName("channel_id")
        private int channelId;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("amount")
        private int amount;
        @SerializedName("subject")
        private String subject;
        @SerializedName("body")
        private String body;
        @SerializedName("detail")
        private String detail;
        @SerializedName("enjoy_url")
        private String enjoyUrl;

        public int getAppId() {
            return appId;
        }

        public int getChannelId() {
            return channelId;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getAmount() {
            return amount;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }

        public String getDetail() {
            return detail;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }
}
