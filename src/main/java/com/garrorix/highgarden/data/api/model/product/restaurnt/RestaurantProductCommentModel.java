/*
 * Feedback module of a product page, pairing a comment list from "data" with a string map read
 * from "desc".
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

import java.util.Map;

@AutoValue
public abstract class RestaurantProductCommentModel extends RestaurantProductStyleModel {

  /**
   * The desc JSON object must have string values, and it is read as a Map keyed by its property
   * names.
   */
  @SerializedName("desc")
  public abstract Map<String, String> desc();

  @SerializedName("data")
  public abstract CommentModel commentData();

  public static TypeAdapter<RestaurantProductCommentModel> typeAdapter(Gson gson) {
    return new AutoValue_RestaurantProductCommentModel.GsonTypeAdapter(gson);
  }
}
