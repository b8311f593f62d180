/*
 * Describes one recommendation tab with ten properties: three required strings (enjoyUrl, title
 * and price) and seven nullable ones, six of them strings and one a ProductDisplay. The immutable
 * class rejects a null required value in its constructor. The nested Builder collects values
 * through chained setters, and its build() lists every missing required one before constructing
 * AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab. equals and hashCode walk all ten
 * properties in declaration order and match nulls only against nulls. Prices are kept as strings,
 * so no numeric parsing or formatting happens here.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

abstract class $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab extends RecommendPrometheusStyledModel.RecommendPromethusTab {
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  /**
   * Required, and stored as text exactly as received, so comparisons are string comparisons: "9.9"
   * and "9.90" are unequal.
   */
  private final String price;
  private final String desc;
  private final String entityName;
  private final String originPrice;
  /**
   * Optional ProductDisplay object. When it is present, equality and hashing delegate to its own
   * equals and hashCode.
   */
  private final ProductDisplay ext;

  $AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String price,
      final String desc,
      final String entityName,
      final String originPrice,
      final ProductDisplay ext) {
    // Required checks run in field order (enjoyUrl, title, price), and the first null stops
    // construction with a NullPointerException naming that field.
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

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("url_type")
  public String urlType() {
    return urlType;
  }

  /**
   * The image link uses the key "url", while enjoyUrl uses "enjoy_url".
   */
  @Override
  @SerializedName("url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("price")
  public String price() {
    return price;
  }

  @Override
  @SerializedName("desc")
  public String desc() {
    return desc;
  }

  @Override
  @SerializedName("entity_name")
  public String entityName() {
    return entityName;
  }

  /**
   * Keyed "original_price", which does not match the accessor name originPrice.
   */
  @Override
  @SerializedName("original_price")
  public String originPrice() {
    return originPrice;
  }

  @Override
  @SerializedName("ext")
  public ProductDisplay ext() {
    return ext;
  }

  @Override
  public String toString() {
    // Null optional fields print as the word null through string concatenation.
    return "RecommendPromethusTab{enjoyUrl=" + enjoyUrl + ", urlType=" + urlType + ", imageUrl=" + imageUrl
        + ", traceMeta=" + traceMeta + ", title=" + title + ", price=" + price + ", desc=" + desc
        + ", entityName=" + entityName + ", originPrice=" + originPrice + ", ext=" + ext + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecommendPrometheusStyledModel.RecommendPromethusTab) {
      RecommendPrometheusStyledModel.RecommendPromethusTab that = (RecommendPrometheusStyledModel.RecommendPromethusTab) o;
      // Every property takes part, so two tabs that differ only in traceMeta or ext are unequal.
      // Required ones compare without null guards because the constructor forbids null in them.
      return this.enjoyUrl.equals(that.enjoyUrl())
          && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
          && this.title.equals(that.title())
          && this.price.equals(that.price())
          && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()))
          && (this.entityName == null ? that.entityName() == null : this.entityName.equals(that.entityName()))
          && (this.originPrice == null ? that.originPrice() == null : this.originPrice.equals(that.originPrice()))
          && (this.ext == null ? that.ext() == null : this.ext.equals(that.ext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten multiply-then-XOR rounds run in declaration order, and each null optional field
    // contributes 0, matching how equals handles nulls.
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (this.urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.price.hashCode();
    h *= 1000003;
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (this.entityName == null) ? 0 : this.entityName.hashCode();
    h *= 1000003;
    h ^= (this.originPrice == null) ? 0 : this.originPrice.hashCode();
    h *= 1000003;
    h ^= (this.ext == null) ? 0 : this.ext.hashCode();
    return h;
  }

  /**
   * Mutable counterpart used to assemble a tab. Setters store values without checks, so null can
   * be set for any property, and it is only caught for the three required ones at build().
   */
  static final class Builder implements RecommendPrometheusStyledModel.RecommendPromethusTab.Builder {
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
     * Copying all ten properties lets a caller adjust, say, price on an existing tab and build a
     * new one. The source instance is left as it was.
     */
    Builder(final RecommendPrometheusStyledModel.RecommendPromethusTab source) {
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
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder enjoyUrl(final String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder urlType(final String urlType) {
      this.urlType = urlType;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder imageUrl(final String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder traceMeta(final String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder title(final String title) {
      this.title = title;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder price(final String price) {
      this.price = price;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder desc(final String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder entityName(final String entityName) {
      this.entityName = entityName;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder originPrice(final String originPrice) {
      this.originPrice = originPrice;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab.Builder ext(final ProductDisplay ext) {
      this.ext = ext;
      return this;
    }

    @Override
    public RecommendPrometheusStyledModel.RecommendPromethusTab build() {
      // For example, a builder with only title set throws "Missing required properties: enjoyUrl
      // price". Optional properties are never checked, so an unset ext simply yields null.
      String missing = "";
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's declared order. Since all but ext are String, swapping
      // two of them still compiles but stores values in the wrong properties.
      return new AutoValue_RecommendPrometheusStyledModel_RecommendPromethusTab(this.enjoyUrl, this.urlType, this.imageUrl, this.traceMeta, this.title, this.price, this.desc, this.entityName, this.originPrice, this.ext);
    }
  }
}
