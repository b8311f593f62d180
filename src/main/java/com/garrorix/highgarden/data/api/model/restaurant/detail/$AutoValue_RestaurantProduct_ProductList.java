/*
 * Immutable value for one product entry: primitive long id and subProductId, seven optional
 * strings, a PurchasableInfo and a ProductStorage. Gson keys come from the accessors' annotations;
 * storage has none. The nested Builder holds the two ids as boxed Long so null can mean "not yet
 * set", and build() refuses to proceed until both are set. equals and hashCode cover all eleven
 * properties in declaration order. toBuilder() copies an instance into a Builder for modification.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductStorage;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

abstract class $AutoValue_RestaurantProduct_ProductList extends RestaurantProduct.ProductList {

  private final long id;
  private final long subProductId;
  private final String price;
  private final String title;
  private final String imageUrl;
  private final String enjoyUrl;
  private final String entityName;
  private final String desc;
  private final String traceMeta;
  private final PurchasableInfo purchasableInfo;
  private final ProductStorage storage;

  /**
   * The two ids are primitives and cannot be null. None of the reference fields is checked, so any
   * of them may be null.
   */
  $AutoValue_RestaurantProduct_ProductList(
      long id,
      long subProductId,
      String price,
      String title,
      String imageUrl,
      String enjoyUrl,
      String entityName,
      String desc,
      String traceMeta,
      PurchasableInfo purchasableInfo,
      ProductStorage storage) {
    this.id = id;
    this.subProductId = subProductId;
    this.price = price;
    this.title = title;
    this.imageUrl = imageUrl;
    this.enjoyUrl = enjoyUrl;
    this.entityName = entityName;
    this.desc = desc;
    this.traceMeta = traceMeta;
    this.purchasableInfo = purchasableInfo;
    this.storage = storage;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  /**
   * JSON key mapping: subProductId is read from "sub_id", imageUrl from "url" and purchasableInfo
   * from "purchase_info". Note that imageUrl uses "url", not an image-specific key.
   */
  @SerializedName("sub_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("price")
  @Override
  public String price() {
    return price;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName("purchase_info")
  @Override
  public PurchasableInfo purchasableInfo() {
    return purchasableInfo;
  }

  @Override
  public ProductStorage storage() {
    return storage;
  }

  @Override
  public String toString() {
    return "ProductList{"
        + "id=" + id + ", "
        + "subProductId=" + subProductId + ", "
        + "price=" + price + ", "
        + "title=" + title + ", "
        + "imageUrl=" + imageUrl + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "entityName=" + entityName + ", "
        + "desc=" + desc + ", "
        + "traceMeta=" + traceMeta + ", "
        + "purchasableInfo=" + purchasableInfo + ", "
        + "storage=" + storage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantProduct.ProductList) {
      RestaurantProduct.ProductList that = (RestaurantProduct.ProductList) o;
      // The ids are primitives compared with ==. Every other property is compared null-safely
      // through the other object's accessors, so any ProductList implementation with equal values
      // matches.
      return (this.id == that.id())
           && (this.subProductId == that.subProductId())
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.entityName == null) ? (that.entityName() == null) : this.entityName.equals(that.entityName()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.purchasableInfo == null) ? (that.purchasableInfo() == null) : this.purchasableInfo.equals(that.purchasableInfo()))
           && ((this.storage == null) ? (that.storage() == null) : this.storage.equals(that.storage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds each 64-bit id into an int by XORing its high 32 bits onto its low 32 bits. An id of 5
    // gives 5, and an id of 1L<<32 gives 1, because only the shifted-down high bit survives the
    // int cast.
    h ^= (int) ((this.id >>> 32) ^ this.id);
    h *= 1000003;
    h ^= (int) ((this.subProductId >>> 32) ^ this.subProductId);
    h *= 1000003;
    // Each remaining field contributes its hashCode, or 0 when null, after the running value is
    // multiplied by 1000003. The final int may overflow and wrap.
    h ^= (price == null) ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (purchasableInfo == null) ? 0 : this.purchasableInfo.hashCode();
    h *= 1000003;
    h ^= (storage == null) ? 0 : this.storage.hashCode();
    return h;
  }

  @Override
  public RestaurantProduct.ProductList.Builder toBuilder() {
    // Returns a Builder preloaded with all eleven values, including both ids. Building it at once
    // therefore passes the required-field check.
    return new $AutoValue_RestaurantProduct_ProductList.Builder(this);
  }

  static final class Builder extends RestaurantProduct.ProductList.Builder {
    /**
     * Boxed Long instead of long lets build() tell "never set" (null) apart from an id of 0.
     */
    private Long id;
    private Long subProductId;
    private String price;
    private String title;
    private String imageUrl;
    private String enjoyUrl;
    private String entityName;
    private String desc;
    private String traceMeta;
    private PurchasableInfo purchasableInfo;
    private ProductStorage storage;
    /**
     * An empty builder starts with both ids null, so build() fails until id(...) and
     * subProductId(...) have both been called.
     */
    Builder() {
    }
    Builder(RestaurantProduct.ProductList source) {
      // Autoboxes the source's primitive ids, so a copied builder already counts both ids as set.
      this.id = source.id();
      this.subProductId = source.subProductId();
      this.price = source.price();
      this.title = source.title();
      this.imageUrl = source.imageUrl();
      this.enjoyUrl = source.enjoyUrl();
      this.entityName = source.entityName();
      this.desc = source.desc();
      this.traceMeta = source.traceMeta();
      this.purchasableInfo = source.purchasableInfo();
      this.storage = source.storage();
    }
    @Override
    public RestaurantProduct.ProductList.Builder id(long id) {
      // The primitive argument is autoboxed, so after this call id is never null. An id of 0 still
      // counts as set.
      this.id = id;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder price(String price) {
      this.price = price;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder entityName(String entityName) {
      this.entityName = entityName;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder purchasableInfo(PurchasableInfo purchasableInfo) {
      this.purchasableInfo = purchasableInfo;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList.Builder storage(ProductStorage storage) {
      this.storage = storage;
      return this;
    }
    @Override
    public RestaurantProduct.ProductList build() {
      // Only the two ids are required, and both missing names are collected before throwing. With
      // neither id set, the message is "Missing required properties: id subProductId". With only
      // id set, it is "Missing required properties: subProductId".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.subProductId == null) {
        missing += " subProductId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the Long ids to the long constructor parameters unboxes them. The check above
      // guarantees neither is null at this point.
      return new AutoValue_RestaurantProduct_ProductList(
          this.id,
          this.subProductId,
          this.price,
          this.title,
          this.imageUrl,
          this.enjoyUrl,
          this.entityName,
          this.desc,
          this.traceMeta,
          this.purchasableInfo,
          this.storage);
    }
  }

}
