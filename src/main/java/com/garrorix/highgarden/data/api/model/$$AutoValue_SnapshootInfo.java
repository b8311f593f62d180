/*
 * Immutable value grouping an int type and a long id with optional fields such as share id, sell
 * count, prices, names, image, share URL, menus, address and about entries. Only type and id are
 * required. The constructor stores every other field as given, null included, and equals and
 * hashCode treat two nulls as equal and a null as hash 0. Accessors carry SerializedName keys
 * naming the JSON field for each value. A nested Builder starts empty or from an existing
 * SnapshootInfo, takes setters in any order, and fails in build() only when type or id was never
 * set.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;

import java.util.List;

abstract class $$AutoValue_SnapshootInfo extends SnapshootInfo {

  /**
   * type and id are primitives, so they always hold a value here; every other field is a reference
   * that may be null.
   */
  private final int type;
  private final long id;
  private final Long shareId;
  /**
   * Counts and prices are boxed Integers, so null can mean absent, as distinct from 0.
   */
  private final Integer sellCount;
  private final Integer price;
  private final Integer originPrice;
  private final String productName;
  private final String shortDescription;
  private final String showEntityName;
  private final String productImage;
  private final String shareUrl;
  private final List<MenuStyleModel.MenuItem> menus;
  private final String lightContent;
  private final String restaurantName;
  private final String badge;
  private final String areaName;
  private final String categoryName;
  private final String address;
  private final List<RestaurantAbout.AboutList> abouts;
  private final String shareMessage;

  /**
   * No argument is checked for null: each reference is stored as passed, lists keep the caller's
   * reference, and the Builder is what enforces that type and id were set.
   */
  $$AutoValue_SnapshootInfo(
      int type,
      long id,
      Long shareId,
      Integer sellCount,
      Integer price,
      Integer originPrice,
      String productName,
      String shortDescription,
      String showEntityName,
      String productImage,
      String shareUrl,
      List<MenuStyleModel.MenuItem> menus,
      String lightContent,
      String restaurantName,
      String badge,
      String areaName,
      String categoryName,
      String address,
      List<RestaurantAbout.AboutList> abouts,
      String shareMessage) {
    this.type = type;
    this.id = id;
    this.shareId = shareId;
    this.sellCount = sellCount;
    this.price = price;
    this.originPrice = originPrice;
    this.productName = productName;
    this.shortDescription = shortDescription;
    this.showEntityName = showEntityName;
    this.productImage = productImage;
    this.shareUrl = shareUrl;
    this.menus = menus;
    this.lightContent = lightContent;
    this.restaurantName = restaurantName;
    this.badge = badge;
    this.areaName = areaName;
    this.categoryName = categoryName;
    this.address = address;
    this.abouts = abouts;
    this.shareMessage = shareMessage;
  }

  /**
   * type() carries no SerializedName key, unlike every other accessor here.
   */
  @Override
  public int type() {
    return type;
  }

  @SerializedName(value = "id")
  @Override
  public long id() {
    return id;
  }

  @SerializedName(value = "share_id")
  @Override
  public Long shareId() {
    return shareId;
  }

  /**
   * The JSON key product_sell_count differs from the accessor name sellCount.
   */
  @SerializedName(value = "product_sell_count")
  @Override
  public Integer sellCount() {
    return sellCount;
  }

  @SerializedName(value = "price")
  @Override
  public Integer price() {
    return price;
  }

  @SerializedName(value = "origin_price")
  @Override
  public Integer originPrice() {
    return originPrice;
  }

  @SerializedName(value = "product_name")
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName(value = "short_description")
  @Override
  public String shortDescription() {
    return shortDescription;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName(value = "share_url")
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @SerializedName(value = "menus")
  @Override
  public List<MenuStyleModel.MenuItem> menus() {
    return menus;
  }

  @SerializedName(value = "light_content")
  @Override
  public String lightContent() {
    return lightContent;
  }

  /**
   * The key is spelled restuarant_name, unlike the accessor, so renaming the accessor does not
   * change the key.
   */
  @SerializedName(value = "restuarant_name")
  @Override
  public String restaurantName() {
    return restaurantName;
  }

  @SerializedName(value = "badge")
  @Override
  public String badge() {
    return badge;
  }

  @SerializedName(value = "area_name")
  @Override
  public String areaName() {
    return areaName;
  }

  @SerializedName(value = "category_name")
  @Override
  public String categoryName() {
    return categoryName;
  }

  @SerializedName(value = "address")
  @Override
  public String address() {
    return address;
  }

  /**
   * The singular key about backs the list accessor abouts().
   */
  @SerializedName(value = "about")
  @Override
  public List<RestaurantAbout.AboutList> abouts() {
    return abouts;
  }

  @SerializedName(value = "share_message")
  @Override
  public String shareMessage() {
    return shareMessage;
  }

  @Override
  public String toString() {
    // Null fields print as the text null rather than being skipped.
    return "SnapshootInfo{"
        + "type=" + type
        + ", id=" + id
        + ", shareId=" + shareId
        + ", sellCount=" + sellCount
        + ", price=" + price
        + ", originPrice=" + originPrice
        + ", productName=" + productName
        + ", shortDescription=" + shortDescription
        + ", showEntityName=" + showEntityName
        + ", productImage=" + productImage
        + ", shareUrl=" + shareUrl
        + ", menus=" + menus
        + ", lightContent=" + lightContent
        + ", restaurantName=" + restaurantName
        + ", badge=" + badge
        + ", areaName=" + areaName
        + ", categoryName=" + categoryName
        + ", address=" + address
        + ", abouts=" + abouts
        + ", shareMessage=" + shareMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SnapshootInfo) {
      SnapshootInfo that = (SnapshootInfo) o;
      // type and id compare with == as primitives. Every boxed and reference field is equal when
      // both sides are null or when equals() agrees. Values are read through the other object's
      // accessors, so any SnapshootInfo can match.
      return ((this.type == that.type())
           && (this.id == that.id())
           && ((this.shareId == null) ? (that.shareId() == null) : this.shareId.equals(that.shareId()))
           && ((this.sellCount == null) ? (that.sellCount() == null) : this.sellCount.equals(that.sellCount()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.originPrice == null) ? (that.originPrice() == null) : this.originPrice.equals(that.originPrice()))
           && ((this.productName == null) ? (that.productName() == null) : this.productName.equals(that.productName()))
           && ((this.shortDescription == null) ? (that.shortDescription() == null) : this.shortDescription.equals(that.shortDescription()))
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && ((this.productImage == null) ? (that.productImage() == null) : this.productImage.equals(that.productImage()))
           && ((this.shareUrl == null) ? (that.shareUrl() == null) : this.shareUrl.equals(that.shareUrl()))
           && ((this.menus == null) ? (that.menus() == null) : this.menus.equals(that.menus()))
           && ((this.lightContent == null) ? (that.lightContent() == null) : this.lightContent.equals(that.lightContent()))
           && ((this.restaurantName == null) ? (that.restaurantName() == null) : this.restaurantName.equals(that.restaurantName()))
           && ((this.badge == null) ? (that.badge() == null) : this.badge.equals(that.badge()))
           && ((this.areaName == null) ? (that.areaName() == null) : this.areaName.equals(that.areaName()))
           && ((this.categoryName == null) ? (that.categoryName() == null) : this.categoryName.equals(that.categoryName()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.abouts == null) ? (that.abouts() == null) : this.abouts.equals(that.abouts()))
           && ((this.shareMessage == null) ? (that.shareMessage() == null) : this.shareMessage.equals(that.shareMessage())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals: each step multiplies by 1000003 and then XORs in
    // one field's hash, null counting as 0, so equal objects produce equal hashes.
    int h = 1;
    h *= 1000003;
    // type is already an int, so it is XORed in directly.
    h ^= type;
    h *= 1000003;
    // Folds the 64-bit id into the int: the high half is XORed onto the low half, and the compound
    // assignment keeps the low 32 bits. For id = 4294967298 (2^32 + 2), id >>> 32 is 1, 1 ^ id is
    // 4294967299, and the low 32 bits give 3.
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    // Long.hashCode folds shareId's two halves the same way id is folded above.
    h ^= (shareId == null) ? 0 : shareId.hashCode();
    h *= 1000003;
    h ^= (sellCount == null) ? 0 : sellCount.hashCode();
    h *= 1000003;
    h ^= (price == null) ? 0 : price.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : originPrice.hashCode();
    h *= 1000003;
    h ^= (productName == null) ? 0 : productName.hashCode();
    h *= 1000003;
    h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= (productImage == null) ? 0 : productImage.hashCode();
    h *= 1000003;
    h ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h *= 1000003;
    // A List hash depends on element order and each element's hashCode, so the same items in
    // another order usually hash differently.
    h ^= (menus == null) ? 0 : menus.hashCode();
    h *= 1000003;
    h ^= (lightContent == null) ? 0 : lightContent.hashCode();
    h *= 1000003;
    h ^= (restaurantName == null) ? 0 : restaurantName.hashCode();
    h *= 1000003;
    h ^= (badge == null) ? 0 : badge.hashCode();
    h *= 1000003;
    h ^= (areaName == null) ? 0 : areaName.hashCode();
    h *= 1000003;
    h ^= (categoryName == null) ? 0 : categoryName.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (abouts == null) ? 0 : abouts.hashCode();
    h *= 1000003;
    h ^= (shareMessage == null) ? 0 : shareMessage.hashCode();
    return h;
  }

  /**
   * type and id are held boxed so that null can mean never set, which build() checks; a primitive
   * could not tell an unset 0 from a set 0.
   */
  static final class Builder extends SnapshootInfo.Builder {
    private Integer type;
    private Long id;
    private Long shareId;
    private Integer sellCount;
    private Integer price;
    private Integer originPrice;
    private String productName;
    private String shortDescription;
    private String showEntityName;
    private String productImage;
    private String shareUrl;
    private List<MenuStyleModel.MenuItem> menus;
    private String lightContent;
    private String restaurantName;
    private String badge;
    private String areaName;
    private String categoryName;
    private String address;
    private List<RestaurantAbout.AboutList> abouts;
    private String shareMessage;
    Builder() {
    }
    /**
     * Boxes the source's type and id, so a builder copied from an existing value already passes
     * build()'s checks; lists are copied by reference.
     */
    Builder(SnapshootInfo source) {
      this.type = source.type();
      this.id = source.id();
      this.shareId = source.shareId();
      this.sellCount = source.sellCount();
      this.price = source.price();
      this.originPrice = source.originPrice();
      this.productName = source.productName();
      this.shortDescription = source.shortDescription();
      this.showEntityName = source.showEntityName();
      this.productImage = source.productImage();
      this.shareUrl = source.shareUrl();
      this.menus = source.menus();
      this.lightContent = source.lightContent();
      this.restaurantName = source.restaurantName();
      this.badge = source.badge();
      this.areaName = source.areaName();
      this.categoryName = source.categoryName();
      this.address = source.address();
      this.abouts = source.abouts();
      this.shareMessage = source.shareMessage();
    }
    @Override
    public SnapshootInfo.Builder type(int type) {
      // Autoboxes the int, so type counts as set even when it is 0.
      this.type = type;
      return this;
    }
    @Override
    public SnapshootInfo.Builder id(long id) {
      // Autoboxes to Long, so id 0 still counts as set.
      this.id = id;
      return this;
    }
    @Override
    public SnapshootInfo.Builder shareId(Long shareId) {
      // Passing null clears shareId, which build() accepts.
      this.shareId = shareId;
      return this;
    }
    @Override
    public SnapshootInfo.Builder sellCount(Integer sellCount) {
      this.sellCount = sellCount;
      return this;
    }
    @Override
    public SnapshootInfo.Builder price(Integer price) {
      this.price = price;
      return this;
    }
    @Override
    public SnapshootInfo.Builder originPrice(Integer originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public SnapshootInfo.Builder productName(String productName) {
      this.productName = productName;
      return this;
    }
    @Override
    public SnapshootInfo.Builder shortDescription(String shortDescription) {
      this.shortDescription = shortDescription;
      return this;
    }
    @Override
    public SnapshootInfo.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }
    @Override
    public SnapshootInfo.Builder productImage(String productImage) {
      this.productImage = productImage;
      return this;
    }
    @Override
    public SnapshootInfo.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public SnapshootInfo.Builder menus(List<MenuStyleModel.MenuItem> menus) {
      // The builder keeps the list reference it is given and hands it to build() unchanged.
      this.menus = menus;
      return this;
    }
    @Override
    public SnapshootInfo.Builder lightContent(String lightContent) {
      this.lightContent = lightContent;
      return this;
    }
    @Override
    public SnapshootInfo.Builder restaurantName(String restaurantName) {
      this.restaurantName = restaurantName;
      return this;
    }
    @Override
    public SnapshootInfo.Builder badge(String badge) {
      this.badge = badge;
      return this;
    }
    @Override
    public SnapshootInfo.Builder areaName(String areaName) {
      this.areaName = areaName;
      return this;
    }
    @Override
    public SnapshootInfo.Builder categoryName(String categoryName) {
      this.categoryName = categoryName;
      return this;
    }
    @Override
    public SnapshootInfo.Builder address(String address) {
      this.address = address;
      return this;
    }
    @Override
    public SnapshootInfo.Builder abouts(List<RestaurantAbout.AboutList> abouts) {
      this.abouts = abouts;
      return this;
    }
    @Override
    public SnapshootInfo.Builder shareMessage(String shareMessage) {
      this.shareMessage = shareMessage;
      return this;
    }
    @Override
    public SnapshootInfo build() {
      // Only type and id are required. An empty Builder fails with "Missing required properties:
      // type id", listing both at once.
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // type and id unbox here, which cannot throw because the checks above ruled out null; the
      // other fields pass through and may be null.
      return new AutoValue_SnapshootInfo(
          this.type,
          this.id,
          this.shareId,
          this.sellCount,
          this.price,
          this.originPrice,
          this.productName,
          this.shortDescription,
          this.showEntityName,
          this.productImage,
          this.shareUrl,
          this.menus,
          this.lightContent,
          this.restaurantName,
          this.badge,
          this.areaName,
          this.categoryName,
          this.address,
          this.abouts,
          this.shareMessage);
    }
  }

}
