/*
 * Groups the shipping policies, shop tips and phone-number strings read under the JSON keys
 * express, contents and restaurant_phone_number. It gives value equality, hashing and a string
 * form over the three lists.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TipsData extends TipsData {

  private final List<ExpressPolicy> expressPolicies;
  private final List<ShopTip> shopTips;
  private final List<String> phoneNumbers;

  $AutoValue_TipsData(
      List<ExpressPolicy> expressPolicies,
      List<ShopTip> shopTips,
      List<String> phoneNumbers) {
    // All three lists may be null and are stored as given, without checks or copies.
    this.expressPolicies = expressPolicies;
    this.shopTips = shopTips;
    this.phoneNumbers = phoneNumbers;
  }

  @SerializedName(value = "express")
  @Override
  public List<ExpressPolicy> expressPolicies() {
    return expressPolicies;
  }

  @SerializedName(value = "contents")
  @Override
  public List<ShopTip> shopTips() {
    return shopTips;
  }

  @SerializedName(value = "restaurant_phone_number")
  @Override
  public List<String> phoneNumbers() {
    return phoneNumbers;
  }

  @Override
  public String toString() {
    return "TipsData{"
        + "expressPolicies=" + expressPolicies + ", "
        + "shopTips=" + shopTips + ", "
        + "phoneNumbers=" + phoneNumbers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipsData) {
      TipsData that = (TipsData) o;
      // Lists compare element by element in order, so the same entries in another order are not
      // equal, while two null lists count as equal.
      return ((this.expressPolicies == null) ? (that.expressPolicies() == null) : this.expressPolicies.equals(that.expressPolicies()))
           && ((this.shopTips == null) ? (that.shopTips() == null) : this.shopTips.equals(that.shopTips()))
           && ((this.phoneNumbers == null) ? (that.phoneNumbers() == null) : this.phoneNumbers.equals(that.phoneNumbers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null list adds 0. With all three null, h runs 1, 1000003, -721379959 after int wrap,
    // then 583896283.
    int h = 1;
    h *= 1000003;
    h ^= (expressPolicies == null) ? 0 : expressPolicies.hashCode();
    h *= 1000003;
    h ^= (shopTips == null) ? 0 : shopTips.hashCode();
    h *= 1000003;
    h ^= (phoneNumbers == null) ? 0 : phoneNumbers.hashCode();
    return h;
  }

}
