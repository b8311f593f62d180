/*
 * Two editing states, each with a numeric code, 0 or 1, and a display label returned by getLabel.
 */
package com.garrorix.highgarden.ui.cart;

public enum EditState {
    STATE_COMPLETE(0, "编辑"),
    STATE_EDITING(1, "完成");

    private final int code;
    private final String label;

    public String getLabel() {
        return label;
    }

    EditState(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
