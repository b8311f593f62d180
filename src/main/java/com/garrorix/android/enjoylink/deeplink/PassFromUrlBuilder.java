/*
 * Builds a Uri with a required numeric pass id in the id query parameter, an optional from
 * parameter and then any params entries. passId is a boxed Long so an unset id can be told apart
 * from 0.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class PassFromUrlBuilder {

  private final String baseUrl;
  private Long passId;
  private String from;
  private Map<String, String> params;

  PassFromUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public PassFromUrlBuilder setPassId(long passId) {
    this.passId = passId;
    return this;
  }

  public PassFromUrlBuilder setFrom(String from) {
    this.from = from;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    // Calling build before setPassId throws IllegalStateException naming passId. Otherwise id
    // always comes before from in the query string.
    String missing = "";
    if (passId == null) {
      missing += " passId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("id", passId.toString());
    if (from != null) builder.appendQueryParameter("from", from);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
