/*
 * Wraps a comment module whose style and desc come from RestaurantStyledModel and whose data key
 * holds a CommentModel, all read by the generated adapter from typeAdapter.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

@AutoValue
public abstract class RestaurantComment extends RestaurantStyledModel {

    @SerializedName(value = "data")
    public abstract CommentModel data();

    public static TypeAdapter<RestaurantComment> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantComment.GsonTypeAdapter(gson);
    }
}
