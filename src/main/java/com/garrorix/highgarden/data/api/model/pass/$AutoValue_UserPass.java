/*
 * Holds one user-pass record for a restaurant as an immutable value of nine fields, with Gson
 * SerializedName keys on the accessors and equals, hashCode and toString built from the same
 * fields. Every reference field except traceMeta must be non-null at construction. That makes
 * traceMeta the only field that equals and hashCode treat as possibly null. Instances come through
 * a subclass, since this class is abstract.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_UserPass extends UserPass {

  private final String restaurantImage;

  private final int restaurantId;

  private final String restaurantAddress;

  private final long now;

  private final String restaurantUrl;

  private final List<ProductListItem> productList;

  private final List<String> restaurantPhoneNumbers;

  private final String restaurantName;

  private final String traceMeta;

  /**
   * Throws NullPointerException naming the first null among restaurantImage, restaurantAddress,
   * restaurantUrl, productList, restaurantPhoneNumbers and restaurantName, in that order.
   * traceMeta is stored without a check and may be null. Both lists are kept as the references
   * passed in.
   */
  $AutoValue_UserPass(
      String restaurantImage,
      int restaurantId,
      String restaurantAddress,
      long now,
      String restaurantUrl,
      List<ProductListItem> productList,
      List<String> restaurantPhoneNumbers,
      String restaurantName,
      String traceMeta) {
    if (restaurantImage == null) {
      throw new NullPointerException("Null restaurantImage");
    }
    this.restaurantImage = restaurantImage;
    this.restaurantId = restaurantId;
    if (restaurantAddress == null) {
      throw new NullPointerException("Null restaurantAddress");
    }
    this.restaurantAddress = restaurantAddress;
    this.now = now;
    if (restaurantUrl == null) {
      throw new NullPointerException("Null restaurantUrl");
    }
    this.restaurantUrl = restaurantUrl;
    if (productList == null) {
      throw new NullPointerException("Null productList");
    }
    this.productList = productList;
    if (restaurantPhoneNumbers == null) {
      throw new NullPointerException("Null restaurantPhoneNumbers");
    }
    this.restaurantPhoneNumbers = restaurantPhoneNumbers;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    this.traceMeta = traceMeta;
  }

  @SerializedName(value="restaurant_image")
  @Override public String restaurantImage() {
    return restaurantImage;
  }

  @SerializedName(value="restaurant_id")
  @Override public int restaurantId() {
    return restaurantId;
  }

  @SerializedName(value="restaurant_address")
  @Override public String restaurantAddress() {
    return restaurantAddress;
  }

  @SerializedName(value="now")
  @Override public long now() {
    return now;
  }

  @SerializedName(value="restaurant_url")
  @Override public String restaurantUrl() {
    return restaurantUrl;
  }

  @SerializedName(value="product_list")
  @Override public List<ProductListItem> productList() {
    return productList;
  }

  @SerializedName(value="restaurant_phone_numbers")
  @Override public List<String> restaurantPhoneNumbers() {
    return restaurantPhoneNumbers;
  }

  @SerializedName(value="restaurant_name")
  @Override public String restaurantName() {
    return restaurantName;
  }

  @SerializedName(value="trace_meta")
  @Override public String traceMeta() {
    return traceMeta;
  }

  /**
   * A null traceMeta prints as the text null through string concatenation rather than throwing.
   */
  @Override
  public String toString() {
    return "UserPass{"
        + "restaurantImage=" + restaurantImage + ", "
        + "restaurantId=" + restaurantId + ", "
        + "restaurantAddress=" + restaurantAddress + ", "
        + "now=" + now + ", "
        + "restaurantUrl=" + restaurantUrl + ", "
        + "productList=" + productList + ", "
        + "restaurantPhoneNumbers=" + restaurantPhoneNumbers + ", "
        + "restaurantName=" + restaurantName + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  /**
   * Compares against any UserPass through its accessors. Every field but traceMeta is known
   * non-null on this side, so only traceMeta needs the null-aware branch, which counts two nulls
   * as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserPass) {
      UserPass that = (UserPass) o;
      return (this.restaurantImage.equals(that.restaurantImage()))
           && (this.restaurantId == that.restaurantId())
           && (this.restaurantAddress.equals(that.restaurantAddress()))
           && (this.now == that.now())
           && (this.restaurantUrl.equals(that.restaurantUrl()))
           && (this.productList.equals(that.productList()))
           && (this.restaurantPhoneNumbers.equals(that.restaurantPhoneNumbers()))
           && (this.restaurantName.equals(that.restaurantName()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  /**
   * Runs the same multiply-by-1000003-then-XOR chain over the fields in equals' order. A null
   * traceMeta contributes 0, which keeps equal objects with two null traceMeta values at the same
   * hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= restaurantImage.hashCode();
    h *= 1000003;
    h ^= restaurantId;
    h *= 1000003;
    h ^= restaurantAddress.hashCode();
    h *= 1000003;
    // Folds the 64-bit now into 32 bits by XORing its high half into its low half, as
    // Long.hashCode does. For now = 4294967296 (1 shifted left 32), the high half is 1 and the low
    // half 0, giving 1.
    h ^= (int) ((now >>> 32) ^ now);
    h *= 1000003;
    h ^= restaurantUrl.hashCode();
    h *= 1000003;
    h ^= productList.hashCode();
    h *= 1000003;
    h ^= restaurantPhoneNumbers.hashCode();
    h *= 1000003;
    h ^= restaurantName.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
