/*
 * JSON model whose single "result" key holds a Result object. Result carries nonce, timestamp,
 * partner id, package value, prepay id, sign, app id and tn strings, plus a fee and a validity
 * flag. Each level gets its Gson adapter from its own typeAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class SignResult {
    @SerializedName("result")
    public abstract Result result();

    public static TypeAdapter<SignResult> typeAdapter(Gson gson) {
        return new AutoValue_SignResult.GsonTypeAdapter(gson);
    }

    /**
     * Every key is read as a string except actual_fee, which is an int, and is_valid_pay_order,
     * which is a boolean.
     */
    public static abstract class Result {
        @SerializedName("content")
        public abstract String content();

        @SerializedName("nonce_str")
        public abstract String nonceStr();

        @SerializedName("actual_fee")
        public abstract int actualFee();

        @SerializedName("timestamp")
        public abstract String timestamp();

        @SerializedName("partner_id")
        public abstract String partnerId();

        @SerializedName("package_value")
        public abstract String packageValue();

        @SerializedName("is_valid_pay_order")
        public abstract boolean isValidPayOrder();

        @SerializedName("prepay_id")
        public abstract String prepayId();

        @SerializedName("sign")
        public abstract String sign();

        @SerializedName("app_id")
        public abstract String appId();

        @SerializedName("tn")
        public abstract String tn();

        /**
         * Returns an AutoValue_SignResult_Result.GsonTypeAdapter bound to the given Gson.
         */
        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new AutoValue_SignResult_Result.GsonTypeAdapter(gson);
        }
    }
}
