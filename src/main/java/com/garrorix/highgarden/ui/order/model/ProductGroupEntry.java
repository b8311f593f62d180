/*
 * Serializes a SoldOutModel as a JSON object with a "type" string and a "data" value handled by
 * Gson's adapter for SoldOutData. Writing goes through the model's getters, so it accepts any
 * SoldOutModel. A non-null read always yields a new ProductGroupEntry, and a JSON null yields
 * null.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete SoldOutModelValue built by the adapter below. It only forwards type and data.
 */
final class ProductGroupEntry extends SoldOutModelValue {

    ProductGroupEntry(String type, SoldOutData data) {
        super(type, data);
    }

    public static final class ProductGroupEntryTypeAdapter extends TypeAdapter<SoldOutModel> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<SoldOutData> dataAdapter;

        /**
         * Fallbacks that carry into the result when a key is missing or set to JSON null. With {},
         * the entry gets a null type and null data.
         */
        private String type = null;
        private SoldOutData data = null;

        public ProductGroupEntryTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(SoldOutData.class);
        }

        @Override
        public void write(JsonWriter out, SoldOutModel value) throws IOException {
            writeProductGroupEntry(out, value);
        }

        /**
         * Both keys are written even when a value is null; the null is passed to that field's
         * adapter unchanged.
         */
        public void writeProductGroupEntry(JsonWriter out, SoldOutModel value) throws IOException {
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
        public SoldOutModel read(JsonReader in) throws IOException {
            return readProductGroupEntry(in);
        }

        public SoldOutModel readProductGroupEntry(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Parsed values go into locals, never into the fields, and a key seen twice keeps its
            // later value.
            String _type = this.type;
            SoldOutData _data = this.data;
            while (in.hasNext()) {
                String _name = in.nextName();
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
                    // Any other key is skipped along with its whole value.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ProductGroupEntry(_type, _data);
        }

    }
}
