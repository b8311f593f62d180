/*
 * Converts coupon JSON objects to and from Coupon, building AutoValueCoupon instances when
 * reading. CouponTypeAdapter keeps one Gson delegate per field, including whatever adapter Gson
 * resolves for CouponType. Its read and write methods just forward to readCoupon and writeCoupon.
 * Reading starts from the adapter's default fields and overwrites them only for known, non-null
 * keys, so partial JSON still produces a coupon.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.CouponType;

import java.io.IOException;

final class AutoValueCoupon extends CouponDataValue {

    /**
     * Argument order matches the locals readCoupon collects: discount, name, couponId,
     * usageCondition, amount, couponType.
     */
    AutoValueCoupon(int discount, String name, long couponId, String usageCondition, int amount, CouponType couponType) {
        super(discount, name, couponId, usageCondition, amount, couponType);
    }

    /** Reads and writes a {@link Coupon} as a JSON object. */
    public static final class CouponTypeAdapter extends TypeAdapter<Coupon> {
        private final TypeAdapter<Integer> discountAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Long> couponIdAdapter;
        private final TypeAdapter<String> usageConditionAdapter;
        private final TypeAdapter<Integer> amountAdapter;
        private final TypeAdapter<CouponType> couponTypeAdapter;
        /**
         * Never reassigned after construction; they are the per-field fallbacks: 0 for the numbers
         * and null for name, usageCondition and couponType.
         */
        private int discount = 0;
        private String name = null;
        private long couponId = 0;
        private String usageCondition = null;
        private int amount = 0;
        private CouponType couponType = null;

        public CouponTypeAdapter(Gson gson) {
            this.discountAdapter = gson.getAdapter(Integer.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.couponIdAdapter = gson.getAdapter(Long.class);
            this.usageConditionAdapter = gson.getAdapter(String.class);
            this.amountAdapter = gson.getAdapter(Integer.class);
            this.couponTypeAdapter = gson.getAdapter(CouponType.class);
        }

        /**
         * Writes all six keys in a fixed order and hands each value to its adapter even when it is
         * null; a null coupon is written as a bare JSON null.
         */
        public void writeCoupon(JsonWriter writer, Coupon coupon) throws IOException {
            if (coupon == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("discount");
            discountAdapter.write(writer, coupon.getDiscount());
            writer.name("name");
            nameAdapter.write(writer, coupon.getName());
            writer.name("coupon_id");
            couponIdAdapter.write(writer, coupon.getCouponId());
            writer.name("usage_condition");
            usageConditionAdapter.write(writer, coupon.getUsageCondition());
            writer.name("amount");
            amountAdapter.write(writer, coupon.getAmount());
            writer.name("coupon_type");
            couponTypeAdapter.write(writer, coupon.getCouponType());
            writer.endObject();
        }

        /**
         * Example: {"discount":10,"coupon_id":null,"amount":3,"note":"x"} gives discount 10,
         * couponId 0 because the null is skipped, amount 3, name null from the missing key, and
         * note ignored. A repeated key keeps its last value.
         */
        public Coupon readCoupon(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            int _discount = this.discount;
            String _name = this.name;
            long _couponId = this.couponId;
            String _usageCondition = this.usageCondition;
            int _amount = this.amount;
            CouponType _couponType = this.couponType;
            while (reader.hasNext()) {
                String _fieldName = reader.nextName();
                // JSON nulls leave the default value in place
                if (reader.peek() == JsonToken.NULL) {
                    // The null must be consumed before continue; otherwise the next nextName call
                    // would meet a value instead of a name.
                    reader.nextNull();
                    continue;
                }
                switch (_fieldName) {
                    case "discount": {
                        // The Integer from the adapter is unboxed here; nulls never reach this
                        // point because of the check above.
                        _discount = discountAdapter.read(reader);
                        break;
                    }
                    case "name": {
                        _name = nameAdapter.read(reader);
                        break;
                    }
                    case "coupon_id": {
                        _couponId = couponIdAdapter.read(reader);
                        break;
                    }
                    case "usage_condition": {
                        _usageCondition = usageConditionAdapter.read(reader);
                        break;
                    }
                    case "amount": {
                        _amount = amountAdapter.read(reader);
                        break;
                    }
                    case "coupon_type": {
                        // How a coupon_type value is decoded, including one that matches no
                        // constant, is left to the CouponType adapter that Gson supplies.
                        _couponType = couponTypeAdapter.read(reader);
                        break;
                    }
                    default: {
                        // skipValue consumes the whole value, nested objects included, so the
                        // reader stays aligned for the next name and for endObject.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValueCoupon(_discount, _name, _couponId, _usageCondition, _amount, _couponType);
        }

        @Override
        public Coupon read(JsonReader reader) throws IOException {
            return readCoupon(reader);
        }

        @Override
        public void write(JsonWriter writer, Coupon object) throws IOException {
            writeCoupon(writer, object);
        }
    }
}
