package com.garrorix.highgarden.lib.api.model.order;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

final class AutoValue_OrderInfo extends $AutoValue_OrderInfo {

    AutoValue_OrderInfo(
            final long orderId,
            final NormalOrder normalOrder,
            final PindanOrder pindanOrder) {
        super(orderId, normalOrder, pindanOrder);
    }

    /**
     * Maps OrderInfo to and from the keys order_id, normal_order and pindan_order. The key strings
     * in write must match the cases in read.
     */
    public static final class GsonTypeAdapter extends w<OrderInfo> {
        private final w<Long> orderIdAdapter;
        private final w<NormalOrder> normalOrderAdapter;
        private final w<PindanOrder> pindanOrderAdapter;

        public GsonTypeAdapter(f_2 gson) {
            orderIdAdapter = gson.a(Long.class);
            normalOrderAdapter = gson.a(NormalOrder.class);
            pindanOrderAdapter = gson.a(PindanOrder.class);
        }

        @Override
        public void write(c_2 out, OrderInfo value) throws IOException {
            out.d();
            // order_id is always written. The two order keys appear only when their value is
            // non-null.
            out.a("order_id");
            orderIdAdapter.write(out, value.orderId());
            if (value.normalOrder() != null) {
                out.a("normal_order");
                normalOrderAdapter.write(out, value.normalOrder());
            }
            if (value.pindanOrder() != null) {
                out.a("pindan_order");
                pindanOrderAdapter.write(out, value.pindanOrder());
            }
            out.e();
        }

        @Override
        public OrderInfo read(a_2 in) throws IOException {
            // These starting values stand for absent keys: orderId 0, and both orders null.
            long orderId = 0L;
            NormalOrder normalOrder = null;
            PindanOrder pindanOrder = null;
            in.c();
            while (in.e()) {
                final String name = in.g();
                // A key whose value tests as NULL is passed over, leaving its local at the
                // starting value.
                if (in.f() == b_2.NULL) {
                    in.n();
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
                    // Unknown keys are skipped and do not affect the result.
                    default:
                        in.n();
                }
            }
            in.d();
            return new AutoValue_OrderInfo(
                    orderId,
                    normalOrder,
                    pindanOrder);
        }
    }

}
