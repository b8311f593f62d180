/*
 * Key/value string pair with a Gson TypeAdapter that maps it to a JSON object with the keys key
 * and value. The adapter takes its two String adapters from the Gson it is built with. It holds
 * optional defaults that stand in for absent or null keys, and it creates results through
 * AutoValue_ProductAttribute.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ProductAttribute extends $$AutoValue_ProductAttribute {

    $AutoValue_ProductAttribute(
            String key,
            String value) {
        super(key, value);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductAttribute> {

        private final TypeAdapter<String> keyAdapter;
        private final TypeAdapter<String> valueAdapter;

        /**
         * Both defaults start null, so an object missing a key yields a null property unless a
         * setter was called first.
         */
        private String defaultKey = null;
        private String defaultValue = null;

        public GsonTypeAdapter(Gson gson) {
            this.keyAdapter = gson.getAdapter(String.class);
            this.valueAdapter = gson.getAdapter(String.class);
        }

        /**
         * The setters return this for chaining and affect every read that follows on this adapter.
         */
        public GsonTypeAdapter setDefaultKey(String defaultKey) {
            this.defaultKey = defaultKey;
            return this;
        }

        public GsonTypeAdapter setDefaultValue(String defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductAttribute object) throws IOException {
            // A null object becomes JSON null; otherwise both keys are always written, key first
            // and then value.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("key");
            keyAdapter.write(jsonWriter, object.key());
            jsonWriter.name("value");
            valueAdapter.write(jsonWriter, object.value());
            jsonWriter.endObject();
        }

        @Override
        public ProductAttribute read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String retKey = defaultKey;
            String retValue = defaultValue;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, which leaves the default in place:
                // {"key":null,"value":"x"} reads as the default key with value x.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "key":
                        retKey = keyAdapter.read(jsonReader);
                        break;
                    case "value":
                        retValue = valueAdapter.read(jsonReader);
                        break;
                    // Any other key is skipped together with its whole value, whether that value
                    // is nested or not.
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductAttribute(
                    retKey,
                    retValue);
        }
    }

}
