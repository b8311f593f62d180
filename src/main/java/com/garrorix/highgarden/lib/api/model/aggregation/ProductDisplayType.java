/*
 * Enumerates the two product display shapes, each tied to an integer code.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

public enum ProductDisplayType {
    RECTANGLE(1, "矩形"),
    SQUARE(2, "正方形");

    private int displayType;
    private String desc;

    ProductDisplayType(int displayType, String desc) {
        this.displayType = displayType;
        this.desc = desc;
    }

    public int getDisplayType() {
        return displayType;
    }

    /**
     * Maps a code back to its constant: 1 gives RECTANGLE, 2 gives SQUARE, and any other value,
     * such as 0, gives null.
     */
    public static ProductDisplayType getDisplayTypeByType(int displayType) {
        ProductDisplayType type = null;
        switch (displayType) {
            case 1:
                type = RECTANGLE;
                break;
            case 2:
                type = SQUARE;
                break;
            default:
                break;
        }
        return type;
    }
}
