/*
 * An immutable record for one product entry with twelve values. Five of them (price, id, enjoyUrl,
 * url and desc) are required, and the other seven may be null. The constructor enforces the
 * required five, and equals and hashCode rely on that by dereferencing those fields directly while
 * guarding the rest. ProductDataImpl extends this class and its JSON reader calls this
 * constructor, so a payload lacking a required key fails here.
 */
package com.garrorix.highgarden.ui.category.model;

abstract class AutoValue_ProductData extends ProductItem {

  private final ProductDisplay ext;
  private final String originalPrice;
  private final String entityName;
  private final String price;
  private final String id;
  private final String traceMeta;
  private final String enjoyUrl;
  private final String url;
  private final String desc;
  private final String title;
  private final String tag;
  private final String feedbackText;

  AutoValue_ProductData(
      ProductDisplay ext,
      String originalPrice,
      String entityName,
      String price,
      String id,
      String traceMeta,
      String enjoyUrl,
      String url,
      String desc,
      String title,
      String tag,
      String feedbackText) {
    // ext, originalPrice and entityName are stored without checks. The required fields are checked
    // one at a time in parameter order, so only the first null one is named: for example, a null
    // price together with a null id reports "Null price".
    this.ext = ext;
    this.originalPrice = originalPrice;
    this.entityName = entityName;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // traceMeta is optional and is stored unchecked, even though it sits between the required id
    // and enjoyUrl.
    this.traceMeta = traceMeta;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
    // title, tag and feedbackText are optional and are stored as given.
    this.title = title;
    this.tag = tag;
    this.feedbackText = feedbackText;
  }

  @com.google.gson.annotations.SerializedName("ext")
  @Override
  public ProductDisplay getExt() {
    return ext;
  }

  @com.google.gson.annotations.SerializedName("original_price")
  @Override
  public String getOriginalPrice() {
    return originalPrice;
  }

  @com.google.gson.annotations.SerializedName("entity_name")
  @Override
  public String getEntityName() {
    return entityName;
  }

  @com.google.gson.annotations.SerializedName("price")
  @Override
  public String getPrice() {
    return price;
  }

  @com.google.gson.annotations.SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @com.google.gson.annotations.SerializedName("trace_meta")
  @Override
  public String getTraceMeta() {
    return traceMeta;
  }

  @com.google.gson.annotations.SerializedName("enjoy_url")
  @Override
  public String getEnjoyUrl() {
    return enjoyUrl;
  }

  @com.google.gson.annotations.SerializedName("url")
  @Override
  public String getUrl() {
    return url;
  }

  @com.google.gson.annotations.SerializedName("desc")
  @Override
  public String getDesc() {
    return desc;
  }

  @com.google.gson.annotations.SerializedName("title")
  @Override
  public String getTitle() {
    return title;
  }

  @com.google.gson.annotations.SerializedName("tag")
  @Override
  public String getTag() {
    return tag;
  }

  @com.google.gson.annotations.SerializedName("feedback_text")
  @Override
  public String getFeedbackText() {
    return feedbackText;
  }

  @Override
  public String toString() {
    // In this output the feedbackText value appears under the label "feedBack".
    return "Data{"
        + "ext=" + ext
        + ", originalPrice=" + originalPrice
        + ", entityName=" + entityName
        + ", price=" + price
        + ", id=" + id
        + ", traceMeta=" + traceMeta
        + ", enjoyUrl=" + enjoyUrl
        + ", url=" + url
        + ", desc=" + desc
        + ", title=" + title
        + ", tag=" + tag
        + ", feedBack=" + feedbackText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProductItem and compares all twelve values through its getters. Optional values
    // use null-safe branches in which two nulls match. Required values call equals directly
    // because the constructor guarantees they are non-null.
    if (o instanceof ProductItem) {
      ProductItem that = (ProductItem) o;
      return ((this.ext == null) ? (that.getExt() == null) : this.ext.equals(that.getExt()))
           && ((this.originalPrice == null) ? (that.getOriginalPrice() == null) : this.originalPrice.equals(that.getOriginalPrice()))
           && ((this.entityName == null) ? (that.getEntityName() == null) : this.entityName.equals(that.getEntityName()))
           && (this.price.equals(that.getPrice()))
           && (this.id.equals(that.getId()))
           && ((this.traceMeta == null) ? (that.getTraceMeta() == null) : this.traceMeta.equals(that.getTraceMeta()))
           && (this.enjoyUrl.equals(that.getEnjoyUrl()))
           && (this.url.equals(that.getUrl()))
           && (this.desc.equals(that.getDesc()))
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.tag == null) ? (that.getTag() == null) : this.tag.equals(that.getTag()))
           && ((this.feedbackText == null) ? (that.getFeedbackText() == null) : this.feedbackText.equals(that.getFeedbackText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all twelve values in constructor-parameter order. Each null optional value contributes
    // 0, so an item whose optional fields are all null is hashed only from its five required
    // strings and the multiplications between them.
    int h = 1;
    h *= 1000003;
    h ^= (ext == null) ? 0 : this.ext.hashCode();
    h *= 1000003;
    h ^= (originalPrice == null) ? 0 : this.originalPrice.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.desc.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (feedbackText == null) ? 0 : this.feedbackText.hashCode();
    return h;
  }

}
