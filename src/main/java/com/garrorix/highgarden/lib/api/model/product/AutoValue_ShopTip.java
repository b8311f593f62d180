/*
 * Value type for a shop tip, a sub_title and a text string, with a Gson adapter that converts it
 * to and from a JSON object with those two keys. Writing omits sub_title when it is null and
 * always writes text. Reading accepts the keys in any order and ignores nulls and unknown keys.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ShopTip extends $AutoValue_ShopTip {
    AutoValue_ShopTip(String subTitle, String text) {
        super(subTitle, text);
    }

    /**
     * Each string field has its own adapter, fetched once from the constructor's Gson.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ShopTip> {
        private final TypeAdapter<String> subTitleAdapter;
        private final TypeAdapter<String> textAdapter;
        public GsonTypeAdapter(Gson gson) {
            subTitleAdapter = gson.getAdapter(String.class);
            textAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, ShopTip object) throws IOException {
            out.beginObject();
            // A null subTitle leaves the key out; text is written even when null.
            if (object.subTitle() != null) {
                out.name("sub_title");
                subTitleAdapter.write(out, object.subTitle());
            }
            out.name("text");
            textAdapter.write(out, object.text());
            out.endObject();
        }

        @Override
        public ShopTip read(JsonReader in) throws IOException {
            in.beginObject();
            // Both strings stay null when their key is absent or holds a JSON null.
            String subTitle = null;
            String text = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // A duplicate key overwrites the value read earlier.
                switch (name) {
                    case "sub_title": {
                        subTitle = subTitleAdapter.read(in);
                        break;
                    }
                    case "text": {
                        text = textAdapter.read(in);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped with their whole value.
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The tip is built from whatever was found, nulls included.
            return new AutoValue_ShopTip(subTitle, text);
        }
    }
}
