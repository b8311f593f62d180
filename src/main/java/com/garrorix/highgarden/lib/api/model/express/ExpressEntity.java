/*
 * One content block of an express tab: an integer format type and display style alongside the
 * ExpressData payload read from the "data" key.
 */
package com.garrorix.highgarden.lib.api.model.express;

import com.google.gson.annotations.SerializedName;

public class ExpressEntity {

  @SerializedName(value = "format_type")
  public final int type;

  @SerializedName(value = "display_style")
  public final int style;

  @SerializedName(value = "data")
  public final ExpressData data;

  public ExpressEntity(int type, int style, ExpressData data) {
    this.type = type;
    this.style = style;
    this.data = data;
  }
}
