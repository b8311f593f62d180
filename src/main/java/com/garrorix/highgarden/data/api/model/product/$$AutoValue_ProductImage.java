/*
 * Backs ProductImage: a special-show flag, a required image URL and an optional image source. It
 * has value equality and a Builder that checks the required properties at build time.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ProductImage extends ProductImage {

  private final boolean specialShow;
  private final String imageUrl;
  private final String imageSource;

  $$AutoValue_ProductImage(
      boolean specialShow,
      String imageUrl,
      String imageSource) {
    this.specialShow = specialShow;
    // The URL is the only reference property that must be present; imageSource may be null.
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    this.imageSource = imageSource;
  }

  @SerializedName("special_show")
  @Override
  public boolean specialShow() {
    return specialShow;
  }

  /**
   * The annotation names img_url as the primary key and image_url as an alternate name accepted
   * when reading.
   */
  @SerializedName(value = "img_url", alternate = "image_url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("image_source")
  @Override
  public String imageSource() {
    return imageSource;
  }

  @Override
  public String toString() {
    return "ProductImage{"
         + "specialShow=" + specialShow + ", "
         + "imageUrl=" + imageUrl + ", "
         + "imageSource=" + imageSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductImage) {
      ProductImage that = (ProductImage) o;
      return (this.specialShow == that.specialShow())
           && (this.imageUrl.equals(that.imageUrl()))
           && ((this.imageSource == null) ? (that.imageSource() == null) : this.imageSource.equals(that.imageSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the values Boolean.hashCode uses.
    h ^= this.specialShow ? 1231 : 1237;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (imageSource == null) ? 0 : this.imageSource.hashCode();
    return h;
  }

  static final class Builder extends ProductImage.Builder {
    /**
     * Boxed so that an unset flag stays null and build can tell it apart from false.
     */
    private Boolean specialShow;
    private String imageUrl;
    private String imageSource;
    Builder() {
    }
    Builder(ProductImage source) {
      this.specialShow = source.specialShow();
      this.imageUrl = source.imageUrl();
      this.imageSource = source.imageSource();
    }
    @Override
    public ProductImage.Builder specialShow(boolean specialShow) {
      this.specialShow = specialShow;
      return this;
    }
    @Override
    public ProductImage.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ProductImage.Builder imageSource(String imageSource) {
      this.imageSource = imageSource;
      return this;
    }
    @Override
    public ProductImage build() {
      // Collects the name of each missing required property. With neither set, the message is
      // "Missing required properties: specialShow imageUrl"; with only the flag set, it ends with
      // " imageUrl".
      String missing = "";
      if (specialShow == null) {
        missing += " specialShow";
      }
      if (imageUrl == null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flag is unboxed here; the check above has already ruled out null.
      return new AutoValue_ProductImage(
          this.specialShow,
          this.imageUrl,
          this.imageSource);
    }
  }

}
