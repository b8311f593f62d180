/*
 * Converts between JSON objects and PriceData values, producing FeeSummary instances on read.
 * FeeSummaryAdapter gets one delegate adapter per field from the Gson instance in its constructor
 * and reuses them on every call. write emits all six keys in a fixed order, or a bare JSON null
 * for a null model. read accepts keys in any order and skips unknown ones. It seeds each field
 * from its default, so a missing key leaves 0 or false.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FeeSummary extends PriceDataValue {

    public static final class FeeSummaryAdapter extends TypeAdapter<PriceData> {
        private final TypeAdapter<Integer> postageAdapter;
        private final TypeAdapter<Integer> promotionDiscountAdapter;
        private final TypeAdapter<Integer> couponDiscountAdapter;
        private final TypeAdapter<Integer> totalFeeAdapter;
        private final TypeAdapter<Boolean> localAdapter;
        private final TypeAdapter<Integer> productFeeAdapter;
        /**
         * These defaults are assigned only here and seed every read, so an empty object {} yields
         * a FeeSummary whose four amounts are all 0 and whose local flag is false.
         */
        private int defaultPostage = 0;
        private int defaultPromotionDiscount = 0;
        private int defaultCouponDiscount = 0;
        private int defaultTotalFee = 0;
        private boolean defaultLocal = false;
        private int defaultProductFee = 0;

        /**
         * Each delegate is looked up once per adapter instance. Five of them share the Integer
         * type but are held separately, one per JSON key.
         */
        public FeeSummaryAdapter(Gson gson) {
            this.postageAdapter = gson.getAdapter(Integer.class);
            this.promotionDiscountAdapter = gson.getAdapter(Integer.class);
            this.couponDiscountAdapter = gson.getAdapter(Integer.class);
            this.totalFeeAdapter = gson.getAdapter(Integer.class);
            this.localAdapter = gson.getAdapter(Boolean.class);
            this.productFeeAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, PriceData model) throws IOException {
            // A null model becomes JSON null rather than an empty object, which read turns back
            // into null, so a null survives a round trip.
            if (model == null) {
                out.nullValue();
                return;
            }

            // These key names must match the case labels in read, or a written value would be
            // skipped when read back.
            out.beginObject();
            out.name("postage");
            postageAdapter.write(out, model.getPostage());
            out.name("promotion_discount");
            promotionDiscountAdapter.write(out, model.getPromotionDiscount());
            out.name("coupon_discount");
            couponDiscountAdapter.write(out, model.getCouponDiscount());
            out.name("total_fee");
            totalFeeAdapter.write(out, model.getTotalFee());
            out.name("local");
            localAdapter.write(out, model.isLocal());
            out.name("product_fee");
            productFeeAdapter.write(out, model.getProductFee());
            out.endObject();
        }

        @Override
        public PriceData read(JsonReader in) throws IOException {
            // beginObject only accepts an object start, so a null token is consumed here and null
            // is returned before it is reached.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            // Locals start from the defaults and are overwritten per key, so a key that appears
            // twice keeps its last value: {"postage":5,"postage":8} gives postage 8.
            int postage = defaultPostage;
            int promotionDiscount = defaultPromotionDiscount;
            int couponDiscount = defaultCouponDiscount;
            int totalFee = defaultTotalFee;
            boolean local = defaultLocal;
            int productFee = defaultProductFee;

            while (in.hasNext()) {
                String name = in.nextName();
                // Explicit nulls keep the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                // Example: {"total_fee":1200,"extra":[1,2]} sets totalFee to 1200, passes the
                // array to skipValue, and leaves the other five fields at 0 or false.
                switch (name) {
                    case "postage":
                        postage = postageAdapter.read(in);
                        break;
                    case "promotion_discount":
                        promotionDiscount = promotionDiscountAdapter.read(in);
                        break;
                    case "coupon_discount":
                        couponDiscount = couponDiscountAdapter.read(in);
                        break;
                    case "total_fee":
                        totalFee = totalFeeAdapter.read(in);
                        break;
                    case "local":
                        local = localAdapter.read(in);
                        break;
                    case "product_fee":
                        productFee = productFeeAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            // endObject only succeeds once the loop has consumed every value, including the
            // skipped ones.
            in.endObject();
            // Arguments follow the constructor's parameter order, not the order the keys arrived
            // in.
            return new FeeSummary(postage,
                    promotionDiscount,
                    couponDiscount,
                    totalFee,
                    local,
                    productFee);
        }
    }

    FeeSummary(int postage, int promotionDiscount, int couponDiscount, int totalFee, boolean local, int productFee) {
        super(postage, promotionDiscount, couponDiscount, totalFee, local, productFee);
    }
}
