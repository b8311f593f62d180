/*
 * Value type for a restaurant licence, holding text and enjoy_url strings, with a Gson adapter for
 * the matching JSON object. The Restaurant adapter delegates its license key to the adapter Gson
 * resolves for this type. Unlike most adapters here, writing emits both keys even when their
 * values are null. Reading drops nulls and unknown keys.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_Restaurant_License extends $AutoValue_Restaurant_License {
    AutoValue_Restaurant_License(String text, String enjoyUrl) {
        super(text, enjoyUrl);
    }

    /**
     * Two String adapters are fetched from the constructor's Gson, one for each field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Restaurant.License> {
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<String> enjoyUrlAdapter;
        public GsonTypeAdapter(Gson gson) {
            textAdapter = gson.getAdapter(String.class);
            enjoyUrlAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, Restaurant.License object) throws IOException {
            out.beginObject();
            // Both keys are written whatever their values, so a null field is handed to the String
            // adapter rather than omitted.
            out.name("text");
            textAdapter.write(out, object.text());
            out.name("enjoy_url");
            enjoyUrlAdapter.write(out, object.enjoyUrl());
            out.endObject();
        }

        @Override
        public Restaurant.License read(JsonReader in) throws IOException {
            in.beginObject();
            // Either string stays null if its key is missing or holds a JSON null.
            String text = null;
            String enjoyUrl = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // Keys are matched exactly; a repeated key keeps the last value.
                switch (name) {
                    case "text": {
                        text = textAdapter.read(in);
                        break;
                    }
                    case "enjoy_url": {
                        enjoyUrl = enjoyUrlAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped together with their values.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The result may hold null in either field.
            return new AutoValue_Restaurant_License(text, enjoyUrl);
        }
    }
}
