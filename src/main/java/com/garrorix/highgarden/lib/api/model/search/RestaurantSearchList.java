/*
 * Search result list that adds a search condition to the fields inherited from the list base
 * class. The condition is stored under the JSON key condition. Its typeAdapter method returns the
 * matching Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.restaurant.list.RestaurantListBasic;

@AutoValue
public abstract class RestaurantSearchList extends RestaurantListBasic {

  @SerializedName("condition")
  public abstract RestaurantSearchCondition searchCondition();

  public static TypeAdapter<RestaurantSearchList> typeAdapter(Gson gson) {
    return new AutoValue_RestaurantSearchList.GsonTypeAdapter(gson);
  }
}
