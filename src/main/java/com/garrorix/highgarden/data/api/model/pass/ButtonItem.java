/*
 * Describes a button as image, text, link and trace strings bound to JSON keys by SerializedName;
 * typeAdapter hands Gson an adapter for it built from a Gson instance.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ButtonItem {

  public static TypeAdapter<ButtonItem> typeAdapter(Gson gson) {
    return new AutoValue_ButtonItem.GsonTypeAdapter(gson);
  }

  @SerializedName("image")
  public abstract String image();

  @SerializedName("text")
  public abstract String text();

  @SerializedName("enjoy_url")
  public abstract String enjoyUrl();

  @SerializedName("trace_meta")
  public abstract String traceMeta();
}
