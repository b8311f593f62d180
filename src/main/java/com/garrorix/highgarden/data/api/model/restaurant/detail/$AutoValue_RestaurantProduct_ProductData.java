/*
 * Immutable wrapper around the list of ProductList entries, under the JSON key "list". The list is
 * required by both the constructor and the Builder. toBuilder() lets a caller replace the list
 * while keeping everything else.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantProduct_ProductData extends RestaurantProduct.ProductData {

  private final List<RestaurantProduct.ProductList> list;

  $AutoValue_RestaurantProduct_ProductData(
      List<RestaurantProduct.ProductList> list) {
    // A null list throws NullPointerException here. An empty list is allowed.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
  }

  @SerializedName("list")
  @Override
  public List<RestaurantProduct.ProductList> list() {
    return list;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "list=" + list
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantProduct.ProductData) {
      RestaurantProduct.ProductData that = (RestaurantProduct.ProductData) o;
      // Delegates to List.equals, which requires the same elements in the same order.
      return (this.list.equals(that.list()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.list.hashCode();
    return h;
  }

  @Override
  public RestaurantProduct.ProductData.Builder toBuilder() {
    return new $AutoValue_RestaurantProduct_ProductData.Builder(this);
  }

  static final class Builder extends RestaurantProduct.ProductData.Builder {
    private List<RestaurantProduct.ProductList> list;
    Builder() {
    }
    /**
     * Takes whatever list the source's list() returns, without copying it here.
     */
    Builder(RestaurantProduct.ProductData source) {
      this.list = source.list();
    }
    @Override
    public RestaurantProduct.ProductData.Builder list(List<RestaurantProduct.ProductList> list) {
      this.list = list;
      return this;
    }
    @Override
    public RestaurantProduct.ProductData build() {
      // Only list is required. If it was never set, or was set to null, build() throws
      // IllegalStateException with "Missing required properties: list".
      String missing = "";
      if (this.list == null) {
        missing += " list";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RestaurantProduct_ProductData(
          this.list);
    }
  }

}
