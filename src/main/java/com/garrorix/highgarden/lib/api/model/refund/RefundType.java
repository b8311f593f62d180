/*
 * Two refund kinds, each with a numeric code and a display label.
 */
package com.garrorix.highgarden.lib.api.model.refund;

public enum  RefundType {

    /**
     * 仅退款
     */
    NORMAL(1, "仅退款"),
    /**
     * 退货退款
     */
    ALL(2, "退货退款"),
    ;

    private final int type;

    private final String value;

    RefundType(int type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Matches value against the labels. An unmatched or null value falls back to NORMAL, so the
     * result is never null.
     */
    public static RefundType getTypeByValue(String value) {
        for (RefundType type : RefundType.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return RefundType.NORMAL;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Gives the code as text, so ALL prints as "2".
     */
    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
