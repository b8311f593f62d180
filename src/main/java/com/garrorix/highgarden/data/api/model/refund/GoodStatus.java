/*
 * Lists the goods-received states used in refunds, each pairing a numeric code with a display
 * label.
 */
package com.garrorix.highgarden.data.api.model.refund;

//商品状态 未到货/已到货
public enum GoodStatus {
    UNREACHED(1, "未收到"),
    RECEIVED(2, "已收到");

    private final int status;
    private final String value;


    GoodStatus(int status, String value) {
        this.status = status;
        this.value = value;
    }

    /**
     * Matches on the label, not the code. A null or unknown label falls back to RECEIVED instead
     * of failing.
     */
    public static GoodStatus getStatusByValue(String value) {
        GoodStatus[] values = GoodStatus.values();
        for (GoodStatus goodStatus : values) {
            if (goodStatus.getValue().equals(value)) {
                return goodStatus;
            }
        }
        return RECEIVED;
    }

    public int getStatus() {
        return status;
    }


    public String getValue() {
        return value;
    }


    /**
     * Gives the numeric code, for example "1" for UNREACHED, so string concatenation yields the
     * code rather than the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
