/*
 * Builds a product Uri. The required product id goes in id, followed by the optional
 * sub-product-id, a JSON value in flash-subproduct-ids, from and any params entries, in that
 * order. The setters chain and store boxed or nullable values, so build can leave out anything
 * that was never set.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.TypeToken;

import java.util.Map;

public class ProductUrlBuilder {

  private final String baseUrl;
  private Long productId;
  private Long subProductId;
  private long[] flashSubproductIds;
  private String from;
  private Map<String, String> params;

  ProductUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public ProductUrlBuilder setProductId(long productId) {
    this.productId = productId;
    return this;
  }

  public ProductUrlBuilder setSubProductId(long subProductId) {
    this.subProductId = subProductId;
    return this;
  }

  public ProductUrlBuilder setFlashSubproductIds(long[] flashSubproductIds) {
    this.flashSubproductIds = flashSubproductIds;
    return this;
  }

  public ProductUrlBuilder setFrom(String from) {
    this.from = from;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    // Only productId is required; without it, both build and toUrlString throw
    // IllegalStateException.
    String missing = "";
    if (productId == null) {
      missing += " productId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("id", productId.toString());
    if (subProductId != null) builder.appendQueryParameter("sub-product-id", subProductId.toString());
    if (flashSubproductIds != null) {
      // The long array is turned into JSON through JsonConverter, with its type captured by an
      // anonymous TypeToken. A null result drops the parameter instead of appending an empty
      // value.
      String json = JsonConverter.toJson(flashSubproductIds, new TypeToken<long[]>() {}.getType());
      if (json != null) builder.appendQueryParameter("flash-subproduct-ids", json);
    }
    if (from != null) builder.appendQueryParameter("from", from);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
