/*
 * Wraps the list of recommended products, read under the JSON key "recommend", with value
 * equality, hashing and a string form over that list.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_SimpleProductData extends SimpleProductData {

  private final List<SimpleProduct> simpleProducts;

  $AutoValue_SimpleProductData(
      List<SimpleProduct> simpleProducts) {
    // The list is stored as given, with no null check or copy, so a null list is kept and later
    // changes to the caller's list show through.
    this.simpleProducts = simpleProducts;
  }

  @SerializedName(value = "recommend")
  @Override
  public List<SimpleProduct> simpleProducts() {
    return simpleProducts;
  }

  @Override
  public String toString() {
    return "SimpleProductData{"
        + "simpleProducts=" + simpleProducts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleProductData) {
      SimpleProductData that = (SimpleProductData) o;
      return ((this.simpleProducts == null) ? (that.simpleProducts() == null) : this.simpleProducts.equals(that.simpleProducts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null list adds 0, so it hashes differently from an empty list, whose List hashCode is 1.
    h ^= (simpleProducts == null) ? 0 : simpleProducts.hashCode();
    return h;
  }

}
