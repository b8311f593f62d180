package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.a.c.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantRecommend_RecommendData extends $AutoValue_RestaurantRecommend_RecommendData {

  AutoValue_RestaurantRecommend_RecommendData(final List<RestaurantArcticle.ArticleData> articles) {
    super(articles);
  }

  /**
   * The articles field travels under the JSON key list, not articles. Write and read must keep
   * that same key.
   */
  public static final class GsonTypeAdapter extends w<RestaurantRecommend.RecommendData> {

    private final w<List<RestaurantArcticle.ArticleData>> articlesAdapter;
    private List<RestaurantArcticle.ArticleData> defaultArticles = null;

    public GsonTypeAdapter(final f_2 gson) {
      // Resolved once for a List of ArticleData, matching the declared field type.
      articlesAdapter = gson.a(a_2.a(List.class, RestaurantArcticle.ArticleData.class));
    }

    public GsonTypeAdapter setDefaultArticles(List<RestaurantArcticle.ArticleData> defaultArticles) {
      this.defaultArticles = defaultArticles;
      return this;
    }

    @Override
    public void write(final c_2 jsonWriter, final RestaurantRecommend.RecommendData object) throws IOException {
      if (object == null) {
        jsonWriter.f();
        return;
      }
      jsonWriter.d();
      jsonWriter.a("list");
      articlesAdapter.write(jsonWriter, object.articles());
      jsonWriter.e();
    }

    @Override
    public RestaurantRecommend.RecommendData read(final com.google.a.d.a_2 jsonReader) throws IOException {
      if (jsonReader.f() == b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      // With no list key or a NULL list, articles stays at defaultArticles. That is null unless
      // set, so callers can get null rather than an empty list.
      List<RestaurantArcticle.ArticleData> articles = defaultArticles;
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        if (jsonReader.f() == b_2.NULL) {
          jsonReader.j();
          continue;
        }
        switch (_name) {
          case "list": {
            articles = articlesAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutoValue_RestaurantRecommend_RecommendData(articles);
    }
  }
}
