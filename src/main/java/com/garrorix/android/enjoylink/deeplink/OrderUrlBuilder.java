/*
 * Builds a Uri whose order_info query parameter holds an OrderParams object converted to JSON,
 * followed by extra name/value pairs collected through addParam. setOrderParams must be called
 * before build or toUrlString; otherwise both throw IllegalStateException.
 */
package com.garrorix.android.enjoylink.deeplink;

import android.net.Uri;
import android.support.v4.util.ArrayMap;

import com.garrorix.android.enjoylink.types.JsonConverter;
import com.garrorix.android.enjoylink.types.TypeToken;
import com.garrorix.highgarden.data.api.model.order.OrderParams;

import java.util.Map;

public class OrderUrlBuilder {

  private final String baseUrl;
  private OrderParams orderParams;
  private Map<String, String> params;

  OrderUrlBuilder(String baseUrl) {
    this.baseUrl = baseUrl;
  }

  /**
   * Null names or values throw before anything is stored. The map is created on first use, and
   * adding a name that is already present replaces its value, so no second parameter is added.
   */
  public OrderUrlBuilder addParam(String name, String value) {
    if (name == null) throw new NullPointerException("name == null");
    if (value == null) throw new NullPointerException("value == null");
    if (params == null) params = new ArrayMap<>();
    params.put(name, value);
    return this;
  }

  public OrderUrlBuilder setOrderParams(OrderParams orderParams) {
    this.orderParams = orderParams;
    return this;
  }

  public String toUrlString() {
    return build().toString();
  }

  public Uri build() {
    String missing = "";
    if (orderParams == null) {
      missing += " orderParams";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
    // The anonymous TypeToken subclass captures OrderParams as the serialization type. If the
    // converter returns null, order_info is left out and only the params entries are appended.
    String json = JsonConverter.toJson(orderParams, new TypeToken<OrderParams>() {}.getType());
    if (json != null) builder.appendQueryParameter("order_info", json);
    if (params != null && !params.isEmpty()) {
      for (String key : params.keySet()) {
        builder.appendQueryParameter(key, params.get(key));
      }
    }
    return builder.build();
  }
}
