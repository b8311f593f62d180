/*
 * Holds one single-product styled block as an immutable value made of a style name, a style id and
 * a GroupSingleProductData payload, with style and data required and rejected when null. Its shape
 * matches the nine-cell model. Here, though, the Builder extends
 * GroupSingleProductStyledModel.Builder as a class rather than implementing an interface. Any
 * state or methods declared in that parent therefore belong to every builder as well.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSingleProductStyledModel extends GroupSingleProductStyledModel {

  private final String style;
  private final int styleId;
  private final GroupSingleProductData data;

  $AutoValue_GroupSingleProductStyledModel(
      String style,
      int styleId,
      GroupSingleProductData data) {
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

  @Override
  @SerializedName("style")
  public String style() {
    return style;
  }

  /**
   * The accessor is keyed "id" in JSON, not "styleId".
   */
  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public GroupSingleProductData data() {
    return data;
  }

  @Override
  public String toString() {
    return "GroupSingleProductStyledModel{"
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
    if (o instanceof GroupSingleProductStyledModel) {
      GroupSingleProductStyledModel that = (GroupSingleProductStyledModel) o;
      // Compares against any GroupSingleProductStyledModel through its accessors; styleId is a
      // primitive, so it is compared with == rather than equals.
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
    // styleId is XORed in directly as its own int value, because an int has no hashCode method to
    // call.
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder extends GroupSingleProductStyledModel.Builder {
    private String style;
    private Integer styleId;
    private GroupSingleProductData data;
    Builder() {
    }
    Builder(GroupSingleProductStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public GroupSingleProductStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel.Builder data(GroupSingleProductData data) {
      this.data = data;
      return this;
    }
    @Override
    public GroupSingleProductStyledModel build() {
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      // styleId is held as an Integer in the builder, so null here means styleId(int) was never
      // called, while a supplied 0 passes.
      if (this.styleId == null) {
        missing += " styleId";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GroupSingleProductStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
