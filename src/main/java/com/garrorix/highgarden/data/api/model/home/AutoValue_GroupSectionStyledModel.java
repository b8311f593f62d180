/*
 * Immutable value holding a style string, an integer style id and an optional title and
 * description, with value-based equality and a builder. The constructor is private and build
 * rejects a missing style or style id, so every instance has a non-null style. This lets equals
 * and hashCode call style's methods directly. The SerializedName annotations attach the JSON names
 * "style" and "id" to the first two accessors.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

final class AutoValue_GroupSectionStyledModel extends GroupSectionStyledModel {

  private final String style;
  private final int styleId;
  private final String title;
  private final String desc;

  /**
   * title and desc may be null here; style and styleId have already been checked by build.
   */
  private AutoValue_GroupSectionStyledModel(String style, int styleId, String title, String desc) {
    this.style = style;
    this.styleId = styleId;
    this.title = title;
    this.desc = desc;
  }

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
    return "GroupSectionStyledModel{" +
        "style=" + style + ", " +
        "styleId=" + styleId + ", " +
        "title=" + title + ", " +
        "desc=" + desc +
        "}";
  }

  /**
   * The argument can be any GroupSectionStyledModel, compared through its accessors. title and
   * desc are compared null-safely because they are optional.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSectionStyledModel) {
      GroupSectionStyledModel that = (GroupSectionStyledModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  /**
   * Mixes the fields in a fixed order by multiplying by 1000003 and XORing in each hash. A null
   * title or desc contributes 0, and the int style id is XORed in directly. It uses the same
   * fields as equals, so equal objects hash equally.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= styleId;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

  static final class Builder implements GroupSectionStyledModel.Builder {
    private String style;
    /**
     * styleId is boxed so that null can mean "never set", which build reports. A primitive would
     * default to 0 and hide the omission.
     */
    private Integer styleId;
    private String title;
    private String desc;
    Builder() {
    }
    /**
     * Copies all four properties so an adjusted instance can be built from an existing one.
     */
    Builder(GroupSectionStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.title = source.title();
      this.desc = source.desc();
    }
    @Override
    public GroupSectionStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public GroupSectionStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public GroupSectionStyledModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public GroupSectionStyledModel.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public GroupSectionStyledModel build() {
      // Every missing required name is collected before failing. For example, if neither is set
      // the message is "Missing required properties: style styleId".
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
      return new AutoValue_GroupSectionStyledModel(
          this.style,
          this.styleId,
          this.title,
          this.desc);
    }
  }

}
