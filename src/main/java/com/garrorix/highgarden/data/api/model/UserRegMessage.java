/*
 * Holds a coupon amount and a list of registration success messages, both read from JSON and fixed
 * after construction.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRegMessage {

    @SerializedName(value = "coupon_amount")
    private final int couponAmount;

    @SerializedName(value = "reg_success_message")
    private final List<String> regSuccessMessage;

    public UserRegMessage(int couponAmount, List<String> regSuccessMessage) {
        this.couponAmount = couponAmount;
        this.regSuccessMessage = regSuccessMessage;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    /**
     * Returns the stored list itself; it is null if the key was absent.
     */
    public List<String> getRegSuccessMessage() {
        return regSuccessMessage;
    }
}
