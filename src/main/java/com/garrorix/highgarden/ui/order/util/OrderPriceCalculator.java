/*
 * Turns an order's total fee and coupon into a single int; no coupon yields 0.
 */
package com.garrorix.highgarden.ui.order.util;

import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;

public class OrderPriceCalculator {

    public static int computePayFee(GarrorixOrder order) {
        return applyCoupon(order.totalFee, order.garrorixCoupon);
    }

    public static int applyCoupon(int totalFee, GarrorixCoupon coupon) {
        if (coupon == null) {
            return 0;
        }

        // Type 1 keeps (100 − amount)% of the fee, truncated: fee 10000 with amount 80 gives 2000.
        // That is capped at maxDiscountAmount × 100 when positive, so 15 lowers it to 1500. Type 0
        // returns amount × 100, and other types return 0.
        if (coupon.getCouponType() == 1) {
            int threshold = totalFee - (coupon.getAmount() * totalFee) / 100;
            if (coupon.maxDiscountAmount > 0) {
                threshold = Math.min(threshold, coupon.maxDiscountAmount * 100);
            }

            return threshold;
        } else if (coupon.getCouponType() == 0) {
            return coupon.getAmount() * 100;
        }

        return 0;
    }
}
