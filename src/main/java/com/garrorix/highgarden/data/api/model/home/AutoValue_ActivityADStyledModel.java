/*
 * Concrete ActivityADStyledModel plus a Gson adapter that maps the model to a JSON object with the
 * keys style, id and data. Reading starts every field from the adapter's configurable defaults,
 * overwrites them with any non-null values that appear, then passes all three to the constructor.
 * Writing always emits all three keys in that order. The delegate adapters are resolved once, in
 * the adapter's constructor, from the Gson instance it is given.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ActivityADStyledModel extends $AutoValue_ActivityADStyledModel {

    AutoValue_ActivityADStyledModel(
        final String style,
        final int styleId,
        final ActivityADData data) {
        super(style, styleId, data);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ActivityADStyledModel> {

        private final TypeAdapter<String> styleAdapter;
        /**
         * Integer rather than int because Gson adapters work on objects; values are boxed on write
         * and unboxed on read.
         */
        private final TypeAdapter<Integer> styleIdAdapter;
        private final TypeAdapter<ActivityADData> dataAdapter;
        private String defaultStyle = null;
        /**
         * Used when id is absent or null, so with no setter call a missing id reads as 0.
         */
        private int defaultStyleId = 0;
        private ActivityADData defaultData = null;

        public GsonTypeAdapter(Gson gson) {
            this.styleAdapter = gson.getAdapter(String.class);
            this.styleIdAdapter = gson.getAdapter(Integer.class);
            this.dataAdapter = gson.getAdapter(ActivityADData.class);
        }

        /**
         * The setters return this for chaining and change state shared by every later read on this
         * adapter instance, so set them before use.
         */
        public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
            this.defaultStyle = defaultStyle;
            return this;
        }

        public GsonTypeAdapter setDefaultStyleId(int defaultStyleId) {
            this.defaultStyleId = defaultStyleId;
            return this;
        }

        public GsonTypeAdapter setDefaultData(ActivityADData defaultData) {
            this.defaultData = defaultData;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ActivityADStyledModel object) throws IOException {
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
        public ActivityADStyledModel read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null model rather than an object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String style = this.defaultStyle;
            int styleId = this.defaultStyleId;
            ActivityADData data = this.defaultData;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // A null member is consumed and ignored, so the field keeps its default. For
                // example, {"id": null} leaves styleId at defaultStyleId.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "style": {
                            style = this.styleAdapter.read(jsonReader);
                            break;
                        }
                        case "id": {
                            styleId = this.styleIdAdapter.read(jsonReader);
                            break;
                        }
                        case "data": {
                            data = this.dataAdapter.read(jsonReader);
                            break;
                        }
                        // Unknown keys are skipped whole, nested objects included. A key seen
                        // twice keeps its last value.
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ActivityADStyledModel(style, styleId, data);
        }
    }
}
