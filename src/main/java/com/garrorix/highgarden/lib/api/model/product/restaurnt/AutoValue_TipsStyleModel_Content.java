/*
 * Converts TipsStyleModel.Content to and from a JSON object whose only key is "desc". The nested
 * GsonTypeAdapter takes Gson's String adapter once, at construction. write emits "desc" for any
 * non-null model. read returns an AutoValue_TipsStyleModel_Content built from the parsed value, or
 * from defaultDesc when the key is absent or null.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_TipsStyleModel_Content extends $AutoValue_TipsStyleModel_Content {
    AutoValue_TipsStyleModel_Content(String desc) {
        super(desc);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Content> {
        private final TypeAdapter<String> descAdapter;
        /**
         * Fallback for read; null unless setDefaultDesc was called before the read began.
         */
        private String defaultDesc = null;

        public GsonTypeAdapter(Gson gson) {
            this.descAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TipsStyleModel.Content object) throws IOException {
            // A null model is written as JSON null, and read maps JSON null back to a null model.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("desc");
            descAdapter.write(jsonWriter, object.desc());
            jsonWriter.endObject();
        }

        @Override
        public TipsStyleModel.Content read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String defaultDesc = this.defaultDesc;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and dropped, so both {"desc":null} and {} produce a
                // Content whose desc is defaultDesc.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "desc": {
                        defaultDesc = descAdapter.read(jsonReader);
                        continue;
                    }
                    // Any key other than "desc" has its value skipped, nested objects and arrays
                    // included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TipsStyleModel_Content(defaultDesc);
        }

    }

}
