/*
 * Holds one product's values, each in a final field that its accessor returns unchanged; the
 * @SerializedName annotations on the accessors name the snake_case JSON key for each value. An
 * instance is made either through the constructor or through the nested Builder. The constructor
 * rejects null for subProducts, productImages, sellState and shareInfo. Builder.build() first
 * checks that every required property was set and then passes all 31 values to the
 * AutoValue_BasicProduct constructor. equals and hashCode cover every field in the same order, and
 * toBuilder seeds a Builder from an existing instance so that a changed copy can be built.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.restaurnt.PurchasableInfo;

import java.util.List;

/**
 * Package-private and abstract, so it can only be instantiated through a subclass. Because every
 * field is final, an instance never changes after construction, but the lists it holds are kept by
 * reference, so a caller that mutates a passed-in list also changes what the accessors return.
 */
abstract class $AutoValue_BasicProduct extends BasicProduct {

  /**
   * May be null: neither the constructor nor build() checks it, and equals and hashCode guard it.
   */
  private final ProductType productType;
  private final long productId;
  private final long subProductId;
  /**
   * Never null once constructed, which lets equals and hashCode call methods on it without a null
   * guard.
   */
  private final List<SubProduct> subProducts;
  private final String productName;
  private final String productShortName;
  private final int minCountPerOrder;
  private final int leftCount;
  /**
   * Kept as a float, so equals and hashCode compare its bit pattern rather than using ==.
   */
  private final float rate;
  private final int originPrice;
  private final List<ProductImage> productImages;
  private final int price;
  private final int refundType;
  private final String showEntityName;
  private final boolean isFavorite;
  private final boolean isFlash;
  private final String productVideo;
  private final long sellBeginTime;
  private final long sellEndTime;
  private final long serverTime;
  /**
   * Unlike subProducts and productImages, this list may be null, so callers of tags() must check
   * before iterating.
   */
  private final List<String> tags;
  private final SellState sellState;
  private final String appointmentInfo;
  private final ProductShareInfo shareInfo;
  private final String specName;
  private final String spec;
  private final String description;
  private final PurchasableInfo purchasableInfo;
  private final List<ProductDisPlayTag> propertyGroup;
  private final ProductShareMessage shareMessage;
  private final NewUserTipStyleModel newUserTipStyleModel;

  /**
   * Arguments are stored as given, with no copying or range checks. For example, a negative price
   * or a sellEndTime earlier than sellBeginTime is accepted. Only the four reference arguments
   * that are checked below must be non-null.
   */
  $AutoValue_BasicProduct(
      ProductType productType,
      long productId,
      long subProductId,
      List<SubProduct> subProducts,
      String productName,
      String productShortName,
      int minCountPerOrder,
      int leftCount,
      float rate,
      int originPrice,
      List<ProductImage> productImages,
      int price,
      int refundType,
      String showEntityName,
      boolean isFavorite,
      boolean isFlash,
      String productVideo,
      long sellBeginTime,
      long sellEndTime,
      long serverTime,
      List<String> tags,
      SellState sellState,
      String appointmentInfo,
      ProductShareInfo shareInfo,
      String specName,
      String spec,
      String description,
      PurchasableInfo purchasableInfo,
      List<ProductDisPlayTag> propertyGroup,
      ProductShareMessage shareMessage,
      NewUserTipStyleModel newUserTipStyleModel) {
    this.productType = productType;
    this.productId = productId;
    this.subProductId = subProductId;
    // A null here throws before the object is returned, so a half-filled instance never escapes
    // even though earlier fields are already assigned.
    if (subProducts == null) {
      throw new NullPointerException("Null subProducts");
    }
    this.subProducts = subProducts;
    this.productName = productName;
    this.productShortName = productShortName;
    this.minCountPerOrder = minCountPerOrder;
    this.leftCount = leftCount;
    this.rate = rate;
    this.originPrice = originPrice;
    if (productImages == null) {
      throw new NullPointerException("Null productImages");
    }
    this.productImages = productImages;
    this.price = price;
    this.refundType = refundType;
    this.showEntityName = showEntityName;
    this.isFavorite = isFavorite;
    this.isFlash = isFlash;
    this.productVideo = productVideo;
    this.sellBeginTime = sellBeginTime;
    this.sellEndTime = sellEndTime;
    this.serverTime = serverTime;
    // No null check, unlike the other list fields, because tags is optional.
    this.tags = tags;
    // sellState and shareInfo are the only non-list references that are required. equals and
    // hashCode depend on this when they call sellState.equals and shareInfo.hashCode directly.
    if (sellState == null) {
      throw new NullPointerException("Null sellState");
    }
    this.sellState = sellState;
    this.appointmentInfo = appointmentInfo;
    if (shareInfo == null) {
      throw new NullPointerException("Null shareInfo");
    }
    this.shareInfo = shareInfo;
    this.specName = specName;
    this.spec = spec;
    this.description = description;
    this.purchasableInfo = purchasableInfo;
    this.propertyGroup = propertyGroup;
    this.shareMessage = shareMessage;
    this.newUserTipStyleModel = newUserTipStyleModel;
  }

