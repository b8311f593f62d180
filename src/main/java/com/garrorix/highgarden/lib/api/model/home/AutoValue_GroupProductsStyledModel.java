/*
 * Wraps a style name, a numeric style id and a GroupProductsData payload, and converts them to and
 * from JSON under the keys "style", "id" and "data". The Gson adapter builds one delegate adapter
 * per field at construction. write emits all three keys unconditionally. read accepts keys in any
 * order, skips nulls and unknown keys, and leaves missing values at null for style and data and at
 * 0 for the id.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupProductsStyledModel extends $AutoValue_GroupProductsStyledModel {
    AutoValue_GroupProductsStyledModel(String style, int styleId, GroupProductsData data) {
        super(style, styleId, data);
    }

    /**
     * The payload under "data" is handled by whatever adapter Gson returns for GroupProductsData,
     * so its inner format is defined there.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupProductsStyledModel> {
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<Integer> styleIdAdapter;
        private final TypeAdapter<GroupProductsData> dataAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            // A boxed Integer adapter is used for the primitive styleId, which is boxed when
            // written and unboxed when read.
            this.styleIdAdapter = gson.getAdapter(Integer.class);
            this.dataAdapter = gson.getAdapter(GroupProductsData.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupProductsStyledModel object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("id");
            // The styleId property is written under the shorter key "id", and read maps "id" back
            // to it.
            styleIdAdapter.write(jsonWriter, object.styleId());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public GroupProductsStyledModel read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String style = null;
            // A missing or null "id" leaves the style id at 0.
            int styleId = 0;
            GroupProductsData data = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Because null values are dropped here, the Integer unboxed at the "id" case is
                // never null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                switch (_name) {
                    case "style": {
                        style = styleAdapter.read(jsonReader);
                        break;
                    }
                    case "id": {
                        styleId = styleIdAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // style and data may be null if their keys were absent or null in the input.
            return new AutoValue_GroupProductsStyledModel(style, styleId, data);
        }
    }
}
