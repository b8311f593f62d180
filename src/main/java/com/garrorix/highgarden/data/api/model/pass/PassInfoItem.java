/*
 * Describes one pass entry with images, texts, name, numeric pass id, registered flag and trace
 * data, bound to JSON keys by SerializedName. typeAdapter builds its Gson adapter from a Gson
 * instance.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PassInfoItem {

  public static TypeAdapter<PassInfoItem> typeAdapter(Gson gson) {
    return new AutoValue_PassInfoItem.GsonTypeAdapter(gson);
  }

  @SerializedName("background_img_url")
  public abstract String backgroundImgUrl();

  @SerializedName("info")
  public abstract String info();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("pass_enjoy_url")
  public abstract String passEnjoyUrl();

  /**
   * Primitive int, so the value can never be null.
   */
  @SerializedName("pass_id")
  public abstract int passId();

  @SerializedName("pass_img_url")
  public abstract String passImgUrl();

  @SerializedName("title")
  public abstract String title();

  /**
   * Primitive boolean, so a caller always gets true or false.
   */
  @SerializedName("registered")
  public abstract boolean registered();

  @SerializedName("trace_meta")
  public abstract String traceMeta();

}
