/*
 * "More" link of an express block; the JSON "content" key fills title, and "enjoy_url" fills the
 * target address.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

public class ExpressMore {

  @SerializedName(value = "content")
  public final String title;

  @SerializedName(value = "enjoy_url")
  public final String enjoyUrl;

  public ExpressMore(String title, String enjoyUrl) {
    this.title = title;
    this.enjoyUrl = enjoyUrl;
  }
}
