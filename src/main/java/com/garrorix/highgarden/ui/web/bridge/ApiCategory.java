/*
 * Lists the bridge modules; each constant's label, returned by toString(), is the exact string
 * that BaseJsHandler.matchesRequest compares with a message's module, so ANALYTICS matches
 * "Analytics" and APP_STATE matches "State".
 */
package com.garrorix.highgarden.ui.web.bridge;

public enum ApiCategory {
    USER("User", "用户相关"),
    VIEW("View", "视图相关"),
    DEVICE("Device", "设备相关"),
    APP_STATE("State", "应用状态相关"),
    ANALYTICS("Analytics", "统计相关"),
    PAY("Payment", "支付相关"),
    SPIDER("Spider", "Spider 打点");

    private final String label;
    private final String description;

    ApiCategory(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
