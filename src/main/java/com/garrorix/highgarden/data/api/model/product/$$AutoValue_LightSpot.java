/*
 * Backs the LightSpot value type: five nullable properties (image URL, title, content, height and
 * width) with accessors, value-based equals and hashCode, and a mutable Builder. The Builder
 * collects properties in any order, and build hands them to the AutoValue_LightSpot constructor.
 * None is required, so build succeeds even when nothing was set and gives all nulls.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LightSpot extends LightSpot {

  private final String imgUrl;
  private final String title;
  private final String content;
  private final Integer height;
  private final Integer width;

  $$AutoValue_LightSpot(
      String imgUrl,
      String title,
      String content,
      Integer height,
      Integer width) {
    this.imgUrl = imgUrl;
    this.title = title;
    this.content = content;
    this.height = height;
    this.width = width;
  }

  @SerializedName("img_url")
  @Override
  public String imgUrl() {
    return imgUrl;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @SerializedName("height")
  @Override
  public Integer height() {
    return height;
  }

  @SerializedName("width")
  @Override
  public Integer width() {
    return width;
  }

  @Override
  public String toString() {
    return "LightSpot{"
         + "imgUrl=" + imgUrl + ", "
         + "title=" + title + ", "
         + "content=" + content + ", "
         + "height=" + height + ", "
         + "width=" + width
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LightSpot, not only this class, and reads the other side through its accessors.
    // Two instances with equal properties are therefore equal whatever their concrete subclass.
    // Each property is null-checked first because all five may be null.
    if (o instanceof LightSpot) {
      LightSpot that = (LightSpot) o;
      return ((this.imgUrl == null) ? (that.imgUrl() == null) : this.imgUrl.equals(that.imgUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && ((this.height == null) ? (that.height() == null) : this.height.equals(that.height()))
           && ((this.width == null) ? (that.width() == null) : this.width.equals(that.width()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and then XORs in the property's
    // hash, using 0 for null. With all five null the XORs add nothing, so the result is 1000003 to
    // the fifth power wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (imgUrl == null) ? 0 : this.imgUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : this.height.hashCode();
    h *= 1000003;
    h ^= (width == null) ? 0 : this.width.hashCode();
    return h;
  }

  /**
   * The setters return the builder for chaining and may be called repeatedly; the last value wins.
   */
  static final class Builder extends LightSpot.Builder {
    private String imgUrl;
    private String title;
    private String content;
    private Integer height;
    private Integer width;
    Builder() {
    }
    /**
     * Copies each property of an existing LightSpot so that a modified copy can be built.
     */
    Builder(LightSpot source) {
      this.imgUrl = source.imgUrl();
      this.title = source.title();
      this.content = source.content();
      this.height = source.height();
      this.width = source.width();
    }
    @Override
    public LightSpot.Builder imgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      return this;
    }
    @Override
    public LightSpot.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public LightSpot.Builder content(String content) {
      this.content = content;
      return this;
    }
    @Override
    public LightSpot.Builder height(Integer height) {
      this.height = height;
      return this;
    }
    @Override
    public LightSpot.Builder width(Integer width) {
      this.width = width;
      return this;
    }
    @Override
    public LightSpot build() {
      return new AutoValue_LightSpot(
          this.imgUrl,
          this.title,
          this.content,
          this.height,
          this.width);
    }
  }

}
