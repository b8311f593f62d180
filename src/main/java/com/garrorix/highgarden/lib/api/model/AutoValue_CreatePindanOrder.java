/*
 * Concrete CreatePindanOrder with a Gson adapter that maps its four values to a JSON object and
 * back. write always emits all four keys, and read fills whichever it finds, leaving the rest at
 * 0.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreatePindanOrder extends $AutoValue_CreatePindanOrder {

    AutoValue_CreatePindanOrder(int actualFee, long createTime, long deliveryAddressId, long orderId) {
        super(actualFee, createTime, deliveryAddressId, orderId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<CreatePindanOrder> {
        private final TypeAdapter<Integer> actualFeeAdapter;
        private final TypeAdapter<Long> createTimeAdapter;
        private final TypeAdapter<Long> deliveryAddressIdAdapter;
        private final TypeAdapter<Long> orderIdAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.actualFeeAdapter = gson.getAdapter(Integer.class);
            this.createTimeAdapter = gson.getAdapter(Long.class);
            this.deliveryAddressIdAdapter = gson.getAdapter(Long.class);
            this.orderIdAdapter = gson.getAdapter(Long.class);
        }

        /**
         * Key names are fixed here: three are snake_case but the creation time uses "createTs";
         * read must use the same strings for a round trip to work.
         */
        public void write(JsonWriter jsonWriter, CreatePindanOrder object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("actual_fee");
            this.actualFeeAdapter.write(jsonWriter, Integer.valueOf(object.actualFee()));
            jsonWriter.name("createTs");
            this.createTimeAdapter.write(jsonWriter, Long.valueOf(object.createTime()));
            jsonWriter.name("delivery_address_id");
            this.deliveryAddressIdAdapter.write(jsonWriter, Long.valueOf(object.deliveryAddressId()));
            jsonWriter.name("order_id");
            this.orderIdAdapter.write(jsonWriter, Long.valueOf(object.orderId()));
            jsonWriter.endObject();
        }

        /**
         * Defaults of 0 cover both a missing key and an explicit JSON null, so the two cannot be
         * told apart afterwards.
         */
        public CreatePindanOrder read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            long createTime = 0;
            long deliveryAddressId = 0;
            long orderId = 0;
            int actualFee = 0;

            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed here so the reader advances; without skipValue the next
                // nextName call would fail on the pending null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // Example: {"order_id":7,"createTs":null,"extra":1} yields orderId 7, createTime 0
                // and the unknown "extra" skipped; a repeated key keeps its last value.
                switch (_name) {
                    case "actual_fee": {
                        actualFee = this.actualFeeAdapter.read(jsonReader).intValue();
                        break;
                    }
                    case "createTs": {
                        createTime = this.createTimeAdapter.read(jsonReader).longValue();
                        break;
                    }
                    case "delivery_address_id": {
                        deliveryAddressId = this.deliveryAddressIdAdapter.read(jsonReader).longValue();
                        break;
                    }
                    case "order_id": {
                        orderId = this.orderIdAdapter.read(jsonReader).longValue();
                        break;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject must follow the loop to consume the closing brace and leave the reader
            // positioned for the caller.
            jsonReader.endObject();
            return new AutoValue_CreatePindanOrder(actualFee, createTime, deliveryAddressId, orderId);
        }
    }

}
