/*
 * Immutable value type for a recommended product in a rule group: the constructor fixes eleven
 * fields, the accessors return them with their JSON key annotations, and equals, hashCode and
 * toString cover all of them. Instances come from the nested Builder, which collects properties,
 * checks that the three primitive ones were set, and passes everything to the concrete subclass
 * AutoValue_RuleGroup_RecommendProduct. This class is abstract and package-private, so outside
 * code sees it only as RuleGroup.RecommendProduct.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.garrorix.highgarden.data.api.model.ProductType;
import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroup_RecommendProduct extends RuleGroup.RecommendProduct {

  private final String displayTitle;
  private final long productID;
  private final String enjoyUrl;
  private final String productImage;
  private final String shortName;
  private final String showEntityName;
  private final String entityName;
  private final int originalPrice;
  private final int price;
  private final ProductType productType;
  private final String shortDescription;

  /**
   * Parameter order here differs from the accessor and equals order, and build() must pass
   * arguments in exactly this order. Many parameters share a type (eight Strings, two ints), so a
   * swap still compiles and silently mixes values, for example price and originalPrice trading
   * places.
   */
  $AutoValue_RuleGroup_RecommendProduct(
      String displayTitle,
      long productID,
      String enjoyUrl,
      String productImage,
      String shortName,
      String showEntityName,
      String entityName,
      int originalPrice,
      int price,
      ProductType productType,
      String shortDescription) {
    this.displayTitle = displayTitle;
    this.productID = productID;
    this.enjoyUrl = enjoyUrl;
    this.productImage = productImage;
    this.shortName = shortName;
    this.showEntityName = showEntityName;
    this.entityName = entityName;
    this.originalPrice = originalPrice;
    this.price = price;
    this.productType = productType;
    this.shortDescription = shortDescription;
  }

  /**
   * The annotation ties this accessor to the JSON key product_id; each accessor below follows the
   * same pattern with its own key.
   */
  @SerializedName(value = "product_id")
  @Override
  public long productID() {
    return productID;
  }

  @SerializedName(value = "product_type")
  @Override
  public ProductType productType() {
    return productType;
  }

  @SerializedName(value = "entity_name")
  @Override
  public String entityName() {
    return entityName;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "short_name")
  @Override
  public String shortName() {
    return shortName;
  }

  @SerializedName(value = "short_description")
  @Override
  public String shortDescription() {
    return shortDescription;
  }

  @SerializedName(value = "product_image")
  @Override
  public String productImage() {
    return productImage;
  }

  @SerializedName(value = "price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName(value = "original_price")
  @Override
  public int originalPrice() {
    return originalPrice;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "display_title")
  @Override
  public String displayTitle() {
    return displayTitle;
  }

  /**
   * Lists every property in accessor order; null references print as "null" through string
   * concatenation.
   */
  @Override
  public String toString() {
    return "RecommendProduct{"
        + "productID=" + productID + ", "
        + "productType=" + productType + ", "
        + "entityName=" + entityName + ", "
        + "showEntityName=" + showEntityName + ", "
        + "shortName=" + shortName + ", "
        + "shortDescription=" + shortDescription + ", "
        + "productImage=" + productImage + ", "
        + "price=" + price + ", "
        + "originalPrice=" + originalPrice + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "displayTitle=" + displayTitle
        + "}";
  }

  /**
   * Reads the other side through the RuleGroup.RecommendProduct accessors, not its fields, so any
   * implementation of that type with equal values counts as equal. References are compared
   * null-safely through the ternaries, and primitives with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroup.RecommendProduct) {
      RuleGroup.RecommendProduct that = (RuleGroup.RecommendProduct) o;
      // The conditions short-circuit: the long comparison runs first, and the first mismatch stops
      // the remaining checks.
      return (this.productID == that.productID())
          && (this.productType == null ? that.productType() == null : this.productType.equals(that.productType()))
          && (this.entityName == null ? that.entityName() == null : this.entityName.equals(that.entityName()))
          && (this.showEntityName == null ? that.showEntityName() == null : this.showEntityName.equals(that.showEntityName()))
          && (this.shortName == null ? that.shortName() == null : this.shortName.equals(that.shortName()))
          && (this.shortDescription == null ? that.shortDescription() == null : this.shortDescription.equals(that.shortDescription()))
          && (this.productImage == null ? that.productImage() == null : this.productImage.equals(that.productImage()))
          && (this.price == that.price())
          && (this.originalPrice == that.originalPrice())
          && (this.enjoyUrl == null ? that.enjoyUrl() == null : this.enjoyUrl.equals(that.enjoyUrl()))
          && (this.displayTitle == null ? that.displayTitle() == null : this.displayTitle.equals(that.displayTitle()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property, multiplies by 1000003 and then XORs in that property's
   * hash. It takes the properties in the same order equals checks them, so equal objects hash
   * equally. A null adds 0, leaving only the multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A long is folded into the int by XORing its high and low 32 bits, and the compound
    // assignment keeps the low 32 bits. For productID 5 the fold is 5, so after this step h is
    // 1000003 ^ 5 = 1000006.
    h ^= (productID >>> 32) ^ productID;
    h *= 1000003;
    h ^= (productType == null) ? 0 : productType.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : entityName.hashCode();
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : showEntityName.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : shortName.hashCode();
    h *= 1000003;
    h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
    h *= 1000003;
    h ^= (productImage == null) ? 0 : productImage.hashCode();
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= originalPrice;
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (displayTitle == null) ? 0 : displayTitle.hashCode();
    return h;
  }

  /**
   * Fields start null so that an unset property can be told apart from a set one. The primitives
   * are boxed as Long and Integer for that reason, while unset references simply pass through as
   * null.
   */
  static final class Builder implements RuleGroup.RecommendProduct.Builder {
    private Long productID;
    private ProductType productType;
    private String entityName;
    private String showEntityName;
    private String shortName;
    private String shortDescription;
    private String productImage;
    private Integer price;
    private Integer originalPrice;
    private String enjoyUrl;
    private String displayTitle;

    Builder() {
    }

    /**
     * Each setter overwrites the earlier value and returns the builder so calls can chain; if a
     * setter is called twice, the last value wins.
     */
    @Override
    public RuleGroup.RecommendProduct.Builder productID(long productID) {
      this.productID = productID;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder productType(ProductType productType) {
      this.productType = productType;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder entityName(String entityName) {
      this.entityName = entityName;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder shortDescription(String description) {
      this.shortDescription = description;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder productImage(String productImage) {
      this.productImage = productImage;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder price(int price) {
      this.price = price;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder originalPrice(int originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }

    @Override
    public RuleGroup.RecommendProduct.Builder displayTitle(String displayTitle) {
      this.displayTitle = displayTitle;
      return this;
    }

    /**
     * Only productID, price and originalPrice are required, and every unset one is added to the
     * message. A builder with neither productID nor price set fails with "Missing required
     * properties: productID price". Every other property may be null in the result.
     */
    @Override
    public RuleGroup.RecommendProduct build() {
      String missing = "";
      if (this.productID == null) {
        missing += " productID";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.originalPrice == null) {
        missing += " originalPrice";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here without a NullPointerException because the check above ruled
      // out null.
      return new AutoValue_RuleGroup_RecommendProduct(
          this.displayTitle,
          this.productID,
          this.enjoyUrl,
          this.productImage,
          this.shortName,
          this.showEntityName,
          this.entityName,
          this.originalPrice,
          this.price,
          this.productType,
          this.shortDescription);
    }
  }
}
