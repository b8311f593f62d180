/*
 * Holds one PaymentChannel: its name, channel code and id, three boolean flags, trace text,
 * disabled text and a list of ExtTip entries, with each accessor tagged by the JSON key it pairs
 * with. Only channelName and channel must be non-null. The other references may be null, and
 * equals and hashCode compare and hash them null-safely. Both methods read the same nine fields in
 * the same order.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PaymentChannel extends PaymentChannel {

  private final String channelName;
  private final String channel;
  private final int channelId;
  private final boolean defaultChannel;
  private final boolean folded;
  private final boolean enable;
  private final String traceMeta;
  private final String disabledText;
  private final List<ExtTip> tips;

  $AutoValue_PaymentChannel(
      String channelName,
      String channel,
      int channelId,
      boolean defaultChannel,
      boolean folded,
      boolean enable,
      String traceMeta,
      String disabledText,
      List<ExtTip> tips) {
    // Checks run before any assignment, so a null channelName or channel raises
    // NullPointerException naming that field, and no object is built.
    if (channelName == null) {
      throw new NullPointerException("Null channelName");
    }
    this.channelName = channelName;
    if (channel == null) {
      throw new NullPointerException("Null channel");
    }
    this.channel = channel;
    this.channelId = channelId;
    this.defaultChannel = defaultChannel;
    this.folded = folded;
    this.enable = enable;
    this.traceMeta = traceMeta;
    this.disabledText = disabledText;
    // traceMeta, disabledText and tips are stored without checks and may be null. The tips list
    // reference is kept as given, so later changes to it alter equals and hashCode.
    this.tips = tips;
  }

  /**
   * channelName pairs with the key "name", not "channel_name".
   */
  @SerializedName(value = "name")
  @Override
  public String channelName() {
    return channelName;
  }

  @SerializedName(value = "channel")
  @Override
  public String channel() {
    return channel;
  }

  @SerializedName(value = "channel_id")
  @Override
  public int channelId() {
    return channelId;
  }

  /**
   * defaultChannel pairs with the key "default".
   */
  @SerializedName(value = "default")
  @Override
  public boolean defaultChannel() {
    return defaultChannel;
  }

  @SerializedName(value = "folded")
  @Override
  public boolean folded() {
    return folded;
  }

  /**
   * The accessor enable pairs with the key "enabled".
   */
  @SerializedName(value = "enabled")
  @Override
  public boolean enable() {
    return enable;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @SerializedName(value = "disabled_text")
  @Override
  public String disabledText() {
    return disabledText;
  }

  @SerializedName(value = "ext_tips")
  @Override
  public List<ExtTip> tips() {
    return tips;
  }

  @Override
  public String toString() {
    return "PaymentChannel{"
        + "channelName=" + channelName + ", "
        + "channel=" + channel + ", "
        + "channelId=" + channelId + ", "
        + "defaultChannel=" + defaultChannel + ", "
        + "folded=" + folded + ", "
        + "enable=" + enable + ", "
        + "traceMeta=" + traceMeta + ", "
        + "disabledText=" + disabledText + ", "
        + "tips=" + tips
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any PaymentChannel through its accessors. The two required strings use plain
    // equals, and each nullable field treats two nulls as equal.
    if (o instanceof PaymentChannel) {
      PaymentChannel that = (PaymentChannel) o;
      return (this.channelName.equals(that.channelName()))
           && (this.channel.equals(that.channel()))
           && (this.channelId == that.channelId())
           && (this.defaultChannel == that.defaultChannel())
           && (this.folded == that.folded())
           && (this.enable == that.enable())
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.disabledText == null) ? (that.disabledText() == null) : this.disabledText.equals(that.disabledText()))
           && ((this.tips == null) ? (that.tips() == null) : this.tips.equals(that.tips()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash. Booleans add 1231 or 1237, and a null
    // field adds 0, so a channel with tips null hashes differently from one with a non-empty list.
    int h = 1;
    h *= 1000003;
    h ^= this.channelName.hashCode();
    h *= 1000003;
    h ^= this.channel.hashCode();
    h *= 1000003;
    h ^= this.channelId;
    h *= 1000003;
    h ^= this.defaultChannel ? 1231 : 1237;
    h *= 1000003;
    h ^= this.folded ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enable ? 1231 : 1237;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (disabledText == null) ? 0 : this.disabledText.hashCode();
    h *= 1000003;
    h ^= (tips == null) ? 0 : this.tips.hashCode();
    return h;
  }

}
