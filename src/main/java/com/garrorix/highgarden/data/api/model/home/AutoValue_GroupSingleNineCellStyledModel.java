/*
 * Converts a GroupSingleNineCellStyledModel, made of a style string, an integer style id and a
 * nested data object, to and from JSON through Gson. write emits the three properties under
 * "style", "id" and "data". read reverses this and hands the nested object to whatever adapter
 * Gson supplies for the data type. Each property starts from a configurable default and is
 * replaced only by a present, non-null JSON value. The final values go to this class's
 * constructor, which forwards them to the superclass.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSingleNineCellStyledModel extends $AutoValue_GroupSingleNineCellStyledModel {

    AutoValue_GroupSingleNineCellStyledModel(
            String style,
            int styleId,
            GroupSingleNineCellStyledModel.GroupSingleNineCellData data) {
        super(style, styleId, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel> {

        /**
         * The data adapter is requested from Gson in the constructor, so Gson must be able to
         * supply one for the nested data type when this adapter is created.
         */
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<Integer> styleIdAdapter;
        private final TypeAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellData> dataAdapter;
        private String defaultStyle = null;
        /**
         * The default is the primitive 0, because an int cannot hold null. It becomes the style id
         * whenever "id" is absent or null.
         */
        private int defaultStyleId = 0;
        private GroupSingleNineCellStyledModel.GroupSingleNineCellData defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.styleIdAdapter = gson.getAdapter(Integer.class);
            this.dataAdapter = gson.getAdapter(GroupSingleNineCellStyledModel.GroupSingleNineCellData.class);
        }

        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }

        public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
            this.defaultStyleId = defaultStyleId;
            return this;
        }

        public GsonTypeAdapter setDefaultData(GroupSingleNineCellStyledModel.GroupSingleNineCellData defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, GroupSingleNineCellStyledModel object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("id");
            // styleId() returns an int, which is boxed to Integer for this adapter. The key is
            // "id", matching read.
            styleIdAdapter.write(jsonWriter, object.styleId());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public GroupSingleNineCellStyledModel read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object gives null rather than an instance built from
            // defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String style = defaultStyle;
            // styleId is an int, so the Integer read below is unboxed on assignment. JSON null
            // never reaches this point because null values are skipped first.
            int styleId = defaultStyleId;
            GroupSingleNineCellStyledModel.GroupSingleNineCellData data = defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, leaving the default in place. For example,
                // {"id":null} gives styleId 0 unless setDefaultStyleId changed it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // break leaves only the switch; the while loop then moves on to the next key. If a
                // key repeats, the last non-null value wins.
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
                        // The value of an unknown key is skipped whole, including any nested
                        // structure.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_GroupSingleNineCellStyledModel(
                    style,
                    styleId,
                    data);
        }
    }
}
