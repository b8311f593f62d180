/*
 * Holds one immutable single-line tab entry with ten string values. enjoyUrl, title and price are
 * required, while URL type, image URL, trace metadata, description, original price, entity name
 * and video URL may be null. Each accessor exposes its value with a JSON key; two keys (url for
 * imageUrl and video for videoUrl) differ from the property names. equals(), hashCode() and
 * toString() process the ten values in declaration order and compare against any implementation of
 * the parent tab type.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab extends RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab {

  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String price;
  private final String desc;
  private final String originalPrice;
  private final String entityName;
  private final String videoUrl;

  $AutoValue_RuleGroupSingleLine1StyledModel_RuleGroupSingleLine1Tab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String price,
      String desc,
      String originalPrice,
      String entityName,
      String videoUrl) {
    // The null checks run in parameter order and stop at the first failure. A tab missing both
    // enjoyUrl and price reports only Null enjoyUrl.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // price is held as a String, not a number. It is required, while originalPrice stays optional.
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.desc = desc;
    this.originalPrice = originalPrice;
    this.entityName = entityName;
    this.videoUrl = videoUrl;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  /**
   * The key url maps to imageUrl, not to enjoyUrl.
   */
  @SerializedName("url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("original_price")
  @Override
  public String originalPrice() {
    return originalPrice;
  }

  @SerializedName("entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  /**
   * The key is video, without the Url suffix that the property name has.
   */
  @SerializedName("video")
  @Override
  public String videoUrl() {
    return videoUrl;
  }

  @Override
  public String toString() {
    // Prints all ten values in declaration order and shows absent optional ones as null.
    return "RuleGroupSingleLine1Tab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title + ", "
        + "price=" + price + ", "
        + "desc=" + desc + ", "
        + "originalPrice=" + originalPrice + ", "
        + "entityName=" + entityName + ", "
        + "videoUrl=" + videoUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab) {
      RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab that = (RuleGroupSingleLine1StyledModel.RuleGroupSingleLine1Tab) o;
      // The required values enjoyUrl, title and price are compared directly. The seven optional
      // ones match only when both sides are null or equal, and the && chain stops at the first
      // mismatch.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()))
           && (this.price.equals(that.price()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.originalPrice == null) ? (that.originalPrice() == null) : this.originalPrice.equals(that.originalPrice()))
           && ((this.entityName == null) ? (that.entityName() == null) : this.entityName.equals(that.entityName()))
           && ((this.videoUrl == null) ? (that.videoUrl() == null) : this.videoUrl.equals(that.videoUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Runs ten multiply-and-XOR rounds, one per value in declaration order, with int wraparound
    // and 0 for each null optional value. Swapping the title and price strings between two
    // otherwise equal tabs therefore changes the hash.
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (originalPrice == null) ? 0 : this.originalPrice.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (videoUrl == null) ? 0 : this.videoUrl.hashCode();
    return h;
  }

}
