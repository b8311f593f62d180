package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

public abstract class ProductExpressRateStyleModel extends ProductStyleModel {

  public static w<ProductExpressRateStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductExpressRateStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * Both getters read through expressRateData(), which must be non-null. rate is an int here,
   * unlike BasicProduct's float rate.
   */
  public int rate() {
    return expressRateData().rate();
  }

  public String title() {
    return expressRateData().title();
  }

  @c_2(a = "data")
  public abstract ExpressRateData expressRateData();

  public abstract static class ExpressRateData {
    public static w<ExpressRateData> typeAdapter(f_2 gson) {
      return new AutoValue_ProductExpressRateStyleModel_ExpressRateData.GsonTypeAdapter(gson);
    }

    @c_2(a = "rate")
    public abstract int rate();

    @c_2(a = "title")
    public abstract String title();
  }
}
