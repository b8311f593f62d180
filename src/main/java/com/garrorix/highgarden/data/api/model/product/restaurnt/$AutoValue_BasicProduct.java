/*
 * Holds an immutable product record of twenty-five properties and a mutable Builder that assembles
 * one. The Builder gathers values in boxed fields. build() reports every unset required property
 * in one IllegalStateException, then hands all values to the AutoValue_BasicProduct constructor.
 * Most accessors carry a SerializedName key, such as sub_product_array for subProducts(). equals,
 * hashCode and toString cover all twenty-five properties and use null-safe checks for the nine
 * optional ones.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.util.List;

/**
 * Abstract, so instances come only through a subclass; the path shown here is Builder.build(),
 * which creates AutoValue_BasicProduct.
 */
abstract class $AutoValue_BasicProduct extends BasicProduct {
  /**
   * Three groups of fields: five references that are never null after construction (shortName,
   * subProducts, productImages, showEntityName, shareInfo), nine references that may be null, and
   * eleven primitives that the constructor always assigns.
   */
  private final String description;
  private final long productId;
  private final String shortName;
  private final long subProductId;
  private final List<SubProduct> subProducts;
  private final List<ProductImage> productImages;
  private final int refundType;
  private final String showEntityName;
  private final boolean favorite;
  private final boolean isFlash;
  private final long sellBeginTime;
  private final long sellEndTime;
  private final long serverTime;
  private final int minCountPerOrder;
  private final String appointmentInfo;
  private final ShareInfo shareInfo;
  private final String spec;
  private final List<ProductDisPlayTag> propertyGroup;
  private final String productVideo;
  private final SellState sellState;
  private final boolean purchasable;
  private final PurchasableInfo purchasableInfo;
  private final long currentTime;
  private final NewUserTipStyleModel newUserTipStyleModel;
  private final List<String> phones;

  /**
   * Only the five required references are checked, in parameter order, so the first null one names
   * the exception: with both shortName and shareInfo null, the message is "Null shortName". Lists
   * are kept as the passed references and are not copied here.
   */
  $AutoValue_BasicProduct(
      String description,
      long productId,
      String shortName,
      long subProductId,
      List<SubProduct> subProducts,
      List<ProductImage> productImages,
      int refundType,
      String showEntityName,
      boolean favorite,
      boolean isFlash,
      long sellBeginTime,
      long sellEndTime,
      long serverTime,
      int minCountPerOrder,
      String appointmentInfo,
      ShareInfo shareInfo,
      String spec,
      List<ProductDisPlayTag> propertyGroup,
      String productVideo,
      SellState sellState,
      boolean purchasable,
      PurchasableInfo purchasableInfo,
      long currentTime,
      NewUserTipStyleModel newUserTipStyleModel,
      List<String> phones) {
    this.description = description;
    this.productId = productId;
    // A null shortName is rejected before any later field is assigned, because the constructor
    // throws at the first failing check.
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
    this.subProductId = subProductId;
    if (subProducts == null) {
      throw new NullPointerException("Null subProducts");
    }
    this.subProducts = subProducts;
    if (productImages == null) {
      throw new NullPointerException("Null productImages");
    }
    this.productImages = productImages;
    this.refundType = refundType;
    if (showEntityName == null) {
      throw new NullPointerException("Null showEntityName");
    }
    this.showEntityName = showEntityName;
    this.favorite = favorite;
    this.isFlash = isFlash;
    this.sellBeginTime = sellBeginTime;
    this.sellEndTime = sellEndTime;
    this.serverTime = serverTime;
    this.minCountPerOrder = minCountPerOrder;
    // appointmentInfo, like description, spec, propertyGroup, productVideo, sellState,
    // purchasableInfo, newUserTipStyleModel and phones, is stored without a null check; equals and
    // hashCode treat null as a value of its own.
    this.appointmentInfo = appointmentInfo;
    if (shareInfo == null) {
      throw new NullPointerException("Null shareInfo");
    }
    this.shareInfo = shareInfo;
    this.spec = spec;
    this.propertyGroup = propertyGroup;
    this.productVideo = productVideo;
    this.sellState = sellState;
    this.purchasable = purchasable;
    this.purchasableInfo = purchasableInfo;
    this.currentTime = currentTime;
    this.newUserTipStyleModel = newUserTipStyleModel;
    this.phones = phones;
  }

