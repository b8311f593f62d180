/*
 * Holds a text and icon string pair read from the JSON keys text and icon, with typeAdapter
 * supplying the Gson adapter that does the mapping. TipsData keeps a list of these under express.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ExpressPolicy {

  public static TypeAdapter<ExpressPolicy> typeAdapter(Gson gson) {
    return new AutoValue_ExpressPolicy.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "text")
  public abstract String text();

  @SerializedName(value = "icon")
  public abstract String icon();
}
