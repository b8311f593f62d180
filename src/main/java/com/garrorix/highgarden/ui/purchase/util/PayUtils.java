/*
 * Turns an order into the key-value parameters a payment request needs, then formats such
 * parameters as one string. buildPayParams computes the amount payable and fills one parameter set
 * for ALIPAY and UNIONPAY and another for every other payment type. joinParams serialises any such
 * map as key="value" pairs joined by &, and getSignType yields a fragment in that same quoted
 * form. The class holds no state, so the methods can be called in any order.
 */
package com.garrorix.highgarden.ui.purchase.util;

import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 支付工具类
 */
public class PayUtils {

    /**
     * Returns a fixed fragment already in the key="value" shape that joinParams emits.
     */
    public static String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * 创建支付请求需要的参数
     *
     * @param paymentType  paymentType
     * @param garrorixOrder garrorixOrder
     * @return Map<String, String>
     */
    public static Map<String, String> buildPayParams(PaymentType paymentType, GarrorixOrder garrorixOrder) {
        Map<String, String> params = new HashMap<>();

        // 应付金额（总价减去优惠），不小于 0
        int total_fee = garrorixOrder.getTotalFee() - garrorixOrder.getCouponAmount();
        // Clamps to zero when the coupon exceeds the total: total 500 and coupon 800 give -300,
        // which is sent as 0.
        total_fee = total_fee > 0 ? total_fee : 0;

        params.put("out_trade_no", String.valueOf(garrorixOrder.getOrderId()));
        float fee = (float)total_fee;
        // The amount is divided by 100 and printed with two decimals, so 1500 - 300 = 1200 becomes
        // "12.00"; the float keeps the fraction that integer division would drop.
        params.put("total_fee", String.format("%.2f", fee / 100));

        // Only ALIPAY and UNIONPAY take this branch; every other type, null included, falls to the
        // else branch.
        if (paymentType == PaymentType.ALIPAY || paymentType == PaymentType.UNIONPAY) {
            // 合作商户 ID
            params.put("partner", "YOUR_ALIPAY_PARTNER_ID");
            // getGarrorixDeal and getDealExtension are dereferenced without checks, so both must
            // be non-null here and in the else branch.
            params.put("subject", garrorixOrder.getGarrorixDeal().getDealExtension().getShortName());
            String url = garrorixOrder.getAliPayCallbackUrl();
            params.put("notify_url", url);
            Timber.a("notify_url %s", url);
            params.put("_input_charset", "utf-8");
            params.put("service", "mobile.securitypay.pay");
            params.put("payment_type", "1");
            // 卖家账号
            params.put("seller_id", "seller@merchant.example");
            params.put("it_b_pay", "30m");
        } else {
            //微信支付
            params.put("bank_type", "WX");
            params.put("body", garrorixOrder.getGarrorixDeal().getDealExtension().getShortName());
            params.put("fee_type", String.valueOf(1));
            params.put("input_charset", "UTF-8");
        }
        return params;
    }

    /**
     * Each entry becomes key="value" followed by &, in the map's own iteration order, and the last
     * & is then removed: {a=1} gives a="1". A null value is appended as the text null.
     */
    public static String joinParams(Map<String, String> params) {
        String params_format = "";
        // A null or empty map yields an empty string without touching the builder.
        if (params == null || params.size() == 0) {
            return params_format;
        }
        StringBuilder sb = new StringBuilder();
        String value;
        for (String key : params.keySet()) {
            value = params.get(key);
            sb.append(key).append("=").append("\"").append(value).append("\"").append("&");
        }
        // The early return guarantees at least one entry, so the last character is always the
        // trailing &.
        sb.deleteCharAt(sb.length() - 1);
        params_format = sb.toString();
        return params_format;
    }
}
