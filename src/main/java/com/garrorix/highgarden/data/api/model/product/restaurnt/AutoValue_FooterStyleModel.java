/*
 * Immutable value holding a single style string, created only through the nested Builder, which
 * refuses to build while style is null. Equality, hashing and toString depend on that string
 * alone.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

final class AutoValue_FooterStyleModel extends FooterStyleModel {

  private final String style;

  private AutoValue_FooterStyleModel(
      final String style) {
    this.style = style;
  }

  /**
   * Associates the accessor with the JSON key "style" via Gson's SerializedName.
   */
  @SerializedName(value="style")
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
    // Accepts any FooterStyleModel, not just this class, and compares through style(), which keeps
    // it consistent with hashCode.
    if (o instanceof FooterStyleModel) {
      FooterStyleModel that = (FooterStyleModel) o;
      return (this.style.equals(that.style()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is mixed only from style, so two instances with equal style strings always produce
    // equal hashes.
    int h = 1;
    h *= 1000003;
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
    public FooterStyleModel.Builder style(
        String style) {
      this.style = style;
      return this;
    }
    @Override
    public FooterStyleModel build() {
      // The name of each unset required property is collected here; if any was collected, build
      // throws IllegalStateException listing them instead of creating an object.
      String missing = "";
      if (style == null) {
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
