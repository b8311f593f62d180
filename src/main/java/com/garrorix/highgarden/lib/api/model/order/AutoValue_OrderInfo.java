/*
 * Holds an order id with an optional normal order and an optional pindan order, and converts it to
 * and from JSON through a nested Gson TypeAdapter. The adapter delegates each nested value to
 * adapters obtained from the Gson instance passed in, so NormalOrder and PindanOrder use whatever
 * adapters that Gson provides for them.
 */
package com.garrorix.highgarden.lib.api.model.order;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_OrderInfo extends $AutoValue_OrderInfo {

    AutoValue_OrderInfo(
            final long orderId,
            final NormalOrder normalOrder,
            final PindanOrder pindanOrder) {
        super(orderId, normalOrder, pindanOrder);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OrderInfo> {
        private final TypeAdapter<Long> orderIdAdapter;
        private final TypeAdapter<NormalOrder> normalOrderAdapter;
        private final TypeAdapter<PindanOrder> pindanOrderAdapter;

        /**
         * Adapters are looked up once, when this adapter is built, and reused for every read and
         * write.
         */
        public GsonTypeAdapter(Gson gson) {
            orderIdAdapter = gson.getAdapter(Long.class);
            normalOrderAdapter = gson.getAdapter(NormalOrder.class);
            pindanOrderAdapter = gson.getAdapter(PindanOrder.class);
        }

        @Override
        public void write(JsonWriter out, OrderInfo value) throws IOException {
            out.beginObject();
            out.name("order_id");
            // order_id is always written, boxed to Long. The two nested orders are written only
            // when non-null, so an absent one leaves no key at all.
            orderIdAdapter.write(out, value.orderId());
            if (value.normalOrder() != null) {
                out.name("normal_order");
                normalOrderAdapter.write(out, value.normalOrder());
            }
            if (value.pindanOrder() != null) {
                out.name("pindan_order");
                pindanOrderAdapter.write(out, value.pindanOrder());
            }
            out.endObject();
        }

        @Override
        public OrderInfo read(JsonReader in) throws IOException {
            long orderId = 0L;
            NormalOrder normalOrder = null;
            PindanOrder pindanOrder = null;
            in.beginObject();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A JSON null is skipped before dispatch. A null order_id therefore leaves 0L
                // instead of unboxing a null Long, and a null nested order stays null.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (name) {
                    case "order_id":
                        orderId = orderIdAdapter.read(in);
                        break;
                    case "normal_order":
                        normalOrder = normalOrderAdapter.read(in);
                        break;
                    case "pindan_order":
                        pindanOrder = pindanOrderAdapter.read(in);
                        break;
                    default:
                        // Unknown keys are skipped, so {"order_id":7,"extra":1} reads as id 7 with
                        // both orders null.
                        in.skipValue();
                }
            }
            in.endObject();
            return new AutoValue_OrderInfo(
                    orderId,
                    normalOrder,
                    pindanOrder);
        }
    }

}
