/*
 * Maps one product row between a ProductData and a twelve-key JSON object, producing
 * FlashSaleProduct instances on read. Write pulls every value through the ProductData getters and
 * emits all twelve keys in a fixed order. Read takes keys in any order, skips unknown ones and
 * ignores JSON nulls. Eleven values are ints or strings handled by the adapters Gson returns for
 * Integer and String, and flash_sale is delegated to the adapter the Gson instance has for
 * FlashSaleState.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.FlashSaleState;

import java.io.IOException;

/**
 * Concrete product row built by the adapter below. It adds nothing to ProductDataValue besides the
 * constructor.
 */
final class FlashSaleProduct extends ProductDataValue {

    /**
     * The argument order matches the superclass constructor and differs from the JSON key order,
     * so callers must pass values by position exactly as listed.
     */
    FlashSaleProduct(int sellState, int refundType, int maxCountPerOrder, String spec, int productType,
                     int subProductId, int minCountPerOrder, int price, String shortName,
                     FlashSaleState flashSale, int leftCount, int selectedCount) {
        super(sellState, refundType, maxCountPerOrder, spec, productType, subProductId, minCountPerOrder, price, shortName, flashSale, leftCount, selectedCount);
    }


    public static final class FlashSaleProductTypeAdapter extends TypeAdapter<ProductData> {
        /**
         * Nine Integer handles, two String handles and one FlashSaleState handle, each fetched
         * once here and reused by every read and write.
         */
        private final TypeAdapter<Integer> sellStateAdapter;
        private final TypeAdapter<Integer> refundTypeAdapter;
        private final TypeAdapter<Integer> maxCountPerOrderAdapter;
        private final TypeAdapter<String> specAdapter;
        private final TypeAdapter<Integer> productTypeAdapter;
        private final TypeAdapter<Integer> subProductIdAdapter;
        private final TypeAdapter<Integer> minCountPerOrderAdapter;
        private final TypeAdapter<Integer> priceAdapter;
        private final TypeAdapter<String> shortNameAdapter;
        private final TypeAdapter<FlashSaleState> flashSaleAdapter;
        private final TypeAdapter<Integer> leftCountAdapter;
        private final TypeAdapter<Integer> selectedCountAdapter;

        /**
         * Fallbacks for absent or null keys: 0 for every int, and null for the two strings and the
         * flash sale state. Nothing in this class assigns them after construction.
         */
        private int sellState = 0;
        private int refundType = 0;
        private int maxCountPerOrder = 0;
        private String spec = null;
        private int productType = 0;
        private int subProductId = 0;
        private int minCountPerOrder = 0;
        private int price = 0;
        private String shortName = null;
        private FlashSaleState flashSale = null;
        private int leftCount = 0;
        private int selectedCount = 0;

        public FlashSaleProductTypeAdapter(Gson gson) {
            this.sellStateAdapter = gson.getAdapter(Integer.class);
            this.refundTypeAdapter = gson.getAdapter(Integer.class);
            this.maxCountPerOrderAdapter = gson.getAdapter(Integer.class);
            this.specAdapter = gson.getAdapter(String.class);
            this.productTypeAdapter = gson.getAdapter(Integer.class);
            this.subProductIdAdapter = gson.getAdapter(Integer.class);
            this.minCountPerOrderAdapter = gson.getAdapter(Integer.class);
            this.priceAdapter = gson.getAdapter(Integer.class);
            this.shortNameAdapter = gson.getAdapter(String.class);
            this.flashSaleAdapter = gson.getAdapter(FlashSaleState.class);
            this.leftCountAdapter = gson.getAdapter(Integer.class);
            this.selectedCountAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, ProductData value) throws IOException {
            writeFlashSaleProduct(out, value);
        }

