package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class ProductExpressLightSpotStyleModel extends ProductStyleModel {

  public static w<ProductExpressLightSpotStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductExpressLightSpotStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * Shortcut through the "data" object. It throws if expressLightSpotData() is null.
   */
  public List<LightSpot> lightSpots() {
    return expressLightSpotData().lightSpots();
  }

  @c_2(a = "data")
  public abstract ExpressLightSpotData expressLightSpotData();

  /**
   * Wrapper whose only field is the "lights" list.
   */
  public abstract static class ExpressLightSpotData {
    public static w<ExpressLightSpotData> typeAdapter(f_2 gson) {
      return new AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData.GsonTypeAdapter(gson);
    }
    @c_2(a = "lights")
    public abstract List<LightSpot> lightSpots();
  }
}
