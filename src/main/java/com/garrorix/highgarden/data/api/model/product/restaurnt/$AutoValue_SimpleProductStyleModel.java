/*
 * An immutable, style-tagged product record with a builder for step-by-step construction. Compared
 * with the plain product summary, it has no productId but adds a required style string. style,
 * productImageUrl, productName and enjoyUrl must be non-null, while areaName, showEntityName and
 * traceMeta may be null. The nested Builder collects values through chained setters, checks that
 * every required property was set, and only then passes them to AutoValue_SimpleProductStyleModel.
 * A Builder can also start from an existing instance, so a caller can change a few values and
 * build a modified copy.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SimpleProductStyleModel extends SimpleProductStyleModel {

  private final String style;
  private final long subProductId;
  private final String productImageUrl;
  private final String productName;
  private final int price;
  private final int originPrice;
  private final String enjoyUrl;
  private final String areaName;
  private final String showEntityName;
  private final String traceMeta;

  $AutoValue_SimpleProductStyleModel(
      String style,
      long subProductId,
      String productImageUrl,
      String productName,
      int price,
      int originPrice,
      String enjoyUrl,
      String areaName,
      String showEntityName,
      String traceMeta) {
    // Checks run in parameter order and throw on the first null, so with both style and enjoyUrl
    // null the message names only style.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.subProductId = subProductId;
    if (productImageUrl == null) {
      throw new NullPointerException("Null productImageUrl");
    }
    this.productImageUrl = productImageUrl;
    if (productName == null) {
      throw new NullPointerException("Null productName");
    }
    this.productName = productName;
    this.price = price;
    this.originPrice = originPrice;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.areaName = areaName;
    this.showEntityName = showEntityName;
    this.traceMeta = traceMeta;
  }

  @SerializedName("style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("product_image_url")
  @Override
  public String productImageUrl() {
    return productImageUrl;
  }

  @SerializedName("product_name")
  @Override
  public String productName() {
    return productName;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("origin_price")
  @Override
  public int originPrice() {
    return originPrice;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("area_name")
  @Override
  public String areaName() {
    return areaName;
  }

  @SerializedName("show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "SimpleProductStyleModel{"
        + "style=" + style + ", "
        + "subProductId=" + subProductId + ", "
        + "productImageUrl=" + productImageUrl + ", "
        + "productName=" + productName + ", "
        + "price=" + price + ", "
        + "originPrice=" + originPrice + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "areaName=" + areaName + ", "
        + "showEntityName=" + showEntityName + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleProductStyleModel) {
      SimpleProductStyleModel that = (SimpleProductStyleModel) o;
      // style is compared first. The rest follow the required/optional split, with null-aware
      // tests only for areaName, showEntityName and traceMeta.
      return (this.style.equals(that.style()))
           && (this.subProductId == that.subProductId())
           && (this.productImageUrl.equals(that.productImageUrl()))
           && (this.productName.equals(that.productName()))
           && (this.price == that.price())
           && (this.originPrice == that.originPrice())
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.areaName == null) ? (that.areaName() == null) : this.areaName.equals(that.areaName()))
           && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    // The long is folded the same way as elsewhere: the high and low halves are XORed and the low
    // 32 bits kept, so subProductId 0x100000002 contributes 3.
    h ^= (this.subProductId >>> 32) ^ this.subProductId;
    h *= 1000003;
    h ^= this.productImageUrl.hashCode();
    h *= 1000003;
    h ^= this.productName.hashCode();
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= this.originPrice;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (this.areaName == null) ? 0 : this.areaName.hashCode();
    h *= 1000003;
    h ^= (this.showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

  /**
   * The Builder is mutable and is not validated until build(). Setters accept any value, null
   * included, and can be called more than once; the last call wins.
   */
  static final class Builder extends SimpleProductStyleModel.Builder {
    private String style;
    /**
     * Boxed Long and Integer let build() tell an unset primitive (null) from one explicitly set to
     * 0.
     */
    private Long subProductId;
    private String productImageUrl;
    private String productName;
    private Integer price;
    private Integer originPrice;
    private String enjoyUrl;
    private String areaName;
    private String showEntityName;
    private String traceMeta;
    /**
     * An empty builder leaves every property null, so build() fails until all seven required
     * properties are set.
     */
    Builder() {
    }
    /**
     * Copies all ten values from source, boxing the primitives, so a caller can override a few and
     * build a modified copy.
     */
    Builder(SimpleProductStyleModel source) {
      this.style = source.style();
      this.subProductId = source.subProductId();
      this.productImageUrl = source.productImageUrl();
      this.productName = source.productName();
      this.price = source.price();
      this.originPrice = source.originPrice();
      this.enjoyUrl = source.enjoyUrl();
      this.areaName = source.areaName();
      this.showEntityName = source.showEntityName();
      this.traceMeta = source.traceMeta();
    }
    @Override
    public SimpleProductStyleModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder productImageUrl(String productImageUrl) {
      this.productImageUrl = productImageUrl;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder productName(String productName) {
      this.productName = productName;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder price(int price) {
      this.price = price;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder originPrice(int originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder areaName(String areaName) {
      this.areaName = areaName;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }
    @Override
    public SimpleProductStyleModel.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    /**
     * Collects the name of every unset required property before failing, so one exception lists
     * them all. For example, a builder with only style and productName set fails with "Missing
     * required properties: subProductId productImageUrl price originPrice enjoyUrl".
     */
    @Override
    public SimpleProductStyleModel build() {
      // Each missing name is appended with a leading space, which also provides the space after
      // the colon in the message.
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (subProductId == null) {
        missing += " subProductId";
      }
      if (productImageUrl == null) {
        missing += " productImageUrl";
      }
      if (productName == null) {
        missing += " productName";
      }
      if (price == null) {
        missing += " price";
      }
      if (originPrice == null) {
        missing += " originPrice";
      }
      if (enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      // areaName, showEntityName and traceMeta are never checked, so they pass through as null
      // when unset.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter list, which puts enjoyUrl before
      // areaName and showEntityName. Swapping two String arguments would still compile and would
      // silently mix up their values.
      return new AutoValue_SimpleProductStyleModel(
          this.style,
          this.subProductId,
          this.productImageUrl,
          this.productName,
          this.price,
          this.originPrice,
          this.enjoyUrl,
          this.areaName,
          this.showEntityName,
          this.traceMeta);
    }
  }

}
