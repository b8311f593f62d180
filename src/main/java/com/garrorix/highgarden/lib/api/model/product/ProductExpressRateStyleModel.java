/*
 * Defines a style model wrapping a data object with an int rate and a title string. rate and title
 * forward to the nested ExpressRateData on each call, and both the outer and inner types offer a
 * typeAdapter factory for Gson.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProductExpressRateStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressRateStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressRateStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * This rate is an int, unlike the float rate on BasicProduct.
   */
  public int rate() {
    return expressRateData().rate();
  }

  public String title() {
    return expressRateData().title();
  }

  @SerializedName(value = "data")
  public abstract ExpressRateData expressRateData();

  public abstract static class ExpressRateData {
    public static TypeAdapter<ExpressRateData> typeAdapter(Gson gson) {
      return new AutoValue_ProductExpressRateStyleModel_ExpressRateData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "rate")
    public abstract int rate();

    @SerializedName(value = "title")
    public abstract String title();
  }
}
