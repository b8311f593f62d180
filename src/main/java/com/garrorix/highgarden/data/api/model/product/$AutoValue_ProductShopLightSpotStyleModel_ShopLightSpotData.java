/*
 * Holds two required lists, light spots from the key "lights" and texts from "text_array", and
 * compares and hashes them with List semantics, so element order counts.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData extends ProductShopLightSpotStyleModel.ShopLightSpotData {

  private final List<LightSpot> lightSpot;
  private final List<String> textArray;

  /**
   * Both lists must be non-null, though they may be empty; equals and hashCode call them directly.
   */
  $AutoValue_ProductShopLightSpotStyleModel_ShopLightSpotData(
      List<LightSpot> lightSpot,
      List<String> textArray) {
    if (lightSpot == null) {
      throw new NullPointerException("Null lightSpot");
    }
    this.lightSpot = lightSpot;
    if (textArray == null) {
      throw new NullPointerException("Null textArray");
    }
    this.textArray = textArray;
  }

  @SerializedName("lights")
  @Override
  public List<LightSpot> lightSpot() {
    return lightSpot;
  }

  @SerializedName("text_array")
  @Override
  public List<String> textArray() {
    return textArray;
  }

  @Override
  public String toString() {
    return "ShopLightSpotData{"
        + "lightSpot=" + lightSpot + ", "
        + "textArray=" + textArray
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopLightSpotStyleModel.ShopLightSpotData) {
      ProductShopLightSpotStyleModel.ShopLightSpotData that = (ProductShopLightSpotStyleModel.ShopLightSpotData) o;
      // Both lists must match element by element and in order.
      return (this.lightSpot.equals(that.lightSpot()))
           && (this.textArray.equals(that.textArray()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The multiplier between the two lists keeps swapped contents from giving the same hash.
    h ^= lightSpot.hashCode();
    h *= 1000003;
    h ^= textArray.hashCode();
    return h;
  }

}