  /**
   * Several keys differ from the accessor names: favorite() maps to is_favorite, subProducts() to
   * sub_product_array, propertyGroup() to display_property_group and purchasableInfo() to
   * purchase_info. Search by key when matching JSON fields.
   */
  @Override
  @SerializedName("description")
  public String description() {
    return description;
  }

  @Override
  @SerializedName("product_id")
  public long productId() {
    return productId;
  }

  @Override
  @SerializedName("short_name")
  public String shortName() {
    return shortName;
  }

  @Override
  @SerializedName("sub_product_id")
  public long subProductId() {
    return subProductId;
  }

  @Override
  @SerializedName("sub_product_array")
  public List<SubProduct> subProducts() {
    return subProducts;
  }

  @Override
  @SerializedName("product_images")
  public List<ProductImage> productImages() {
    return productImages;
  }

  @Override
  @SerializedName("refund_type")
  public int refundType() {
    return refundType;
  }

  @Override
  @SerializedName("show_entity_name")
  public String showEntityName() {
    return showEntityName;
  }

  @Override
  @SerializedName("is_favorite")
  public boolean favorite() {
    return favorite;
  }

  @Override
  @SerializedName("is_flash")
  public boolean isFlash() {
    return isFlash;
  }

  @Override
  @SerializedName("sell_begin_time")
  public long sellBeginTime() {
    return sellBeginTime;
  }

  @Override
  @SerializedName("sell_end_time")
  public long sellEndTime() {
    return sellEndTime;
  }

  @Override
  @SerializedName("server_time")
  public long serverTime() {
    return serverTime;
  }

  @Override
  @SerializedName("min_count_per_order")
  public int minCountPerOrder() {
    return minCountPerOrder;
  }

  @Override
  @SerializedName("appointment_info")
  public String appointmentInfo() {
    return appointmentInfo;
  }

  @Override
  @SerializedName("share_info")
  public ShareInfo shareInfo() {
    return shareInfo;
  }

  @Override
  @SerializedName("spec")
  public String spec() {
    return spec;
  }

  @Override
  @SerializedName("display_property_group")
  public List<ProductDisPlayTag> propertyGroup() {
    return propertyGroup;
  }

  @Override
  @SerializedName("product_video")
  public String productVideo() {
    return productVideo;
  }

  @Override
  @SerializedName("sell_state")
  public SellState sellState() {
    return sellState;
  }

  @Override
  @SerializedName("purchasable")
  public boolean purchasable() {
    return purchasable;
  }

  @Override
  @SerializedName("purchase_info")
  public PurchasableInfo purchasableInfo() {
    return purchasableInfo;
  }

  /**
   * This accessor and the next two carry no SerializedName annotation, unlike every accessor above it.
   */
  @Override
  public long currentTime() {
    return currentTime;
  }

  @Override
  public NewUserTipStyleModel newUserTipStyleModel() {
    return newUserTipStyleModel;
  }

  @Override
  public List<String> phones() {
    return phones;
  }

  @Override
  public String toString() {
    // Prints all properties in declaration order. String concatenation renders an absent optional
    // property as null, not as an empty value.
    return "BasicProduct{"
        + "description=" + description + ", "
        + "productId=" + productId + ", "
        + "shortName=" + shortName + ", "
        + "subProductId=" + subProductId + ", "
        + "subProducts=" + subProducts + ", "
        + "productImages=" + productImages + ", "
        + "refundType=" + refundType + ", "
        + "showEntityName=" + showEntityName + ", "
        + "favorite=" + favorite + ", "
        + "isFlash=" + isFlash + ", "
        + "sellBeginTime=" + sellBeginTime + ", "
        + "sellEndTime=" + sellEndTime + ", "
        + "serverTime=" + serverTime + ", "
        + "minCountPerOrder=" + minCountPerOrder + ", "
        + "appointmentInfo=" + appointmentInfo + ", "
        + "shareInfo=" + shareInfo + ", "
        + "spec=" + spec + ", "
        + "propertyGroup=" + propertyGroup + ", "
        + "productVideo=" + productVideo + ", "
        + "sellState=" + sellState + ", "
        + "purchasable=" + purchasable + ", "
        + "purchasableInfo=" + purchasableInfo + ", "
        + "currentTime=" + currentTime + ", "
        + "newUserTipStyleModel=" + newUserTipStyleModel + ", "
        + "phones=" + phones
        + "}";
  }

