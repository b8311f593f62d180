/*
 * An immutable display extension of a product: a required product type, an optional list of
 * display properties and an optional display tag. Only productType is null-checked, so equals and
 * hashCode dereference it directly while the other two fields go through null-safe branches.
 * Equality accepts any ProductDisplay and reads the other side through its getters.
 */
package com.garrorix.highgarden.ui.category.model;

import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.util.List;

abstract class AutoValue_Ext extends ProductDisplay {

  private final ProductType productType;
  private final List<ProductDisPlayTag> displayProp;
  private final ProductDisplay.DisplayTag displayTag;

  AutoValue_Ext(
      ProductType productType,
      List<ProductDisPlayTag> displayProp,
      ProductDisplay.DisplayTag displayTag) {
    // productType is the only required field; displayProp and displayTag are stored as given,
    // including null.
    if (productType == null) {
      throw new NullPointerException("Null productType");
    }
    this.productType = productType;
    this.displayProp = displayProp;
    this.displayTag = displayTag;
  }

  @com.google.gson.annotations.SerializedName("product_type")
  @Override
  public ProductType getProductType() {
    return productType;
  }

  @com.google.gson.annotations.SerializedName("display_prop")
  @Override
  public List<ProductDisPlayTag> getDisplayProp() {
    return displayProp;
  }

  @com.google.gson.annotations.SerializedName("display_tag")
  @Override
  public ProductDisplay.DisplayTag getDisplayTag() {
    return displayTag;
  }

  @Override
  public String toString() {
    return "Ext{"
        + "productType=" + productType
        + ", displayProp=" + displayProp
        + ", displayTag=" + displayTag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // For the optional fields two nulls count as equal, but a null list never equals an empty one.
    if (o instanceof ProductDisplay) {
      ProductDisplay that = (ProductDisplay) o;
      return (this.productType.equals(that.getProductType()))
           && ((this.displayProp == null) ? (that.getDisplayProp() == null) : this.displayProp.equals(that.getDisplayProp()))
           && ((this.displayTag == null) ? (that.getDisplayTag() == null) : this.displayTag.equals(that.getDisplayTag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.productType.hashCode();
    h *= 1000003;
    // A null list contributes 0, while an empty list contributes its List.hashCode of 1. The two
    // states therefore hash differently, which matches equals treating them as unequal.
    h ^= (displayProp == null) ? 0 : this.displayProp.hashCode();
    h *= 1000003;
    h ^= (displayTag == null) ? 0 : this.displayTag.hashCode();
    return h;
  }

}
