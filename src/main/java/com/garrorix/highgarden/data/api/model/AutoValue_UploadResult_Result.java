/*
 * Value holding a long id and a url string, with a Gson TypeAdapter that maps it to a JSON object
 * with the keys "id" and "url". read begins from per-adapter defaults, 0 and null unless setters
 * changed them. It replaces them with non-null values for known keys, skips the rest and builds a
 * new instance. write always emits both keys.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UploadResult_Result extends $AutoValue_UploadResult_Result {
    AutoValue_UploadResult_Result(final
                                  long id, final
                                  String url) {
        super(id, url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UploadResult.Result> {
        /**
         * A Long adapter, so the id is read as a 64-bit value and then unboxed into the primitive
         * local in read.
         */
        private final TypeAdapter<Long> idAdapter;
        private final TypeAdapter<String> urlAdapter;

        /**
         * Used when a key is absent or null: with the initial defaults, {"url":"x"} reads as id 0
         * and url "x".
         */
        private long defaultId = 0L;
        private String defaultUrl = null;

        public GsonTypeAdapter(final Gson gson) {
            this.idAdapter = gson.getAdapter(Long.class);
            this.urlAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultId(long defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UploadResult.Result object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // id() is a primitive long boxed here, so the id key is always written with a number.
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("url");
            urlAdapter.write(jsonWriter, object.url());
            jsonWriter.endObject();
        }

        @Override
        public UploadResult.Result read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            long defaultId = this.defaultId;
            String defaultUrl = this.defaultUrl;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A JSON null for either key is consumed and the default kept; without this check,
                // a null id would fail when unboxed into the long local.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "id": {
                            defaultId = idAdapter.read(jsonReader);
                            break;
                        }
                        case "url": {
                            defaultUrl = urlAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            // Unknown keys are skipped along with their values, so extra fields do
                            // not break parsing.
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UploadResult_Result(defaultId, defaultUrl);
        }
    }
}
