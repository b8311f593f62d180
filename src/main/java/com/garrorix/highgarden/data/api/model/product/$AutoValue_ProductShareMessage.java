/*
 * Holds one immutable share message: a required list of channels, a numeric share id, an enabled
 * flag and two optional texts, with each accessor's SerializedName giving its JSON key. The
 * constructor rejects only a null channel list, so both texts may be null, and equals, hashCode
 * and toString all read the same five fields. equals accepts any ProductShareMessage and reads the
 * other side through its accessors, so it compares by value rather than by concrete class.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductShareMessage extends ProductShareMessage {

  private final List<ShareChannel> shareChannels;
  private final long shareId;
  private final boolean userEnable;
  private final String shareText;
  private final String snapshootText;

  $AutoValue_ProductShareMessage(
      List<ShareChannel> shareChannels,
      long shareId,
      boolean userEnable,
      String shareText,
      String snapshootText) {
    // Only shareChannels is checked here, and equals and hashCode call its methods with no null
    // guard, so rejecting null now stops a NullPointerException from surfacing later in a map or
    // set.
    if (shareChannels == null) {
      throw new NullPointerException("Null shareChannels");
    }
    this.shareChannels = shareChannels;
    this.shareId = shareId;
    this.userEnable = userEnable;
    this.shareText = shareText;
    this.snapshootText = snapshootText;
  }

  @SerializedName("channel_list")
  @Override
  public List<ShareChannel> shareChannels() {
    return shareChannels;
  }

  @SerializedName("share_id")
  @Override
  public long shareId() {
    return shareId;
  }

  /**
   * userEnable is read from the key "enabled", not from a key derived from the accessor name.
   */
  @SerializedName("enabled")
  @Override
  public boolean userEnable() {
    return userEnable;
  }

  @SerializedName("share_text")
  @Override
  public String shareText() {
    return shareText;
  }

  @SerializedName("snapshot_text")
  @Override
  public String snapshootText() {
    return snapshootText;
  }

  @Override
  public String toString() {
    return "ProductShareMessage{"
        + "shareChannels=" + shareChannels + ", "
        + "shareId=" + shareId + ", "
        + "userEnable=" + userEnable + ", "
        + "shareText=" + shareText + ", "
        + "snapshootText=" + snapshootText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShareMessage) {
      ProductShareMessage that = (ProductShareMessage) o;
      // The list is compared with List.equals, so element order matters, and each optional text
      // counts as equal only to null when it is null itself.
      return (this.shareChannels.equals(that.shareChannels()))
           && (this.shareId == that.shareId())
           && (this.userEnable == that.userEnable())
           && ((this.shareText == null) ? (that.shareText() == null) : this.shareText.equals(that.shareText()))
           && ((this.snapshootText == null) ? (that.snapshootText() == null) : this.snapshootText.equals(that.snapshootText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Every step multiplies by 1000003 before XOR-ing in the next field, so field order changes
    // the result, and int overflow just wraps.
    h *= 1000003;
    h ^= shareChannels.hashCode();
    h *= 1000003;
    // Folds the 64-bit id into the int hash by XOR-ing its high half into its low half; for
    // example 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, which narrows to 0.
    h ^= (shareId >>> 32) ^ shareId;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= userEnable ? 1231 : 1237;
    h *= 1000003;
    h ^= (shareText == null) ? 0 : shareText.hashCode();
    h *= 1000003;
    h ^= (snapshootText == null) ? 0 : snapshootText.hashCode();
    return h;
  }

}
