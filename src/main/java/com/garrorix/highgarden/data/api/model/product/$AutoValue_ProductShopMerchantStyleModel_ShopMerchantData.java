/*
 * Wraps the list of restaurants carried by a shop-merchant module; the list is required and
 * compared by value.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
abstract class $AutoValue_ProductShopMerchantStyleModel_ShopMerchantData extends ProductShopMerchantStyleModel.ShopMerchantData {

  private final List<Restaurant> restaurants;

  $AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(
      List<Restaurant> restaurants) {
    // Rejecting null here lets equals and hashCode use the list without null checks.
    if (restaurants == null) {
      throw new NullPointerException("Null restaurants");
    }
    this.restaurants = restaurants;
  }

  @SerializedName(value = "restaurants")
  @Override
  public List<Restaurant> restaurants() {
    return restaurants;
  }

  @Override
  public String toString() {
    return "ShopMerchantData{"
        + "restaurants=" + restaurants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopMerchantStyleModel.ShopMerchantData) {
      ProductShopMerchantStyleModel.ShopMerchantData that = (ProductShopMerchantStyleModel.ShopMerchantData) o;
      // List equality is element by element and order-sensitive, so the same restaurants in
      // another order are not equal.
      return ((this.restaurants.equals(that.restaurants())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With one field the hash is 1000003 ^ restaurants.hashCode(); an empty list, whose hash is 1,
    // gives 1000003 ^ 1 = 1000002.
    h ^= this.restaurants.hashCode();
    return h;
  }

}
