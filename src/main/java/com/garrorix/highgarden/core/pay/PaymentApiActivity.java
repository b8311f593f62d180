/*
 * Runs one payment from start to finish and returns a PayResult to the calling activity through
 * setResult. On a fresh start with a PaymentRequest, it builds a channel, asks the server for a
 * charge, and lets ChargeCallback hand that charge to the channel. The channel reports back
 * through onResult. A success is then confirmed by a server status query whose outcome becomes the
 * final result. The channel is shared through PaymentHandlerHolder so a recreated activity can
 * pick it up, and every lifecycle callback is forwarded to it. A second entry path pays WeChat
 * directly from a credential extra without a charge.
 */
package com.garrorix.highgarden.core.pay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.ServerConfig;
import com.garrorix.android.network.http.error.ApiErrorHandler;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;
import com.garrorix.highgarden.core.pay.model.ChargeResponse;
import com.garrorix.highgarden.core.pay.model.PaymentCharge;
import com.garrorix.highgarden.core.pay.model.PaymentRequest;

import javax.inject.Inject;

/**
 * 处理支付逻辑的 Activity
 */
public class PaymentApiActivity extends android.support.v7.app.AppCompatActivity
        implements Supplier, Releasable, PaymentHandler.Callback {

    private static final String EXTRA_PAYMENT_REQUEST = "extra_payment_request";

    private ProgressDialog progressDialog;

    @Inject PaymentClient paymentClient;
    /**
     * Package-visible because ChargeCallback calls pay on it directly.
     */
    PaymentHandler channel;
    PaymentCharge charge;
    @Inject com.tencent.mm.sdk.openapi.IWXAPI wxApi;
    @Inject ErrorHandler.ErrorContext errorRetryPolicy;
    @Inject ServerConfig.Environment environment;

    private PaymentRequest request;
    private PaymentCharge.Credential credential;
    private rx.Subscription chargeSubscription;
    private rx.Subscription statusSubscription;
    /**
     * True while the first dialog stands for a payment in progress. Dismissing that dialog then
     * finishes the activity with no result set and clears the shared handler.
     */
    private boolean waitingForResult;


    public static Intent createIntent(Context context, PaymentRequest request) {
        Intent intent = new Intent(context, PaymentApiActivity.class);
        intent.putExtra(EXTRA_PAYMENT_REQUEST, request);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // release() performs the dependency injection here, so it must run before createChannel
        // reads wxApi or environment.
        release();

        //从 intent 参数直接支付
        request = getIntent().getParcelableExtra(EXTRA_PAYMENT_REQUEST);

        // Only a fresh launch starts a new charge. A recreated activity (non-null
        // savedInstanceState) goes on to reuse the held channel, even if the intent carries a
        // request.
        if (request != null && savedInstanceState == null) {
            channel = createChannel(request.getPaymentChannel());
            // Saved in the holder so a recreated instance can pick up the same channel below.
            PaymentHandlerHolder.getInstance().setHandler(channel);

            if (channel != null) {
                channel.onCreate(this, savedInstanceState);

                startCharge();
            } else {
                // unexpected
                finishWithResult(PayResult.failed(PayResult.FailureReason.ILLEGAL_PAYMENT_REQUEST, null));
            }

            // Returning keeps the fresh-launch path from also running the restore and credential
            // paths.
            return;
        }

        // 恢复已保存的支付渠道
        channel = PaymentHandlerHolder.getInstance().getHandler();
        // The channel is re-attached to the new activity instance instead of starting another
        // charge.
        if (channel != null) {
            channel.onCreate(this, savedInstanceState);
            return;
        }

        // 使用 intent 中的凭证直接发起微信支付
        waitingForResult = true;
        // Runs when there is neither a request to charge nor a held channel to restore.
        showProgress("支付中...");
        credential = getIntent().getParcelableExtra("extra_compat_enjoy_product");
        if (credential == null) {
            // unexpected
            finishWithResult(PayResult.failed(PayResult.FailureReason.ILLEGAL_PAYMENT_REQUEST, null));
            return;
        }

        // This path always uses WeChat, and charge stays null, which onResult checks to skip the
        // status query.
        channel = createChannel(PaymentClient.ChannelType.WECHAT_APP);
        PaymentHandlerHolder.getInstance().setHandler(channel);
        channel.onCreate(this, savedInstanceState);
        ((WechatPayChannel) channel).payWithCredential(this, credential);
    }

    //支付 UI
    private void showProgress(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The user can cancel the dialog, but touches outside it are ignored.
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only an abandoned payment in progress closes the screen. During the status
                    // query this flag is false, so dismissing the confirmation dialog does not
                    // finish the activity.
                    if (waitingForResult) {
                        finish();
                        PaymentHandlerHolder.getInstance().setHandler(null);
                    }
                }
            });
        }
        // The dialog is created once and reused; later calls only change its text, for example
        // from the payment text to the confirmation text.
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    final void dismissProgress() {
        // The showing check lets this be called from several paths, including onDestroy, without
        // failing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //向Braavos请求支付
    private void startCharge() {
        // The flag is set with the dialog so that a user cancel during the request finishes the
        // activity.
        showProgress("支付中...");
        waitingForResult = true;
        // Request a charge
        chargeSubscription = paymentClient.getService().createCharge(request.getAppId(), request.getPaymentChannel().getCode(),
                request.getOrderId(), request.getAmount(), request.getSubject(),
                request.getBody(), request.getDetail(), request.getDigest())
                .retry(3L)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        ChargeCallback.of(this),
                        new ErrorAction(this, ApiErrorHandler.newBuilder(errorRetryPolicy).build(), PayResult.FailureReason.REQUEST_CHARGE_FAILED)
                );
    }

    //处理支付结果
    @Override
    public void onResult(PaymentResult result) {
        dismissProgress();
        // Cleared so that later dialog dismissals, including the confirmation dialog, no longer
        // finish the activity.
        waitingForResult = false;
        // Only the credential path has no charge, so only there is the channel's own result final.
        if (charge == null && channel instanceof WechatPayChannel && ((WechatPayChannel) channel).isRequestSent()) {
            // The WeChat request was sent directly without a charge, so there is no status to query.
            handleChannelResult(result);
        } else {
            // A channel success is not final; the server status decides the result. Otherwise the
            // channel's message and detail become the PayResult message, with nulls turned into
            // "".
            if (result.isSuccess()) {
                queryChargeStatus();
            } else if (result.isFailed()) {
                finishWithResult(PayResult.canceled(StringUtils.nullToEmpty(result.getMessage())));
            } else {
                finishWithResult(PayResult.failed(PayResult.FailureReason.THIRD_PARTY_FAILED, StringUtils.nullToEmpty(result.getMessage()) + StringUtils.nullToEmpty(result.getDetail())));
            }
        }
    }

    /**
     * Maps the channel result to a PayResult the same way onResult does, but without a status
     * query.
     */
    private void handleChannelResult(PaymentResult result) {
        if (result.isSuccess()) {
            finishWithResult(PayResult.success());
        } else if (result.isFailed()) {
            finishWithResult(PayResult.canceled(StringUtils.nullToEmpty(result.getMessage())));
        } else {
            finishWithResult(PayResult.failed(PayResult.FailureReason.THIRD_PARTY_FAILED, StringUtils.nullToEmpty(result.getMessage()) + StringUtils.nullToEmpty(result.getDetail())));
        }
    }

    //第三方支付平台回调后，向Braavos请求支付结果
    private void queryChargeStatus() {
        // The status request has no retry, and any error ends the payment with
        // REQUEST_STATUS_FAILED.
        showProgress("确认中...");
        statusSubscription =
                paymentClient.getService().getChargeStatus(charge.getChargeId())
                        .map(new ChargeResponse.Func2Status())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                                ChargeStatusCallback.create(this),
                                new ErrorAction(this, ApiErrorHandler.newBuilder(errorRetryPolicy).build(), PayResult.FailureReason.REQUEST_STATUS_FAILED)
                        );
    }

    //收到 Braavos 返回的支付状态
    void onChargeStatus(ChargeResponse.ChargeStatus chargeStatus) {
        dismissProgress();
        handleChargeStatus(chargeStatus);
    }

    private void handleChargeStatus(ChargeResponse.ChargeStatus chargeStatus) {
        // Only APP_CONFIRM gives success. PAID, WAIT_FOR_PAY and the other listed statuses all
        // finish as FAILED, each with its own reason and message.
        switch (chargeStatus) {
            case APP_CONFIRM:
                // 支付成功,APP请求确认response
                finishWithResult(PayResult.success());
                break;
            case CLOSED:
                // 交易关闭
                finishWithResult(PayResult.failed(PayResult.FailureReason.CHARGE_STATUS_CLOSED, "交易已关闭"));
                break;
            case DUPLICATE_PAID:
                //重复支付
                finishWithResult(PayResult.failed(PayResult.FailureReason.CHARGE_STATUS_DUPLICATE_PAID, "重复支付"));
                break;
            case PAID:
                // 已收到支付,等待确认
                finishWithResult(PayResult.failed(PayResult.FailureReason.CHARGE_STATUS_PAID, "已收到支付,等待确认"));
                break;
            case UNKNOWN:
                //  支付失败未知错误
                finishWithResult(PayResult.failed(PayResult.FailureReason.CHARGE_STATUS_UNKNOWN, "未知错误"));
                break;
            case WAIT_FOR_PAY:
                //支付请求超时 Braavos 状态依然为未支付
                finishWithResult(PayResult.failed(PayResult.FailureReason.CHARGE_STATUS_WAIT_FOR_PAY, "支付超时"));
                break;
        }
    }

    //处理结果，调用 onActivityResult 方法返回支付结果
    private void finishWithResult(PayResult result) {
        // Clearing the holder stops a later recreated instance from restoring a payment that has
        // already ended.
        PaymentHandlerHolder.getInstance().setHandler(null);

        Intent intent = new Intent();
        // PaymentClient.parseResult reads this same key, so the two strings must stay equal.
        intent.putExtra("com.garrorix.highgarden.extra_payment_result", result);
        // RESULT_OK is sent for every outcome; success or failure is carried only by the
        // PayResult.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent on to the channel.
        if (channel != null) {
            channel.onNewIntent(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This and the other forwarding callbacks below do not check for null, unlike onNewIntent
        // and onDestroy.
        channel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        channel.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        channel.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        channel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        super.onStop();
        channel.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because onCreate can end the activity before any channel exists.
        if (channel != null) {
            channel.onDestroy();
        }

        dismissProgress();
        // Both requests are cancelled so their callbacks cannot call finishWithResult on a
        // destroyed instance.
        RxUtils.unsubscribe(chargeSubscription);
        RxUtils.unsubscribe(statusSubscription);
    }

    /**
     * Both Alipay types share one implementation, as do UNIONPAY_APP and CGB. UNKNOWN yields null,
     * which onCreate reports as ILLEGAL_PAYMENT_REQUEST.
     */
    private PaymentHandler createChannel(PaymentClient.ChannelType channelType) {
        BasePaymentChannel channel = null;
        switch (channelType) {
            case ALIPAY_APP:
            case ALIPAY_V3_APP:
                channel = new AlipayChannel();
                break;
            case UNIONPAY_APP:
            case CGB:
                channel = new UnionPayChannel(environment);
                break;
            case WECHAT_APP:
                channel = new WechatPayChannel(wxApi);
                break;
            case ZERO_PAY:
                channel = new ImmediatePaymentChannel();
                break;
            case UNKNOWN:
                channel = null;
        }
        return channel;
    }

    //处理向 Braavos 请求支付失败
    private static class ErrorAction implements rx.functions.Action1<Throwable> {

        private final PaymentApiActivity activity;
        private final rx.functions.Action1<Throwable> errorCallback;
        private final PayResult.FailureReason failureReason;

        private ErrorAction(PaymentApiActivity activity, rx.functions.Action1<Throwable> errorCallback, PayResult.FailureReason failureReason) {
            this.activity = activity;
            this.errorCallback = errorCallback;
            this.failureReason = failureReason;
        }

        /**
         * Runs the shared API error handler first, then closes the dialog and finishes with the
         * given reason and an empty message.
         */
        @Override
        public void call(Throwable throwable) {
            timber.log.Timber.e(throwable, "error occurs when paying");
            errorCallback.call(throwable);
            activity.dismissProgress();
            activity.finishWithResult(PayResult.failed(failureReason, ""));
        }
    }

    @Override
    public Object get() {
        return getAppComponent();
    }

    @Override
    public void release() {
        getAppComponent().inject(this);
    }

    public ApplicationComponent getAppComponent() {
        return EnjoyApplication.get(this).getAppComponent();
    }

}
