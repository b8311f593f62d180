/*
 * Immutable Gson model for what the server sends after a successful registration: a coupon amount
 * and a list of success message lines.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 注册成功的后送消息
 */
public class UserRegMessage {

    @SerializedName(value = "coupon_amount")
    private final int couponAmount;

    @SerializedName(value = "reg_success_message")
    private final  List<String> regSuccessMessage;

    /**
     * The list reference is stored as passed in, so getRegSuccessMessage hands back that same list
     * to callers.
     */
    public UserRegMessage(int couponAmount, List<String> regSuccessMessage) {
        this.couponAmount = couponAmount;
        this.regSuccessMessage = regSuccessMessage;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public List<String> getRegSuccessMessage() {
        return regSuccessMessage;
    }
}