  /**
   * Accepts any BasicProduct, not only this class, and reads the other object only through its
   * accessors. Required references call equals directly because the constructor rules out null;
   * the nine optional ones test for null first; primitives, including the long times, use ==.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the twenty-five comparisons when o is this same object.
    if (o == this) {
      return true;
    }
    if (o instanceof BasicProduct) {
      BasicProduct that = (BasicProduct) o;
      // List properties use List.equals, which compares element by element in order, so the same
      // images in a different order make the products unequal.
      return ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && (this.productId == that.productId())
           && (this.shortName.equals(that.shortName()))
           && (this.subProductId == that.subProductId())
           && (this.subProducts.equals(that.subProducts()))
           && (this.productImages.equals(that.productImages()))
           && (this.refundType == that.refundType())
           && (this.showEntityName.equals(that.showEntityName()))
           && (this.favorite == that.favorite())
           && (this.isFlash == that.isFlash())
           && (this.sellBeginTime == that.sellBeginTime())
           && (this.sellEndTime == that.sellEndTime())
           && (this.serverTime == that.serverTime())
           && (this.minCountPerOrder == that.minCountPerOrder())
           && ((this.appointmentInfo == null) ? (that.appointmentInfo() == null) : this.appointmentInfo.equals(that.appointmentInfo()))
           && (this.shareInfo.equals(that.shareInfo()))
           && ((this.spec == null) ? (that.spec() == null) : this.spec.equals(that.spec()))
           && ((this.propertyGroup == null) ? (that.propertyGroup() == null) : this.propertyGroup.equals(that.propertyGroup()))
           && ((this.productVideo == null) ? (that.productVideo() == null) : this.productVideo.equals(that.productVideo()))
           && ((this.sellState == null) ? (that.sellState() == null) : this.sellState.equals(that.sellState()))
           && (this.purchasable == that.purchasable())
           && ((this.purchasableInfo == null) ? (that.purchasableInfo() == null) : this.purchasableInfo.equals(that.purchasableInfo()))
           && (this.currentTime == that.currentTime())
           && ((this.newUserTipStyleModel == null) ? (that.newUserTipStyleModel() == null) : this.newUserTipStyleModel.equals(that.newUserTipStyleModel()))
           && ((this.phones == null) ? (that.phones() == null) : this.phones.equals(that.phones()));
    }
    // A null argument also ends here, because instanceof is false for null.
    return false;
  }

  /**
   * Folds the properties in the same order as equals: each step multiplies h by 1000003 and XORs
   * in one property's hash. A null contributes 0, and a boolean contributes 1231 for true or 1237
   * for false. A property added to equals must be added here too, or equal objects could hash
   * differently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    // For a long v, (v >>> 32) ^ v mixes the high half into the low half, and the compound ^=
    // narrows the result to int. For v = 0x100000002, this gives 1 ^ 0x100000002 = 0x100000003, of
    // which 3 remains.
    h ^= (this.productId >>> 32) ^ this.productId;
    h *= 1000003;
    h ^= this.shortName.hashCode();
    h *= 1000003;
    h ^= (this.subProductId >>> 32) ^ this.subProductId;
    h *= 1000003;
    h ^= this.subProducts.hashCode();
    h *= 1000003;
    h ^= this.productImages.hashCode();
    h *= 1000003;
    // int properties such as refundType and minCountPerOrder are XORed in directly, since an int
    // is its own hash.
    h ^= this.refundType;
    h *= 1000003;
    h ^= this.showEntityName.hashCode();
    h *= 1000003;
    h ^= this.favorite ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isFlash ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.sellBeginTime >>> 32) ^ this.sellBeginTime;
    h *= 1000003;
    h ^= (this.sellEndTime >>> 32) ^ this.sellEndTime;
    h *= 1000003;
    h ^= (this.serverTime >>> 32) ^ this.serverTime;
    h *= 1000003;
    h ^= this.minCountPerOrder;
    h *= 1000003;
    h ^= (appointmentInfo == null) ? 0 : this.appointmentInfo.hashCode();
    h *= 1000003;
    h ^= this.shareInfo.hashCode();
    h *= 1000003;
    h ^= (spec == null) ? 0 : this.spec.hashCode();
    h *= 1000003;
    h ^= (propertyGroup == null) ? 0 : this.propertyGroup.hashCode();
    h *= 1000003;
    h ^= (productVideo == null) ? 0 : this.productVideo.hashCode();
    h *= 1000003;
    h ^= (sellState == null) ? 0 : this.sellState.hashCode();
    h *= 1000003;
    h ^= this.purchasable ? 1231 : 1237;
    h *= 1000003;
    h ^= (purchasableInfo == null) ? 0 : this.purchasableInfo.hashCode();
    h *= 1000003;
    h ^= (this.currentTime >>> 32) ^ this.currentTime;
    h *= 1000003;
    h ^= (newUserTipStyleModel == null) ? 0 : this.newUserTipStyleModel.hashCode();
    h *= 1000003;
    h ^= (phones == null) ? 0 : this.phones.hashCode();
    return h;
  }

  /**
   * Uses wrapper types (Long, Integer, Boolean) for the primitive properties, so null can mean
   * "never set"; build() relies on this to detect missing primitives.
   */
  static final class Builder implements BasicProduct.Builder {
    private String description;
    private Long productId;
    private String shortName;
    private Long subProductId;
    private List<SubProduct> subProducts;
    private List<ProductImage> productImages;
    private Integer refundType;
    private String showEntityName;
    private Boolean favorite;
    private Boolean isFlash;
    private Long sellBeginTime;
    private Long sellEndTime;
    private Long serverTime;
    private Integer minCountPerOrder;
    private String appointmentInfo;
    private ShareInfo shareInfo;
    private String spec;
    private List<ProductDisPlayTag> propertyGroup;
    private String productVideo;
    private SellState sellState;
    private Boolean purchasable;
    private PurchasableInfo purchasableInfo;
    private Long currentTime;
    private NewUserTipStyleModel newUserTipStyleModel;
    private List<String> phones;

