/*
 * Recommended-dishes module: {"data": {"recommends": [...]}} parsed into a list of SimpleProduct
 * entries.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 推荐菜model
 */
@AutoValue
public abstract class RecommendStyleModel extends RestaurantProductStyleModel {

  @SerializedName("data")
  public abstract Data data();

  /**
   * Unwraps data(); throws NullPointerException when the module has no data object.
   */
  public List<SimpleProduct> simpleProducts() {
    return data().simpleProducts();
  }

  public static TypeAdapter<RecommendStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_RecommendStyleModel.GsonTypeAdapter(gson);
  }

  @AutoValue
  public abstract static class Data {

    /**
     * Entries are SimpleProduct, not SimpleProductStyleModel, so they carry no style of their own.
     */
    @SerializedName("recommends")
    public abstract List<SimpleProduct> simpleProducts();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
      return new AutoValue_RecommendStyleModel_Data.GsonTypeAdapter(gson);
    }
  }
}
