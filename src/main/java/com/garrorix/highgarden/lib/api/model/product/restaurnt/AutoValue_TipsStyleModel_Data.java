/*
 * Converts TipsStyleModel.Data to and from a JSON object holding one key, "tips", whose value is
 * handled by Gson's adapter for TipsStyleModel.Tip. write nests the tip under "tips". read walks
 * the object and keeps the last non-null "tips" value it sees. When no such value is present, read
 * falls back to defaultTip, then builds an AutoValue_TipsStyleModel_Data.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_TipsStyleModel_Data extends $AutoValue_TipsStyleModel_Data {
    AutoValue_TipsStyleModel_Data(TipsStyleModel.Tip tip) {
        super(tip);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Data> {
        private final TypeAdapter<TipsStyleModel.Tip> tipAdapter;
        private TipsStyleModel.Tip defaultTip = null;

        public GsonTypeAdapter(Gson gson) {
            this.tipAdapter = gson.getAdapter(TipsStyleModel.Tip.class);
        }

        public GsonTypeAdapter setDefaultTip(TipsStyleModel.Tip defaultTip) {
            this.defaultTip = defaultTip;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, TipsStyleModel.Data object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The key is "tips" although the accessor is tip(); read matches the same plural key,
            // so a "tip" key in the input would be skipped.
            jsonWriter.name("tips");
            tipAdapter.write(jsonWriter, object.tip());
            jsonWriter.endObject();
        }

        @Override
        public TipsStyleModel.Data read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TipsStyleModel.Tip defaultTip = this.defaultTip;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here so the fallback survives instead of being replaced
                // with null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "tips": {
                        defaultTip = tipAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // defaultTip is passed by reference, so every result read without a "tips" value
            // shares that one object.
            return new AutoValue_TipsStyleModel_Data(defaultTip);
        }

    }

}
