/*
 * Builds the express feedback link, which needs both an order id and an order group id; buildUri
 * checks both, then appends them as order_id and order_group_id, followed by any extras.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class ExpressFeedLink {

    private final String baseUrl;
    private Long orderId;
    private Long orderGroupId;
    private Map<String, String> queryParams;

    ExpressFeedLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public ExpressFeedLink setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public ExpressFeedLink setOrderGroupId(long orderGroupId) {
        this.orderGroupId = orderGroupId;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        // Each missing name is added with a leading space, so with neither value set the message
        // reads Missing required properties: orderId orderGroupId.
        String missingProperties = "";
        if (orderId == null) {
            missingProperties += " orderId";
        }
        if (orderGroupId == null) {
            missingProperties += " orderGroupId";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        uriBuilder.appendQueryParameter("order_id", orderId.toString());
        uriBuilder.appendQueryParameter("order_group_id", orderGroupId.toString());
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
