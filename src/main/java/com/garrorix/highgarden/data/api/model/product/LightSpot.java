/*
 * A parcelable highlight item with an image, title, text and optional size. It is read from JSON
 * through typeAdapter or assembled through the Builder returned by newBuilder.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LightSpot implements Parcelable {

  public static TypeAdapter<LightSpot> typeAdapter(Gson gson) {
    return new $AutoValue_LightSpot.GsonTypeAdapter(gson);
  }

  public static Builder newBuilder() {
    return new $$AutoValue_LightSpot.Builder();
  }

  @SerializedName("img_url")
  public abstract String imgUrl();

  @SerializedName("title")
  public abstract String title();

  @SerializedName("content")
  public abstract String content();

  /**
   * Width and height are boxed Integers, so a missing size can be null rather than 0.
   */
  @SerializedName("width")
  public abstract Integer width();

  @SerializedName("height")
  public abstract Integer height();

  public abstract static class Builder {

    public abstract Builder content(String content);

    public abstract Builder title(String title);

    public abstract Builder imgUrl(String imgUrl);

    public abstract Builder height(Integer height);

    public abstract Builder width(Integer width);

    public abstract LightSpot build();
  }
}
