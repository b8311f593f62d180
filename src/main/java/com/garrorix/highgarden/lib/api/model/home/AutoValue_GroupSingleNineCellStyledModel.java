/*
 * Wraps a style name, a numeric style id and a GroupSingleNineCellData payload, and converts them
 * to and from JSON under the keys "style", "id" and "data". The Gson adapter resolves one delegate
 * adapter per field when it is constructed. write emits all three keys every time. read accepts
 * keys in any order, skips null values and unknown keys, and returns null style or data and a 0 id
 * for anything absent.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupSingleNineCellStyledModel extends $AutoValue_GroupSingleNineCellStyledModel {
    AutoValue_GroupSingleNineCellStyledModel(String style, int styleId, GroupSingleNineCellData data) {
        super(style, styleId, data);
    }

    /**
     * The payload format is whatever the adapter Gson supplies for GroupSingleNineCellData
     * produces; this adapter only places it under "data".
     */
    public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel> {
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<Integer> styleIdAdapter;
        private final TypeAdapter<GroupSingleNineCellData> dataAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            // A boxed Integer adapter serves the primitive styleId, which is boxed on write and
            // unboxed on read.
            this.styleIdAdapter = gson.getAdapter(Integer.class);
            this.dataAdapter = gson.getAdapter(GroupSingleNineCellData.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSingleNineCellStyledModel object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("id");
            // The styleId property appears in JSON as "id"; read uses the same key to restore it.
            styleIdAdapter.write(jsonWriter, object.styleId());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public GroupSingleNineCellStyledModel read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            String style = null;
            // The id defaults to 0 when "id" is missing or null.
            int styleId = 0;
            GroupSingleNineCellData data = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Dropping null values here ensures the Integer unboxed in the "id" case is never
                // null.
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
                        // Any unrecognized key's value is skipped in full, so for example
                        // {"style":"s","x":[1,2]} gives style "s", id 0 and null data.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // style and data may be null here when their keys were missing or null in the input.
            return new AutoValue_GroupSingleNineCellStyledModel(style, styleId, data);
        }
    }

}
