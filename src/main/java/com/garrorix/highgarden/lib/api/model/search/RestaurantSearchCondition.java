/*
 * Concrete value type for search conditions. It inherits the sort and area lists and supplies only
 * its Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RestaurantSearchCondition extends RestaurantConditionBasic{

  public static TypeAdapter<RestaurantSearchCondition> typeAdapter(Gson gson) {
    return new AutoValue_RestaurantSearchCondition.GsonTypeAdapter(gson);
  }
}
