/*
 * Converts between {"type": ..., "data": ...} JSON objects and CouponModel values, producing
 * TypedPayload instances on read. The "data" object goes to whatever adapter the Gson instance has
 * for Coupon, fetched once in the constructor. The "type" string is read independently and does
 * not change how "data" is parsed. A null model is written as JSON null and a null token reads
 * back as null. A missing or null key leaves that field null.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class TypedPayload extends CouponModelValue {

    public static final class TypedPayloadAdapter extends TypeAdapter<CouponModel> {
        private final TypeAdapter<String> typeNameAdapter;
        private final TypeAdapter<Coupon> dataAdapter;
        private String defaultTypeName = null;
        private Coupon defaultData = null;

        public TypedPayloadAdapter(Gson gson) {
            this.typeNameAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(Coupon.class);
        }

        @Override
        public void write(JsonWriter out, CouponModel model) throws IOException {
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
        public CouponModel read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            String typeName = defaultTypeName;
            Coupon data = defaultData;

            // Keys may arrive in either order. {"data":{...}} alone gives a null type, and any
            // other key is skipped.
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
            return new TypedPayload(typeName, data);
        }
    }

    TypedPayload(String type, Coupon data) {
        super(type, data);
    }
}
