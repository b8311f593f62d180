/*
 * Describes one payment option as read from JSON: channel and channel_id, a display name, an
 * enabled flag with text for the disabled case, default and folded flags, trace metadata and a
 * list of ExtTip title and description pairs. Unlike the order models it is not Parcelable. It and
 * ExtTip are each read through their own Gson adapter.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PaymentChannel {

  @SerializedName("channel")
  public abstract String channel();

  @SerializedName("channel_id")
  public abstract int channelId();

  @SerializedName("name")
  public abstract String channelName();

  @SerializedName("enabled")
  public abstract boolean enable();

  @SerializedName("disabled_text")
  public abstract String disabledText();

  /**
   * The JSON key is the Java keyword default, which cannot be a method name, so it is mapped to
   * defaultChannel.
   */
  @SerializedName("default")
  public abstract boolean defaultChannel();

  @SerializedName("folded")
  public abstract boolean folded();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("ext_tips")
  public abstract List<ExtTip> tips();

  public static TypeAdapter<PaymentChannel> typeAdapter(Gson gson) {
    return new AutoValue_PaymentChannel.GsonTypeAdapter(gson);
  }

  public static abstract class ExtTip {

    @SerializedName("title")
    public abstract String title();

    @SerializedName("description")
    public abstract String description();

    public static TypeAdapter<ExtTip> typeAdapter(Gson gson) {
      return new AutoValue_PaymentChannel_ExtTip.GsonTypeAdapter(gson);
    }
  }
}
