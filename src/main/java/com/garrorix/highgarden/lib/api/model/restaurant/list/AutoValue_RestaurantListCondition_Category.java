/*
 * Maps a single list category, an id and a name, to and from a JSON object through a Gson
 * TypeAdapter. Writing emits id, then name. Reading begins from defaultId and defaultName,
 * replaces them with any non-null values found, and builds the concrete value from the result.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.list;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantListCondition_Category extends $AutoValue_RestaurantListCondition_Category {

    AutoValue_RestaurantListCondition_Category(
            final long id,
            final String name) {
        super(
                id,
                name);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantListCondition.Category> {
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> nameAdapter;
        /**
         * Because id is a primitive long, a missing or null id has to fall back to a number; it is
         * 0 until setDefaultId changes it.
         */
        private long defaultId = 0L;
        private String defaultName = null;

        public GsonTypeAdapter(final Gson gson) {
            // A boxed Long adapter is needed because TypeAdapter works on object types; the result
            // is unboxed when reading.
            this.idAdapter = gson.getAdapter(Long.class);
            this.nameAdapter = gson.getAdapter(String.class);
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultId(final long id) {
            this.defaultId = id;
            return this;
        }

        @SuppressWarnings("unused")
        public GsonTypeAdapter setDefaultName(final String name) {
            this.defaultName = name;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final RestaurantListCondition.Category object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // object.id() is autoboxed to a Long for the delegate.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RestaurantListCondition.Category read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long id = defaultId;
            String name = defaultName;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // This check must come before the switch: Gson's Long adapter returns null for a
                // JSON null, and longValue on it would throw. Skipping keeps the default, e.g.
                // {"id": null, "name": "Pizza"} reads as id 0 and name Pizza.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        id = idAdapter.read(jsonReader).longValue();
                        continue;
                    }
                    case "name": {
                        name = nameAdapter.read(jsonReader);
                        continue;
                    }
                    // Other keys are skipped, so extra properties leave id and name untouched.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_RestaurantListCondition_Category(
                    id,
                    name);
        }
    }

}
