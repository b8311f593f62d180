/*
 * Holds one share channel: a required ShareType, a tip flag and an optional tip string, plus a
 * mutable Builder that creates or copies instances. toBuilder loads a Builder with this value's
 * properties, and build checks the required ones before it calls the
 * AutoValue_ProductShareMessage_ShareChannel constructor.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.core.share.ShareType;

abstract class $AutoValue_ProductShareMessage_ShareChannel extends ProductShareMessage.ShareChannel {

  private final ShareType shareType;
  private final boolean showTip;
  private final String shareTip;

  $AutoValue_ProductShareMessage_ShareChannel(
      ShareType shareType,
      boolean showTip,
      String shareTip) {
    // shareType is the only reference the constructor requires; shareTip may be null.
    if (shareType == null) {
      throw new NullPointerException("Null shareType");
    }
    this.shareType = shareType;
    this.showTip = showTip;
    this.shareTip = shareTip;
  }

  @SerializedName("channel")
  @Override
  public ShareType shareType() {
    return shareType;
  }

  /**
   * showTip is read from the JSON key "enabled".
   */
  @SerializedName("enabled")
  @Override
  public boolean showTip() {
    return showTip;
  }

  @SerializedName("share_tip")
  @Override
  public String shareTip() {
    return shareTip;
  }

  @Override
  public String toString() {
    return "ShareChannel{"
        + "shareType=" + shareType + ", "
        + "showTip=" + showTip + ", "
        + "shareTip=" + shareTip
        + "}";
  }

  /**
   * The returned Builder holds copies of this value's properties, so setting one and calling build
   * makes a new value and leaves this one as it is.
   */
  @Override
  public ProductShareMessage.ShareChannel.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ProductShareMessage.ShareChannel.Builder {
    private ShareType shareType;
    /**
     * Boxed Boolean, so build can tell a showTip that was never set (null) from one set to false.
     */
    private Boolean showTip;
    private String shareTip;
    Builder() {
    }
    /**
     * Fills every property from the source, so a Builder from toBuilder passes build's checks
     * unless shareType is later set to null.
     */
    Builder(ProductShareMessage.ShareChannel source) {
      this.shareType = source.shareType();
      this.showTip = source.showTip();
      this.shareTip = source.shareTip();
    }
    @Override
    public ProductShareMessage.ShareChannel.Builder shareType(ShareType shareType) {
      this.shareType = shareType;
      return this;
    }
    @Override
    public ProductShareMessage.ShareChannel.Builder showTip(boolean showTip) {
      this.showTip = showTip;
      return this;
    }
    @Override
    public ProductShareMessage.ShareChannel.Builder shareTip(String shareTip) {
      this.shareTip = shareTip;
      return this;
    }
    @Override
    public ProductShareMessage.ShareChannel build() {
      // Gathers every missing name before throwing; a fresh Builder with only shareTip set fails
      // with "Missing required properties: shareType showTip". shareTip is optional and not
      // checked.
      String missing = "";
      if (this.shareType == null) {
        missing += " shareType";
      }
      if (this.showTip == null) {
        missing += " showTip";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.showTip is unboxed here, which the null check above makes possible without a
      // NullPointerException.
      return new AutoValue_ProductShareMessage_ShareChannel(
          this.shareType,
          this.showTip,
          this.shareTip);
    }
  }

}
