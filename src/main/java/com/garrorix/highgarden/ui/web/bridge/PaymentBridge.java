/*
 * Starts a payment from a web page request. process always answers ok without looking at the
 * params, and the real work happens in onResult, which ignores the response it receives. onResult
 * builds a PaymentRequest from the message params, asks PaymentClient for an Intent and hands it,
 * together with the enjoy_url param, to the PaymentLauncher.
 */
package com.garrorix.highgarden.ui.web.bridge;

import android.content.Intent;

import com.garrorix.android.core.api.ApiResponse;
import com.garrorix.android.core.api.JsMessage;
import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.model.PaymentRequest;

public class PaymentBridge extends BaseJsHandler {
    private final PaymentClient paymentService;
    private final PaymentLauncher launcher;

    public PaymentBridge(PaymentClient paymentService, PaymentLauncher launcher) {
        this.paymentService = paymentService;
        this.launcher = launcher;
    }

    @Override
    public boolean accepts(JsMessage message) {
        return matchesRequest(message, ApiCategory.PAY, "pay");
    }

    @Override
    public ApiResponse process(JsMessage message) {
        return ApiResponse.ok(message);
    }

    @Override
    public void onResult(JsMessage message, ApiResponse apiResponse) {
        JsMessage.JsonParams params = message.getParams();
        // Missing integer params default to 0, so a request without channel_id resolves its
        // channel through fromCode(0). String params are read without presence checks.
        PaymentRequest orderInfo = PaymentRequest.newBuilder()
                .appId(params.getInt("app_id", 0))
                .paymentChannel(PaymentClient.ChannelType.fromCode(params.getInt("channel_id", 0)))
                .orderId(params.getString("order_id"))
                .amount(params.getInt("amount", 0))
                .subject(params.getString("subject"))
                .body(params.getString("body"))
                .detail(params.getString("detail"))
                .build();
        Intent payIntent = paymentService.createIntent(orderInfo);
        launcher.launch(payIntent, params.getString("enjoy_url"));
    }

    /**
     * Starts the payment flow with the given intent.
     */
    public interface PaymentLauncher {
        void launch(Intent intent, String enjoyUrl);
    }
}
