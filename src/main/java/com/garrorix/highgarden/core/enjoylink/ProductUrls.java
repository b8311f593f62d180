/*
 * Builds shop product links by adding "product", the product id and, if positive, a sub-product id
 * to one fixed base URL.
 */
package com.garrorix.highgarden.core.enjoylink;

import okhttp3.HttpUrl;

public class ProductUrls {

  private static final HttpUrl BASE_URL = HttpUrl.parse("https://shop.example/");

  public static HttpUrl productUrl(long productId, long subProductId) {
    HttpUrl.Builder builder = BASE_URL.newBuilder()
        .addPathSegment("product")
        .addPathSegment(String.valueOf(productId));
    // A zero or negative sub-product id is dropped: productUrl(7, 0) gives .../product/7,
    // productUrl(7, 3) gives .../product/7/3.
    if (subProductId > 0) {
      builder.addPathSegment(String.valueOf(subProductId));
    }
    return builder.build();
  }
}
