/*
 * Model of one magazine tab with its begin time, text, links, trace data and optional video, read
 * through the AutoValue Gson adapter. Only the video field decides whether the tab shows as image
 * or video.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Tab {

  public static TypeAdapter<Tab> typeAdapter(Gson gson) {
    return new AutoValue_Tab.GsonTypeAdapter(gson);
  }

  @SerializedName("begin_at")
  public abstract long beginAt();

  @SerializedName("desc")
  public abstract String desc();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("tag")
  public abstract String tag();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

  @SerializedName("url")
  public abstract String url();

  @SerializedName("video")
  public abstract String video();

  // image type: this tab has no video
  public boolean isImageType() {
    // TextUtils.isEmpty treats null and "" alike, so a tab whose video key is missing is also
    // image type.
    return TextUtils.isEmpty(video());
  }

  // video type: this tab has a video
  public boolean isVideoType() {
    // This is the exact negation of isImageType, so each tab is always one type or the other,
    // never both.
    return !TextUtils.isEmpty(video());
  }
}
