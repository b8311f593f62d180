/*
 * Immutable value for the result of a signing request, carrying payment parameters under JSON keys
 * such as "actual_fee", "prepay_id" and "nonce_str". Unlike the single-field wrappers, it accepts
 * null for every string field. For that reason, equals and hashCode guard each reference: two
 * nulls count as equal and a null hashes as 0. The two primitive fields, actualFee and
 * isValidPayOrder, are compared by value and can never be null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

//CHECKSTYLE:OFF generated code
abstract class $AutoValue_SignResult_Result extends SignResult.Result {

  private final String content;
  private final int actualFee;
  private final boolean isValidPayOrder;
  private final String appId;
  private final String packageValue;
  private final String partnerId;
  private final String prepayId;
  private final String sign;
  private final String timestamp;
  private final String nonceStr;
  private final String tn;

  /**
   * No argument is validated, so every accessor except actualFee and isValidPayOrder may return
   * null.
   */
  $AutoValue_SignResult_Result(
      String content,
      int actualFee,
      boolean isValidPayOrder,
      String appId,
      String packageValue,
      String partnerId,
      String prepayId,
      String sign,
      String timestamp,
      String nonceStr,
      String tn) {
    this.content = content;
    this.actualFee = actualFee;
    this.isValidPayOrder = isValidPayOrder;
    this.appId = appId;
    this.packageValue = packageValue;
    this.partnerId = partnerId;
    this.prepayId = prepayId;
    this.sign = sign;
    this.timestamp = timestamp;
    this.nonceStr = nonceStr;
    this.tn = tn;
  }

  @SerializedName("content")
  @Override
  public String content() {
    return content;
  }

  @SerializedName("actual_fee")
  @Override
  public int actualFee() {
    return actualFee;
  }

  @SerializedName("is_valid_pay_order")
  @Override
  public boolean isValidPayOrder() {
    return isValidPayOrder;
  }

  @SerializedName("app_id")
  @Override
  public String appId() {
    return appId;
  }

  @SerializedName("package_value")
  @Override
  public String packageValue() {
    return packageValue;
  }

  @SerializedName("partner_id")
  @Override
  public String partnerId() {
    return partnerId;
  }

  @SerializedName("prepay_id")
  @Override
  public String prepayId() {
    return prepayId;
  }

  @SerializedName("sign")
  @Override
  public String sign() {
    return sign;
  }

  @SerializedName("timestamp")
  @Override
  public String timestamp() {
    return timestamp;
  }

  @SerializedName("nonce_str")
  @Override
  public String nonceStr() {
    return nonceStr;
  }

  @SerializedName("tn")
  @Override
  public String tn() {
    return tn;
  }

  @Override
  public String toString() {
    // Lists every field in declaration order, and string concatenation prints a null field as the
    // text null.
    return "Result{"
        + "content=" + content + ", "
        + "actualFee=" + actualFee + ", "
        + "isValidPayOrder=" + isValidPayOrder + ", "
        + "appId=" + appId + ", "
        + "packageValue=" + packageValue + ", "
        + "partnerId=" + partnerId + ", "
        + "prepayId=" + prepayId + ", "
        + "sign=" + sign + ", "
        + "timestamp=" + timestamp + ", "
        + "nonceStr=" + nonceStr + ", "
        + "tn=" + tn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through that's accessors, so any SignResult.Result implementation with matching
    // values is equal.
    if (o instanceof SignResult.Result) {
      SignResult.Result that = (SignResult.Result) o;
      // Each string uses the pattern of requiring null on both sides or else calling equals(). A
      // null on one side and a value on the other is therefore unequal rather than throwing.
      return ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
           && (this.actualFee == that.actualFee())
           && (this.isValidPayOrder == that.isValidPayOrder())
           && ((this.appId == null) ? (that.appId() == null) : this.appId.equals(that.appId()))
           && ((this.packageValue == null) ? (that.packageValue() == null) : this.packageValue.equals(that.packageValue()))
           && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
           && ((this.prepayId == null) ? (that.prepayId() == null) : this.prepayId.equals(that.prepayId()))
           && ((this.sign == null) ? (that.sign() == null) : this.sign.equals(that.sign()))
           && ((this.timestamp == null) ? (that.timestamp() == null) : this.timestamp.equals(that.timestamp()))
           && ((this.nonceStr == null) ? (that.nonceStr() == null) : this.nonceStr.equals(that.nonceStr()))
           && ((this.tn == null) ? (that.tn() == null) : this.tn.equals(that.tn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null string contributes 0 before the next multiply, so a null field and a field whose
    // hashCode is 0 mix in the same way.
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    // The int fee is XOR-ed in directly; for example, actualFee 100 flips the same bits as the
    // literal 100.
    h ^= actualFee;
    h *= 1000003;
    // The boolean maps to 1231 for true and 1237 for false, the same constants Boolean.hashCode
    // uses.
    h ^= isValidPayOrder ? 1231 : 1237;
    h *= 1000003;
    h ^= (appId == null) ? 0 : appId.hashCode();
    h *= 1000003;
    h ^= (packageValue == null) ? 0 : packageValue.hashCode();
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h *= 1000003;
    h ^= (prepayId == null) ? 0 : prepayId.hashCode();
    h *= 1000003;
    h ^= (sign == null) ? 0 : sign.hashCode();
    h *= 1000003;
    h ^= (timestamp == null) ? 0 : timestamp.hashCode();
    h *= 1000003;
    h ^= (nonceStr == null) ? 0 : nonceStr.hashCode();
    h *= 1000003;
    h ^= (tn == null) ? 0 : tn.hashCode();
    return h;
  }

}
