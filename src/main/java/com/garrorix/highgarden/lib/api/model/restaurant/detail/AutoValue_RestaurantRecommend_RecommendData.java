/*
 * Converts the recommendation payload to and from a value holding a list of ArticleData. In JSON
 * the payload is a wrapper object whose only used member is the 'list' array. The list is read and
 * written by Gson's adapter for List<ArticleData>, which applies the element type's adapter to
 * each entry.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantRecommend_RecommendData extends $AutoValue_RestaurantRecommend_RecommendData {

  AutoValue_RestaurantRecommend_RecommendData(final List<RestaurantArcticle.ArticleData> articles) {
    super(articles);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantRecommend.RecommendData> {

    private final TypeAdapter<List<RestaurantArcticle.ArticleData>> articlesAdapter;
    private List<RestaurantArcticle.ArticleData> defaultArticles = null;

    public GsonTypeAdapter(final Gson gson) {
      // TypeToken.getParameterized keeps the element type. Gson therefore builds a collection
      // adapter that hands each element to the ArticleData adapter, rather than reading entries as
      // untyped maps.
      articlesAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantArcticle.ArticleData.class));
    }

    public GsonTypeAdapter setDefaultArticles(List<RestaurantArcticle.ArticleData> defaultArticles) {
      this.defaultArticles = defaultArticles;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final RestaurantRecommend.RecommendData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The accessor is articles(), but the JSON key is 'list'.
      jsonWriter.name("list");
      articlesAdapter.write(jsonWriter, object.articles());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantRecommend.RecommendData read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // With no 'list' key, or 'list': null, the result holds defaultArticles, which is null
      // unless set. An empty array gives an empty list.
      List<RestaurantArcticle.ArticleData> articles = defaultArticles;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            articles = articlesAdapter.read(jsonReader);
            break;
          }
          default: {
            // Members other than 'list' are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantRecommend_RecommendData(articles);
    }
  }
}
