/*
 * Builds the create order link. Its required products parameter carries the string set through
 * setQueryJsonString, followed by the optional gift card fields and any caller-supplied extras.
 * addQueryParam collects the extras in an ArrayMap that is created on first use.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class CreateOrderLink {

    private final String baseUrl;
    private String queryJsonString;
    private String giftCardReceiver;
    private String giftCardContent;
    private String giftCardSender;
    private Map<String, String> queryParams;

    CreateOrderLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Rejects a null name or value with NullPointerException, so the extras map never holds nulls;
     * reusing a name replaces its earlier value.
     */
    public CreateOrderLink addQueryParam(String name, String value) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        if (queryParams == null) {
            queryParams = new ArrayMap<>();
        }
        queryParams.put(name, value);
        return this;
    }

    public CreateOrderLink setQueryJsonString(String queryJsonString) {
        this.queryJsonString = queryJsonString;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        String missingProperties = "";
        // Throws IllegalStateException naming queryJsonString when setQueryJsonString was never
        // called.
        if (queryJsonString == null) {
            missingProperties += " queryJsonString";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        // appendQueryParameter percent-encodes the string, so JSON braces, quotes and commas are
        // escaped inside the URL.
        uriBuilder.appendQueryParameter("products", queryJsonString);
        if (giftCardReceiver != null) {
            uriBuilder.appendQueryParameter("gift_card_receiver", giftCardReceiver);
        }
        if (giftCardContent != null) {
            uriBuilder.appendQueryParameter("gift_card_content", giftCardContent);
        }
        if (giftCardSender != null) {
            uriBuilder.appendQueryParameter("gift_card_sender", giftCardSender);
        }
        // Extras are appended rather than merged, so an extra named products would produce a
        // second products parameter after the required one. Extras follow ArrayMap's hash order,
        // not the order they were added.
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
