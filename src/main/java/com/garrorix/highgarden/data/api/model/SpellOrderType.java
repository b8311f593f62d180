/*
 * Maps each order type, ordinary or group, to an integer code and a description. Gson reads and
 * writes it through the adapter class named in @JsonAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.SpellOrderTypeAdapter;

@JsonAdapter(SpellOrderTypeAdapter.class)
public enum SpellOrderType {
    GENERAL_ORDER(0, "普通订单"),
    SPELL_ORDER(1, "拼单订单");

    private final int index;
    private final String desc;

    SpellOrderType(int index, String desc) {
        this.index = index;
        this.desc = desc;
    }

    /**
     * Indexes values() by position, relying on codes 0 and 1 matching the declaration order. Any
     * other value throws ArrayIndexOutOfBoundsException.
     */
    public static SpellOrderType getOrderTypeByIndex(int index) {
        SpellOrderType[] orderStatusArray = SpellOrderType.values();
        return orderStatusArray[index];
    }

    /**
     * Returns the code as text, so SPELL_ORDER prints "1".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }

    public int getIndex() {
        return index;
    }

    public String getDesc() {
        return desc;
    }
}
