/*
 * Converts RestaurantResult.SpecialProduct to and from a JSON object with keys "sub_product_id",
 * "amount", "count", "title" and "description". The GsonTypeAdapter resolves Long, Integer and
 * String adapters from the supplied Gson. read fills five locals from configurable defaults and
 * overwrites each one when its key holds a non-null value. write emits all five keys in a fixed
 * order. desc is stored under "description" here, not the "desc" key the recommend items use, so
 * write and read must keep that mapping together.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantResult_SpecialProduct extends $AutoValue_RestaurantResult_SpecialProduct {
    /**
     * Package-private constructor passing values to the parent class. The three numeric properties
     * are primitives and cannot be null.
     */
    AutoValue_RestaurantResult_SpecialProduct(long subProductId, int amount, int count, String title, String desc) {
        super(subProductId, amount, count, title, desc);
    }


    public static final class GsonTypeAdapter extends TypeAdapter<RestaurantResult.SpecialProduct> {
        /**
         * Boxed adapters serve primitive properties. read unboxes their results, which never meets
         * null because explicit JSON nulls are skipped first.
         */
        private final TypeAdapter<Long> subProductIdAdapter;
        private final TypeAdapter<Integer> amountAdapter;
        private final TypeAdapter<Integer> countAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<String> descAdapter;
        /**
         * Zero defaults mean an item without "amount" reports 0, which cannot be told apart from
         * an explicit 0.
         */
        private long defaultSubProductId = 0L;
        private int defaultAmount = 0;
        private int defaultCount = 0;
        private String defaultTitle = null;
        private String defaultDesc = null;


        public GsonTypeAdapter(Gson factory) {
            this.subProductIdAdapter = factory.getAdapter(Long.class);
            this.amountAdapter = factory.getAdapter(Integer.class);
            this.countAdapter = factory.getAdapter(Integer.class);
            this.titleAdapter = factory.getAdapter(String.class);
            this.descAdapter = factory.getAdapter(String.class);
        }

        /**
         * Each setDefault method returns this for chaining and mutates the adapter for all later
         * reads.
         */
        public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
            this.defaultSubProductId = defaultSubProductId;
            return this;
        }

        public GsonTypeAdapter setDefaultAmount(int defaultAmount) {
            this.defaultAmount = defaultAmount;
            return this;
        }

        public GsonTypeAdapter setDefaultCount(int defaultCount) {
            this.defaultCount = defaultCount;
            return this;
        }

        public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
            this.defaultDesc = defaultDesc;
            return this;
        }

        @Override
        public void write(JsonWriter jsonOutput, RestaurantResult.SpecialProduct object) throws IOException {
            if (object == null) {
                jsonOutput.nullValue();
                return;
            }
            jsonOutput.beginObject();
            jsonOutput.name("sub_product_id");
            // subProductId is autoboxed to Long before it is written.
            subProductIdAdapter.write(jsonOutput, object.subProductId());
            jsonOutput.name("amount");
            amountAdapter.write(jsonOutput, object.amount());
            jsonOutput.name("count");
            countAdapter.write(jsonOutput, object.count());
            jsonOutput.name("title");
            titleAdapter.write(jsonOutput, object.title());
            jsonOutput.name("description");
            // desc goes out as "description", matching the read case below.
            descAdapter.write(jsonOutput, object.desc());
            jsonOutput.endObject();
        }

        @Override
        public RestaurantResult.SpecialProduct read(JsonReader jsonInput) throws IOException {
            // A JSON null in place of the object returns null.
            if (jsonInput.peek() == JsonToken.NULL) {
                jsonInput.nextNull();
                return null;
            }
            jsonInput.beginObject();
            long subProductId = this.defaultSubProductId;
            int amount = this.defaultAmount;
            int count = this.defaultCount;
            String title = this.defaultTitle;
            String desc = this.defaultDesc;
            while (jsonInput.hasNext()) {
                String _name = jsonInput.nextName();
                // For example, {"count": null, "title": "x"} leaves count at defaultCount and sets
                // title to "x".
                if (jsonInput.peek() == JsonToken.NULL) {
                    jsonInput.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sub_product_id": {
                        // Gson's Long adapter throws on a fractional value such as 1.5, or on one
                        // beyond long range, and the whole read fails.
                        subProductId = subProductIdAdapter.read(jsonInput);
                        break;
                    }
                    case "amount": {
                        // A value outside int range, such as 3000000000, makes the Integer adapter
                        // throw.
                        amount = amountAdapter.read(jsonInput);
                        break;
                    }
                    case "count": {
                        count = countAdapter.read(jsonInput);
                        break;
                    }
                    case "title": {
                        title = titleAdapter.read(jsonInput);
                        break;
                    }
                    case "description": {
                        desc = descAdapter.read(jsonInput);
                        break;
                    }
                    // Unknown keys are consumed whole so extra payload fields are ignored.
                    default: {
                        jsonInput.skipValue();
                    }
                }
            }
            jsonInput.endObject();
            return new AutoValue_RestaurantResult_SpecialProduct(subProductId, amount, count, title, desc);
        }
    }
}
