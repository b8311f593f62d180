package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

public abstract class RestaurantArcticle extends RestaurantStyledModel {

  public static w<RestaurantArcticle> typeAdapter(final f_2 gson) {
    return new AutoValue_RestaurantArcticle.GsonTypeAdapter(gson);
  }

  @c_2(a = "data")
  public abstract ArticleData data();

  /**
   * This is the element type of the article list in RecommendData, so these four fields are all an
   * entry carries.
   */
  public abstract static class ArticleData {

    public static w<ArticleData> typeAdapter(final f_2 gson) {
      return new AutoValue_RestaurantArcticle_ArticleData.GsonTypeAdapter(gson);
    }

    @c_2(a = "title")
    public abstract String title();

    @c_2(a = "type")
    public abstract String type();

    @c_2(a = "enjoy_url")
    public abstract String enjoyUrl();

    /**
     * The image key is img here, as in the About and Attribute lists.
     */
    @c_2(a = "img")
    public abstract String imageUrl();
  }
}
