/*
 * Holds an immutable styled model made of a style name, an integer id and a required data payload.
 * style and data must be non-null; the constructor enforces this, and the Builder's build() checks
 * it again, reporting every unset property in one exception. equals, hashCode and toString each
 * cover the same three properties, so value equality reaches into the nested data object.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupProductsStyledModel extends GroupProductsStyledModel {
  private final String style;

  private final int styleId;

  private final GroupProductsStyledModel.GroupProductsData data;

  $AutoValue_GroupProductsStyledModel(
      String style,
      int styleId,
      GroupProductsStyledModel.GroupProductsData data) {
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.styleId = styleId;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  /**
   * The property is named styleId but pairs with the JSON key "id".
   */
  @SerializedName(value = "id")
  @Override
  public int styleId() {
    return styleId;
  }

  @SerializedName(value = "data")
  @Override
  public GroupProductsStyledModel.GroupProductsData data() {
    return data;
  }

  @Override
  public String toString() {
    return "GroupProductsStyledModel{"
        + "style=" + style + ", "
        + "styleId=" + styleId + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupProductsStyledModel) {
      GroupProductsStyledModel that = (GroupProductsStyledModel) o;
      // style and data need no null guard because the constructor rejects null for both; data
      // equality delegates to the payload's own equals.
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    // The int id is XORed in directly as its own hash.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder implements GroupProductsStyledModel.Builder {
    private String style;
    /**
     * Boxed so the builder can tell an id that was never set from an id of 0; build() treats only
     * null as missing.
     */
    private Integer styleId;
    private GroupProductsStyledModel.GroupProductsData data;
    Builder() {
    }
    Builder(GroupProductsStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public GroupProductsStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupProductsStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public GroupProductsStyledModel.Builder data(GroupProductsStyledModel.GroupProductsData data) {
      this.data = data;
      return this;
    }
    @Override
    public GroupProductsStyledModel build() {
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (styleId == null) {
        missing += " styleId";
      }
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // styleId unboxes without failure because the check above rejected null.
      return new AutoValue_GroupProductsStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
