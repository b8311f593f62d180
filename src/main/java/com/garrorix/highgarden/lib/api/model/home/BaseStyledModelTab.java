/*
 * Declares the fields shared by the tab types of the home page blocks: an image or video address
 * under url, a target address under enjoy_url, and url_type. url_type is expected to hold one of
 * the two constants below.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

public abstract class BaseStyledModelTab {

  public static final String URL_TYPE_IMAGE = "image";
  public static final String URL_TYPE_VIDEO = "video";

  /**
   * 图片地址
   */
  @SerializedName(value = "url")
  public abstract String imageUrl();

  /**
   * 目标跳转地址
   */
  @SerializedName(value = "enjoy_url")
  public abstract String enjoyUrl();

  /**
   * 资源类型，图片｜视频
   */
  @SerializedName(value = "url_type")
  public abstract String urlType();
}
