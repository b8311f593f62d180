/*
 * Converts RestaurantRecommend.RecommendItem to and from a flat JSON object with four string keys:
 * "enjoy_url", "img", "title" and "desc". The GsonTypeAdapter takes one String adapter per
 * property from the supplied Gson. read seeds each property from its configurable default, then
 * scans the object's keys in any order. Key names differ from accessor names ("img" for imageUrl),
 * so write and read must keep the same mapping for a round trip to give back equal values.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantRecommend_RecommendItem extends $AutoValue_RestaurantRecommend_RecommendItem {

    /**
     * Package-private constructor; the four values go straight to the parent class in this order.
     */
    AutoValue_RestaurantRecommend_RecommendItem(String enjoyUrl, String imageUrl, String title, String desc) {
        super(enjoyUrl, imageUrl, title, desc);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantRecommend.RecommendItem> {
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        /**
         * All defaults start as null, so a missing key yields a null property unless a setter
         * below has changed it.
         */
        private String defaultEnjoyUrl = null;
        private String defaultImageUrl = null;
        private String defaultTitle = null;
        private String defaultDesc = null;

        public GsonTypeAdapter(Gson factory) {
            this.enjoyUrlAdapter = factory.getAdapter(String.class);
            this.imageUrlAdapter = factory.getAdapter(String.class);
            this.titleAdapter = factory.getAdapter(String.class);
            this.descAdapter = factory.getAdapter(String.class);
        }

        /**
         * Each setDefault method returns this so calls can be chained. Each one mutates the
         * adapter, so a shared instance changes for every later read.
         */
        public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
            this.defaultEnjoyUrl = defaultEnjoyUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        @Override
        public void write(JsonWriter jsonOutput, RestaurantRecommend.RecommendItem object) throws IOException {
            if (object == null) {
                jsonOutput.nullValue();
                return;
            }
            jsonOutput.beginObject();
            jsonOutput.name("enjoy_url");
            enjoyUrlAdapter.write(jsonOutput, object.enjoyUrl());
            // imageUrl is written under "img", the same key the read switch matches.
            jsonOutput.name("img");
            imageUrlAdapter.write(jsonOutput, object.imageUrl());
            jsonOutput.name("title");
            titleAdapter.write(jsonOutput, object.title());
            jsonOutput.name("desc");
            descAdapter.write(jsonOutput, object.desc());
            jsonOutput.endObject();
        }

        @Override
        public RestaurantRecommend.RecommendItem read(JsonReader jsonInput) throws IOException {
            // A JSON null in place of the whole object returns null rather than an item with
            // default fields.
            if (jsonInput.peek() == JsonToken.NULL) {
                jsonInput.nextNull();
                return null;
            }
            jsonInput.beginObject();
            String enjoyUrl = this.defaultEnjoyUrl;
            String imageUrl = this.defaultImageUrl;
            String title = this.defaultTitle;
            String desc = this.defaultDesc;
            while (jsonInput.hasNext()) {
                String _name = jsonInput.nextName();
                // A key whose value is an explicit null keeps the default. For example, {"title":
                // null, "desc": "x"} gives title = defaultTitle (null unless set) and desc = "x".
                if (jsonInput.peek() == JsonToken.NULL) {
                    jsonInput.nextNull();
                    continue;
                }
                switch (_name) {
                    case "enjoy_url": {
                        // A duplicated key overwrites the earlier value, so the last occurrence
                        // wins.
                        enjoyUrl = enjoyUrlAdapter.read(jsonInput);
                        break;
                    }
                    case "img": {
                        imageUrl = imageUrlAdapter.read(jsonInput);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonInput);
                        break;
                    }
                    case "desc": {
                        desc = descAdapter.read(jsonInput);
                        break;
                    }
                    // Keys other than the four known ones are consumed whole by skipValue,
                    // including nested objects or arrays.
                    default: {
                        jsonInput.skipValue();
                    }
                }
            }
            jsonInput.endObject();
            return new AutoValue_RestaurantRecommend_RecommendItem(enjoyUrl, imageUrl, title, desc);
        }
    }

}
