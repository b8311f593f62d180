/*
 * Describes a product card's display data as eight read-only values, built through
 * ProductInfoBuilder. newBuilder returns the ExpressProductInfoValue builder, whose build copies
 * whatever has been set into final fields. Values never set stay null. The second group of builder
 * methods only forwards to the abstract setters, so each pair writes the same field.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.util.List;

public abstract class ExpressProductInfo {

  /**
   * Every call returns a fresh builder, so settings from one card never leak into another.
   */
  public static ProductInfoBuilder newBuilder() {
    return new ExpressProductInfoValue.ExpressProductInfoBuilder();
  }

  public abstract String imageUrl();
  public abstract String title();
  public abstract String desc();
  public abstract String price();
  public abstract String originPrice();
  public abstract ProductDisplay.DisplayTag topTag();
  public abstract String feedBack();
  public abstract List<ProductDisPlayTag> displayTags();

  public abstract static class ProductInfoBuilder {
    public abstract ProductInfoBuilder setImageUrl(String name);
    public abstract ProductInfoBuilder setTitle(String value);
    public abstract ProductInfoBuilder setDesc(String value);
    public abstract ProductInfoBuilder setPrice(String value);
    public abstract ProductInfoBuilder setOriginPrice(String value);
    public abstract ProductInfoBuilder setTopTag(ProductDisplay.DisplayTag value);
    public abstract ProductInfoBuilder setFeedBack(String value);
    public abstract ProductInfoBuilder setDisplayTags(List<ProductDisPlayTag> values);
    public abstract ExpressProductInfo build();

    // The same setters under the names the list adapters call
    public ProductInfoBuilder imageUrl(String value) { return setImageUrl(value); }
    public ProductInfoBuilder title(String value) { return setTitle(value); }
    public ProductInfoBuilder desc(String value) { return setDesc(value); }
    /**
     * displayName writes the same field as desc, and whichever is called last wins; for example,
     * desc("a").displayName("b") builds with desc "b".
     */
    public ProductInfoBuilder displayName(String value) { return setDesc(value); }
    public ProductInfoBuilder price(String value) { return setPrice(value); }
    public ProductInfoBuilder originPrice(String value) { return setOriginPrice(value); }
    public ProductInfoBuilder topTag(ProductDisplay.DisplayTag value) { return setTopTag(value); }
    /**
     * tag and tags both set topTag, so the last call among topTag, tag and tags decides the value.
     */
    public ProductInfoBuilder tag(ProductDisplay.DisplayTag value) { return setTopTag(value); }
    public ProductInfoBuilder tags(ProductDisplay.DisplayTag value) { return setTopTag(value); }
    public ProductInfoBuilder feedBack(String value) { return setFeedBack(value); }
    public ProductInfoBuilder displayTags(List<ProductDisPlayTag> values) { return setDisplayTags(values); }
  }
}
