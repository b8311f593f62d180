/*
 * Immutable value for one content line: a required icon plus an optional text, link and link
 * label, mapped to "icon", "text", "enjoy_url" and "enjoy_url_text". Only icon is null-checked at
 * construction. For that reason equals and hashCode call icon directly and compare the other three
 * fields null-safely.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductItemContent extends ProductItemContent {

  private final String icon;

  private final String text;

  private final String enjoyUrl;

  private final String enjoyUrlText;

  $AutoValue_ProductItemContent(
      String icon,
      String text,
      String enjoyUrl,
      String enjoyUrlText) {
    // Only a null icon is rejected; an empty icon string is accepted.
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    // text, enjoyUrl and enjoyUrlText are stored even when null.
    this.text = text;
    this.enjoyUrl = enjoyUrl;
    this.enjoyUrlText = enjoyUrlText;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("enjoy_url_text")
  @Override
  public String enjoyUrlText() {
    return enjoyUrlText;
  }

  @Override
  public String toString() {
    return "ProductItemContent{"
        + "icon=" + icon
        + ", text=" + text
        + ", enjoyUrl=" + enjoyUrl
        + ", enjoyUrlText=" + enjoyUrlText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductItemContent) {
      ProductItemContent that = (ProductItemContent) o;
      // Two items with the same icon and a null text on both sides are equal when their link
      // fields also match; a null text against an empty text is not equal.
      return (this.icon.equals(that.icon()))
          && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
          && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
          && ((this.enjoyUrlText == null) ? (that.enjoyUrlText() == null) : this.enjoyUrlText.equals(that.enjoyUrlText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // icon can be hashed without a check because the constructor guarantees it is non-null.
    h ^= this.icon.hashCode();
    h *= 1000003;
    // Each optional field adds 0 when null.
    h ^= (text == null) ? 0 : this.text.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (enjoyUrlText == null) ? 0 : this.enjoyUrlText.hashCode();
    return h;
  }

}
