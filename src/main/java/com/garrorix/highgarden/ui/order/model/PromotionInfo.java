/*
 * Maps promotion data between PromotionData and a JSON object with discount, promotion_list and
 * enabled, producing PromotionInfo instances on read. Write always emits the three keys in that
 * order from the getters. Read takes them in any order, skips unknown keys, and keeps the fallback
 * for any key that is missing or JSON null.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class PromotionInfo extends PromotionDataValue {

    PromotionInfo(int discount, List<String> promotionList, boolean enabled) {
        super(discount, promotionList, enabled);
    }

    public static final class PromotionInfoTypeAdapter extends TypeAdapter<PromotionData> {
        private final TypeAdapter<Integer> discountAdapter;
        /**
         * A parameterized List<String> token is needed so list elements come back as strings. The
         * cast is required because getAdapter returns a wildcard-typed adapter for that token.
         */
        private final TypeAdapter<List<String>> promotionListAdapter;
        private final TypeAdapter<Boolean> enabledAdapter;

        /**
         * Fallbacks are discount 0, an empty list rather than null, and enabled false. An empty
         * object {} therefore reads as discount 0, no promotions, and disabled.
         */
        private int discount = 0;
        private List<String> promotionList = Collections.emptyList();
        private boolean enabled = false;

        public PromotionInfoTypeAdapter(Gson gson) {
            this.discountAdapter = gson.getAdapter(Integer.class);
            this.promotionListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.enabledAdapter = gson.getAdapter(Boolean.class);
        }

        @Override
        public void write(JsonWriter out, PromotionData value) throws IOException {
            writePromotionInfo(out, value);
        }

        public void writePromotionInfo(JsonWriter out, PromotionData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("discount");
            discountAdapter.write(out, value.getDiscount());
            out.name("promotion_list");
            promotionListAdapter.write(out, value.getPromotionList());
            out.name("enabled");
            enabledAdapter.write(out, value.isEnabled());
            out.endObject();
        }

        @Override
        public PromotionData read(JsonReader in) throws IOException {
            return readPromotionInfo(in);
        }

        public PromotionData readPromotionInfo(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            int _discount = this.discount;
            List<String> _promotionList = this.promotionList;
            boolean _enabled = this.enabled;
            while (in.hasNext()) {
                String _name = in.nextName();
                // This check must come before the switch, since the Integer and Boolean adapters
                // return null for JSON null and unboxing that into the int or boolean local would
                // throw.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "discount": {
                        // A discount that the Integer adapter cannot parse as an int makes it
                        // throw, ending the read.
                        _discount = discountAdapter.read(in);
                        break;
                    }
                    case "promotion_list": {
                        _promotionList = promotionListAdapter.read(in);
                        break;
                    }
                    case "enabled": {
                        _enabled = enabledAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // The list is passed on as the adapter produced it, or as the shared empty fallback
            // when the key was absent.
            return new PromotionInfo(_discount, _promotionList, _enabled);
        }

    }
}
