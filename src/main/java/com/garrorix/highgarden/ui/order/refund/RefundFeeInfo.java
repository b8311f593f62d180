/*
 * Gson-mapped fee figures for one sub-order, with JSON keys set by the annotations; a missing key
 * leaves its field at zero.
 */
package com.garrorix.highgarden.ui.order.refund;

/**
 * 退款费用细节
 */
public class RefundFeeInfo {

    @com.google.gson.annotations.SerializedName("actual_fee")
    public int actualFee;

    @com.google.gson.annotations.SerializedName("balancepay_fee")
    public int balancePayFee;

    @com.google.gson.annotations.SerializedName("sub_order_id")
    public long subOrderId;
}
