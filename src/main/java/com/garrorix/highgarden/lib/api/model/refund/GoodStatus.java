/*
 * Two goods-receipt states, each with a numeric code and a display label.
 */
package com.garrorix.highgarden.lib.api.model.refund;

public enum  GoodStatus {

    /**
     * 未收到
     */
    UNREACHED(1, "未收到"),
    /**
     * 已收到
     */
    RECEIVED(2, "已收到"),
    ;

    private final int status;

    private final String value;

    GoodStatus(int status, String value) {
        this.status = status;
        this.value = value;
    }

    /**
     * Finds the constant whose label equals value. Any other input, null included, yields RECEIVED
     * rather than null.
     */
    public static GoodStatus getStatusByValue(String value) {
        for (GoodStatus status : GoodStatus.values()) {
            if (status.getValue().equals(value)) {
                return status;
            }
        }
        return GoodStatus.RECEIVED;
    }

    public int getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    /**
     * Prints the numeric code, so UNREACHED.toString() is "1".
     */
    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
