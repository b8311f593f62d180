/*
 * Builds a Uri with a required pass id in the id query parameter, followed by extra pairs added
 * through addParam. Unlike PassFromUrlBuilder, the id here is a String and is appended as given.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class PassIdUrlBuilder {

  private final String baseUrl;
  private Map<String, String> params;
  private String passId;

  PassIdUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * A null name or value throws NullPointerException before the map is created. A repeated name
   * overwrites the earlier value.
   */
  public PassIdUrlBuilder addParam(String name, String value) {
    if (name == null) throw new NullPointerException("name == null");
    if (value == null) throw new NullPointerException("value == null");
    if (params == null) params = new ArrayMap<>();
    params.put(name, value);
    return this;
  }

  public PassIdUrlBuilder setPassId(String passId) {
    this.passId = passId;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    String missing = "";
    // The check runs before the Uri builder is created, so a missing id throws
    // IllegalStateException and no partial Uri is built.
    if (passId == null) {
      missing += " passId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("id", passId);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
