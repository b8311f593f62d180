/*
 * Reads and writes a PromotionModel as {"type": string, "data": PromotionData}, creating
 * PromotionEntry objects when reading. Write relies only on the model's getters. Read hands the
 * "data" value to the PromotionData adapter the Gson instance returned at construction, so the
 * nested layout is decided there. A top-level JSON null reads back as null instead of an entry.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PromotionEntry extends PromotionModelValue {

    PromotionEntry(String type, PromotionData data) {
        super(type, data);
    }

    public static final class PromotionEntryTypeAdapter extends TypeAdapter<PromotionModel> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<PromotionData> dataAdapter;

        /**
         * Used only as starting values for a read; keys that are missing or null leave these
         * values in the entry.
         */
        private String type = null;
        private PromotionData data = null;

        public PromotionEntryTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(PromotionData.class);
        }

        @Override
        public void write(JsonWriter out, PromotionModel value) throws IOException {
            writePromotionEntry(out, value);
        }

        public void writePromotionEntry(JsonWriter out, PromotionModel value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("type");
            typeAdapter.write(out, value.getType());
            out.name("data");
            dataAdapter.write(out, value.getData());
            out.endObject();
        }

        @Override
        public PromotionModel read(JsonReader in) throws IOException {
            return readPromotionEntry(in);
        }

        public PromotionModel readPromotionEntry(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Copies are kept in locals so no read changes the adapter's fields. For a duplicated
            // key, the last occurrence wins.
            String _type = this.type;
            PromotionData _data = this.data;
            while (in.hasNext()) {
                String _name = in.nextName();
                // Skipping JSON null here means the nested adapters never see one, so "data":null
                // gives null data exactly as a missing key does.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        _type = typeAdapter.read(in);
                        break;
                    }
                    case "data": {
                        _data = dataAdapter.read(in);
                        break;
                    }
                    // Unknown keys are consumed whole.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new PromotionEntry(_type, _data);
        }

    }
}
