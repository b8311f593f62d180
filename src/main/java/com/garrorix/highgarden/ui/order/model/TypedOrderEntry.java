/*
 * Converts between {"type": ..., "data": ...} JSON objects and ProductGroupModel values, producing
 * TypedOrderEntry instances on read. Nested "data" is handled by whatever adapter the Gson
 * instance has for ProductGroupData, looked up once in the constructor. The "type" string never
 * selects how "data" is parsed. A null model is written as JSON null and a null token reads back
 * as null. A missing or null key leaves that field null.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TypedOrderEntry extends ProductGroupModelValue {

    public static final class TypedOrderEntryAdapter extends TypeAdapter<ProductGroupModel> {
        private final TypeAdapter<String> typeNameAdapter;
        private final TypeAdapter<ProductGroupData> dataAdapter;
        private String defaultTypeName = null;
        private ProductGroupData defaultData = null;

        public TypedOrderEntryAdapter(Gson gson) {
            this.typeNameAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(ProductGroupData.class);
        }

        @Override
        public void write(JsonWriter out, ProductGroupModel model) throws IOException {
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
        public ProductGroupModel read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            String typeName = defaultTypeName;
            ProductGroupData data = defaultData;

            // Key order does not matter. For example {"type":"g"} alone yields data null, and
            // unknown keys are passed to skipValue.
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
            // Either argument may be null when its key was absent or explicitly null.
            return new TypedOrderEntry(typeName, data);
        }
    }

    TypedOrderEntry(String type, ProductGroupData data) {
        super(type, data);
    }
}
