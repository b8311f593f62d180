/*
 * Builds a Uri from a base URL, adds an optional from query parameter and then any params entries.
 * setFrom returns the builder so it can be chained before build or toUrlString.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class FromUrlBuilder {

  private final String baseUrl;
  private String from;
  private Map<String, String> params;

  FromUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public FromUrlBuilder setFrom(String from) {
    this.from = from;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    // A null from leaves the key out entirely instead of writing it with no value.
    if (from != null) builder.appendQueryParameter("from", from);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
