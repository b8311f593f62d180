/*
 * Builds an Android Uri from a fixed base URL and appends each entry of the optional params map as
 * a query parameter, in the map's iteration order; toUrlString just renders the result of build.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class BaseUrlBuilder {

  private final String baseUrl;
  private Map<String, String> params;

  BaseUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
