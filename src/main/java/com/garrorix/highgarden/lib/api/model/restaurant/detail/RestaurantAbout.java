package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class RestaurantAbout extends RestaurantStyledModel {

  /**
   * Each entry sits under data, then inside the list held there.
   */
  public static w<RestaurantAbout> typeAdapter(final f_2 gson) {
    return new AutoValue_RestaurantAbout.GsonTypeAdapter(gson);
  }

  @c_2(a = "data")
  public abstract AboutData data();

  public abstract static class AboutData {

    public static w<AboutData> typeAdapter(final f_2 gson) {
      return new AutoValue_RestaurantAbout_AboutData.GsonTypeAdapter(gson);
    }

    @c_2(a = "list")
    public abstract List<AboutList> list();
  }

  /**
   * Unlike the other types here, this one takes its adapter from the $AutoValue_ class.
   */
  public abstract static class AboutList implements Parcelable {

    public static w<AboutList> typeAdapter(final f_2 gson) {
      return new $AutoValue_RestaurantAbout_AboutList.GsonTypeAdapter(gson);
    }

    /**
     * Annotated img, whereas ProductList names its image field url.
     */
    @c_2(a = "img")
    public abstract String imageUrl();

    @c_2(a = "title")
    public abstract String title();

    @c_2(a = "desc")
    public abstract String desc();
  }
}
