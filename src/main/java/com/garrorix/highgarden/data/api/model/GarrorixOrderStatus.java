/*
 * Lists the order statuses, each with an index and a description. Gson reads and writes the enum
 * through OrderStatusAdapter rather than by constant name. Callers look up a constant by index and
 * ask whether a status counts for refund or audit.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.OrderStatusAdapter;

/**
 * Gson uses OrderStatusAdapter for this enum instead of its default name-based mapping.
 */
@JsonAdapter(OrderStatusAdapter.class)
public enum GarrorixOrderStatus {
    WAIT_BUYER_PAY(0, "待支付"),
    TRADE_SUCCESS(1, "支付成功可退款状态"),
    TRADE_FINISHED(2, "支付成功不可退款状态"),
    TRADE_CONFIRM(3, "交易确认，确认消费"),
    REFUNDING(4, "退款申请中"),
    REFUND_CONFIRM(5, "退款审核通过"),
    REFUNDED(6, "退款成功状态"),
    EXPIRED(7, "过期状态"),
    TRADE_CLOSED(8, "取消状态"),
    EXPRESSING(9, "发货中"),
    MERCHANT_REFUND_CONFIRM(10, "退货确认"),
    MERCHANT_REFUND_REJECT(11, "退款拒绝");


    private final int index;
    private final String desc;

    GarrorixOrderStatus(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Indexes values() by position, which matches each index only because the constants are
     * declared in order 0 to 11. An index such as 12 or -1 throws ArrayIndexOutOfBoundsException.
     */
    public static GarrorixOrderStatus getOrderStatusByIndex(int index) {
        return GarrorixOrderStatus.values()[index];
    }

    @Override
    public String toString() {
        // Returns the index as text, so REFUNDING prints "4", not its name.
        return String.valueOf(index);
    }

    public int getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * These three states make an order refundable in GarrorixOrder.isOrderCanRefund.
     */
    public boolean isRefundState() {
        switch (this) {
            case TRADE_SUCCESS:
            case EXPIRED:
            case MERCHANT_REFUND_REJECT:
                return true;
            default:
                return false;
        }
    }

    public boolean isAuditState() {
        return this == REFUNDING;
    }
}
