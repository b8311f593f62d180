/*
 * An immutable value type for the home footer that carries only a style name and a style id, with
 * value-based equals, hashCode and toString. Instances are created only through the nested
 * Builder, and its build refuses to create one until both properties are set.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

final class AutoValue_HomeFooterStyledModel extends HomeFooterStyledModel {

  private final String style;
  private final int styleId;

  private AutoValue_HomeFooterStyledModel(String style, int styleId) {
    this.style = style;
    this.styleId = styleId;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  /**
   * The annotations give the accessors the key names style and id, the same keys the styled-model
   * adapters in this package use.
   */
  @SerializedName("id")
  @Override
  public int styleId() {
    return styleId;
  }

  @Override
  public String toString() {
    return "HomeFooterStyledModel{"
        + "style=" + style + ", "
        + "styleId=" + styleId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeFooterStyledModel) {
      HomeFooterStyledModel that = (HomeFooterStyledModel) o;
      // build rejects a null style, so style.equals is always called on a set value. Any
      // HomeFooterStyledModel whose accessors return equal values matches, not only this class.
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each property's hash, style first and then styleId, so
    // equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= styleId;
    return h;
  }

  static final class Builder extends HomeFooterStyledModel.Builder {
    private String style;
    /**
     * Boxed so that an unset id is null and can be told apart from an explicit 0.
     */
    private Integer styleId;
    Builder() {
    }
    Builder(HomeFooterStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
    }
    @Override
    public HomeFooterStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public HomeFooterStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public HomeFooterStyledModel build() {
      // Each unset property's name is appended with a leading space; if neither is set, the
      // message reads Missing required properties: style styleId.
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
      return new AutoValue_HomeFooterStyledModel(
          this.style,
          this.styleId);
    }
  }

}