  /**
   * Each accessor below returns its field as is. The annotation gives the JSON key, which can
   * differ from the accessor name.
   */
  @SerializedName(value = "product_type")
  @Override
  public ProductType productType() {
    return productType;
  }

  @SerializedName(value = "product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName(value = "sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  /**
   * The JSON key is sub_product_array, not sub_products.
   */
  @SerializedName(value = "sub_product_array")
  @Override
  public List<SubProduct> subProducts() {
    return subProducts;
  }

  /**
   * The JSON key is plain name, while the accessor is productName.
   */
  @SerializedName(value = "name")
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName(value = "short_name")
  @Override
  public String productShortName() {
    return productShortName;
  }

  @SerializedName(value = "min_count_per_order")
  @Override
  public int minCountPerOrder() {
    return minCountPerOrder;
  }

  @SerializedName(value = "left_count")
  @Override
  public int leftCount() {
    return leftCount;
  }

  /**
   * Returns the float unchanged. A NaN stored here still makes two instances equal, because equals
   * compares bits.
   */
  @SerializedName(value = "rate")
  @Override
  public float rate() {
    return rate;
  }

  @SerializedName(value = "origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName(value = "product_images")
  @Override
  public List<ProductImage> productImages() {
    return productImages;
  }

  @SerializedName(value = "price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName(value = "refund_type")
  @Override
  public int refundType() {
    return refundType;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "is_favorite")
  @Override
  public boolean isFavorite() {
    return isFavorite;
  }

  @SerializedName(value = "is_flash")
  @Override
  public boolean isFlash() {
    return isFlash;
  }

  @SerializedName(value = "product_video")
  @Override
  public String productVideo() {
    return productVideo;
  }

  @SerializedName(value = "sell_begin_time")
  @Override
  public long sellBeginTime() {
    return sellBeginTime;
  }

  @SerializedName(value = "sell_end_time")
  @Override
  public long sellEndTime() {
    return sellEndTime;
  }

  @SerializedName(value = "server_time")
  @Override
  public long serverTime() {
    return serverTime;
  }

  @SerializedName(value = "tags")
  @Override
  public List<String> tags() {
    return tags;
  }

  @SerializedName(value = "sell_state")
  @Override
  public SellState sellState() {
    return sellState;
  }

  @SerializedName(value = "appointment_info")
  @Override
  public String appointmentInfo() {
    return appointmentInfo;
  }

  @SerializedName(value = "share_info")
  @Override
  public ProductShareInfo shareInfo() {
    return shareInfo;
  }

  @SerializedName(value = "spec_name")
  @Override
  public String specName() {
    return specName;
  }

  @SerializedName(value = "spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName(value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * The key purchase_info differs from the accessor name purchasableInfo.
   */
  @SerializedName(value = "purchase_info")
  @Override
  public PurchasableInfo purchasableInfo() {
    return purchasableInfo;
  }

  /**
   * The key display_property_group differs from the accessor name propertyGroup.
   */
  @SerializedName(value = "display_property_group")
  @Override
  public List<ProductDisPlayTag> propertyGroup() {
    return propertyGroup;
  }

  @Override
  public ProductShareMessage shareMessage() {
    return shareMessage;
  }

  @Override
  public NewUserTipStyleModel newUserTipStyleModel() {
    return newUserTipStyleModel;
  }

  /**
   * Lists every field in declaration order. Null values print as "null", and lists print through
   * their own toString, so large image or sub-product lists make this string long.
   */
  @Override
  public String toString() {
    return "BasicProduct{"
        + "productType=" + productType + ", "
        + "productId=" + productId + ", "
        + "subProductId=" + subProductId + ", "
        + "subProducts=" + subProducts + ", "
        + "productName=" + productName + ", "
        + "productShortName=" + productShortName + ", "
        + "minCountPerOrder=" + minCountPerOrder + ", "
        + "leftCount=" + leftCount + ", "
        + "rate=" + rate + ", "
        + "originPrice=" + originPrice + ", "
        + "productImages=" + productImages + ", "
        + "price=" + price + ", "
        + "refundType=" + refundType + ", "
        + "showEntityName=" + showEntityName + ", "
        + "isFavorite=" + isFavorite + ", "
        + "isFlash=" + isFlash + ", "
        + "productVideo=" + productVideo + ", "
        + "sellBeginTime=" + sellBeginTime + ", "
        + "sellEndTime=" + sellEndTime + ", "
        + "serverTime=" + serverTime + ", "
        + "tags=" + tags + ", "
        + "sellState=" + sellState + ", "
        + "appointmentInfo=" + appointmentInfo + ", "
        + "shareInfo=" + shareInfo + ", "
        + "specName=" + specName + ", "
        + "spec=" + spec + ", "
        + "description=" + description + ", "
        + "purchasableInfo=" + purchasableInfo + ", "
        + "propertyGroup=" + propertyGroup + ", "
        + "shareMessage=" + shareMessage + ", "
        + "newUserTipStyleModel=" + newUserTipStyleModel
        + "}";
  }

  /**
   * Accepts any BasicProduct, not just this class, and reads the other side through its accessors,
   * so two objects of different subclasses with the same values compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasicProduct) {
      BasicProduct that = (BasicProduct) o;
      // Nullable fields use the null-guarded form so that two nulls match. The four required
      // fields call equals directly because the constructor guarantees they are non-null on this
      // side. The float uses floatToIntBits, so NaN equals NaN, while 0.0f and -0.0f differ.
      return ((this.productType == null) ? (that.productType() == null) : this.productType.equals(that.productType()))
          && (this.productId == that.productId())
          && (this.subProductId == that.subProductId())
          && (this.subProducts.equals(that.subProducts()))
          && ((this.productName == null) ? (that.productName() == null) : this.productName.equals(that.productName()))
          && ((this.productShortName == null) ? (that.productShortName() == null) : this.productShortName.equals(that.productShortName()))
          && (this.minCountPerOrder == that.minCountPerOrder())
          && (this.leftCount == that.leftCount())
          && (Float.floatToIntBits(this.rate) == Float.floatToIntBits(that.rate()))
          && (this.originPrice == that.originPrice())
          && (this.productImages.equals(that.productImages()))
          && (this.price == that.price())
          && (this.refundType == that.refundType())
          && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
          && (this.isFavorite == that.isFavorite())
          && (this.isFlash == that.isFlash())
          && ((this.productVideo == null) ? (that.productVideo() == null) : this.productVideo.equals(that.productVideo()))
          && (this.sellBeginTime == that.sellBeginTime())
          && (this.sellEndTime == that.sellEndTime())
          && (this.serverTime == that.serverTime())
          && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()))
          && (this.sellState.equals(that.sellState()))
          && ((this.appointmentInfo == null) ? (that.appointmentInfo() == null) : this.appointmentInfo.equals(that.appointmentInfo()))
          && (this.shareInfo.equals(that.shareInfo()))
          && ((this.specName == null) ? (that.specName() == null) : this.specName.equals(that.specName()))
          && ((this.spec == null) ? (that.spec() == null) : this.spec.equals(that.spec()))
          && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
          && ((this.purchasableInfo == null) ? (that.purchasableInfo() == null) : this.purchasableInfo.equals(that.purchasableInfo()))
          && ((this.propertyGroup == null) ? (that.propertyGroup() == null) : this.propertyGroup.equals(that.propertyGroup()))
          && ((this.shareMessage == null) ? (that.shareMessage() == null) : this.shareMessage.equals(that.shareMessage()))
          && ((this.newUserTipStyleModel == null) ? (that.newUserTipStyleModel() == null) : this.newUserTipStyleModel.equals(that.newUserTipStyleModel()));
    }
    // Reached for null and for any object that is not a BasicProduct.
    return false;
  }

  /**
   * Mixes the fields in the same order as equals, so objects that are equal always get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash. Overflow simply wraps,
    // and a null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (productType == null) ? 0 : this.productType.hashCode();
    h *= 1000003;
    // Folds a long into an int by XOR-ing its high and low halves. For example, productId
    // 0x100000002 gives (1 ^ 0x100000002) cast to int, which is 3.
    h ^= (int) ((productId >>> 32) ^ productId);
    h *= 1000003;
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    h *= 1000003;
    h ^= this.subProducts.hashCode();
    h *= 1000003;
    h ^= (productName == null) ? 0 : this.productName.hashCode();
    h *= 1000003;
    h ^= (productShortName == null) ? 0 : this.productShortName.hashCode();
    h *= 1000003;
    h ^= minCountPerOrder;
    h *= 1000003;
    h ^= leftCount;
    h *= 1000003;
    // Uses the same bit view of the float as equals, keeping the two methods consistent for NaN
    // and negative zero.
    h ^= Float.floatToIntBits(this.rate);
    h *= 1000003;
    h ^= originPrice;
    h *= 1000003;
    h ^= this.productImages.hashCode();
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= refundType;
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= isFavorite ? 1231 : 1237;
    h *= 1000003;
    h ^= isFlash ? 1231 : 1237;
    h *= 1000003;
    h ^= (productVideo == null) ? 0 : this.productVideo.hashCode();
    h *= 1000003;
    h ^= (int) ((sellBeginTime >>> 32) ^ sellBeginTime);
    h *= 1000003;
    h ^= (int) ((sellEndTime >>> 32) ^ sellEndTime);
    h *= 1000003;
    h ^= (int) ((serverTime >>> 32) ^ serverTime);
    h *= 1000003;
    h ^= (tags == null) ? 0 : this.tags.hashCode();
    h *= 1000003;
    h ^= this.sellState.hashCode();
    h *= 1000003;
    h ^= (appointmentInfo == null) ? 0 : this.appointmentInfo.hashCode();
    h *= 1000003;
    h ^= this.shareInfo.hashCode();
    h *= 1000003;
    h ^= (specName == null) ? 0 : this.specName.hashCode();
    h *= 1000003;
    h ^= (spec == null) ? 0 : this.spec.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (purchasableInfo == null) ? 0 : this.purchasableInfo.hashCode();
    h *= 1000003;
    h ^= (propertyGroup == null) ? 0 : this.propertyGroup.hashCode();
    h *= 1000003;
    h ^= (shareMessage == null) ? 0 : this.shareMessage.hashCode();
    h *= 1000003;
    h ^= (newUserTipStyleModel == null) ? 0 : this.newUserTipStyleModel.hashCode();
    return h;
  }

  /**
   * The returned builder already holds every current value, so changing one setter and calling
   * build() yields a modified copy. The lists are shared with this instance, not copied.
   */
  @Override
  public BasicProduct.Builder toBuilder() {
    return new $AutoValue_BasicProduct.Builder(this);
  }

  /**
   * Its fields use boxed types so that null can mean "not set yet". A primitive default of 0 or
   * false could not be told apart from a value that was set deliberately.
   */
  static final class Builder implements BasicProduct.Builder {
    private ProductType productType;
    private Long productId;
    private Long subProductId;
    private List<SubProduct> subProducts;
    private String productName;
    private String productShortName;
    private Integer minCountPerOrder;
    private Integer leftCount;
    private Float rate;
    private Integer originPrice;
    private List<ProductImage> productImages;
    private Integer price;
    private Integer refundType;
    private String showEntityName;
    private Boolean isFavorite;
    private Boolean isFlash;
    private String productVideo;
    private Long sellBeginTime;
    private Long sellEndTime;
    private Long serverTime;
    private List<String> tags;
    private SellState sellState;
    private String appointmentInfo;
    private ProductShareInfo shareInfo;
    private String specName;
    private String spec;
    private String description;
    private PurchasableInfo purchasableInfo;
    private List<ProductDisPlayTag> propertyGroup;
    private ProductShareMessage shareMessage;
    private NewUserTipStyleModel newUserTipStyleModel;

    /**
     * Starts with every property null, so build() fails until all required properties are set.
     */
    Builder() {
    }

    /**
     * Copies every property from source through its accessors. Primitives are autoboxed, so every
     * required property is non-null and build() succeeds unless a required reference is later set
     * to null.
     */
    Builder(BasicProduct source) {
      this.productType = source.productType();
      this.productId = source.productId();
      this.subProductId = source.subProductId();
      this.subProducts = source.subProducts();
      this.productName = source.productName();
      this.productShortName = source.productShortName();
      this.minCountPerOrder = source.minCountPerOrder();
      this.leftCount = source.leftCount();
      this.rate = source.rate();
      this.originPrice = source.originPrice();
      this.productImages = source.productImages();
      this.price = source.price();
      this.refundType = source.refundType();
      this.showEntityName = source.showEntityName();
      this.isFavorite = source.isFavorite();
      this.isFlash = source.isFlash();
      this.productVideo = source.productVideo();
      this.sellBeginTime = source.sellBeginTime();
      this.sellEndTime = source.sellEndTime();
      this.serverTime = source.serverTime();
      this.tags = source.tags();
      this.sellState = source.sellState();
      this.appointmentInfo = source.appointmentInfo();
      this.shareInfo = source.shareInfo();
      this.specName = source.specName();
      this.spec = source.spec();
      this.description = source.description();
      this.purchasableInfo = source.purchasableInfo();
      this.propertyGroup = source.propertyGroup();
      this.shareMessage = source.shareMessage();
      this.newUserTipStyleModel = source.newUserTipStyleModel();
    }

    /**
     * Every setter overwrites the stored value and returns this builder for chaining. Calling one
     * twice keeps the last value.
     */
    @Override
    public BasicProduct.Builder productType(ProductType productType) {
      this.productType = productType;
      return this;
    }

    @Override
    public BasicProduct.Builder productId(long productId) {
      this.productId = productId;
      return this;
    }

    @Override
    public BasicProduct.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }

    /**
     * Accepts null without complaint. A missing list is reported only when build() runs.
     */
    @Override
    public BasicProduct.Builder subProducts(List<SubProduct> subProducts) {
      this.subProducts = subProducts;
      return this;
    }

    @Override
    public BasicProduct.Builder productName(String productName) {
      this.productName = productName;
      return this;
    }

    @Override
    public BasicProduct.Builder productShortName(String productShortName) {
      this.productShortName = productShortName;
      return this;
    }

    @Override
    public BasicProduct.Builder minCountPerOrder(int minCountPerOrder) {
      this.minCountPerOrder = minCountPerOrder;
      return this;
    }

    @Override
    public BasicProduct.Builder leftCount(int leftCount) {
      this.leftCount = leftCount;
      return this;
    }

    /**
     * The float is boxed into Float. Any value, including NaN, counts as set.
     */
    @Override
    public BasicProduct.Builder rate(float rate) {
      this.rate = rate;
      return this;
    }

    @Override
    public BasicProduct.Builder originPrice(int originPrice) {
      this.originPrice = originPrice;
      return this;
    }

    @Override
    public BasicProduct.Builder productImages(List<ProductImage> productImages) {
      this.productImages = productImages;
      return this;
    }

    @Override
    public BasicProduct.Builder price(int price) {
      this.price = price;
      return this;
    }

    @Override
    public BasicProduct.Builder refundType(int refundType) {
      this.refundType = refundType;
      return this;
    }

    @Override
    public BasicProduct.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }

    @Override
    public BasicProduct.Builder isFavorite(boolean isFavorite) {
      this.isFavorite = isFavorite;
      return this;
    }

    @Override
    public BasicProduct.Builder isFlash(boolean isFlash) {
      this.isFlash = isFlash;
      return this;
    }

    @Override
    public BasicProduct.Builder productVideo(String productVideo) {
      this.productVideo = productVideo;
      return this;
    }

    @Override
    public BasicProduct.Builder sellBeginTime(long sellBeginTime) {
      this.sellBeginTime = sellBeginTime;
      return this;
    }

    @Override
    public BasicProduct.Builder sellEndTime(long sellEndTime) {
      this.sellEndTime = sellEndTime;
      return this;
    }

    @Override
    public BasicProduct.Builder serverTime(long serverTime) {
      this.serverTime = serverTime;
      return this;
    }

    @Override
    public BasicProduct.Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Passing null here makes build() report sellState as missing.
     */
    @Override
    public BasicProduct.Builder sellState(SellState sellState) {
      this.sellState = sellState;
      return this;
    }

    @Override
    public BasicProduct.Builder appointmentInfo(String appointmentInfo) {
      this.appointmentInfo = appointmentInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder shareInfo(ProductShareInfo shareInfo) {
      this.shareInfo = shareInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder specName(String specName) {
      this.specName = specName;
      return this;
    }

    @Override
    public BasicProduct.Builder spec(String spec) {
      this.spec = spec;
      return this;
    }

    @Override
    public BasicProduct.Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public BasicProduct.Builder purchasableInfo(PurchasableInfo purchasableInfo) {
      this.purchasableInfo = purchasableInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder propertyGroup(List<ProductDisPlayTag> propertyGroup) {
      this.propertyGroup = propertyGroup;
      return this;
    }

    @Override
    public BasicProduct.Builder shareMessage(ProductShareMessage shareMessage) {
      this.shareMessage = shareMessage;
      return this;
    }

    @Override
    public BasicProduct.Builder newUserTipStyleModel(NewUserTipStyleModel newUserTipStyleModel) {
      this.newUserTipStyleModel = newUserTipStyleModel;
      return this;
    }

    /**
     * Checks only the required properties. productType, names, tags and the other optional
     * references may stay null and are passed through as null.
     */
    @Override
    public BasicProduct build() {
      // Collects every missing name before throwing, so one call reports them all. A builder with
      // only productId and rate unset fails with "Missing required properties: productId rate".
      String missing = "";
      if (this.productId == null) {
        missing += " productId";
      }
      if (this.subProductId == null) {
        missing += " subProductId";
      }
      if (this.subProducts == null) {
        missing += " subProducts";
      }
      if (this.minCountPerOrder == null) {
        missing += " minCountPerOrder";
      }
      if (this.leftCount == null) {
        missing += " leftCount";
      }
      if (this.rate == null) {
        missing += " rate";
      }
      if (this.originPrice == null) {
        missing += " originPrice";
      }
      if (this.productImages == null) {
        missing += " productImages";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.refundType == null) {
        missing += " refundType";
      }
      if (this.isFavorite == null) {
        missing += " isFavorite";
      }
      if (this.isFlash == null) {
        missing += " isFlash";
      }
      if (this.sellBeginTime == null) {
        missing += " sellBeginTime";
      }
      if (this.sellEndTime == null) {
        missing += " sellEndTime";
      }
      if (this.serverTime == null) {
        missing += " serverTime";
      }
      if (this.sellState == null) {
        missing += " sellState";
      }
      if (this.shareInfo == null) {
        missing += " shareInfo";
      }
      // The message is built by appending " name" for each gap, so an empty string means nothing
      // is missing.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above ensure that the Long, Integer, Float and Boolean fields are non-null, so
      // unboxing them for the constructor cannot throw NullPointerException.
      return new AutoValue_BasicProduct(
          this.productType,
          this.productId,
          this.subProductId,
          this.subProducts,
          this.productName,
          this.productShortName,
          this.minCountPerOrder,
          this.leftCount,
          this.rate,
          this.originPrice,
          this.productImages,
          this.price,
          this.refundType,
          this.showEntityName,
          this.isFavorite,
          this.isFlash,
          this.productVideo,
          this.sellBeginTime,
          this.sellEndTime,
          this.serverTime,
          this.tags,
          this.sellState,
          this.appointmentInfo,
          this.shareInfo,
          this.specName,
          this.spec,
          this.description,
          this.purchasableInfo,
          this.propertyGroup,
          this.shareMessage,
          this.newUserTipStyleModel);
    }
  }

}
