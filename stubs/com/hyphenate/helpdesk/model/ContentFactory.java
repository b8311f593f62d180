// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): makes message contents.
package com.hyphenate.helpdesk.model;

import org.json.JSONObject;

public final class ContentFactory {

    private ContentFactory() {
    }

    public static VisitorInfo createVisitorInfo(JSONObject json) {
        return new VisitorInfo();
    }

    public static OrderInfo createOrderInfo(JSONObject json) {
        return new OrderInfo();
    }
}
