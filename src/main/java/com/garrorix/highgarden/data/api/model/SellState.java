/*
 * Six selling states, each with a display label and an index from 1 to 6. valueOf(int) turns a
 * numeric index back into a state, and SellStateAdapter does the JSON conversion.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.SellStateAdapter;

@JsonAdapter(SellStateAdapter.class)
public enum SellState {
    ON_SELL("销售中", 1),               // 销售中
    SELL_NOT_BEGIN("尚未开售", 2),      // 尚未开售
    SOLD_OUT("已售完", 3),              // 已售完
    SELL_TIME_END("已结束", 4),         // 已结束
    OFFLINE("已售罄", 5),               // 已售罄
    ON_FLASH_SALE("闪购中", 6);         // 闪购中

    private final String name;

    private final int index;

    SellState(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Each case returns the constant whose index equals the argument, so a new constant needs a
     * new case here as well. Any index outside 1 to 6 returns null, and callers must handle that.
     */
    public static SellState valueOf(int index) {
        SellState productState = null;
        switch (index) {
            case 1:
                productState = ON_SELL;
                break;

            case 2:
                productState = SELL_NOT_BEGIN;
                break;

            case 3:
                productState = SOLD_OUT;
                break;

            case 4:
                productState = SELL_TIME_END;
                break;

            case 5:
                productState = OFFLINE;
                break;

            case 6:
                productState = ON_FLASH_SALE;
                break;

            default:
                break;
        }
        return productState;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
