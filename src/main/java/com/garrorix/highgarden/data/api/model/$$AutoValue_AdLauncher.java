/*
 * Immutable AdLauncher value holding ids, a media URL and type, begin and end times, a display
 * duration, a redirect and an optional subscript. The constructor rejects null for mediaUrl,
 * redirect and mediaType but lets subscript be null. The long fields get no range checks, so
 * begin, end and duration are kept exactly as passed. Accessors carry SerializedName keys naming
 * the JSON field for each value, and toString lists every field in declaration order.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_AdLauncher extends AdLauncher {

  private final long launcherid;
  private final long mediaId;
  private final String mediaUrl;
  /**
   * beginTime, endTime and duration are plain longs, so an absent value cannot be told apart from
   * 0.
   */
  private final long beginTime;
  private final long endTime;
  private final long duration;
  private final String redirect;
  private final MediaType mediaType;
  private final String subscript;

  $$AutoValue_AdLauncher(
      long launcherid,
      long mediaId,
      String mediaUrl,
      long beginTime,
      long endTime,
      long duration,
      String redirect,
      MediaType mediaType,
      String subscript) {
    this.launcherid = launcherid;
    this.mediaId = mediaId;
    // mediaUrl, redirect and mediaType fail fast with a NullPointerException naming the field, so
    // their accessors never return null.
    if (mediaUrl == null) {
      throw new NullPointerException("Null mediaUrl");
    }
    this.mediaUrl = mediaUrl;
    this.beginTime = beginTime;
    this.endTime = endTime;
    this.duration = duration;
    if (redirect == null) {
      throw new NullPointerException("Null redirect");
    }
    this.redirect = redirect;
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
    // subscript skips the null check, so callers of subscript() must handle null.
    this.subscript = subscript;
  }

  /**
   * 启动页id
   */
  @SerializedName(value = "launcher_id")
  @Override
  public long launcherid() {
    return launcherid;
  }

  /**
   * 静态资源id
   */
  @SerializedName(value = "media_id")
  @Override
  public long mediaId() {
    return mediaId;
  }

  /**
   * 静态资源
   */
  @SerializedName(value = "media_url")
  @Override
  public String mediaUrl() {
    return mediaUrl;
  }

  /**
   * 生效开始时间
   */
  @SerializedName(value = "begin_time")
  @Override
  public long beginTime() {
    return beginTime;
  }

  /**
   * 生效结束时间
   */
  @SerializedName(value = "end_time")
  @Override
  public long endTime() {
    return endTime;
  }

  /**
   * 显示时间
   */
  @SerializedName(value = "duration")
  @Override
  public long duration() {
    return duration;
  }

  /**
   * 跳转链接
   */
  @SerializedName(value = "redirect_uri")
  @Override
  public String redirect() {
    return redirect;
  }

  /**
   * 图片类型
   */
  @SerializedName(value = "media_type")
  @Override
  public MediaType mediaType() {
    return mediaType;
  }

  /**
   * Unlike mediaUrl, redirect and mediaType, this value may be null.
   */
  @SerializedName(value = "subscript")
  @Override
  public String subscript() {
    return subscript;
  }

  @Override
  public String toString() {
    // A null subscript prints as the text null.
    return "AdLauncher{"
        + "launcherid=" + launcherid
        + ", mediaId=" + mediaId
        + ", mediaUrl=" + mediaUrl
        + ", beginTime=" + beginTime
        + ", endTime=" + endTime
        + ", duration=" + duration
        + ", redirect=" + redirect
        + ", mediaType=" + mediaType
        + ", subscript=" + subscript
        + "}";
  }

}
