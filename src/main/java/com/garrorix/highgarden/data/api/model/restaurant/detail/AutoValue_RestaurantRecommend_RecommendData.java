/*
 * Converts RestaurantRecommend.RecommendData to and from a JSON object whose only recognised key
 * is "list", which holds an array of recommend items. The nested GsonTypeAdapter gets a list
 * adapter from the supplied Gson in its constructor, so each element is handled by whatever
 * adapter that Gson resolves for RecommendItem. read starts from a configurable default list and
 * replaces it only when a non-null "list" value appears. write always emits the "list" key.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantRecommend_RecommendData extends $AutoValue_RestaurantRecommend_RecommendData {

    /**
     * Package-private constructor that hands the list straight to the parent class, which holds
     * it.
     */
    AutoValue_RestaurantRecommend_RecommendData(List<RestaurantRecommend.RecommendItem> recommends) {
        super(recommends);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantRecommend.RecommendData> {
        private final TypeAdapter<List<RestaurantRecommend.RecommendItem>> recommendsAdapter;
        /**
         * Used when the input has no "list" key or has "list": null, so the same empty instance is
         * given to every such result.
         */
        private List<RestaurantRecommend.RecommendItem> defaultRecommends = Collections.emptyList();

        public GsonTypeAdapter(Gson factory) {
            // The cast is unchecked because getAdapter with a parameterized TypeToken returns
            // TypeAdapter<?>.
            this.recommendsAdapter = (TypeAdapter<List<RestaurantRecommend.RecommendItem>>) factory.getAdapter(TypeToken.getParameterized(List.class, RestaurantRecommend.RecommendItem.class));
        }

        /**
         * Returns this so calls can be chained. It changes the adapter itself, so it affects every
         * later read.
         */
        public GsonTypeAdapter setDefaultRecommends(List<RestaurantRecommend.RecommendItem> defaultRecommends) {
            this.defaultRecommends = defaultRecommends;
            return this;
        }

        @Override
        public void write(JsonWriter jsonOutput, RestaurantRecommend.RecommendData object) throws IOException {
            if (object == null) {
                jsonOutput.nullValue();
                return;
            }
            jsonOutput.beginObject();
            jsonOutput.name("list");
            recommendsAdapter.write(jsonOutput, object.recommends());
            jsonOutput.endObject();
        }

        @Override
        public RestaurantRecommend.RecommendData read(JsonReader jsonInput) throws IOException {
            if (jsonInput.peek() == JsonToken.NULL) {
                jsonInput.nextNull();
                return null;
            }
            jsonInput.beginObject();
            List<RestaurantRecommend.RecommendItem> recommends = this.defaultRecommends;
            while (jsonInput.hasNext()) {
                String _name = jsonInput.nextName();
                // Explicit JSON nulls are consumed and skipped, so {"list": null} yields the
                // default list rather than null.
                if (jsonInput.peek() == JsonToken.NULL) {
                    jsonInput.nextNull();
                    continue;
                }
                switch (_name) {
                    case "list": {
                        // If "list" occurs twice in one object, the later value wins.
                        recommends = recommendsAdapter.read(jsonInput);
                        break;
                    }
                    // Keys other than "list" are consumed whole, nested objects included, so extra
                    // keys in the payload do not cause a parse error.
                    default: {
                        jsonInput.skipValue();
                    }
                }
            }
            jsonInput.endObject();
            return new AutoValue_RestaurantRecommend_RecommendData(recommends);
        }
    }

}
