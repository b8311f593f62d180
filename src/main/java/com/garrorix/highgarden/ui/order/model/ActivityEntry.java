/*
 * Converts between a RefundModel and a JSON object holding a "type" string and a "data" value, and
 * makes ActivityEntry the concrete class created on read. Writing asks the given model for its two
 * values through getters, so any RefundModel can be written, while a non-null read always returns
 * a new ActivityEntry. Both nested adapters come from the Gson instance once, in the constructor,
 * so the layout of "data" depends on the adapter that Gson holds for RefundData.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ActivityEntry extends RefundModelValue {

    ActivityEntry(String type, RefundData data) {
        super(type, data);
    }

    public static final class ActivityEntryTypeAdapter extends TypeAdapter<RefundModel> {
        private final TypeAdapter<String> typeAdapter;
        private final TypeAdapter<RefundData> dataAdapter;

        /**
         * Starting values for each read: a key that is missing, or present with JSON null, leaves
         * these in the result. Nothing in this class assigns them after construction.
         */
        private String type = null;
        private RefundData data = null;

        public ActivityEntryTypeAdapter(Gson gson) {
            this.typeAdapter = gson.getAdapter(String.class);
            this.dataAdapter = gson.getAdapter(RefundData.class);
        }

        @Override
        public void write(JsonWriter out, RefundModel value) throws IOException {
            writeActivityEntry(out, value);
        }

        public void writeActivityEntry(JsonWriter out, RefundModel value) throws IOException {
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
        public RefundModel read(JsonReader in) throws IOException {
            return readActivityEntry(in);
        }

        public RefundModel readActivityEntry(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Progress is kept in these locals rather than in the fields. A key that appears twice
            // is read twice, so the later value wins.
            String _type = this.type;
            RefundData _data = this.data;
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
                    // Unknown keys are consumed whole, nested arrays and objects included, so the
                    // next nextName call lands on a name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ActivityEntry(_type, _data);
        }

    }
}
