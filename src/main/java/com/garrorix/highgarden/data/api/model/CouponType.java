/*
 * Coupon kind keyed by an integer index; JSON conversion goes through CouponTypeAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.CouponTypeAdapter;

@JsonAdapter(CouponTypeAdapter.class)
public enum CouponType {
    AMOUNT(0, "现金优惠"), DiSCOUNT(1, "折扣优惠");

    private final int index;
    private final String desc;

    CouponType(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Inverse of getIndex: 0 gives AMOUNT and 1 gives DiSCOUNT, while any other index, such as 2,
     * throws IllegalArgumentException instead of falling back to a default.
     */
    public static CouponType getTypeByIndex(int index) {
        switch (index) {
            case 0:
                return AMOUNT;
            case 1:
                return DiSCOUNT;
            default:
                throw new IllegalArgumentException("coupon type error");
        }
    }

    public int getIndex() {
        return index;
    }
}
