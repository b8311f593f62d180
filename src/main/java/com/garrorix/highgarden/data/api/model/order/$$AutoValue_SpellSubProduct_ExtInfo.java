/*
 * Holds a SpellSubProduct.ExtInfo: two order ids, a share URL and a new-user flag, with accessors
 * tagged by JSON key and value-based equals, hashCode and toString over all four. Only shareUrl is
 * checked for null, which is what lets equals and hashCode call its methods without a guard.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SpellSubProduct_ExtInfo extends SpellSubProduct.ExtInfo {

  private final long orderGroupId;
  private final long orderId;
  private final String shareUrl;
  private final boolean isNewUser;

  $$AutoValue_SpellSubProduct_ExtInfo(
      long orderGroupId,
      long orderId,
      String shareUrl,
      boolean isNewUser) {
    this.orderGroupId = orderGroupId;
    this.orderId = orderId;
    // A null shareUrl stops construction here, so every instance carries a non-null URL.
    if (shareUrl == null) {
      throw new NullPointerException("Null shareUrl");
    }
    this.shareUrl = shareUrl;
    this.isNewUser = isNewUser;
  }

  @SerializedName(value = "order_group_id")
  @Override
  public long orderGroupId() {
    return orderGroupId;
  }

  @SerializedName(value = "order_id")
  @Override
  public long orderId() {
    return orderId;
  }

  @SerializedName(value = "share_url")
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  /**
   * The accessor isNewUser pairs with the key "new_user".
   */
  @SerializedName(value = "new_user")
  @Override
  public boolean isNewUser() {
    return isNewUser;
  }

  @Override
  public String toString() {
    return "ExtInfo{"
        + "orderGroupId=" + orderGroupId + ", "
        + "orderId=" + orderId + ", "
        + "shareUrl=" + shareUrl + ", "
        + "isNewUser=" + isNewUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpellSubProduct.ExtInfo) {
      SpellSubProduct.ExtInfo that = (SpellSubProduct.ExtInfo) o;
      return (this.orderGroupId == that.orderGroupId())
           && (this.orderId == that.orderId())
           && (this.shareUrl.equals(that.shareUrl()))
           && (this.isNewUser == that.isNewUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long id is folded to an int by XORing its high 32 bits onto its low 32 before mixing.
    h ^= (this.orderGroupId >>> 32) ^ this.orderGroupId;
    h *= 1000003;
    h ^= (this.orderId >>> 32) ^ this.orderId;
    h *= 1000003;
    h ^= this.shareUrl.hashCode();
    h *= 1000003;
    h ^= this.isNewUser ? 1231 : 1237;
    return h;
  }

}
