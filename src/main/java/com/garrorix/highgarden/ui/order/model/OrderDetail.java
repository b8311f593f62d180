/*
 * Converts between JSON objects and ProductGroupData values, producing OrderDetail instances on
 * read. OrderDetailAdapter gets one delegate adapter per field from Gson in its constructor. One
 * of them is a List<ProductData> adapter, so each list element goes through whatever adapter that
 * Gson instance holds for ProductData. write emits seven keys in a fixed order, or JSON null for a
 * null model. read takes keys in any order, skips unknown ones and falls back to per-field
 * defaults for missing or null keys.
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

final class OrderDetail extends ProductGroupDataValue {

    public static final class OrderDetailAdapter extends TypeAdapter<ProductGroupData> {
        private final TypeAdapter<Boolean> isRemarkAdapter;
        private final TypeAdapter<String> displayTitleAdapter;
        private final TypeAdapter<Integer> postageAdapter;
        private final TypeAdapter<List<ProductData>> productListAdapter;
        private final TypeAdapter<String> titleAdapter;
        private final TypeAdapter<Boolean> isLocalAdapter;
        private final TypeAdapter<Integer> merchantIdAdapter;
        /**
         * Defaults are null for strings, 0 for numbers, false for flags and an immutable empty
         * list for products. So {} reads as a group with no products rather than a null list, and
         * callers must not add to that default list.
         */
        private boolean defaultIsRemark = false;
        private String defaultDisplayTitle = null;
        private int defaultPostage = 0;
        private List<ProductData> defaultProductList = Collections.emptyList();
        private String defaultTitle = null;
        private boolean defaultIsLocal = false;
        private int defaultMerchantId = 0;

        /**
         * The cast is unchecked because getParameterized returns a wildcard TypeToken, so
         * getAdapter yields TypeAdapter<?>. The token itself describes List<ProductData>, which is
         * what makes the cast hold.
         */
        @SuppressWarnings("unchecked")
        public OrderDetailAdapter(Gson gson) {
            this.isRemarkAdapter = gson.getAdapter(Boolean.class);
            this.displayTitleAdapter = gson.getAdapter(String.class);
            this.postageAdapter = gson.getAdapter(Integer.class);
            this.productListAdapter = (TypeAdapter<List<ProductData>>) gson.getAdapter(
                    TypeToken.getParameterized(List.class, ProductData.class));
            this.titleAdapter = gson.getAdapter(String.class);
            this.isLocalAdapter = gson.getAdapter(Boolean.class);
            this.merchantIdAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter out, ProductGroupData model) throws IOException {
            // A null model becomes JSON null, matching read, which returns null for a null token.
            if (model == null) {
                out.nullValue();
                return;
            }

            // The JSON keys differ from the getter names: isRemark is written as "remark" and
            // isLocal as "local". Each key must match its case label in read.
            out.beginObject();
            out.name("remark");
            isRemarkAdapter.write(out, model.isRemark());
            out.name("display_title");
            displayTitleAdapter.write(out, model.getDisplayTitle());
            out.name("postage");
            postageAdapter.write(out, model.getPostage());
            out.name("product_list");
            productListAdapter.write(out, model.getProductList());
            out.name("title");
            titleAdapter.write(out, model.getTitle());
            out.name("local");
            isLocalAdapter.write(out, model.isLocal());
            out.name("merchant_id");
            merchantIdAdapter.write(out, model.getMerchantId());
            out.endObject();
        }

        @Override
        public ProductGroupData read(JsonReader in) throws IOException {
            // beginObject cannot accept a null token, so the null is consumed here first.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            in.beginObject();
            // Every local starts at its default and is overwritten only when its key appears with
            // a non-null value; a repeated key keeps its last value.
            boolean isRemark = defaultIsRemark;
            String displayTitle = defaultDisplayTitle;
            int postage = defaultPostage;
            List<ProductData> productList = defaultProductList;
            String title = defaultTitle;
            boolean isLocal = defaultIsLocal;
            int merchantId = defaultMerchantId;

            while (in.hasNext()) {
                String name = in.nextName();
                // Explicit nulls keep the default value
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }

                // Example: {"merchant_id":42,"product_list":[],"title":"A","x":1} gives merchantId
                // 42, an empty list built by the list adapter and title "A". It leaves
                // displayTitle null, postage 0 and both flags false, and skips "x".
                switch (name) {
                    case "remark":
                        isRemark = isRemarkAdapter.read(in);
                        break;
                    case "display_title":
                        displayTitle = displayTitleAdapter.read(in);
                        break;
                    case "postage":
                        postage = postageAdapter.read(in);
                        break;
                    case "product_list":
                        // The whole array is delegated. Absence or an explicit null keeps the
                        // shared empty default instead.
                        productList = productListAdapter.read(in);
                        break;
                    case "title":
                        title = titleAdapter.read(in);
                        break;
                    case "local":
                        isLocal = isLocalAdapter.read(in);
                        break;
                    case "merchant_id":
                        merchantId = merchantIdAdapter.read(in);
                        break;
                    default:
                        in.skipValue();
                }
            }
            // endObject requires every value in the object, skipped ones included, to have been
            // consumed by the loop.
            in.endObject();
            // Arguments follow the constructor's parameter order, not the order of the keys in the
            // input.
            return new OrderDetail(isRemark,
                    displayTitle,
                    postage,
                    productList,
                    title,
                    isLocal,
                    merchantId);
        }
    }

    OrderDetail(boolean isRemark, String displayTitle, int postage, List<ProductData> productList, String title, boolean isLocal, int merchantId) {
        super(isRemark, displayTitle, postage, productList, title, isLocal, merchantId);
    }
}