    /**
     * Starts with every property unset, so build() fails until all sixteen required properties are
     * supplied.
     */
    Builder() {
    }

    /**
     * Copies every property from source, boxing the primitives, so all eleven primitives count as
     * set. Lists and other objects are shared with source, not duplicated. build() then succeeds
     * as long as source's five required references are non-null.
     */
    Builder(BasicProduct source) {
      this.description = source.description();
      this.productId = source.productId();
      this.shortName = source.shortName();
      this.subProductId = source.subProductId();
      this.subProducts = source.subProducts();
      this.productImages = source.productImages();
      this.refundType = source.refundType();
      this.showEntityName = source.showEntityName();
      this.favorite = source.favorite();
      this.isFlash = source.isFlash();
      this.sellBeginTime = source.sellBeginTime();
      this.sellEndTime = source.sellEndTime();
      this.serverTime = source.serverTime();
      this.minCountPerOrder = source.minCountPerOrder();
      this.appointmentInfo = source.appointmentInfo();
      this.shareInfo = source.shareInfo();
      this.spec = source.spec();
      this.propertyGroup = source.propertyGroup();
      this.productVideo = source.productVideo();
      this.sellState = source.sellState();
      this.purchasable = source.purchasable();
      this.purchasableInfo = source.purchasableInfo();
      this.currentTime = source.currentTime();
      this.newUserTipStyleModel = source.newUserTipStyleModel();
      this.phones = source.phones();
    }

    /**
     * Each setter stores its value and returns this for chaining. A later call for the same
     * property overwrites the earlier one, and passing null to a required reference setter leaves
     * that property counted as missing.
     */
    @Override
    public BasicProduct.Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public BasicProduct.Builder productId(long productId) {
      this.productId = productId;
      return this;
    }

