/*
 * Public entry point for payments. Callers build it through Builder with a Context and a
 * PaymentService, use createIntent to get an Intent that opens PaymentApiActivity, and read the
 * returned PayResult with parseResult. It also asks the server for the channels available for an
 * order. ChannelType maps the numeric channel codes the server uses to the channels
 * PaymentApiActivity can create.
 */
package com.garrorix.highgarden.core.pay;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.pay.model.PaymentRequest;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;

import java.util.List;

/**
 * 支付客户端
 */
public class PaymentClient {

    private final Context context;

    private final PaymentService service;

    private PaymentClient(Builder builder) {
        this.context = builder.context;
        this.service = builder.service;
    }

    public Intent createIntent(PaymentRequest request) {
        Preconditions.checkNotNull(request);
        return PaymentApiActivity.createIntent(context, request);
    }

    //解析支付结果
    public PayResult parseResult(Intent data) {
        Preconditions.checkNotNull(data);
        // The key must match the one PaymentApiActivity writes. If the extra is missing, the
        // result is null.
        return data.getParcelableExtra("com.garrorix.highgarden.extra_payment_result");
    }

    //获取可用支付渠道方法
    public rx.Observable<List<PaymentChannel>> getAvailableChannels(
            int orderPrice,
            String appChannelId,
            String useCondition) {
        // A fixed value is sent as the app_id query parameter; the other arguments are passed
        // through unchanged.
        return service.getAvailableChannels(100001, orderPrice, appChannelId, useCondition);
    }

    /**
     * Package-private so only the payment package can create charges and query their status
     * directly.
     */
    PaymentService getService() {
        return service;
    }

    public enum ChannelType {

          ALIPAY_APP(10),

          WECHAT_APP(14),

          UNIONPAY_APP(18),

          ZERO_PAY(19),

          CGB(20),

          ALIPAY_V3_APP(23),

          UNKNOWN(99);

        private final int code;

        ChannelType(int code) {
            this.code = code;
        }

        /**
         * This code is sent as the channel_id field when a charge is created.
         */
        public int getCode() {
            return code;
        }

        /**
         * Any code outside the table maps to UNKNOWN; for example 99 or 0 both give UNKNOWN.
         */
        public static ChannelType fromCode(int code) {
            return code == 10 ? ALIPAY_APP :
                    (code == 14 ? WECHAT_APP :
                            (code == 18 ? UNIONPAY_APP
                                    : (code == 19 ? ZERO_PAY :
                                    (code == 23 ? ALIPAY_V3_APP :
                                            (code == 20 ? CGB : UNKNOWN)))));
        }

        @Override
        public String toString() {
            // The labels differ from the constant names (WECHAT_APP prints "TENPAY_APP",
            // ALIPAY_APP prints "ALIPAY"), so this output cannot be fed back to valueOf.
            String ret = "UNKNOWN";
            switch (code) {
                case 10:
                    ret = "ALIPAY";
                    break;
                case 14:
                    ret = "TENPAY_APP";
                    break;
                case 18:
                    ret = "UNIONPAY";
                    break;
                case 19:
                    ret = "ZERO_PAY";
                    break;
                case 20:
                    ret = "CGB";
                    break;
                case 23:
                    ret = "ALIPAY_V3_APP";
                    break;
            }
            return ret;
        }
    }

    // PaymentClient 构建器
    public static final class Builder {

        private Context context;
        private PaymentService service;

        public Builder(Context context) {
            // A null context fails here at once instead of later, when the intent is built.
            this.context = Preconditions.checkNotNull(context);
        }

        public Builder setService(PaymentService service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public PaymentClient build() {
            // The service is the only setting build checks, because the context is already
            // required by the constructor.
            if (service == null) {
                throw new IllegalStateException("Must set PaymentService");
            }
            return new PaymentClient(this);
        }
    }
}
