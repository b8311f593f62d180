/*
 * Defines a style model whose JSON data object holds a lights array of LightSpot. lightSpots reads
 * through the nested ExpressLightSpotData on each call, and that nested type has its own
 * typeAdapter so Gson can parse the inner object.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ProductExpressLightSpotStyleModel extends ProductStyleModel {

  public static TypeAdapter<ProductExpressLightSpotStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductExpressLightSpotStyleModel.GsonTypeAdapter(gson);
  }

  public List<LightSpot> lightSpots() {
    return expressLightSpotData().lightSpots();
  }

  @SerializedName(value = "data")
  public abstract ExpressLightSpotData expressLightSpotData();

  /**
   * Holds the data object; unlike the LightSpot items it contains, it does not implement
   * Parcelable.
   */
  public abstract static class ExpressLightSpotData {
    public static TypeAdapter<ExpressLightSpotData> typeAdapter(Gson gson) {
      return new AutoValue_ProductExpressLightSpotStyleModel_ExpressLightSpotData.GsonTypeAdapter(gson);
    }
    @SerializedName(value = "lights")
    public abstract List<LightSpot> lightSpots();
  }
}
