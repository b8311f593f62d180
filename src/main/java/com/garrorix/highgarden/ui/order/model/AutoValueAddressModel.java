/*
 * Converts JSON objects of the form {"type": ..., "data": {...}} into AutoValueAddressModel values
 * and back; AddressModel.typeAdapter hands out this adapter. The type string goes through Gson's
 * String adapter, while the nested data object goes to whatever adapter Gson resolves for
 * AddressData, so the two adapters together decode a whole address item.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueAddressModel extends AddressModelValue {

    AutoValueAddressModel(String type, AddressData data) {
        super(type, data);
    }

    /** Reads and writes an {@link AddressModel} as a JSON object. */
    public static final class AddressModelTypeAdapter extends TypeAdapter<AddressModel> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<AddressData> dataAdapter;
        /**
         * Never reassigned; they are the fallbacks readAddressModel starts from, so an absent or
         * null "type" or "data" reaches the constructor as null.
         */
        private String type = null;
        private AddressData data = null;

        public AddressModelTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            // The nested address is delegated to whatever adapter Gson resolves for AddressData.
            this.dataAdapter = gson.getAdapter(AddressData.class);
        }

        /**
         * Writes type before data; a null model is written as a JSON null instead of an object.
         */
        public void writeAddressModel(JsonWriter writer, AddressModel addressModel) throws IOException {
            if (addressModel == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("type");
            typeAdapter.write(writer, addressModel.getType());
            writer.name("data");
            dataAdapter.write(writer, addressModel.getData());
            writer.endObject();
        }

        /**
         * Keys may come in either order and unknown ones are skipped. Example:
         * {"data":{...},"type":"address","extra":1} gives type "address" and the decoded data, and
         * ignores extra.
         */
        public AddressModel readAddressModel(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String _type = this.type;
            AddressData _data = this.data;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // JSON nulls leave the default value in place
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "type": {
                        _type = typeAdapter.read(reader);
                        break;
                    }
                    case "data": {
                        // The reader is at the start of the nested value here, so the data adapter
                        // consumes the whole nested object before the loop moves on.
                        _data = dataAdapter.read(reader);
                        break;
                    }
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValueAddressModel(_type, _data);
        }

        @Override
        public AddressModel read(JsonReader reader) throws IOException {
            return readAddressModel(reader);
        }

        @Override
        public void write(JsonWriter writer, AddressModel object) throws IOException {
            writeAddressModel(writer, object);
        }
    }
}
