/*
 * Lists the order actions, each with a numeric index and a display label, and is read from and
 * written to JSON through ActionTypeAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.ActionTypeAdapter;

@JsonAdapter(ActionTypeAdapter.class)
public enum ActionType {

    UNKONOWN(0, "无"),

    EXPRESS(1, "查看物流"),

    CONIFRM_GOOD(2, "确认收货"),

    PAY_NOW(3, "去支付"),

    FEED_BACK(4, "消费反馈"),

    WAIT_REFUND_EXPRESS(5, "填单号"),;

    private final String value;
    private final int index;

    private ActionType(int index, String value) {
        this.index = index;
        this.value = value;
    }

    public static ActionType getActionTypeByIndex(int index) {
        // The lookup indexes by declaration position, not by the index field; this gives the right
        // result only while indices 0 to 5 follow declaration order, and 6 or -1 return null.
        return ((index >= 0) && (index  < values().length)) ? values()[index] : null;
    }


    /**
     * Index 0 and index 3 return an empty string; every other constant returns its label.
     */
    public String getValue() {
        switch (index) {
            case 0:
            case 3://去支付
                return "";
            default:
                return value;
        }
    }

    public int getIndex() {
        return index;
    }
}
