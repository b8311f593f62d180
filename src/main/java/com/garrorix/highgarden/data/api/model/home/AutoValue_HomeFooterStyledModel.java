/*
 * Immutable value holding a footer's style string and integer id, with equals and hashCode based
 * on both values and a builder that refuses to build while either property is unset.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

final class AutoValue_HomeFooterStyledModel extends HomeFooterStyledModel {

  private final String style;
  private final int styleId;

  private AutoValue_HomeFooterStyledModel(
      String style,
      int styleId) {
    this.style = style;
    this.styleId = styleId;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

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
    // Accepts any HomeFooterStyledModel, not only this class, and compares through its accessors;
    // style is non-null here because build() rejects a null style.
    if (o instanceof HomeFooterStyledModel) {
      HomeFooterStyledModel that = (HomeFooterStyledModel) o;
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields using the multiplier 1000003. For style "a" (hash 97) and id 0, h becomes
    // 1000003 ^ 97 = 999970. That is multiplied by 1000003 with int overflow wrapping, and the XOR
    // with 0 leaves the result unchanged.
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
     * Boxed so that an unset id (null) can be told apart from an id of 0.
     */
    private Integer styleId;
    Builder() {
	  // No-op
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
      // Every missing property is collected before throwing; with neither set, the message is
      // "Missing required properties: style styleId".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.styleId == null) {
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
