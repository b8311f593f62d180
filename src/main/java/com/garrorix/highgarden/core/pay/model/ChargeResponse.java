/*
 * Server reply about a charge, read by Gson from its status key. Func2Status lets an Rx chain map
 * a ChargeResponse to its ChargeStatus.
 */
package com.garrorix.highgarden.core.pay.model;

import com.google.gson.annotations.SerializedName;

import rx.functions.Func1;

/**
 * 服务器charge状态信息
 */
public class ChargeResponse {

    @SerializedName("status") private final ChargeStatus status;

    public ChargeResponse(ChargeStatus status) {
        this.status = status;
    }

    public ChargeStatus getStatus() {
        // A missing or null status is reported as UNKNOWN, so callers never receive null here.
        return status == null ? ChargeStatus.UNKNOWN : status;
    }
    public enum ChargeStatus {
        WAIT_FOR_PAY, // 等待支付
        CLOSED, // 已关闭
        PAID, // 已支付
        APP_CONFIRM, // 等待应用确认
        DUPLICATE_PAID, // 重复的支付
        UNKNOWN
    }

    public static class Func2Status implements Func1<ChargeResponse, ChargeStatus> {
        @Override
        public ChargeStatus call(ChargeResponse response) {
            return response.getStatus();
        }
    }
}
