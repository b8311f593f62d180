/*
 * Each constant carries a tab position, a display title and the value sent to the server.
 * getTypeByIndex maps a tab position back to a constant, and toString returns the server value, so
 * name() and toString() give different strings.
 */
package com.garrorix.highgarden.data.api.model;

/**
 * The order lists, in tab order. toString() is the list_type value the server reads.
 */
public enum ListType {

    All_ORDERS(0, "全部", "ALL"),
    AVAILABLE_ORDERS(1, "待使用", "UNUSED"),
    WAIT_EXPRESS_ORDERS(2, "待发货", "UNDELIVER"),
    WAIT_FOR_RECEIVES(3, "待收货", "NO_TAKE_OVER"),
    WAIT_FOR_FEEDBACK(4, "待评价", "NO_FEEDBACK"),
    REFUND(5, "退款/售后", "REFUND");

    private final int index;
    private final String title;
    private final String value;

    ListType(int index, String title, String value) {
        this.index = index;
        this.title = title;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An unknown index gives All_ORDERS.
     */
    public static ListType getTypeByIndex(int index) {
        // A linear scan over the six constants; their indexes run 0 to 5 with no repeats, so at
        // most one matches. For example, 3 gives WAIT_FOR_RECEIVES, while 9 or -1 falls through to
        // All_ORDERS.
        for (ListType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return All_ORDERS;
    }

    @Override
    public String toString() {
        return value;
    }
}
