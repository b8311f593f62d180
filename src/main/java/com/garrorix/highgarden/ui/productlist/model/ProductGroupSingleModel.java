/*
 * Immutable row value carrying a product's display data: a type string, several long ids, prices
 * and counts, texts, positions and an optional list of exposed values. It is made only through the
 * nested Builder and read through the SkuGroupSingleModel getters. Many setters and getters pair
 * crosswise through the private fields, so a value passed to one setter name often comes back from
 * a differently named getter; the note on each setter gives the getter that returns it. Three
 * values may stay null, and build requires the other sixteen.
 */
package com.garrorix.highgarden.ui.productlist.model;

import com.garrorix.highgarden.data.api.model.aggregation.ProductDisplayType;
import com.garrorix.highgarden.data.api.model.aggregation.RuleGroupSingleProduct;

import java.util.List;

final class ProductGroupSingleModel extends SkuGroupSingleModel {

  private final String style;
  private final long ruleGroupID;
  private final ProductDisplayType productDisplayType;
  private final long productID;
  private final long ruleID;
  private final String title;
  private final String desc;
  private final int price;
  /**
   * entityName, showEntityName and exposedValueList are the only fields build lets stay null.
   * equals and hashCode handle these three null-safely, while they dereference every other
   * reference field directly.
   */
  private final String entityName;
  private final String showEntityName;
  private final int originalPrice;
  private final String imageUrl;
  private final String enjoyUrl;
  private final int verticalPosition;
  private final int horizontalPosition;
  private final List<RuleGroupSingleProduct.ExposedValue> exposedValueList;
  private final int productGroupTopSection;
  private final int productSize;
  private final int tabIndex;

  private ProductGroupSingleModel(
      String style,
      long ruleGroupID,
      ProductDisplayType productDisplayType,
      long productID,
      long ruleID,
      String title,
      String desc,
      int price,
      String entityName,
      String showEntityName,
      int originalPrice,
      String imageUrl,
      String enjoyUrl,
      int verticalPosition,
      int horizontalPosition,
      List<RuleGroupSingleProduct.ExposedValue> exposedValueList,
      int productGroupTopSection,
      int productSize,
      int tabIndex) {
    this.style = style;
    this.ruleGroupID = ruleGroupID;
    this.productDisplayType = productDisplayType;
    this.productID = productID;
    this.ruleID = ruleID;
    this.title = title;
    this.desc = desc;
    this.price = price;
    this.entityName = entityName;
    this.showEntityName = showEntityName;
    this.originalPrice = originalPrice;
    this.imageUrl = imageUrl;
    this.enjoyUrl = enjoyUrl;
    this.verticalPosition = verticalPosition;
    this.horizontalPosition = horizontalPosition;
    this.exposedValueList = exposedValueList;
    this.productGroupTopSection = productGroupTopSection;
    this.productSize = productSize;
    this.tabIndex = tabIndex;
  }

  @Override
  public String getType() {
    return style;
  }

  @Override
  public long getId() {
    return ruleGroupID;
  }

  @Override
  public ProductDisplayType getDisplayType() {
    return productDisplayType;
  }

  @Override
  public long getProductId() {
    return productID;
  }

  @Override
  public long getRuleGroupId() {
    return ruleID;
  }

  @Override
  public String getImageUrl() {
    return title;
  }

  @Override
  public String getTag() {
    return desc;
  }

  @Override
  public int getPrice() {
    return price;
  }

  /**
   * Returns entityName, which may be null because build does not require it.
   */
  @Override
  public String getSubtitle() {
    return entityName;
  }

  @Override
  public String getDescription() {
    return showEntityName;
  }

  @Override
  public int getSalesCount() {
    return originalPrice;
  }

  @Override
  public String getBrand() {
    return imageUrl;
  }

  @Override
  public String getTitle() {
    return enjoyUrl;
  }

  @Override
  public int getStock() {
    return verticalPosition;
  }

  @Override
  public int getPosition() {
    return horizontalPosition;
  }

  @Override
  public List<RuleGroupSingleProduct.ExposedValue> getExposedValues() {
    return exposedValueList;
  }

  @Override
  public int getColumnCount() {
    return productGroupTopSection;
  }

  @Override
  public int getRowCount() {
    return productSize;
  }

  @Override
  public int getSpacing() {
    return tabIndex;
  }

