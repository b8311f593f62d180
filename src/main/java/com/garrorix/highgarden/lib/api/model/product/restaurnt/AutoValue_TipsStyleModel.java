/*
 * Converts TipsStyleModel to and from a JSON object with "style" and "data" keys through Gson. The
 * nested GsonTypeAdapter asks the Gson instance for a String adapter and a TipsStyleModel.Data
 * adapter once, in its constructor, and hands each value to them. write emits both keys. read
 * gathers the keys into locals seeded from the adapter's default fields and then builds an
 * AutoValue_TipsStyleModel. The default setters return the adapter for chaining and only affect
 * reads that start after they are called.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_TipsStyleModel extends $AutoValue_TipsStyleModel {
    AutoValue_TipsStyleModel(String style, TipsStyleModel.Data data) {
        super(style, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel> {
        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<TipsStyleModel.Data> dataAdapter;
        /**
         * Fallback used by read when "style" is missing or JSON null; it stays null unless
         * setDefaultStyle is called.
         */
        private String defaultStyle = null;
        private TipsStyleModel.Data defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(TipsStyleModel.Data.class);
        }

        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }

        public GsonTypeAdapter setDefaultData(TipsStyleModel.Data defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TipsStyleModel object) throws IOException {
            // A null model is written as JSON null rather than an empty object, and read turns
            // that null back into a null model.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("data");
            dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public TipsStyleModel read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Copying the defaults into locals means a read never changes the adapter; for
            // {"style":"tips"} the result has style "tips" and data equal to defaultData.
            String defaultStyle = this.defaultStyle;
            TipsStyleModel.Data defaultData = this.defaultData;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and ignored, so {"data":null} leaves the default in
                // place instead of setting null; if a key repeats, the last non-null value wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "style": {
                        defaultStyle = styleAdapter.read(jsonReader);
                        continue;
                    }
                    case "data": {
                        defaultData = dataAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys have their whole value skipped, so extra fields in the input do
                    // not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_TipsStyleModel(defaultStyle, defaultData);
        }

    }

}
