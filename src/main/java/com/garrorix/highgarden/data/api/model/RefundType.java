/*
 * Integer refund-type constants for normal refund, no refund and refund at any time; the private
 * constructor throws, so the class is never instantiated.
 */
package com.garrorix.highgarden.data.api.model;

public class RefundType {
    private RefundType() {
        throw new AssertionError("no instances");
    }

    // 普通退款类型
    public static final int NORMAL_REFUND = 0;

    // 不允许退款
    public static final int NEVER_REFUND = 1;

    // 随时退款
    public static final int EVER_REFUND = 2;
}
