/*
 * Immutable module record pairing an integer id and index with an optional compatibility policy
 * and required attribute data. Equality and hashing cover all four values. attributeData is
 * null-checked at construction, so equals and hashCode call it directly, whereas both methods
 * tolerate a null compatibilityPolicy.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductAttributeStyleModel extends ProductAttributeStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final AttributeData attributeData;

  $AutoValue_ProductAttributeStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      AttributeData attributeData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    if (attributeData == null) {
      throw new NullPointerException("Null attributeData");
    }
    this.attributeData = attributeData;
  }

  /**
   * moduleId is tied to the key id, and the attribute data is tied to the key data.
   */
  @SerializedName("id")
  @Override
  public int moduleId() {
    return moduleId;
  }

  @SerializedName("compatibility_policy")
  @Override
  public ProductStyleModel.CompatibilityPolicy compatibilityPolicy() {
    return compatibilityPolicy;
  }

  @SerializedName("index")
  @Override
  public int index() {
    return index;
  }

  @SerializedName("data")
  @Override
  public AttributeData attributeData() {
    return attributeData;
  }

  @Override
  public String toString() {
    return "ProductAttributeStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "attributeData=" + attributeData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProductAttributeStyleModel and reads its values through the accessors; the two
    // ints are compared with ==.
    if (o instanceof ProductAttributeStyleModel) {
      ProductAttributeStyleModel that = (ProductAttributeStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.attributeData.equals(that.attributeData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash. Ints
    // contribute their own value and a null policy contributes 0, so equal objects always hash
    // alike.
    int h = 1;
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.attributeData.hashCode();
    return h;
  }

}
