/*
 * Converts between {"type": ..., "data": ...} JSON objects and PriceModel values, producing
 * TypedFeeEntry instances on read. The "data" part goes to whatever adapter the given Gson
 * instance has for PriceData, fetched once in the constructor. The "type" string is read
 * separately and has no effect on how "data" is parsed. A null model is written as JSON null and a
 * null token reads back as null. A missing or null key leaves that field null.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TypedFeeEntry extends PriceModelValue {

    public static final class TypedFeeEntryAdapter extends TypeAdapter<PriceModel> {
        private final TypeAdapter<String> typeNameAdapter;
        private final TypeAdapter<PriceData> dataAdapter;
        private String defaultTypeName = null;
        private PriceData defaultData = null;

        public TypedFeeEntryAdapter(Gson gson) {
            this.typeNameAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(PriceData.class);
        }

        @Override
        public void write(JsonWriter out, PriceModel model) throws IOException {
            if (model == null) {
                out.nullValue();
                return;
            }

            out.beginObject();
            out.name("type");
            typeNameAdapter.write(out, model.getType());
            out.name("data");
            dataAdapter.write(out, model.getData());
            out.endObject();
        }

        @Override
        public PriceModel read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            String typeName = defaultTypeName;
            PriceData data = defaultData;

            // Keys may come in either order. {"data":{...}} alone yields a null type, and other
            // keys are skipped.
            while (in.hasNext()) {
                String name = in.nextName();
                // Explicit nulls keep the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                switch (name) {
                    case "type":
                        typeName = typeNameAdapter.read(in);
                        break;
                    case "data":
                        data = dataAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Either argument may be null here when its key was absent or explicitly null.
            return new TypedFeeEntry(typeName, data);
        }
    }

    TypedFeeEntry(String type, PriceData data) {
        super(type, data);
    }
}
