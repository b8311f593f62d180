/*
 * Builds a Uri that carries a required order id as the order_id query parameter, followed by any
 * params entries. The id is held in a boxed Long so build can tell an unset id from 0. If
 * setOrderId was never called, build throws IllegalStateException.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;

import java.util.Map;

public class OrderIdUrlBuilder {

  private final String baseUrl;
  private Long orderId;
  private Map<String, String> params;

  OrderIdUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  public OrderIdUrlBuilder setOrderId(long orderId) {
    this.orderId = orderId;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    String missing = "";
    if (orderId == null) {
      missing += " orderId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    builder.appendQueryParameter("order_id", orderId.toString());
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
