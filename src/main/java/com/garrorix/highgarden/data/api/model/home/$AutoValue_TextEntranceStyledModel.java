/*
 * Immutable value for a text entrance block: a style name, an int style id and its text entrance
 * data, with style and data required non-null. The nested Builder gathers the three values,
 * optionally copied from an existing instance. Its build() reports every unset value in a single
 * IllegalStateException before constructing the concrete subclass. equals and hashCode compare and
 * mix all three values.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TextEntranceStyledModel extends TextEntranceStyledModel {

  private final String style;
  private final int styleId;
  private final TextEntranceStyledModel.TextEntranceData data;

  $AutoValue_TextEntranceStyledModel(
      String style,
      int styleId,
      TextEntranceStyledModel.TextEntranceData data) {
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
   * Mapped to the JSON key "id".
   */
  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  @SerializedName("data")
  public TextEntranceStyledModel.TextEntranceData data() {
    return data;
  }

  @Override
  public String toString() {
    return "TextEntranceStyledModel{"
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
    if (o instanceof TextEntranceStyledModel) {
      TextEntranceStyledModel that = (TextEntranceStyledModel) o;
      return style.equals(that.style())
          && this.styleId == that.styleId()
          && data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= styleId;
    h *= 1000003;
    h ^= data.hashCode();
    return h;
  }

  /**
   * Setters only store values and return this for chaining; validation happens in build().
   */
  static final class Builder extends TextEntranceStyledModel.Builder {
    private String style;
    /**
     * Boxed Integer rather than int, so an id that was never set stays null and build() can tell
     * it apart from an id set to 0.
     */
    private Integer styleId;
    private TextEntranceStyledModel.TextEntranceData data;

    Builder() {
    }

    Builder(TextEntranceStyledModel source) {
      this.style = source.style();
      // The int from the source is autoboxed, so a builder copied from an instance always has
      // styleId set.
      this.styleId = source.styleId();
      this.data = source.data();
    }

    @Override
    public TextEntranceStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }

    @Override
    public TextEntranceStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }

    @Override
    public TextEntranceStyledModel.Builder data(TextEntranceStyledModel.TextEntranceData data) {
      this.data = data;
      return this;
    }

    @Override
    public TextEntranceStyledModel build() {
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      // Example: a builder with only style set yields "Missing required properties: styleId data".
      if (this.styleId == null) {
        missing += " styleId";
      }
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // styleId is unboxed here; the null check above ensures the unboxing cannot throw.
      return new AutoValue_TextEntranceStyledModel(
          this.style,
          this.styleId,
          this.data);
    }
  }

}
