/*
 * Immutable value carrying share and order details: two int fees, address and contact strings,
 * image and text fields, three flags, a SpellOrderType, an invite message, a payment channel name
 * and a Popup. The constructor stores all seventeen arguments as given with no null checks, so
 * every reference property may be null. equals and hashCode cover every property with null-aware
 * handling, so two instances with equal values, nulls included, compare equal and hash alike.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShareInfoWithOrder extends ShareInfoWithOrder {

  private final int actualFee;
  private final int totalFee;
  private final String address;
  private final String addressee;
  private final String addresseePhone;
  private final String bgImageUrl;
  private final String content;
  private final boolean enable;
  private final boolean containExpressProduct;
  private final boolean containNormalProduct;
  private final String shareImageUrl;
  private final String text;
  private final String url;
  private final SpellOrderType spellOrderType;
  private final String inviteMessage;
  private final String payChannelName;
  private final Popup popup;

  /**
   * Arguments must follow the field order exactly. Many adjacent parameters share a type (the two
   * ints, the runs of Strings, the three booleans), so swapped arguments compile without error.
   */
  $AutoValue_ShareInfoWithOrder(
      int actualFee,
      int totalFee,
      String address,
      String addressee,
      String addresseePhone,
      String bgImageUrl,
      String content,
      boolean enable,
      boolean containExpressProduct,
      boolean containNormalProduct,
      String shareImageUrl,
      String text,
      String url,
      SpellOrderType spellOrderType,
      String inviteMessage,
      String payChannelName,
      Popup popup) {
    this.actualFee = actualFee;
    this.totalFee = totalFee;
    this.address = address;
    this.addressee = addressee;
    this.addresseePhone = addresseePhone;
    this.bgImageUrl = bgImageUrl;
    this.content = content;
    this.enable = enable;
    this.containExpressProduct = containExpressProduct;
    this.containNormalProduct = containNormalProduct;
    this.shareImageUrl = shareImageUrl;
    this.text = text;
    this.url = url;
    this.spellOrderType = spellOrderType;
    this.inviteMessage = inviteMessage;
    this.payChannelName = payChannelName;
    this.popup = popup;
  }

  /**
   * Each accessor carries its JSON key name; most keys are snake-case forms of the accessor name.
   */
  @SerializedName(value = "actual_fee")
  @Override
  public int actualFee() {
    return actualFee;
  }

  @SerializedName(value = "total_fee")
  @Override
  public int totalFee() {
    return totalFee;
  }

  @SerializedName(value = "address")
  @Override
  public String address() {
    return address;
  }

  @SerializedName(value = "addressee")
  @Override
  public String addressee() {
    return addressee;
  }

  @SerializedName(value = "addressee_phone")
  @Override
  public String addresseePhone() {
    return addresseePhone;
  }

  @SerializedName(value = "bg_image_url")
  @Override
  public String bgImageUrl() {
    return bgImageUrl;
  }

  @SerializedName(value = "content")
  @Override
  public String content() {
    return content;
  }

  @SerializedName(value = "enable")
  @Override
  public boolean enable() {
    return enable;
  }

  @SerializedName(value = "contain_express_product")
  @Override
  public boolean containExpressProduct() {
    return containExpressProduct;
  }

  @SerializedName(value = "contain_normal_product")
  @Override
  public boolean containNormalProduct() {
    return containNormalProduct;
  }

  @SerializedName(value = "share_image_url")
  @Override
  public String shareImageUrl() {
    return shareImageUrl;
  }

  @SerializedName(value = "text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value = "url")
  @Override
  public String url() {
    return url;
  }

  /**
   * The JSON key is "ping_order", which does not match the accessor name spellOrderType, so
   * searching by key will not find this accessor by name.
   */
  @SerializedName(value = "ping_order")
  @Override
  public SpellOrderType spellOrderType() {
    return spellOrderType;
  }

  @SerializedName(value = "invite_message")
  @Override
  public String inviteMessage() {
    return inviteMessage;
  }

  @SerializedName(value = "pay_channel_name")
  @Override
  public String payChannelName() {
    return payChannelName;
  }

  @SerializedName(value = "popup")
  @Override
  public Popup popup() {
    return popup;
  }

  @Override
  public String toString() {
    // Prints every property, including address, addressee and addresseePhone, so the resulting
    // text contains whatever contact details the instance holds.
    return "ShareInfoWithOrder{"
        + "actualFee=" + actualFee + ", "
        + "totalFee=" + totalFee + ", "
        + "address=" + address + ", "
        + "addressee=" + addressee + ", "
        + "addresseePhone=" + addresseePhone + ", "
        + "bgImageUrl=" + bgImageUrl + ", "
        + "content=" + content + ", "
        + "enable=" + enable + ", "
        + "containExpressProduct=" + containExpressProduct + ", "
        + "containNormalProduct=" + containNormalProduct + ", "
        + "shareImageUrl=" + shareImageUrl + ", "
        + "text=" + text + ", "
        + "url=" + url + ", "
        + "spellOrderType=" + spellOrderType + ", "
        + "inviteMessage=" + inviteMessage + ", "
        + "payChannelName=" + payChannelName + ", "
        + "popup=" + popup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShareInfoWithOrder and reads the other side through its accessors, so another
    // subclass with equal values still matches.
    if (o instanceof ShareInfoWithOrder) {
      ShareInfoWithOrder that = (ShareInfoWithOrder) o;
      // Primitives compare with ==. Each reference field is checked for null first: two nulls
      // match, a null and a non-null do not, and otherwise the field's own equals decides.
      // spellOrderType and popup therefore follow the equals of their own types.
      return (this.actualFee == that.actualFee())
          && (this.totalFee == that.totalFee())
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.addressee == null) ? (that.addressee() == null) : this.addressee.equals(that.addressee()))
          && ((this.addresseePhone == null) ? (that.addresseePhone() == null) : this.addresseePhone.equals(that.addresseePhone()))
          && ((this.bgImageUrl == null) ? (that.bgImageUrl() == null) : this.bgImageUrl.equals(that.bgImageUrl()))
          && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()))
          && (this.enable == that.enable())
          && (this.containExpressProduct == that.containExpressProduct())
          && (this.containNormalProduct == that.containNormalProduct())
          && ((this.shareImageUrl == null) ? (that.shareImageUrl() == null) : this.shareImageUrl.equals(that.shareImageUrl()))
          && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && ((this.spellOrderType == null) ? (that.spellOrderType() == null) : this.spellOrderType.equals(that.spellOrderType()))
          && ((this.inviteMessage == null) ? (that.inviteMessage() == null) : this.inviteMessage.equals(that.inviteMessage()))
          && ((this.payChannelName == null) ? (that.payChannelName() == null) : this.payChannelName.equals(that.payChannelName()))
          && ((this.popup == null) ? (that.popup() == null) : this.popup.equals(that.popup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seventeen steps each multiply by 1000003 and then XOR in one property, in the same order as
    // equals. Equal instances thus get equal hashes, and a null reference contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= actualFee;
    h *= 1000003;
    h ^= totalFee;
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (addressee == null) ? 0 : addressee.hashCode();
    h *= 1000003;
    h ^= (addresseePhone == null) ? 0 : addresseePhone.hashCode();
    h *= 1000003;
    h ^= (bgImageUrl == null) ? 0 : bgImageUrl.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    h *= 1000003;
    // The three flags use 1231 and 1237, the values Boolean.hashCode gives for true and false.
    h ^= (enable) ? 1231 : 1237;
    h *= 1000003;
    h ^= (containExpressProduct) ? 1231 : 1237;
    h *= 1000003;
    h ^= (containNormalProduct) ? 1231 : 1237;
    h *= 1000003;
    h ^= (shareImageUrl == null) ? 0 : shareImageUrl.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : text.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (spellOrderType == null) ? 0 : spellOrderType.hashCode();
    h *= 1000003;
    h ^= (inviteMessage == null) ? 0 : inviteMessage.hashCode();
    h *= 1000003;
    h ^= (payChannelName == null) ? 0 : payChannelName.hashCode();
    h *= 1000003;
    // popup's contribution comes from Popup.hashCode, so it stays consistent with equals only as
    // far as Popup keeps its own equals and hashCode consistent.
    h ^= (popup == null) ? 0 : popup.hashCode();
    return h;
  }

}