  /**
   * Prints each value under its field name, which for most values differs from the name of the
   * getter that returns it.
   */
  @Override
  public String toString() {
    return "ProductGroupSingleModel{"
        + "style=" + style + ", "
        + "ruleGroupID=" + ruleGroupID + ", "
        + "productDisplayType=" + productDisplayType + ", "
        + "productID=" + productID + ", "
        + "ruleID=" + ruleID + ", "
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "price=" + price + ", "
        + "entityName=" + entityName + ", "
        + "showEntityName=" + showEntityName + ", "
        + "originalPrice=" + originalPrice + ", "
        + "imageUrl=" + imageUrl + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "verticalPosition=" + verticalPosition + ", "
        + "horizontalPosition=" + horizontalPosition + ", "
        + "exposedValueList=" + exposedValueList + ", "
        + "productGroupTopSection=" + productGroupTopSection + ", "
        + "productSize=" + productSize + ", "
        + "tabIndex=" + tabIndex
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares each field with the getter that returns it on the other object, so any
    // SkuGroupSingleModel with matching getter values is equal. The three optional values are
    // compared null-safely; the rest are compared directly.
    if (o instanceof SkuGroupSingleModel) {
      SkuGroupSingleModel that = (SkuGroupSingleModel) o;
      return (this.style.equals(that.getType()))
           && (this.ruleGroupID == that.getId())
           && (this.productDisplayType.equals(that.getDisplayType()))
           && (this.productID == that.getProductId())
           && (this.ruleID == that.getRuleGroupId())
           && (this.title.equals(that.getImageUrl()))
           && (this.desc.equals(that.getTag()))
           && (this.price == that.getPrice())
           && ((this.entityName == null) ? (that.getSubtitle() == null) : this.entityName.equals(that.getSubtitle()))
           && ((this.showEntityName == null) ? (that.getDescription() == null) : this.showEntityName.equals(that.getDescription()))
           && (this.originalPrice == that.getSalesCount())
           && (this.imageUrl.equals(that.getBrand()))
           && (this.enjoyUrl.equals(that.getTitle()))
           && (this.verticalPosition == that.getStock())
           && (this.horizontalPosition == that.getPosition())
           && ((this.exposedValueList == null) ? (that.getExposedValues() == null) : this.exposedValueList.equals(that.getExposedValues()))
           && (this.productGroupTopSection == that.getColumnCount())
           && (this.productSize == that.getRowCount())
           && (this.tabIndex == that.getSpacing());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same multiply-by-1000003 and XOR step to all nineteen fields in declaration
    // order. Int fields are XORed in as they are (a price of 250 gives h = (h * 1000003) ^ 250),
    // each long is folded high half XOR low half, and a null optional value adds 0.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (this.ruleGroupID >>> 32) ^ this.ruleGroupID;
    h *= 1000003;
    h ^= this.productDisplayType.hashCode();
    h *= 1000003;
    h ^= (this.productID >>> 32) ^ this.productID;
    h *= 1000003;
    h ^= (this.ruleID >>> 32) ^ this.ruleID;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.desc.hashCode();
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
    h *= 1000003;
    h ^= this.originalPrice;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.verticalPosition;
    h *= 1000003;
    h ^= this.horizontalPosition;
    h *= 1000003;
    h ^= (exposedValueList == null) ? 0 : this.exposedValueList.hashCode();
    h *= 1000003;
    h ^= this.productGroupTopSection;
    h *= 1000003;
    h ^= this.productSize;
    h *= 1000003;
    h ^= this.tabIndex;
    return h;
  }

  /**
   * Mutable collector for one model; every setter returns this same builder for chaining, and each
   * build call makes a new, equal instance from the current values.
   */
  static final class Builder implements SkuGroupSingleModel.Builder {
    private String style;
    private Long ruleGroupID;
    private ProductDisplayType productDisplayType;
    private Long productID;
    private Long ruleID;
    private String title;
    private String desc;
    /**
     * Numbers are boxed so that null marks a setter never called, while a price of 0 is still a
     * set value.
     */
    private Integer price;
    private String entityName;
    private String showEntityName;
    private Integer originalPrice;
    private String imageUrl;
    private String enjoyUrl;
    private Integer verticalPosition;
    private Integer horizontalPosition;
    private List<RuleGroupSingleProduct.ExposedValue> exposedValueList;
    private Integer productGroupTopSection;
    private Integer productSize;
    private Integer tabIndex;
    @Override
    public SkuGroupSingleModel.Builder setType(String style) {
      this.style = style;
      return this;
    }
    @Override
    public SkuGroupSingleModel.Builder setId(long ruleGroupID) {
      this.ruleGroupID = ruleGroupID;
      return this;
    }
    @Override
    public SkuGroupSingleModel.Builder setDisplayType(ProductDisplayType productDisplayType) {
      this.productDisplayType = productDisplayType;
      return this;
    }
    /**
     * Fills productID, so the id given here is the one getProductId returns.
     */
    @Override
    public SkuGroupSingleModel.Builder setRuleGroupId(long productID) {
      this.productID = productID;
      return this;
    }
    /**
     * Fills ruleID, which getRuleGroupId returns, so the two id setters land on the getters of the
     * opposite name.
     */
    @Override
    public SkuGroupSingleModel.Builder setProductId(long ruleID) {
      this.ruleID = ruleID;
      return this;
    }
    /**
     * Fills title, which is read back through getImageUrl.
     */
    @Override
    public SkuGroupSingleModel.Builder setSubtitle(String title) {
      this.title = title;
      return this;
    }
    /**
     * Fills desc, which is read back through getTag.
     */
    @Override
    public SkuGroupSingleModel.Builder setTitle(String desc) {
      this.desc = desc;
      return this;
    }
    /**
     * Fills price, which is read back through getPrice.
     */
    @Override
    public SkuGroupSingleModel.Builder setSalesCount(int price) {
      this.price = price;
      return this;
    }
    /**
     * Fills entityName, which is read back through getSubtitle; this value is optional.
     */
    @Override
    public SkuGroupSingleModel.Builder setDescription(String entityName) {
      this.entityName = entityName;
      return this;
    }
    /**
     * Fills showEntityName, which is read back through getDescription; this value is also
     * optional.
     */
    @Override
    public SkuGroupSingleModel.Builder setBrand(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }
    /**
     * Fills originalPrice, which is read back through getSalesCount.
     */
    @Override
    public SkuGroupSingleModel.Builder setPrice(int originalPrice) {
      this.originalPrice = originalPrice;
      return this;
    }
    /**
     * Fills imageUrl, which is read back through getBrand.
     */
    @Override
    public SkuGroupSingleModel.Builder setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    /**
     * Fills enjoyUrl, which is read back through getTitle.
     */
    @Override
    public SkuGroupSingleModel.Builder setTag(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public SkuGroupSingleModel.Builder setStock(int verticalPosition) {
      this.verticalPosition = verticalPosition;
      return this;
    }
    /**
     * Fills horizontalPosition, which is read back through getPosition.
     */
    @Override
    public SkuGroupSingleModel.Builder setColumnCount(int horizontalPosition) {
      this.horizontalPosition = horizontalPosition;
      return this;
    }
    /**
     * Optional. The list reference is kept as given, so later changes to that list show through
     * getExposedValues and change equals and hashCode.
     */
    @Override
    public SkuGroupSingleModel.Builder setExposedValues(List<RuleGroupSingleProduct.ExposedValue> exposedValueList) {
      this.exposedValueList = exposedValueList;
      return this;
    }
    /**
     * Fills productGroupTopSection, which is read back through getColumnCount.
     */
    @Override
    public SkuGroupSingleModel.Builder setSpacing(int productGroupTopSection) {
      this.productGroupTopSection = productGroupTopSection;
      return this;
    }
    /**
     * Fills productSize, which is read back through getRowCount.
     */
    @Override
    public SkuGroupSingleModel.Builder setPosition(int productSize) {
      this.productSize = productSize;
      return this;
    }
    /**
     * Fills tabIndex, which is read back through getSpacing.
     */
    @Override
    public SkuGroupSingleModel.Builder setRowCount(int tabIndex) {
      this.tabIndex = tabIndex;
      return this;
    }
    @Override
    public SkuGroupSingleModel build() {
      // Checks the sixteen required values in field order and names each missing one, skipping the
      // three optional ones. For example, a builder given everything except setPrice fails with
      // "Missing required properties: originalPrice".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.ruleGroupID == null) {
        missing += " ruleGroupID";
      }
      if (this.productDisplayType == null) {
        missing += " productDisplayType";
      }
      if (this.productID == null) {
        missing += " productID";
      }
      if (this.ruleID == null) {
        missing += " ruleID";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.desc == null) {
        missing += " desc";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.originalPrice == null) {
        missing += " originalPrice";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (this.verticalPosition == null) {
        missing += " verticalPosition";
      }
      if (this.horizontalPosition == null) {
        missing += " horizontalPosition";
      }
      if (this.productGroupTopSection == null) {
        missing += " productGroupTopSection";
      }
      if (this.productSize == null) {
        missing += " productSize";
      }
      if (this.tabIndex == null) {
        missing += " tabIndex";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ProductGroupSingleModel(
          this.style,
          this.ruleGroupID,
          this.productDisplayType,
          this.productID,
          this.ruleID,
          this.title,
          this.desc,
          this.price,
          this.entityName,
          this.showEntityName,
          this.originalPrice,
          this.imageUrl,
          this.enjoyUrl,
          this.verticalPosition,
          this.horizontalPosition,
          this.exposedValueList,
          this.productGroupTopSection,
          this.productSize,
          this.tabIndex);
    }
  }

}
