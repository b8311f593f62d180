/*
 * Holds an immutable recommended product entry and builds it through a Builder that checks
 * required properties. Builder setters store values in nullable fields. build() rejects the object
 * if any of style, styleId, title, price, position, parentPosition or enjoyUrl is unset, and
 * otherwise calls the private constructor. Because that constructor is reached only through
 * build(), those seven fields are never null in an instance. equals and hashCode rely on this by
 * dereferencing them directly, while the four optional strings get null-safe handling.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * AutoValue implementation.
 */
@SuppressWarnings("all")
final class AutoValue_RecommendProductStyledModel extends RecommendProductStyledModel {
  /**
   * style, title, price and enjoyUrl are non-null in every instance, because build() checks them.
   * imageUrl, desc, entityName and originPrice may be null.
   */
  private final String style;
  private final int styleId;
  private final String title;
  private final String price;
  private final int position;
  private final int parentPosition;
  private final String enjoyUrl;
  private final String imageUrl;
  private final String desc;
  private final String entityName;
  private final String originPrice;

  /**
   * Private, so instances come only from Builder.build(), which has already done the null checks.
   */
  private AutoValue_RecommendProductStyledModel(
      final String style,
      final int styleId,
      final String title,
      final String price,
      final int position,
      final int parentPosition,
      final String enjoyUrl,
      final String imageUrl,
      final String desc,
      final String entityName,
      final String originPrice) {
    this.style = style;
    this.styleId = styleId;
    this.title = title;
    this.price = price;
    this.position = position;
    this.parentPosition = parentPosition;
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.desc = desc;
    this.entityName = entityName;
    this.originPrice = originPrice;
  }

  /**
   * Of the accessors, only style and styleId carry a SerializedName, with styleId mapped to the
   * name "id".
   */
  @Override
  @SerializedName("style")
  public String style() {
    return style;
  }

  @Override
  @SerializedName("id")
  public int styleId() {
    return styleId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String price() {
    return price;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public int parentPosition() {
    return parentPosition;
  }

  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String entityName() {
    return entityName;
  }

  @Override
  public String originPrice() {
    return originPrice;
  }

  @Override
  public String toString() {
    return "RecommendProductStyledModel{"
        + "style=" + style
        + ", styleId=" + styleId
        + ", title=" + title
        + ", price=" + price
        + ", position=" + position
        + ", parentPosition=" + parentPosition
        + ", enjoyUrl=" + enjoyUrl
        + ", imageUrl=" + imageUrl
        + ", desc=" + desc
        + ", entityName=" + entityName
        + ", originPrice=" + originPrice
        + "}";
  }

  /**
   * Accepts any RecommendProductStyledModel, not just this class, and compares through the other
   * object's accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendProductStyledModel) {
      RecommendProductStyledModel that = (RecommendProductStyledModel) o;
      // Required fields are compared with this side's equals directly, which is sound because
      // build() guarantees they are non-null here. A null on the other object simply yields false.
      // The four optional fields use a null-aware comparison, so two nulls count as equal.
      return (this.style.equals(that.style()))
           && (this.styleId == that.styleId())
           && (this.title.equals(that.title()))
           && (this.price.equals(that.price()))
           && (this.position == that.position())
           && (this.parentPosition == that.parentPosition())
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.entityName == null) ? (that.entityName() == null) : this.entityName.equals(that.entityName()))
           && ((this.originPrice == null) ? (that.originPrice() == null) : this.originPrice.equals(that.originPrice()));
    }
    return false;
  }

  /**
   * Combines the fields in the same order as equals, so equal objects give equal hashes.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field, letting int overflow wrap.
    // For example, the first step gives h = 1 * 1000003 = 1000003 before style's hash is mixed in.
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= styleId;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= position;
    h *= 1000003;
    h ^= parentPosition;
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, which matches equals treating two nulls as equal.
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : this.originPrice.hashCode();
    return h;
  }

  /**
   * A mutable builder whose setters return this, so calls can be chained before build().
   */
  static final class Builder implements RecommendProductStyledModel.Builder {
    private String style;
    /**
     * Primitive properties are stored boxed so that null can mean "never set". build() can
     * therefore tell an unset styleId from one set to 0.
     */
    private Integer styleId;
    private String title;
    private String price;
    private Integer position;
    private Integer parentPosition;
    private String enjoyUrl;
    private String imageUrl;
    private String desc;
    private String entityName;
    private String originPrice;
    Builder() {
    }
    /**
     * Copies every property from an existing value, boxing the ints. Changing one setter and
     * calling build() then yields a modified copy.
     */
    Builder(final RecommendProductStyledModel source) {
      this.style = source.style();
      this.styleId = source.styleId();
      this.title = source.title();
      this.price = source.price();
      this.position = source.position();
      this.parentPosition = source.parentPosition();
      this.enjoyUrl = source.enjoyUrl();
      this.imageUrl = source.imageUrl();
      this.desc = source.desc();
      this.entityName = source.entityName();
      this.originPrice = source.originPrice();
    }

    @Override
    public RecommendProductStyledModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder styleId(int styleId) {
      this.styleId = styleId;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder price(String price) {
      this.price = price;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder position(int position) {
      this.position = position;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder parentPosition(int parentPosition) {
      this.parentPosition = parentPosition;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder entityName(String entityName) {
      this.entityName = entityName;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder originPrice(String originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    /**
     * Validates before constructing. Only the seven required properties are checked, and the other
     * four may stay null.
     */
    @Override
    public RecommendProductStyledModel build() {
      // Names of unset properties are appended with a leading space. With title and price unset,
      // the message reads "Missing required properties: title price".
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (styleId == null) {
        missing += " styleId";
      }
      if (title == null) {
        missing += " title";
      }
      if (price == null) {
        missing += " price";
      }
      if (position == null) {
        missing += " position";
      }
      if (parentPosition == null) {
        missing += " parentPosition";
      }
      if (enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      // Throwing after every check, rather than at the first failure, reports all missing
      // properties in one exception.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing the Integer fields is safe here because the checks above have ruled out
      // null.
      return new AutoValue_RecommendProductStyledModel(
          this.style,
          this.styleId,
          this.title,
          this.price,
          this.position,
          this.parentPosition,
          this.enjoyUrl,
          this.imageUrl,
          this.desc,
          this.entityName,
          this.originPrice);
    }
  }

}