        /**
         * The int getters are boxed to Integer for the Integer adapters, so each int value is
         * written as a number.
         */
        public void writeFlashSaleProduct(JsonWriter out, ProductData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("sell_state");
            sellStateAdapter.write(out, value.getSellState());
            out.name("refund_type");
            refundTypeAdapter.write(out, value.getRefundType());
            out.name("max_count_per_order");
            maxCountPerOrderAdapter.write(out, value.getMaxCountPerOrder());
            out.name("spec");
            specAdapter.write(out, value.getSpec());
            out.name("product_type");
            productTypeAdapter.write(out, value.getProductType());
            out.name("sub_product_id");
            subProductIdAdapter.write(out, value.getSubProductId());
            out.name("min_count_per_order");
            minCountPerOrderAdapter.write(out, value.getMinCountPerOrder());
            out.name("price");
            priceAdapter.write(out, value.getPrice());
            out.name("short_name");
            shortNameAdapter.write(out, value.getShortName());
            // The nested value is written by the FlashSaleState adapter that the Gson instance
            // supplied, so its JSON form is decided there, not here.
            out.name("flash_sale");
            flashSaleAdapter.write(out, value.getFlashSale());
            out.name("left_count");
            leftCountAdapter.write(out, value.getLeftCount());
            out.name("selected_count");
            selectedCountAdapter.write(out, value.getSelectedCount());
            out.endObject();
        }

        @Override
        public ProductData read(JsonReader in) throws IOException {
            return readFlashSaleProduct(in);
        }

        /**
         * Returns null for a top-level JSON null without creating a product. Otherwise it expects
         * an object, and beginObject throws on any other token.
         */
        public ProductData readFlashSaleProduct(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Locals carry the result while the loop runs, leaving the fields untouched. A
            // duplicated key is read twice and the later value wins.
            int _sellState = this.sellState;
            int _refundType = this.refundType;
            int _maxCountPerOrder = this.maxCountPerOrder;
            String _spec = this.spec;
            int _productType = this.productType;
            int _subProductId = this.subProductId;
            int _minCountPerOrder = this.minCountPerOrder;
            int _price = this.price;
            String _shortName = this.shortName;
            FlashSaleState _flashSale = this.flashSale;
            int _leftCount = this.leftCount;
            int _selectedCount = this.selectedCount;
            while (in.hasNext()) {
                String name = in.nextName();
                // This check must come before the switch: the Integer adapters return null for
                // JSON null, and assigning that to an int local would throw a NullPointerException
                // on unboxing. With the check, {"price":null,"left_count":3} yields price 0 and
                // left_count 3.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "sell_state": {
                        // The value is unboxed into the int local. A number the Integer adapter
                        // cannot parse as an int makes it throw, and the read ends without a
                        // result.
                        _sellState = sellStateAdapter.read(in);
                        break;
                    }
                    case "refund_type": {
                        _refundType = refundTypeAdapter.read(in);
                        break;
                    }
                    case "max_count_per_order": {
                        _maxCountPerOrder = maxCountPerOrderAdapter.read(in);
                        break;
                    }
                    case "spec": {
                        _spec = specAdapter.read(in);
                        break;
                    }
                    case "product_type": {
                        _productType = productTypeAdapter.read(in);
                        break;
                    }
                    case "sub_product_id": {
                        _subProductId = subProductIdAdapter.read(in);
                        break;
                    }
                    case "min_count_per_order": {
                        _minCountPerOrder = minCountPerOrderAdapter.read(in);
                        break;
                    }
                    case "price": {
                        _price = priceAdapter.read(in);
                        break;
                    }
                    case "short_name": {
                        _shortName = shortNameAdapter.read(in);
                        break;
                    }
                    case "flash_sale": {
                        _flashSale = flashSaleAdapter.read(in);
                        break;
                    }
                    case "left_count": {
                        _leftCount = leftCountAdapter.read(in);
                        break;
                    }
                    case "selected_count": {
                        _selectedCount = selectedCountAdapter.read(in);
                        break;
                    }
                    // Any unlisted key, including one holding nested objects or arrays, is
                    // consumed whole so the loop stays on the next name.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Values are passed in constructor order, which differs from the key order above.
            // Swapping two int arguments would still compile but would mix up the fields.
            return new FlashSaleProduct(_sellState, _refundType, _maxCountPerOrder, _spec, _productType, _subProductId, _minCountPerOrder, _price, _shortName, _flashSale, _leftCount, _selectedCount);
        }

    }
}
