/*
 * Immutable pair of a description and a link, with JSON key annotations on the accessors and
 * value-based equals, hashCode and toString. There is no Builder, so only a subclass constructor
 * creates instances.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroup_TabConfig_MoreProducts extends RuleGroup.TabConfig.MoreProducts {

  private final String description;
  private final String enjoyUrl;

  $AutoValue_RuleGroup_TabConfig_MoreProducts(
      String description,
      String enjoyUrl) {
    this.description = description;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "description")
  @Override
  public String description() {
    return description;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "MoreProducts{"
        + "description=" + description + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  /**
   * Both fields may be null, and two instances whose fields are both null are equal; their hash is
   * then 1000003 * 1000003 in wrapping int arithmetic.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroup.TabConfig.MoreProducts) {
      RuleGroup.TabConfig.MoreProducts that = (RuleGroup.TabConfig.MoreProducts) o;
      return (this.description == null ? that.description() == null : this.description.equals(that.description()))
          && (this.enjoyUrl == null ? that.enjoyUrl() == null : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    return h;
  }

}
