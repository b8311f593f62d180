/*
 * Builds a category link that must carry a city id: setCityId stores it, and buildUri refuses to
 * run without it, then writes city_id ahead of any extra parameters.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class CategoryLink {

    private final String baseUrl;
    private Integer cityId;
    private Map<String, String> queryParams;

    CategoryLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public CategoryLink setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    public String toUrlString() {
        return buildUri().toString();
    }

    public Uri buildUri() {
        String missingProperties = "";
        if (cityId == null) {
            missingProperties += " cityId";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();
        uriBuilder.appendQueryParameter("city_id", cityId.toString());
        if (queryParams != null && !queryParams.isEmpty()) {
            for (String key : queryParams.keySet()) {
                uriBuilder.appendQueryParameter(key, queryParams.get(key));
            }
        }
        return uriBuilder.build();
    }
}
