/*
 * Holds a module id, a compatibility policy and an index in final fields, and its accessors name
 * the JSON keys id, compatibility_policy and index. equals and hashCode compare all three values.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmptyProductStyleModel extends EmptyProductStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;

  /**
   * No argument is checked, so compatibilityPolicy may be null.
   */
  $AutoValue_EmptyProductStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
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

  @Override
  public String toString() {
    return "EmptyProductStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmptyProductStyleModel with the same three values is equal. A null policy matches only
    // another null policy.
    if (o instanceof EmptyProductStyleModel) {
      EmptyProductStyleModel that = (EmptyProductStyleModel) o;
      return (this.moduleId == that.moduleId())
          && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
          && (this.index == that.index());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR scheme and field order as equals. A null policy contributes
    // 0.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    return h;
  }

}
