/*
 * Immutable value holder for one product-page module whose payload is an ExpressLightSpotData,
 * with its fields read and written by Gson under the JSON keys named on the accessors ("id",
 * "compatibility_policy", "index", "data"). The constructor sets all four fields once. equals,
 * hashCode and toString are all built from those same four fields, so two holders with equal
 * values act as one key in sets and maps.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductExpressLightSpotStyleModel extends ProductExpressLightSpotStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData;

  $AutoValue_ProductExpressLightSpotStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // The payload is required because equals and hashCode call methods on it without a null check.
    // compatibilityPolicy, in contrast, may stay null and is guarded in both methods.
    if (expressLightSpotData == null) {
      throw new NullPointerException("Null expressLightSpotData");
    }
    this.expressLightSpotData = expressLightSpotData;
  }

  @SerializedName(value = "id")
  @Override
  public int moduleId() {
    return moduleId;
  }

  @SerializedName(value = "compatibility_policy")
  @Override
  public ProductStyleModel.CompatibilityPolicy compatibilityPolicy() {
    return compatibilityPolicy;
  }

  @SerializedName(value = "index")
  @Override
  public int index() {
    return index;
  }

  @SerializedName(value = "data")
  @Override
  public ProductExpressLightSpotStyleModel.ExpressLightSpotData expressLightSpotData() {
    return expressLightSpotData;
  }

  @Override
  public String toString() {
    return "ProductExpressLightSpotStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "expressLightSpotData=" + expressLightSpotData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the parent type and reading through its accessors means an instance of any other
    // subclass with the same four values also counts as equal.
    if (o instanceof ProductExpressLightSpotStyleModel) {
      ProductExpressLightSpotStyleModel that = (ProductExpressLightSpotStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.expressLightSpotData.equals(that.expressLightSpotData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with a null
    // policy counted as 0. For moduleId 5 the first step gives 1000003 ^ 5 = 1000006. Int overflow
    // in later steps simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= expressLightSpotData.hashCode();
    return h;
  }

}
