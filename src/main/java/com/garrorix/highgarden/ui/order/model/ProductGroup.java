/*
 * Converts sold-out group data between SoldOutData and a JSON object with all_sold_out,
 * product_list and title, and makes ProductGroup instances on read. Write emits all three keys
 * from the getters in a fixed order. Read accepts any order, ignores unknown keys, and leaves a
 * value at its fallback when its key is missing or JSON null.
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

/**
 * Sold-out group payload built by the adapter below. It only forwards its three values to
 * SoldOutDataValue.
 */
final class ProductGroup extends SoldOutDataValue {

    ProductGroup(boolean allSoldOut, List<String> productList, String title) {
        super(allSoldOut, productList, title);
    }

    public static final class ProductGroupTypeAdapter extends TypeAdapter<SoldOutData> {
        private final TypeAdapter<Boolean> allSoldOutAdapter;
        /**
         * Fetched through a parameterized token so the list elements are read as strings.
         * getAdapter on that token returns a wildcard-typed adapter, hence the cast.
         */
        private final TypeAdapter<List<String>> productListAdapter;
        private final TypeAdapter<String> titleAdapter;

        private boolean allSoldOut = false;
        /**
         * An empty list rather than null, so an object without product_list, or with
         * "product_list":null, yields an empty list. This one fallback instance is shared by every
         * such result.
         */
        private List<String> productList = Collections.emptyList();
        private String title = null;

        public ProductGroupTypeAdapter(Gson gson) {
            this.allSoldOutAdapter = gson.getAdapter(Boolean.class);
            this.productListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            this.titleAdapter = gson.getAdapter(String.class);
        }

        @Override
        public void write(JsonWriter out, SoldOutData value) throws IOException {
            writeProductGroup(out, value);
        }

        public void writeProductGroup(JsonWriter out, SoldOutData value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("all_sold_out");
            // The boolean getter is boxed for the Boolean adapter.
            allSoldOutAdapter.write(out, value.isAllSoldOut());
            out.name("product_list");
            productListAdapter.write(out, value.getProductList());
            out.name("title");
            titleAdapter.write(out, value.getTitle());
            out.endObject();
        }

        @Override
        public SoldOutData read(JsonReader in) throws IOException {
            return readProductGroup(in);
        }

        public SoldOutData readProductGroup(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            boolean _allSoldOut = this.allSoldOut;
            List<String> _productList = this.productList;
            String _title = this.title;
            while (in.hasNext()) {
                String _name = in.nextName();
                // This check also protects the boolean local: the Boolean adapter returns null for
                // JSON null, which would throw on unboxing. For example,
                // {"all_sold_out":true,"product_list":null} gives true, an empty list and a null
                // title.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "all_sold_out": {
                        _allSoldOut = allSoldOutAdapter.read(in);
                        break;
                    }
                    case "product_list": {
                        _productList = productListAdapter.read(in);
                        break;
                    }
                    case "title": {
                        _title = titleAdapter.read(in);
                        break;
                    }
                    // Unlisted keys are skipped whole, nested values included.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new ProductGroup(_allSoldOut, _productList, _title);
        }
    }
}
