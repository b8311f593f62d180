/*
 * Backs ProductAttributeStyleModel.AttributeData, pairing a list of menu attributes with a list of
 * attributes. Both lists are required and are stored and returned as given.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_ProductAttributeStyleModel_AttributeData extends ProductAttributeStyleModel.AttributeData {

  private final List<ProductAttribute> menuAttributes;
  private final List<ProductAttribute> attributes;

  $$AutoValue_ProductAttributeStyleModel_AttributeData(
      List<ProductAttribute> menuAttributes,
      List<ProductAttribute> attributes) {
    // Both lists are rejected when null, so an empty list rather than null must be passed when
    // there are no attributes; equals and hashCode rely on this.
    if (menuAttributes == null) {
      throw new NullPointerException("Null menuAttributes");
    }
    this.menuAttributes = menuAttributes;
    if (attributes == null) {
      throw new NullPointerException("Null attributes");
    }
    this.attributes = attributes;
  }

  @SerializedName("menu_attributes")
  @Override
  public List<ProductAttribute> menuAttributes() {
    return menuAttributes;
  }

  @SerializedName("attributes")
  @Override
  public List<ProductAttribute> attributes() {
    return attributes;
  }

  @Override
  public String toString() {
    return "AttributeData{"
         + "menuAttributes=" + menuAttributes + ", "
         + "attributes=" + attributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductAttributeStyleModel.AttributeData) {
      ProductAttributeStyleModel.AttributeData that = (ProductAttributeStyleModel.AttributeData) o;
      // List equality compares elements in order, so the same attributes in a different order make
      // two instances unequal.
      return (this.menuAttributes.equals(that.menuAttributes()))
           && (this.attributes.equals(that.attributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two list hashes with the same multiply-then-XOR step used by the other value types
    // here.
    int h = 1;
    h *= 1000003;
    h ^= this.menuAttributes.hashCode();
    h *= 1000003;
    h ^= this.attributes.hashCode();
    return h;
  }

}
