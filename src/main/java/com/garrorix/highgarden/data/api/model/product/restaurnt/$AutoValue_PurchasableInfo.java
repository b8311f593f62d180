/*
 * Converts purchasable info to and from a JSON object with the string keys "type" and "text". Both
 * values go through String adapters from Gson, and write emits type before text. read starts from
 * the defaults, replaces them with any non-null values in the input, ignores other keys and builds
 * AutoValue_PurchasableInfo, so the key order in the input does not matter.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

abstract class $AutoValue_PurchasableInfo extends $$AutoValue_PurchasableInfo {



    $AutoValue_PurchasableInfo(
            final String type,
            final String text) {
        super(type, text);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PurchasableInfo> {
        private final TypeAdapter<String> textAdapter;
        private final TypeAdapter<String> typeAdapter;
        private String defaultText = null;
        private String defaultType = null;

        public GsonTypeAdapter(Gson gson) {
            // There is one field per key, although both ask Gson for the same String adapter type.
            this.textAdapter = gson.getAdapter(String.class);
            this.typeAdapter = gson.getAdapter(String.class);
        }

        /**
         * The default for a missing or null "text" key is null unless set here. Only reads that
         * begin after this call see the new value.
         */
        public GsonTypeAdapter setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public GsonTypeAdapter setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PurchasableInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("type");
            typeAdapter.write(jsonWriter, object.type());
            jsonWriter.name("text");
            textAdapter.write(jsonWriter, object.text());
            jsonWriter.endObject();
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public PurchasableInfo read(JsonReader jsonReader) throws IOException {
            // A bare JSON null decodes to a null PurchasableInfo rather than to an object with
            // null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String type = defaultType;
            String text = defaultText;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // For example, {"type":"x","text":null,"extra":1} yields type "x", leaves text at
                // its default and skips "extra".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type":
                    {
                        type = typeAdapter.read(jsonReader);
                        break;
                    }
                    case "text":
                    {
                        text = textAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The arguments go in the order type then text, matching the constructor above rather
            // than the order in which the defaults are declared.
            return new AutoValue_PurchasableInfo(
                    type,
                    text);
        }
    }
}
