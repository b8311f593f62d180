/*
 * Lists the three kinds of cart group, each with a fixed int index and a display name, and maps an
 * int index back to a constant.
 */
package com.garrorix.highgarden.lib.api.model.cart;

public enum PromotionType {

    COMMON(0, "普通分组"),

    PROMOTION(1, "促销分组"),

    INVALID(2, "失效商品组");

    private int index;

    private String name;

    PromotionType(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Uses the fixed cases 0 to 2 rather than the index field, and returns null for any other int,
     * such as 3 or -1.
     */
    public static PromotionType getTypeByIndex(int index) {
        switch (index) {
            case 0:
                return PromotionType.COMMON;
            case 1:
                return PromotionType.PROMOTION;
            case 2:
                return PromotionType.INVALID;
            default:
                return null;
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * The setters change the shared enum constant for the whole process.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
