/*
 * WeChat Pay channel built on the WeChat SDK's IWXAPI. pay and payWithCredential copy the
 * credential into a PayReq and send it. The response comes back when handleIntent, called from
 * onCreate or onNewIntent, invokes onResp. onResp reports to a PaymentApiActivity rather than to
 * the callback given to pay, and maps the response's errCode to a PaymentResult. The class keeps
 * the current and previous activity: if onCreate runs for a new activity while one is already
 * held, the response goes to the earlier activity and the newer one is finished.
 */
package com.garrorix.highgarden.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.pay.model.PaymentCharge;

class WechatPayChannel extends BasePaymentChannel implements com.tencent.mm.sdk.openapi.IWXAPIEventHandler {

    private final com.tencent.mm.sdk.openapi.IWXAPI wxApi;

    private PaymentApiActivity activity;
    /**
     * This is set only when onCreate replaces an activity that is already held, and onResp clears
     * it once used.
     */
    private PaymentApiActivity previousActivity;

    private PaymentHandler.Callback callback;
    /**
     * Set only by payWithCredential, before the availability check, and never reset in this class.
     */
    private boolean requestSent;

    WechatPayChannel(com.tencent.mm.sdk.openapi.IWXAPI wxApi) {
        this.wxApi = wxApi;
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        if (this.activity != null) {
            this.previousActivity = this.activity;
        }
        this.activity = (PaymentApiActivity) activity;
        // The launching intent is handled too, so a response carried in it reaches onResp.
        wxApi.handleIntent(activity.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void pay(PaymentHandler.Callback callback, PaymentCharge payment) {
        if (isWxPayAvailable()) {
            this.callback = Preconditions.checkNotNull(callback);
            PaymentCharge.Credential credential = payment.getCredential();
            com.tencent.mm.sdk.modelpay.PayReq req = new com.tencent.mm.sdk.modelpay.PayReq();
            req.appId = credential.getAppId();
            req.partnerId = credential.getPartnerId();
            req.prepayId = credential.getPrepayId();
            req.packageValue = credential.getPackageValue();
            req.nonceStr = credential.getNonceStr();
            req.timeStamp = credential.getTimeStamp();
            req.sign = credential.getSign();
            wxApi.sendReq(req);
        } else {
            // Unavailability is reported synchronously with an empty detail, and no request is
            // sent.
            callback.onResult(PaymentResult.failure("未安装微信或微信版本过低", ""));
        }
    }

    /**
     * Does the same as pay but takes the credential directly. It also records that a request was
     * attempted, even when WeChat turns out to be unavailable.
     */
    void payWithCredential(PaymentHandler.Callback callback, PaymentCharge.Credential credential) {
        requestSent = true;
        if (isWxPayAvailable()) {
            this.callback = Preconditions.checkNotNull(callback);
            com.tencent.mm.sdk.modelpay.PayReq req = new com.tencent.mm.sdk.modelpay.PayReq();
            req.appId = credential.getAppId();
            req.partnerId = credential.getPartnerId();
            req.prepayId = credential.getPrepayId();
            req.packageValue = credential.getPackageValue();
            req.nonceStr = credential.getNonceStr();
            req.timeStamp = credential.getTimeStamp();
            req.sign = credential.getSign();
            wxApi.sendReq(req);
        } else {
            callback.onResult(PaymentResult.failure("未安装微信或微信版本过低", ""));
        }
    }

    private boolean isWxPayAvailable() {
        // Requires WeChat to be installed, to report API support, and to have a supported API
        // level at or above the fixed threshold.
        return wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI() &&
                (wxApi.getWXAppSupportAPI() >= 570425345);
    }

    @Override
    public void onReq(com.tencent.mm.sdk.modelbase.BaseReq baseReq) {
    }

    @Override
    public void onResp(com.tencent.mm.sdk.modelbase.BaseResp baseResp) {
        // When onCreate ran for a second activity, the earlier activity receives the result and
        // the newer one is finished, and both references are then cleared. Otherwise the current
        // activity is the callback.
        if (previousActivity != null && activity != previousActivity) {
            callback = previousActivity;
            activity.finish();
            activity = null;
            previousActivity = null;
        } else {
            callback = activity;
        }
        // Only responses of type 5 are mapped by errCode: 0 gives success, -2 the cancel message,
        // and any other code a failure whose detail is that code as text, so -1 gives detail "-1".
        // A null response or any other type gives the unknown-error failure.
        if (baseResp != null && baseResp.getType() == 5) {
            int errCode = (baseResp).errCode;
            if (errCode == 0) {
                callback.onResult(PaymentResult.success());
            } else if (errCode == -2) {
                callback.onResult(PaymentResult.failure("您已取消了支付"));
            } else {
                callback.onResult(PaymentResult.failure("微信支付异常", String.valueOf(errCode)));
            }

        } else {
            callback.onResult(PaymentResult.failure("未知错误", ""));
        }
    }

    public boolean isRequestSent() {
        return requestSent;
    }
}
