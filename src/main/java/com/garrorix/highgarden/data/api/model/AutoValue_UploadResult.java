/*
 * Wrapper holding a single UploadResult.Result under the JSON key "result", with a Gson
 * TypeAdapter that writes and reads this one-key object. read starts from a configurable default,
 * replaces it when a non-null "result" value appears, skips other keys and wraps the outcome in a
 * new instance.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UploadResult extends $AutoValue_UploadResult {
    AutoValue_UploadResult(final
                           UploadResult.Result result) {
        super(result);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UploadResult> {
        /**
         * Resolved from the Gson instance, so parsing of the nested object is left to whatever
         * adapter that Gson has for UploadResult.Result.
         */
        private final TypeAdapter<UploadResult.Result> resultAdapter;

        private UploadResult.Result defaultResult = null;

        public GsonTypeAdapter(final Gson gson) {
            resultAdapter = gson.getAdapter(UploadResult.Result.class);
        }

        /**
         * Returns this for chaining; read copies the field when it starts, so only later reads see
         * the change.
         */
        public GsonTypeAdapter setDefaultResult(UploadResult.Result defaultResult) {
            this.defaultResult = defaultResult;
            return this;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UploadResult object) throws IOException {
            // A null wrapper is written as JSON null; otherwise the object always contains the
            // result key, whatever the delegate writes for it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("result");
            resultAdapter.write(jsonWriter, object.
                    result());
            jsonWriter.endObject();
        }

        @Override
        public UploadResult read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            UploadResult.Result defaultResult = this.defaultResult;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A null or missing result keeps the default, which is null unless set, so
                // {"result":null} and {} both yield an UploadResult whose result() is that
                // default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "result": {
                            defaultResult = resultAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_UploadResult(defaultResult);
        }
    }
}
