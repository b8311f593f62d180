/*
 * A style model wrapping a rate value and a title under the JSON "data" object; rate and title
 * read through that nested object.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ProductExpressRateStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressRateStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressRateStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract ExpressRateData expressRateData();

  /**
   * Both getters dereference expressRateData directly, so it must be present before either is
   * called.
   */
  public int rate() {
    return expressRateData().rate();
  }

  public String title() {
    return expressRateData().title();
  }

  public static abstract class ExpressRateData {

    public static TypeAdapter<ExpressRateData> typeAdapter(Gson gson) {
      return new AutoValue_ProductExpressRateStyleModel_ExpressRateData.GsonTypeAdapter(gson);
    }

    /**
     * An int here, unlike the float rate on BasicProduct.
     */
    @SerializedName(value = "rate")
    public abstract int rate();

    @SerializedName(value = "title")
    public abstract String title();
  }

}
