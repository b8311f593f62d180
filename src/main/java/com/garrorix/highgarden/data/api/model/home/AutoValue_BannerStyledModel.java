/*
 * Concrete BannerStyledModel with a Gson adapter that reads and writes it as a JSON object with
 * the keys style, id and data; the data value goes through the adapter Gson resolves for
 * BannerData. Reading seeds style, id and data from adapter defaults, replaces each with any
 * non-null JSON value, skips unknown keys and passes the result to the constructor. Writing emits
 * the three keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BannerStyledModel extends $AutoValue_BannerStyledModel {

    AutoValue_BannerStyledModel(
        final String style,
        final int styleId,
        final BannerStyledModel.BannerData data) {
        super(style, styleId, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<BannerStyledModel> {

        private final TypeAdapter<String> styleAdapter;
        private final TypeAdapter<Integer> styleIdAdapter;
        private final TypeAdapter<BannerData> dataAdapter;
        private String defaultStyle = null;
        /**
         * With no setDefaultStyleId call, an absent or null id reads as 0. styleId is an int and
         * cannot carry null.
         */
        private int defaultStyleId = 0;
        private BannerData defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.styleIdAdapter = gson.getAdapter(Integer.class);
            // Delegate adapters are resolved once here, so the Gson instance passed in decides how
            // style, id and data are serialized.
            this.dataAdapter = gson.getAdapter(BannerData.class);
        }

        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }

        public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
            this.defaultStyleId = defaultStyleId;
            return this;
        }

        public GsonTypeAdapter setDefaultData(BannerData defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, BannerStyledModel object) throws IOException {
            // A null model is written as a JSON null instead of an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            this.styleAdapter.write(jsonWriter, object.style());
            jsonWriter.name("id");
            this.styleIdAdapter.write(jsonWriter, object.styleId());
            jsonWriter.name("data");
            this.dataAdapter.write(jsonWriter, object.data());
            jsonWriter.endObject();
        }

        @Override
        public BannerStyledModel read(JsonReader jsonReader) throws IOException {
            // Mirror of the write side: a JSON null reads back as a null model.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String style = this.defaultStyle;
            int styleId = this.defaultStyleId;
            BannerData data = this.defaultData;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null members are consumed but leave the defaults in place, so {"style": null,
                // "id": 7} keeps defaultStyle and sets styleId to 7.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "style": {
                            style = this.styleAdapter.read(jsonReader);
                            break;
                        }
                        case "id": {
                            // The Integer read is unboxed into the int local. A null cannot reach
                            // this point because null values were filtered out above.
                            styleId = this.styleIdAdapter.read(jsonReader);
                            break;
                        }
                        case "data": {
                            data = this.dataAdapter.read(jsonReader);
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_BannerStyledModel(style, styleId, data);
        }
    }
}
