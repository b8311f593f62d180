/*
 * Holds an immutable RecommendProductStyledModel with thirteen properties. Its constructor is
 * private, so within this class only the nested Builder's build creates instances. The Builder
 * collects values in mutable fields and can be seeded from an existing model. build refuses to
 * create an instance until the seven required properties are set, and leaves the six others
 * optional and nullable. equals, hashCode and toString use all thirteen properties, and equals and
 * hashCode call methods on the required ones without null checks, relying on build's validation.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

final class AutoValue_RecommendProductStyledModel extends RecommendProductStyledModel {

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
  private final String traceMeta;
  private final ProductDisplay ext;

  private AutoValue_RecommendProductStyledModel(
      String style,
      int styleId,
      String title,
      String price,
      int position,
      int parentPosition,
      String enjoyUrl,
      String imageUrl,
      String desc,
      String entityName,
      String originPrice,
      String traceMeta,
      ProductDisplay ext) {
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
    this.traceMeta = traceMeta;
    this.ext = ext;
  }

  /**
   * These name annotations sit on the accessors; the name "id" on styleId matches the key that the
   * RecommendPrometheusStyledModel adapter uses for its own styleId.
   */
  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  @SerializedName(value = "id")
  @Override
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
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public ProductDisplay ext() {
    return ext;
  }

  /**
   * Every property is printed, and unset optional ones appear as the text null.
   */
  @Override
  public String toString() {
    return "RecommendProductStyledModel{"
        + "style=" + style + ", "
        + "styleId=" + styleId + ", "
        + "title=" + title + ", "
        + "price=" + price + ", "
        + "position=" + position + ", "
        + "parentPosition=" + parentPosition + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "desc=" + desc + ", "
        + "entityName=" + entityName + ", "
        + "originPrice=" + originPrice + ", "
        + "traceMeta=" + traceMeta + ", "
        + "ext=" + ext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the other object's accessors, so any RecommendProductStyledModel
    // implementation with equal property values counts as equal, not only this class.
    if (o instanceof RecommendProductStyledModel) {
      RecommendProductStyledModel that = (RecommendProductStyledModel) o;
      // Required properties are dereferenced directly because build rejects null for them, while
      // optional ones use a null-safe comparison in which two nulls are equal.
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
           && ((this.originPrice == null) ? (that.originPrice() == null) : this.originPrice.equals(that.originPrice()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.ext == null) ? (that.ext() == null) : this.ext.equals(that.ext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property, letting int overflow
    // wrap; for example, the first step turns 1 into 1000003 before style.hashCode() is mixed in.
    // The ints are XORed in directly, and null optional properties contribute 0, which matches
    // equals treating two nulls as equal.
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.styleId;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= this.position;
    h *= 1000003;
    h ^= this.parentPosition;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (originPrice == null) ? 0 : this.originPrice.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (ext == null) ? 0 : this.ext.hashCode();
    return h;
  }

  /**
   * The mutable builder stores its int properties as Integer so that null can mean not yet set.
   * Setters accept any value, including null, and all checking is left to build.
   */
  static final class Builder implements RecommendProductStyledModel.Builder {
    private String style;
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
    private String traceMeta;
    private ProductDisplay ext;
    Builder() {
    }
    /**
     * Copies all thirteen properties from source, boxing the ints, so changing a few properties
     * and calling build produces a modified copy without touching source.
     */
    Builder(RecommendProductStyledModel source) {
      style = source.style();
      styleId = source.styleId();
      title = source.title();
      price = source.price();
      position = source.position();
      parentPosition = source.parentPosition();
      enjoyUrl = source.enjoyUrl();
      imageUrl = source.imageUrl();
      desc = source.desc();
      entityName = source.entityName();
      originPrice = source.originPrice();
      traceMeta = source.traceMeta();
      ext = source.ext();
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
    @Override
    public RecommendProductStyledModel.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public RecommendProductStyledModel.Builder ext(ProductDisplay ext) {
      this.ext = ext;
      return this;
    }
    @Override
    public RecommendProductStyledModel build() {
      // Names of unset required properties accumulate, each with a leading space; for example,
      // with style and price unset the message reads "Missing required properties: style price".
      // Optional properties are not checked at all.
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
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Integer fields for the int parameters cannot throw here, because the checks
      // above ruled out null.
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
          this.originPrice,
          this.traceMeta,
          this.ext);
    }
  }

}
