/*
 * A two-state flash-sale flag that FlashSaleStateAdapter converts to and from JSON. Each constant
 * has an integer index, and valueOf(int) maps an index back to its constant.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.FlashSaleStateAdapter;

@JsonAdapter(FlashSaleStateAdapter.class)
public enum FlashSaleState {
    NOT_FLASH_SALE(0), FLASH_SALE(1);

    private final int index;

    public int getIndex() {
        return index;
    }

    FlashSaleState(int index) {
        this.index = index;
    }

    /**
     * Overloads the generated valueOf(String). An unknown index such as 5 or -1 falls back to
     * NOT_FLASH_SALE instead of throwing.
     */
    public static FlashSaleState valueOf(int state) {
        for (FlashSaleState s : FlashSaleState.values()) {
            if (s.index == state) {
                return s;
            }
        }
        return NOT_FLASH_SALE;
    }

    public boolean isFashSaleState() {
        return this == FLASH_SALE;
    }
}
