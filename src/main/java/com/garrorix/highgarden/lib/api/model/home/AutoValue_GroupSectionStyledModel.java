/*
 * Implements the GroupSectionStyledModel value type: four stored fields with accessors,
 * value-based equals, hashCode and toString, and a Builder that is the only way to create an
 * instance. style and styleId are required. build() refuses to construct an instance unless both
 * have been set. title and desc may stay null, and equals and hashCode treat a null in either
 * field as a value of its own.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * Instances come only from Builder.build(), which guarantees style is non-null; equals and
 * hashCode rely on that guarantee.
 */
final class AutoValue_GroupSectionStyledModel extends GroupSectionStyledModel {
  private final String style;
  private final int styleId;
  private final String title;
  private final String desc;

  /**
   * The constructor is private, so every instance passes the required-property check in build().
   */
  private AutoValue_GroupSectionStyledModel(
      String style,
      int styleId,
      String title,
      String desc) {
    this.style = style;
    this.styleId = styleId;
    this.title = title;
    this.desc = desc;
  }

  /**
   * The accessors for style and styleId carry the JSON names "style" and "id", the same keys the
   * styled-model adapters in this package use.
   */
  @SerializedName("style")
  @Override public String style() {
    return style;
  }

  @SerializedName("id")
  @Override public int styleId() {
    return styleId;
  }

  @Override public String title() {
    return title;
  }

  @Override public String desc() {
    return desc;
  }

  @Override public String toString() {
    return "GroupSectionStyledModel{"
        + "style=" + style
        + ", styleId=" + styleId
        + ", title=" + title
        + ", desc=" + desc
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSectionStyledModel) {
      GroupSectionStyledModel that = (GroupSectionStyledModel) o;
      // style is compared without a null check because build() rejects a null style. title and
      // desc are compared null-safely, and the comparison goes through the other object's
      // accessors, so any GroupSectionStyledModel can match.
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  /**
   * Mixes the fields in order: multiply by 1000003, then XOR in the next field's hash. A null
   * title or desc contributes 0, and styleId is XORed in directly as its int value.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.styleId;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

  /**
   * Fields are nullable so the builder can tell which properties were never set.
   */
  static final class Builder implements GroupSectionStyledModel.Builder {
    private String style;
    /**
     * styleId is a boxed Integer so that "never set" (null) can be told apart from an explicit 0.
     */
    private Integer styleId;
    private String title;
    private String desc;
    Builder() {
    }
    /**
     * Copies every property from an existing model, so build() on the copy always succeeds unless
     * a setter later clears style.
     */
    Builder(GroupSectionStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.title = source.title();
      this.desc = source.desc();
    }
    @Override public GroupSectionStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override public GroupSectionStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override public GroupSectionStyledModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override public GroupSectionStyledModel.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    /**
     * Collects every missing required name before throwing. If neither style nor styleId is set,
     * the message reads "Missing required properties: style styleId".
     */
    @Override public GroupSectionStyledModel build() {
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (styleId == null) {
        missing += " styleId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // styleId is unboxed here, which is safe because the check above has confirmed it is not
      // null.
      return new AutoValue_GroupSectionStyledModel(
          this.style,
          this.styleId,
          this.title,
          this.desc);
    }
  }

}
