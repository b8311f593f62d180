/*
 * An immutable pair of a style string and the product entry it applies to, both required and
 * null-checked in the constructor. The nested builder gathers the two values through chained
 * setters. Its build() reports every missing value before constructing a ProductStyleModel.
 * Equality accepts any ProductStyle and compares through its getters.
 */
package com.garrorix.highgarden.ui.category.model;

abstract class AutoValue_ProductListItem extends ProductStyle {

  private final String style;
  private final ProductItem data;

  AutoValue_ProductListItem(
      String style,
      ProductItem data) {
    // Both checks run before the fields are assigned, so equals and hashCode can call style.equals
    // and data.hashCode without null guards.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @com.google.gson.annotations.SerializedName("style")
  @Override
  public String getStyle() {
    return style;
  }

  @com.google.gson.annotations.SerializedName("data")
  @Override
  public ProductItem getData() {
    return data;
  }

  @Override
  public String toString() {
    return "ProductListItem{"
        + "style=" + style
        + ", data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing data delegates to ProductItem's equals, which for AutoValue_ProductData compares
    // all twelve of its values.
    if (o instanceof ProductStyle) {
      ProductStyle that = (ProductStyle) o;
      return (this.style.equals(that.getStyle()))
           && (this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }

  static final class AutoValueProductListItemBuilder extends ProductStyleBuilder {
    private String style;
    private ProductItem data;
    @Override
    public ProductStyleBuilder setStyle(String style) {
      this.style = style;
      return this;
    }
    @Override
    public ProductStyleBuilder setData(ProductItem data) {
      this.data = data;
      return this;
    }
    @Override
    public ProductStyle build() {
      // Records each unset value so one exception names both; for example, calling build() with
      // nothing set gives "Missing required properties: style data".
      String missing = "";
      if (style == null) {
        missing += " style";
      }
      if (data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ProductStyleModel(
          this.style,
          this.data);
    }
  }

}
