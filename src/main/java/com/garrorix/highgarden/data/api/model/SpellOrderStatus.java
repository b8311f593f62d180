/*
 * Maps each group-order status to an integer code and a display text. Gson reads and writes it
 * through the adapter class named in @JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.SpellOrderStatusAdapter;

@JsonAdapter(SpellOrderStatusAdapter.class)
public enum SpellOrderStatus {
    SPELL_FAILED(0, "拼单失败"),
    SPELL_IN_PROGRESS(1, "拼单中"),
    SPELL_SUCCESS(2, "拼单成功"),
    SPELL_WAIT_BUYER_PAY(3, "待支付");

    private final int index;
    private final String desc;

    SpellOrderStatus(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }



    /**
     * Picks the constant by array position in declaration order and does not compare stored codes.
     * This works only because the codes 0 to 3 equal the ordinals, so 3 gives
     * SPELL_WAIT_BUYER_PAY. Any value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public static SpellOrderStatus getOrderStatusByIndex(int index) {
        SpellOrderStatus[] orderStatusArray = SpellOrderStatus.values();
        return orderStatusArray[index];
    }

    /**
     * Prints the numeric code rather than the constant name, so SPELL_SUCCESS becomes "2".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }

    public int getIndex() {
        return index;
    }


    public String getValue() {
        // Only code 2 (SPELL_SUCCESS) yields an empty string; every other status returns its
        // description text.
        return this.index == 2 ? "" : desc;
    }
}
