/*
 * Concrete SmallRestaurant class plus the Gson TypeAdapter that converts it to and from a JSON
 * object. write emits every property under its snake_case key in a fixed order. read starts each
 * property at a configurable default, overwrites it from matching keys, and then calls the
 * constructor once. The default fields are mutable state shared by all later read calls on the
 * same adapter, and the chained setDefault methods set them. Values pass through per-property
 * adapters looked up from the Gson instance, so nested types such as RestaurantType use whatever
 * adapter that Gson has for them.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SmallRestaurant extends $AutoValue_SmallRestaurant {
    /**
     * Only hands the values to the $AutoValue_SmallRestaurant superclass, in the same order as its
     * accessors, and read relies on that order.
     */
    AutoValue_SmallRestaurant(long id, String enjoyUrl, String img, String title, List<String> tags, String category, String area, int distance, List<String> products, int badge, RestaurantType source) {
        super(id, enjoyUrl, img, title, tags, category, area, distance, products, badge, source);
    }

    /**
     * Apart from the default fields, it keeps no state between calls, so one instance can handle
     * many reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SmallRestaurant> {
        /**
         * Element adapters for each property, resolved once in the constructor instead of on every
         * read or write.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        private final TypeAdapter<String> imgAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<List<String>> tagsAdapter;
        private final TypeAdapter<String> categoryAdapter;
        private final TypeAdapter<String> areaAdapter;
        private final TypeAdapter<Integer> distanceAdapter;
        private final TypeAdapter<List<String>> productsAdapter;
        private final TypeAdapter<Integer> badgeAdapter;
        private final TypeAdapter<RestaurantType> sourceAdapter;
        /**
         * Fallbacks for keys that are absent or null in the input. They start at Java's zero
         * values, 0 and null, until a setter changes them.
         */
        private long defaultId = 0l;
        private String defaultEnjoyUrl = null;
        private String defaultImg = null;
        private String defaultTitle = null;
        private List<String> defaultTags = null;
        private String defaultCategory = null;
        private String defaultArea = null;
        private int defaultDistance = 0;
        private List<String> defaultProducts = null;
        private int defaultBadge = 0;
        private RestaurantType defaultSource = null;

        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            // The long and int properties use the boxed Long and Integer adapters, so values are
            // autoboxed on write and unboxed on read.
            this.idAdapter = gson.getAdapter(Long.class);
            this.enjoyUrlAdapter = gson.getAdapter(String.class);
            this.imgAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            // List<String> has no Class literal, so a parameterized TypeToken asks Gson for a
            // list-of-strings adapter. The cast only restores the generic type, hence
            // @SuppressWarnings.
            this.tagsAdapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            this.categoryAdapter = gson.getAdapter(String.class);
            this.areaAdapter = gson.getAdapter(String.class);
            this.distanceAdapter = gson.getAdapter(Integer.class);
            this.productsAdapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
            this.badgeAdapter = gson.getAdapter(Integer.class);
            this.sourceAdapter = gson.getAdapter(RestaurantType.class);
        }

        /**
         * Each setter returns this so defaults can be chained. For example, new
         * GsonTypeAdapter(gson).setDefaultDistance(-1) makes an object with no distance key, or
         * with "distance":null, read as distance -1. A change applies to every later read on this
         * adapter.
         */
        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
            this.defaultEnjoyUrl = defaultEnjoyUrl;
            return this;
        }

        public GsonTypeAdapter setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultTags(List<String> defaultTags) {
            this.defaultTags = defaultTags;
            return this;
        }

        public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
            this.defaultCategory = defaultCategory;
            return this;
        }

        public GsonTypeAdapter setDefaultArea(String defaultArea) {
            this.defaultArea = defaultArea;
            return this;
        }

        public GsonTypeAdapter setDefaultDistance(int defaultDistance) {
            this.defaultDistance = defaultDistance;
            return this;
        }

        public GsonTypeAdapter setDefaultProducts(List<String> defaultProducts) {
            this.defaultProducts = defaultProducts;
            return this;
        }

        public GsonTypeAdapter setDefaultBadge(int defaultBadge) {
            this.defaultBadge = defaultBadge;
            return this;
        }

        public GsonTypeAdapter setDefaultSource(RestaurantType defaultSource) {
            this.defaultSource = defaultSource;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, SmallRestaurant object) throws IOException {
            // A null restaurant becomes a JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in this order, whatever order the input had. A null property goes
            // to its adapter as null and becomes a JSON null, which the JsonWriter may drop
            // together with its name when it does not serialize nulls.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("enjoy_url");
            enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
            jsonWriter.name("img");
            imgAdapter.write(jsonWriter, object.img());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("tags");
            tagsAdapter.write(jsonWriter, object.tags());
            jsonWriter.name("category");
            categoryAdapter.write(jsonWriter, object.category());
            jsonWriter.name("area");
            areaAdapter.write(jsonWriter, object.area());
            jsonWriter.name("distance");
            distanceAdapter.write(jsonWriter, object.distance());
            jsonWriter.name("products");
            productsAdapter.write(jsonWriter, object.products());
            jsonWriter.name("badge");
            badgeAdapter.write(jsonWriter, object.badge());
            jsonWriter.name("source");
            sourceAdapter.write(jsonWriter, object.source());
            jsonWriter.endObject();
        }

        @Override
        public SmallRestaurant read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object reads as a null SmallRestaurant. nextNull
            // consumes the token so the stream stays in step.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals are seeded from the defaults, so any key missing from the object keeps
            // its default value.
            long id = this.defaultId;
            String enjoyUrl = this.defaultEnjoyUrl;
            String img = this.defaultImg;
            String title = this.defaultTitle;
            List<String> tags = this.defaultTags;
            String category = this.defaultCategory;
            String area = this.defaultArea;
            int distance = this.defaultDistance;
            List<String> products = this.defaultProducts;
            int badge = this.defaultBadge;
            RestaurantType source = this.defaultSource;
            // Duplicate keys are read in turn, and the last one wins.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value leaves the default in place. Skipping it here also keeps idAdapter,
                // distanceAdapter and badgeAdapter from returning a null that would fail when
                // unboxed into long or int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader);
                        break;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "img": {
                        img = imgAdapter.read(jsonReader);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        break;
                    }
                    case "tags": {
                        tags = tagsAdapter.read(jsonReader);
                        break;
                    }
                    case "category": {
                        category = categoryAdapter.read(jsonReader);
                        break;
                    }
                    case "area": {
                        area = areaAdapter.read(jsonReader);
                        break;
                    }
                    case "distance": {
                        distance = distanceAdapter.read(jsonReader);
                        break;
                    }
                    case "products": {
                        products = productsAdapter.read(jsonReader);
                        break;
                    }
                    case "badge": {
                        badge = badgeAdapter.read(jsonReader);
                        break;
                    }
                    case "source": {
                        source = sourceAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included. For {"id":7,"extra":{"a":1}}, only id changes, to 7.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so the reader sits after this object for any caller that
            // reads further.
            jsonReader.endObject();
            // Built once after the loop, so the instance gets only the final values of all eleven
            // properties.
            return new AutoValue_SmallRestaurant(
                    id,
                    enjoyUrl,
                    img,
                    title,
                    tags,
                    category,
                    area,
                    distance,
                    products,
                    badge,
                    source);
        }
    }
}
