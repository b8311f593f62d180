/*
 * Holds the JSON-mapped fields shared by tab types: media kind, media URL under the "url" key,
 * target link and trace data. URL_TYPE_IMAGE and URL_TYPE_VIDEO name the expected urlType values.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

public abstract class BaseStyledModelTab {

  public static final String URL_TYPE_IMAGE = "image";

  public static final String URL_TYPE_VIDEO = "video";

  @SerializedName("url_type")
  public abstract String urlType();

  @SerializedName("url")
  public abstract String imageUrl();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("trace_meta")
  public abstract String traceMeta();
}
