/*
 * Describes the banner block of a restaurant list: a list of banner entries plus a display style,
 * with each property's JSON key given by SerializedName.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RestaurantBannerData
{
  /**
   * Returns a new adapter bound to the given Gson on every call.
   */
  public static TypeAdapter<RestaurantBannerData> typeAdapter(Gson gson)
  {
    return new AutoValue_RestaurantBannerData.GsonTypeAdapter(gson);
  }

  /**
   * The method is named banners() but maps to the JSON key "list".
   */
  @SerializedName("list")
  public abstract List<RestaurantBanner> banners();

  @SerializedName("style")
  public abstract RestaurantListBannerStyle style();

  /**
   * One banner entry made only of string fields; its typeAdapter likewise builds a new adapter on
   * every call.
   */
  public static abstract class RestaurantBanner
  {
    public static TypeAdapter<RestaurantBanner> typeAdapter(Gson gson)
    {
      return new AutoValue_RestaurantBannerData_RestaurantBanner.GsonTypeAdapter(gson);
    }

    @SerializedName("desc")
    public abstract String desc();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName("img")
    public abstract String img();

    @SerializedName("tag")
    public abstract String tag();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("trace_meta")
    public abstract String traceMeta();
  }
}