    @Override
    public BasicProduct.Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    @Override
    public BasicProduct.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }

    @Override
    public BasicProduct.Builder subProducts(List<SubProduct> subProducts) {
      this.subProducts = subProducts;
      return this;
    }

    @Override
    public BasicProduct.Builder productImages(List<ProductImage> productImages) {
      this.productImages = productImages;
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
    public BasicProduct.Builder favorite(boolean favorite) {
      this.favorite = favorite;
      return this;
    }

    @Override
    public BasicProduct.Builder isFlash(boolean isFlash) {
      this.isFlash = isFlash;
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
    public BasicProduct.Builder minCountPerOrder(int minCountPerOrder) {
      this.minCountPerOrder = minCountPerOrder;
      return this;
    }

    @Override
    public BasicProduct.Builder appointmentInfo(String appointmentInfo) {
      this.appointmentInfo = appointmentInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder shareInfo(ShareInfo shareInfo) {
      this.shareInfo = shareInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder spec(String spec) {
      this.spec = spec;
      return this;
    }

    @Override
    public BasicProduct.Builder propertyGroup(List<ProductDisPlayTag> propertyGroup) {
      this.propertyGroup = propertyGroup;
      return this;
    }

    @Override
    public BasicProduct.Builder productVideo(String productVideo) {
      this.productVideo = productVideo;
      return this;
    }

    @Override
    public BasicProduct.Builder sellState(SellState sellState) {
      this.sellState = sellState;
      return this;
    }

    @Override
    public BasicProduct.Builder purchasable(boolean purchasable) {
      this.purchasable = purchasable;
      return this;
    }

    @Override
    public BasicProduct.Builder purchasableInfo(PurchasableInfo purchasableInfo) {
      this.purchasableInfo = purchasableInfo;
      return this;
    }

    @Override
    public BasicProduct.Builder currentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }

    @Override
    public BasicProduct.Builder newUserTipStyleModel(NewUserTipStyleModel newUserTipStyleModel) {
      this.newUserTipStyleModel = newUserTipStyleModel;
      return this;
    }

    @Override
    public BasicProduct.Builder phones(List<String> phones) {
      this.phones = phones;
      return this;
    }

    /**
     * Checks the sixteen required properties in declaration order and appends each missing name
     * with a leading space. For example, absent shortName and currentTime give "Missing required
     * properties: shortName currentTime". The nine optional properties may stay null.
     */
    @Override
    public BasicProduct build() {
      String missing = "";
      if (this.productId == null) {
        missing += " productId";
      }
      if (this.shortName == null) {
        missing += " shortName";
      }
      if (this.subProductId == null) {
        missing += " subProductId";
      }
      if (this.subProducts == null) {
        missing += " subProducts";
      }
      if (this.productImages == null) {
        missing += " productImages";
      }
      if (this.refundType == null) {
        missing += " refundType";
      }
      if (this.showEntityName == null) {
        missing += " showEntityName";
      }
      if (this.favorite == null) {
        missing += " favorite";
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
      if (this.minCountPerOrder == null) {
        missing += " minCountPerOrder";
      }
      if (this.shareInfo == null) {
        missing += " shareInfo";
      }
      if (this.purchasable == null) {
        missing += " purchasable";
      }
      if (this.currentTime == null) {
        missing += " currentTime";
      }
      // All five references that the constructor rejects when null are checked here as well, so a
      // builder reports them through this IllegalStateException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the field declaration order; swapping two values of the same type, such
      // as sellBeginTime and sellEndTime, would compile but store them under each other's names.
      return new AutoValue_BasicProduct(
          this.description,
          this.productId,
          this.shortName,
          this.subProductId,
          this.subProducts,
          this.productImages,
          this.refundType,
          this.showEntityName,
          this.favorite,
          this.isFlash,
          this.sellBeginTime,
          this.sellEndTime,
          this.serverTime,
          this.minCountPerOrder,
          this.appointmentInfo,
          this.shareInfo,
          this.spec,
          this.propertyGroup,
          this.productVideo,
          this.sellState,
          this.purchasable,
          this.purchasableInfo,
          this.currentTime,
          this.newUserTipStyleModel,
          this.phones);
    }
  }

}
