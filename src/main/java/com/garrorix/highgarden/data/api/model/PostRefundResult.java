/*
 * Immutable result of submitting a refund: a single success flag, read from the JSON key
 * "is_success" and exposed both as a public final field and through isSuccess.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提交退款的返回结果
 */
public class PostRefundResult {

    @SerializedName("is_success")
    public final boolean success;

    public PostRefundResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
