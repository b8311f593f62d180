/*
 * Wraps a group multiple-content block as a style name, an integer id and a
 * GroupMultipleContentData payload, and supplies a Builder to assemble one step by step. The
 * builder collects values in mutable fields. build() checks all three values before calling the
 * AutoValue_GroupMultipleContentStyledModel constructor, which passes through this class's null
 * checks. Built objects do not change; to alter one, copy it into a new Builder, set fields, and
 * build again.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupMultipleContentStyledModel extends GroupMultipleContentStyledModel {

  private final String style;
  private final int styleId;
  private final GroupMultipleContentData data;

  $AutoValue_GroupMultipleContentStyledModel(
      final String style,
      final int styleId,
      final GroupMultipleContentData data) {
    // These checks repeat the builder's, so a direct constructor call is held to the same rule.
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

  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public GroupMultipleContentData data() {
    return data;
  }

  @Override
  public String toString() {
    return "GroupMultipleContentStyledModel{"
        + "style=" + style
        + ", "
        + "styleId=" + styleId
        + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupMultipleContentStyledModel) {
      GroupMultipleContentStyledModel that = (GroupMultipleContentStyledModel) o;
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

  /**
   * Holds partial state between setter calls. Each setter returns the same builder for chaining,
   * and a later call to the same setter overwrites the earlier value.
   */
  static final class Builder extends GroupMultipleContentStyledModel.Builder {
    private String style;
    /**
     * A boxed Integer, so an unset id (null) can be told apart from an id of 0.
     */
    private Integer styleId;
    private GroupMultipleContentData data;
    Builder() {
    }
    /**
     * Copies every property from an existing model, so calling build() on an unchanged copy yields
     * an equal object.
     */
    Builder(GroupMultipleContentStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.data = source.data();
    }
    @Override
    public GroupMultipleContentStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.Builder data(GroupMultipleContentData data) {
      this.data = data;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel build() {
      // Collects all missing names before failing, each with a leading space. For example, with
      // only style set the message reads "Missing required properties: styleId data".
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
      // styleId is unboxed here, which cannot throw because the null case was rejected above.
      return new AutoValue_GroupMultipleContentStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
