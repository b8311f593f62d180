/*
 * Holds one immutable product tab with ten properties, three of which (enjoyUrl, title, price)
 * must be non-null and seven of which may be null. Each accessor carries the JSON key name it
 * pairs with, and equals, hashCode and toString cover all ten properties in the same order. The
 * nested Builder lets callers set properties in any order or start from an existing tab, and
 * build() checks the three required ones before constructing
 * AutoValue_GroupProductsStyledModel_GroupProductsTab.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

abstract class $AutoValue_GroupProductsStyledModel_GroupProductsTab extends GroupProductsStyledModel.GroupProductsTab {
  private final String enjoyUrl;

  private final String urlType;

  private final String imageUrl;

  private final String traceMeta;

  private final String title;

  /**
   * price and originPrice are Strings, so they are stored and compared as text with no numeric
   * parsing.
   */
  private final String price;

  private final String desc;

  private final String entityName;

  private final String originPrice;

  /**
   * ext is the only non-String property; equals and hashCode call ProductDisplay's own methods on
   * it, so those decide when two tabs match on this field.
   */
  private final ProductDisplay ext;

  $AutoValue_GroupProductsStyledModel_GroupProductsTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String price,
      String desc,
      String entityName,
      String originPrice,
      ProductDisplay ext) {
    // Required properties are checked in parameter order, so with several nulls the exception
    // names only the first: enjoyUrl before title before price.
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
    this.ext = ext;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  /**
   * The JSON key for imageUrl is "url", as in the other tab model in this package.
   */
  @SerializedName(value = "url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  /**
   * The property is named originPrice but its JSON key is "original_price".
   */
  @SerializedName(value = "original_price")
  @Override
  public String originPrice() {
    return originPrice;
  }

  @SerializedName(value = "ext")
  @Override
  public ProductDisplay ext() {
    return ext;
  }

  @Override
  public String toString() {
    return "GroupProductsTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title + ", "
        + "price=" + price + ", "
        + "desc=" + desc + ", "
        + "entityName=" + entityName + ", "
        + "originPrice=" + originPrice + ", "
        + "ext=" + ext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GroupProductsTab is accepted, with the other side read through its accessors, so
    // equality holds across implementations that report the same values.
    if (o instanceof GroupProductsStyledModel.GroupProductsTab) {
      GroupProductsStyledModel.GroupProductsTab that = (GroupProductsStyledModel.GroupProductsTab) o;
      // The three required fields are compared directly, and the seven optional ones use a
      // null-safe test where null matches only null. The && chain stops at the first property that
      // differs.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()))
           && (this.price.equals(that.price()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.entityName == null) ? (that.entityName() == null) : this.entityName.equals(that.entityName()))
           && ((this.originPrice == null) ? (that.originPrice() == null) : this.originPrice.equals(that.originPrice()))
           && ((this.ext == null) ? (that.ext() == null) : this.ext.equals(that.ext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals: multiply by 1000003, then XOR the next field's hash,
    // with 0 for a null optional field. Equal tabs have equal fields and so always get equal
    // hashes. Over ten steps the product overflows and wraps as plain int arithmetic.
    int h = 1;
    h *= 1000003;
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
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : this.originPrice.hashCode();
    h *= 1000003;
    h ^= (ext == null) ? 0 : this.ext.hashCode();
    return h;
  }

  static final class Builder implements GroupProductsStyledModel.GroupProductsTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String traceMeta;
    private String title;
    private String price;
    private String desc;
    private String entityName;
    private String originPrice;
    private ProductDisplay ext;
    Builder() {
    }
    /**
     * Copies all ten properties from an existing tab so one field can be changed on a copy while
     * the rest carry over.
     */
    Builder(GroupProductsStyledModel.GroupProductsTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.traceMeta = source.traceMeta();
      this.title = source.title();
      this.price = source.price();
      this.desc = source.desc();
      this.entityName = source.entityName();
      this.originPrice = source.originPrice();
      this.ext = source.ext();
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder price(String price) {
      this.price = price;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder entityName(String entityName) {
      this.entityName = entityName;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder originPrice(String originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab.Builder ext(ProductDisplay ext) {
      this.ext = ext;
      return this;
    }
    @Override
    public GroupProductsStyledModel.GroupProductsTab build() {
      // Unlike the constructor, which fails on the first null, this collects every missing
      // required property. Example: a builder with only title set fails with "Missing required
      // properties: enjoyUrl price".
      String missing = "";
      if (enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (title == null) {
        missing += " title";
      }
      if (price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional properties left unset are passed as null, which the tab accepts.
      return new AutoValue_GroupProductsStyledModel_GroupProductsTab(
          this.enjoyUrl,
          this.urlType,
          this.imageUrl,
          this.traceMeta,
          this.title,
          this.price,
          this.desc,
          this.entityName,
          this.originPrice,
          this.ext);
    }
  }

}
