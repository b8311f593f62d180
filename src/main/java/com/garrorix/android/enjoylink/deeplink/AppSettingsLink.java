package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class AppSettingsLink {

    private final String baseUrl;
    private Map<String, String> queryParams;

    AppSettingsLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
