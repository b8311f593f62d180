/*
 * Describes one product entry in a tag tab as nine strings: link, link type, image, tracing data,
 * title, price, description, entity name and original price. Only enjoyUrl, title and price are
 * required, and the constructor throws NullPointerException if any of them is null. The other six
 * may be null. equals and hashCode dereference the three required fields directly and null-guard
 * the six optional ones, so equal objects always get equal hashes.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FaceLessTagProductStyleModel_TabData extends FaceLessTagProductStyleModel.TabData {

  /**
   * Required, and non-null after construction.
   */
  private final String enjoyUrl;
  /**
   * Optional, and may be null, unlike enjoyUrl, title and price.
   */
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String price;
  private final String desc;
  private final String entityName;
  private final String originPrice;

  $AutoValue_FaceLessTagProductStyleModel_TabData(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String price,
      final String desc,
      final String entityName,
      final String originPrice) {
    // Null checks run in parameter order. When several required values are null, the message names
    // the first one: enjoyUrl, then title, then price.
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
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    this.desc = desc;
    this.entityName = entityName;
    this.originPrice = originPrice;
  }

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("url_type")
  public String urlType() {
    return urlType;
  }

  /**
   * The accessor is imageUrl, but its serialized name is url.
   */
  @Override
  @SerializedName("url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("price")
  public String price() {
    return price;
  }

  @Override
  @SerializedName("desc")
  public String desc() {
    return desc;
  }

  @Override
  @SerializedName("entity_name")
  public String entityName() {
    return entityName;
  }

  /**
   * Serialized as original_price, while the accessor is originPrice.
   */
  @Override
  @SerializedName("original_price")
  public String originPrice() {
    return originPrice;
  }

  @Override
  public String toString() {
    return "TabData{"
        + "enjoyUrl=" + enjoyUrl
        + ", "
        + "urlType=" + urlType
        + ", "
        + "imageUrl=" + imageUrl
        + ", "
        + "traceMeta=" + traceMeta
        + ", "
        + "title=" + title
        + ", "
        + "price=" + price
        + ", "
        + "desc=" + desc
        + ", "
        + "entityName=" + entityName
        + ", "
        + "originPrice=" + originPrice
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FaceLessTagProductStyleModel.TabData) {
      FaceLessTagProductStyleModel.TabData that = (FaceLessTagProductStyleModel.TabData) o;
      // Required fields use plain equals. Each optional field matches when both sides are null or
      // both are equal, so a null desc never equals a non-null one. The comparison reads the other
      // object through its accessors, so any TabData implementation can match.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
        && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
        && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
        && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
        && (this.title.equals(that.title()))
        && (this.price.equals(that.price()))
        && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()))
        && (this.entityName == null ? that.entityName() == null : this.entityName.equals(that.entityName()))
        && (this.originPrice == null ? that.originPrice() == null : this.originPrice.equals(that.originPrice()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, so hashing never dereferences it, and two objects that
    // equals treats as equal still hash alike.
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
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : this.originPrice.hashCode();
    return h;
  }

}
