/*
 * Converts a restaurant list between JSON and an immutable value object through a Gson
 * TypeAdapter. The adapter gets one delegate adapter per property from the Gson instance when it
 * is built. It writes the four properties under the keys list, type, title and condition. On
 * reading, it starts each property from a settable default, overwrites it with any non-null value
 * in the JSON, and passes all four to the concrete constructor. The default setters change state
 * used by every later read on the same adapter instance, so call them before that adapter is used.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.restaurant.SmallRestaurant;

import java.io.IOException;
import java.util.List;

/**
 * Its constructor only forwards the four values to the superclass constructor in the same order.
 */
final class AutoValue_RestaurantList extends $AutoValue_RestaurantList {

    AutoValue_RestaurantList(
            final List<SmallRestaurant> list,
            final String type,
            final String title,
            final RestaurantListCondition restaurantListCondition) {
        super(
                list,
                type,
                title,
                restaurantListCondition);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantList> {
        private final TypeAdapter<List<SmallRestaurant>> listAdapter;
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<RestaurantListCondition> restaurantListConditionAdapter;
        /**
         * Defaults start as null, so a key that is absent or null in the JSON yields a null
         * property unless a setter supplies something else.
         */
        private List<SmallRestaurant> defaultList = null;
        private String defaultType = null;
        private String defaultTitle = null;
        private RestaurantListCondition defaultRestaurantListCondition = null;

        public GsonTypeAdapter(final Gson gson) {
            // getParameterized keeps the element type, so the list adapter builds SmallRestaurant
            // elements instead of generic maps.
            this.listAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, SmallRestaurant.class));
            this.typeAdapter = gson.getAdapter(String.class);
            this.titleAdapter = gson.getAdapter(String.class);
            this.restaurantListConditionAdapter = gson.getAdapter(RestaurantListCondition.class);
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultList(final List<SmallRestaurant> list) {
            this.defaultList = list;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultType(final String type) {
            this.defaultType = type;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultTitle(final String title) {
            this.defaultTitle = title;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultRestaurantListCondition(final RestaurantListCondition restaurantListCondition) {
            this.defaultRestaurantListCondition = restaurantListCondition;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RestaurantList object) throws IOException {
            // A null list is written as a JSON null literal instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("list");
            listAdapter.write(jsonWriter, object.list());
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("title");
            titleAdapter.write(jsonWriter, object.title());
            jsonWriter.name("condition");
            restaurantListConditionAdapter.write(jsonWriter, object.restaurantListCondition());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RestaurantList read(final com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<SmallRestaurant> list = defaultList;
            String type = defaultType;
            String title = defaultTitle;
            RestaurantListCondition restaurantListCondition = defaultRestaurantListCondition;
            // Every case just reassigns its variable, so with a duplicated key the last occurrence
            // wins.
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, so {"title": null} leaves title
                // at defaultTitle rather than clearing it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "list": {
                        list = listAdapter.read(jsonReader);
                        continue;
                    }
                    case "type": {
                        type = typeAdapter.read(jsonReader);
                        continue;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonReader);
                        continue;
                    }
                    case "condition": {
                        restaurantListCondition = restaurantListConditionAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped whole, nested objects included, so extra fields in
                    // the input do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RestaurantList(
                    list,
                    type,
                    title,
                    restaurantListCondition);
        }
    }

}
