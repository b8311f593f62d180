/*
 * Wraps the list of products found under the JSON key recommend, so a response body is read
 * through this type and then through simpleProducts.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class SimpleProductData {

  public static TypeAdapter<SimpleProductData> typeAdapter(Gson gson) {
    return new AutoValue_SimpleProductData.GsonTypeAdapter(gson);
  }

  @SerializedName("recommend")
  public abstract List<SimpleProduct> simpleProducts();
}
