/*
 * Serializes a SingleProductModel as a two-key JSON object, with "type" as a string and "data" as
 * a ProductGroupData, and builds a ModuleEntry from such an object on read. Write works from the
 * model's getters, so any implementation can be written, but a non-null read always gives back a
 * ModuleEntry. The JSON form of "data" is decided by the ProductGroupData adapter found in the
 * Gson instance at construction.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ModuleEntry extends SingleGroupModel {

    ModuleEntry(String type, ProductGroupData data) {
        super(type, data);
    }

    public static final class ModuleEntryTypeAdapter extends TypeAdapter<SingleProductModel> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<ProductGroupData> dataAdapter;

        /**
         * Fallback pair for a read: a missing "type" or "data" key, or one set to JSON null,
         * leaves null in the new ModuleEntry.
         */
        private String type = null;
        private ProductGroupData data = null;

        public ModuleEntryTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(ProductGroupData.class);
        }

        @Override
        public void write(JsonWriter out, SingleProductModel value) throws IOException {
            writeModuleEntry(out, value);
        }

        public void writeModuleEntry(JsonWriter out, SingleProductModel value) throws IOException {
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
        public SingleProductModel read(JsonReader in) throws IOException {
            return readModuleEntry(in);
        }

        public SingleProductModel readModuleEntry(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Parsed values go into locals, not the fields, so the fallbacks stay the same from
            // one read to the next. Among duplicated keys, the last one wins.
            String _type = this.type;
            ProductGroupData _data = this.data;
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
                    // Extra keys are skipped whole so parsing continues at the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ModuleEntry(_type, _data);
        }

    }
}
