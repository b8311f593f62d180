/*
 * Builds a pass Uri with required id and balance query parameters, an optional hero_image_url and
 * any params entries. build checks both required fields before it starts building, and it reports
 * every missing field in a single IllegalStateException message.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class PassBalanceUrlBuilder {

  private final String baseUrl;
  private String passId;
  private String balance;
  private String heroImageUrl;

  PassBalanceUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public PassBalanceUrlBuilder setPassId(String passId) {
    this.passId = passId;
    return this;
  }

  public PassBalanceUrlBuilder setBalance(String balance) {
    this.balance = balance;
    return this;
  }

  public PassBalanceUrlBuilder setHeroImageUrl(String heroImageUrl) {
    this.heroImageUrl = heroImageUrl;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    // Example: with neither passId nor balance set, both names are added in turn and the message
    // reads "Missing required properties: passId balance".
    String missing = "";
    if (passId == null) {
      missing += " passId";
    }
    if (balance == null) {
      missing += " balance";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("id", passId);
    builder.appendQueryParameter("balance", balance);
    // Only the hero image is optional here; a null value leaves the key out entirely.
    if (heroImageUrl != null) builder.appendQueryParameter("hero_image_url", heroImageUrl);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }

  private Map<String, String> params;
}
