/*
 * Immutable model holding one required style string, created through its nested Builder, whose
 * build throws when style was never set. equals and hashCode rely on that check to call style's
 * methods without null tests.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

final class AutoValue_FooterStyleModel extends FooterStyleModel {

  private final String style;

  /**
   * Private, so Builder.build is the only way to create an instance, and it guarantees a non-null
   * style.
   */
  private AutoValue_FooterStyleModel(
      String style) {
    this.style = style;
  }

  @SerializedName("style")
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
      return this.style.equals(that.style());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    return h;
  }

  static final class Builder extends FooterStyleModel.Builder {

    private String style;

    Builder() {
    }

    /**
     * Starts from an existing model's style, so a caller can change it and build a new instance
     * while the source stays unchanged.
     */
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
      // Names of missing properties are collected into one message; an unset style gives "Missing
      // required properties: style".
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
