/*
 * Describes an article module: a styled model whose 'data' object carries one article. The article
 * has a title, a type string, an 'enjoy_url' link and an image URL under 'img'. ArticleData is
 * also the element type of the recommendation list, so both module kinds share this JSON shape.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class RestaurantArcticle extends RestaurantStyledModel {

  public static TypeAdapter<RestaurantArcticle> typeAdapter(final Gson gson) {
    return new AutoValue_RestaurantArcticle.GsonTypeAdapter(gson);
  }

  @SerializedName(value = "data")
  public abstract ArticleData data();

  public abstract static class ArticleData {

    public static TypeAdapter<ArticleData> typeAdapter(final Gson gson) {
      return new AutoValue_RestaurantArcticle_ArticleData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "title")
    public abstract String title();

    @SerializedName(value = "type")
    public abstract String type();

    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    @SerializedName(value = "img")
    public abstract String imageUrl();
  }
}
