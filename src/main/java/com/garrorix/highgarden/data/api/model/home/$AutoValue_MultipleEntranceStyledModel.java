/*
 * Immutable style model for a multiple-entrance block, holding a style, an int id and data, with
 * style and data required at construction. The nested Builder sets the three values in any order,
 * or starts from an existing model. Its build() refuses to construct until all three, including
 * the id, have been set. Equality and hashing span all three fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MultipleEntranceStyledModel extends MultipleEntranceStyledModel {

  private final String style;
  private final int styleId;
  private final MultipleEntranceStyledModel.MultipleEntranceData data;

  $AutoValue_MultipleEntranceStyledModel(
      String style,
      int styleId,
      MultipleEntranceStyledModel.MultipleEntranceData data) {
    // Style is checked before data, so when both are null the message names style.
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
  @Override public String style() {
    return style;
  }

  /**
   * Annotated with the JSON key "id".
   */
  @SerializedName(value = "id")
  @Override public int styleId() {
    return styleId;
  }

  @SerializedName(value = "data")
  @Override public MultipleEntranceStyledModel.MultipleEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "MultipleEntranceStyledModel{"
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
    // Accepts any MultipleEntranceStyledModel, comparing the id by value and the style and data
    // with equals.
    if (o instanceof MultipleEntranceStyledModel) {
      MultipleEntranceStyledModel that = (MultipleEntranceStyledModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs each field in order, with the id XORed in as its raw int.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  /**
   * Mutable, unchecked holder; all validation waits until build().
   */
  static final class Builder extends MultipleEntranceStyledModel.Builder {
    private String style;
    /**
     * Boxed so the builder can tell "never set" (null) from a set id of 0. For example, styleId(0)
     * stores Integer 0 and passes the check in build().
     */
    private Integer styleId;
    private MultipleEntranceStyledModel.MultipleEntranceData data;
    Builder() {
    }
    /**
     * Copying from source autoboxes the id, so a builder made this way already counts styleId as
     * set.
     */
    Builder(MultipleEntranceStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public MultipleEntranceStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    /**
     * Takes a primitive, so once this is called the id cannot return to the unset state.
     */
    @Override
    public MultipleEntranceStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.Builder data(MultipleEntranceStyledModel.MultipleEntranceData data) {
      this.data = data;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel build() {
      // Collects every missing name before throwing. For example, a fresh builder with only data
      // set throws "Missing required properties: style styleId".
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
      // Reached only when all three fields are non-null, so the boxed id can be passed on without
      // a null.
      return new AutoValue_MultipleEntranceStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
