/*
 * Holds one required string, style, as an immutable value whose equality and hash depend on it
 * alone; instances come only from Builder.build(), which refuses to run while style is unset.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

final class AutoValue_FooterStyleModel extends FooterStyleModel {

  private final String style;

  private AutoValue_FooterStyleModel(
      String style) {
    this.style = style;
  }

  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  @Override
  public String toString() {
    return "FooterStyleModel{"
        + "style=" + style
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FooterStyleModel) {
      FooterStyleModel that = (FooterStyleModel) o;
      // style is never null here because build() rejects an unset style.
      return (this.style.equals(that.style()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Same multiply-then-XOR step as the larger model, giving 1000003 ^ style.hashCode().
    h ^= this.style.hashCode();
    return h;
  }

  static final class Builder extends FooterStyleModel.Builder {
    private String style;
    Builder() {
    }
    Builder(FooterStyleModel source) {
      this.style = source.style();
    }
    @Override
    public FooterStyleModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public FooterStyleModel build() {
      // An unset style raises IllegalStateException with "Missing required properties: style".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FooterStyleModel(
          this.style);
    }
  }

}
