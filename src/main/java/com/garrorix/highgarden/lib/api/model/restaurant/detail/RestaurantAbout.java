/*
 * Describes an 'about' module: a styled model whose 'data' object holds a 'list' array of entries.
 * Each entry has an image URL under 'img', a title and a description. Each type here exposes a
 * static typeAdapter factory that returns its JSON adapter for a given Gson.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class RestaurantAbout extends RestaurantStyledModel {

  public static TypeAdapter<RestaurantAbout> typeAdapter(final Gson gson) {
    return new AutoValue_RestaurantAbout.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract AboutData data();

  public abstract static class AboutData {

    public static TypeAdapter<AboutData> typeAdapter(final Gson gson) {
      return new AutoValue_RestaurantAbout_AboutData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "list")
    public abstract List<AboutList> list();
  }

  /**
   * Only the entry type is declared Parcelable; the module and its data wrapper are not.
   */
  public abstract static class AboutList implements Parcelable {

    public static TypeAdapter<AboutList> typeAdapter(final Gson gson) {
      return new $AutoValue_RestaurantAbout_AboutList.GsonTypeAdapter(gson);
    }

    /**
     * The JSON key is 'img', not the accessor name.
     */
    @SerializedName(value = "img")
    public abstract String imageUrl();

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "desc")
    public abstract String desc();
  }
}
