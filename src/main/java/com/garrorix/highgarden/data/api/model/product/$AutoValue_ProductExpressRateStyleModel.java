/*
 * Immutable value holder for a product-page module carrying an ExpressRateData payload under the
 * JSON key "data", alongside the shared "id", "compatibility_policy" and "index" keys. The
 * constructor fixes every field. Value equality, hashing and the text form all read the same four
 * fields, so instances can be compared and used as map keys by content.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductExpressRateStyleModel extends ProductExpressRateStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final ProductExpressRateStyleModel.ExpressRateData expressRateData;

  $AutoValue_ProductExpressRateStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductExpressRateStyleModel.ExpressRateData expressRateData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Only the payload is checked for null. The ints cannot be null, and a missing
    // compatibilityPolicy is allowed and handled as null in equals and hashCode.
    if (expressRateData == null) {
      throw new NullPointerException("Null expressRateData");
    }
    this.expressRateData = expressRateData;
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
  public ProductExpressRateStyleModel.ExpressRateData expressRateData() {
    return expressRateData;
  }

  @Override
  public String toString() {
    return "ProductExpressRateStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "expressRateData=" + expressRateData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the parent's accessors. Fields are checked in declaration order and
    // stop at the first mismatch.
    if (o instanceof ProductExpressRateStyleModel) {
      ProductExpressRateStyleModel that = (ProductExpressRateStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.expressRateData.equals(that.expressRateData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fold order must stay in step with the fields used by equals, so that equal objects
    // always hash alike. For example, an index of 0 leaves h unchanged at that XOR step.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= expressRateData.hashCode();
    return h;
  }

}
