/*
 * Builds the order list link with an optional type value: setType stores it, and buildUri writes
 * it as the type parameter before any extras.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class OrderListLink {

    private final String baseUrl;
    private Integer type;
    private Map<String, String> queryParams;

    OrderListLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public OrderListLink setType(int type) {
        this.type = type;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        if (type != null) {
            uriBuilder.appendQueryParameter("type", type.toString());
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
