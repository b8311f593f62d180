/*
 * Backs ProductPass: a pass name, a numeric id, a promotion image, discount text and an enjoy URL,
 * all required. The constructor null-checks every string, so equals and hashCode use them
 * directly.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ProductPass extends ProductPass {

  private final String name;
  private final long passId;
  private final String promoteImg;
  private final String discount;
  private final String enjoyUrl;

  $$AutoValue_ProductPass(
      String name,
      long passId,
      String promoteImg,
      String discount,
      String enjoyUrl) {
    // The checks run in parameter order, so when several are null the exception names the first
    // one, for example "Null name" before "Null discount".
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.passId = passId;
    if (promoteImg == null) {
      throw new NullPointerException("Null promoteImg");
    }
    this.promoteImg = promoteImg;
    if (discount == null) {
      throw new NullPointerException("Null discount");
    }
    this.discount = discount;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("pass_id")
  @Override
  public long passId() {
    return passId;
  }

  /**
   * The accessor is promoteImg but the JSON key is icon; likewise, discount maps to discount_text.
   */
  @SerializedName("icon")
  @Override
  public String promoteImg() {
    return promoteImg;
  }

  @SerializedName("discount_text")
  @Override
  public String discount() {
    return discount;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ProductPass{"
         + "name=" + name + ", "
         + "passId=" + passId + ", "
         + "promoteImg=" + promoteImg + ", "
         + "discount=" + discount + ", "
         + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPass) {
      ProductPass that = (ProductPass) o;
      // passId is a primitive long, so it is compared with == while the strings use equals.
      return (this.name.equals(that.name()))
           && (this.passId == that.passId())
           && (this.promoteImg.equals(that.promoteImg()))
           && (this.discount.equals(that.discount()))
           && (this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does;
    // for passId 4294967301 (high half 1, low half 5) this gives 4.
    h ^= (int) ((this.passId >>> 32) ^ this.passId);
    h *= 1000003;
    h ^= this.promoteImg.hashCode();
    h *= 1000003;
    h ^= this.discount.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    return h;
  }

}
