/*
 * A style model whose JSON "data" object holds a "lights" list of LightSpot items; lightSpots
 * reads through that nested object.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ProductExpressLightSpotStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressLightSpotStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressLightSpotStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName("data")
  public abstract ExpressLightSpotData expressLightSpotData();

  /**
   * Dereferences expressLightSpotData directly, so that object must be non-null.
   */
  public List<LightSpot> lightSpots() {
    return expressLightSpotData().lightSpots();
  }

  public abstract static class ExpressLightSpotData {

    public static TypeAdapter<ExpressLightSpotData> typeAdapter(Gson gson) {
      return new AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData.GsonTypeAdapter(gson);
    }

    @SerializedName("lights")
    public abstract List<LightSpot> lightSpots();
  }
}
