/*
 * Extends the basic list with banner, faceless and condition, and its typeAdapter hands Gson an
 * AutoValue_RestaurantList.GsonTypeAdapter that reads and writes all six properties.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;

import java.util.List;

public abstract class RestaurantList extends RestaurantListBasic
{
  public static TypeAdapter<RestaurantList> typeAdapter(Gson gson)
  {
    return new AutoValue_RestaurantList.GsonTypeAdapter(gson);
  }

  /**
   * bannerData() and restaurantListCondition() have names that differ from their JSON keys,
   * "banner" and "condition".
   */
  @SerializedName("banner")
  public abstract RestaurantBannerData bannerData();

  @SerializedName("faceless")
  public abstract List<CategoryTag.CategoryTagAttribute> faceless();

  @SerializedName("condition")
  public abstract RestaurantListCondition restaurantListCondition();
}
