/*
 * Concrete SignResult holding one nested SignResult.Result, with a Gson adapter that writes it
 * under the "result" key and reads it back from there.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SignResult extends $AutoValue_SignResult {

    AutoValue_SignResult(SignResult.Result result) {
        super(result);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<SignResult> {
        private final TypeAdapter<SignResult.Result> resultAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.resultAdapter = gson.getAdapter(SignResult.Result.class);
        }

        /**
         * The "result" name is always emitted and the value is handed to the delegate whatever it
         * holds, null included.
         */
        public void write(JsonWriter jsonWriter, SignResult object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("result");
            this.resultAdapter.write(jsonWriter, object.result());
            jsonWriter.endObject();
        }

        /**
         * Returns an instance whose result is null when the key is missing or holds JSON null;
         * e.g. {"other":1} skips "other" and yields result null.
         */
        public SignResult read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            SignResult.Result result = null;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    // Only this key is recognised; the delegate parses its whole nested value.
                    case "result": {
                        result = this.resultAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_SignResult(result);
        }
    }

}
