/*
 * Holds one styled home-page block as an immutable value made of a style name, a numeric style id
 * and a nested GroupSingleNineCellData payload. The constructor rejects a null style or null data,
 * so every instance has both. The nested Builder gathers the same three properties step by step
 * and checks them together in build(). Equality and hashing use all three properties, so two
 * instances with the same values behave the same as map keys or set members.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSingleNineCellStyledModel extends GroupSingleNineCellStyledModel {

  private final String style;
  private final int styleId;
  private final GroupSingleNineCellData data;

  /**
   * Null checks happen here as well as in the Builder, so a direct subclass constructor call with
   * a null style or data fails at once with a NullPointerException naming the property.
   */
  $AutoValue_GroupSingleNineCellStyledModel(
      String style,
      int styleId,
      GroupSingleNineCellData data) {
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
   * The JSON key for this property is "id", not "styleId".
   */
  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public GroupSingleNineCellData data() {
    return data;
  }

  @Override
  public String toString() {
    return "GroupSingleNineCellStyledModel{"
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
    // Matches any GroupSingleNineCellStyledModel, not only this class, and reads the other object
    // through its accessors.
    if (o instanceof GroupSingleNineCellStyledModel) {
      GroupSingleNineCellStyledModel that = (GroupSingleNineCellStyledModel) o;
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
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class Builder implements GroupSingleNineCellStyledModel.Builder {
    private String style;
    /**
     * Boxed so that null can mean the id was never set; an int would default to 0 and pass the
     * check in build().
     */
    private Integer styleId;
    private GroupSingleNineCellData data;
    Builder() {
    }
    Builder(GroupSingleNineCellStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public GroupSingleNineCellStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.Builder data(GroupSingleNineCellData data) {
      this.data = data;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel build() {
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.styleId == null) {
        missing += " styleId";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GroupSingleNineCellStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
