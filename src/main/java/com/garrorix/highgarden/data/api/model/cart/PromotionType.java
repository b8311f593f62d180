/*
 * Lists three cart group kinds, each with an int index and a display name; @JsonAdapter hands JSON
 * conversion to PromotionTypeAdapter.
 */
package com.garrorix.highgarden.data.api.model.cart;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.PromotionTypeAdapter;

@JsonAdapter(PromotionTypeAdapter.class)
public enum  PromotionType {

    //普通分组
    COMMON(0, "普通分组"),

    // 促销分组
    PROMOTION(1, "促销分组"),

    // 失效商品组
    INVALID(2, "失效商品组");

    private final int index;
    private final String name;

    PromotionType(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Maps 0, 1 and 2 to COMMON, PROMOTION and INVALID; any other index returns null, so callers
     * must handle a missing type.
     */
    public static PromotionType getTypeByIndex(int index) {
        PromotionType promotionType = null;
        switch (index) {
            case 0:
                promotionType = COMMON;
                break;
            case 1:
                promotionType = PROMOTION;
                break;
            case 2:
                promotionType = INVALID;
                break;
        }
        return promotionType;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the display label from the field, while Enum.name() still returns the constant name,
     * such as COMMON.
     */
    public String getName() {
        return name;
    }
}
