/*
 * Converts GiftBoxDetail to and from a JSON object holding a product id, two names, a list of
 * GiftBoxSubDetail entries under "sub_product_list" and a "trace_meta" string. The GsonTypeAdapter
 * builds its delegates from Gson once and reuses them for every write and read. One of these is a
 * list adapter whose element type is given by a parameterized TypeToken. Read starts from the
 * configured defaults and overwrites a field only when its key appears with a non-null value. The
 * sub-product list defaults to an empty list rather than null.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductGiftBox_GiftBoxDetail extends $AutoValue_ProductGiftBox_GiftBoxDetail {

    AutoValue_ProductGiftBox_GiftBoxDetail(
        final long productId,
        final String shortName,
        final String showEntityName,
        final List<ProductGiftBox.GiftBoxSubDetail> subProducts,
        final String traceMeta) {
        super(productId, shortName, showEntityName, subProducts, traceMeta);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBox.GiftBoxDetail> {

        /**
         * Gson's Long adapter; read unboxes its result into the primitive productId.
         */
        private final TypeAdapter<Long> productIdAdapter;
        private final TypeAdapter<String> shortNameAdapter;
        private final TypeAdapter<String> showEntityNameAdapter;
        private final TypeAdapter<List<ProductGiftBox.GiftBoxSubDetail>> subProductsAdapter;
        private final TypeAdapter<String> traceMetaAdapter;
        /**
         * Defaults used when a key is missing or null: productId 0, the three strings null and
         * subProducts an empty list.
         */
        private long defaultProductId = 0L;
        private String defaultShortName = null;
        private String defaultShowEntityName = null;
        /**
         * Collections.emptyList() is an immutable shared list, so an instance built from it
         * rejects attempts to add to subProducts().
         */
        private List<ProductGiftBox.GiftBoxSubDetail> defaultSubProducts = Collections.emptyList();
        private String defaultTraceMeta = null;

        /**
         * The cast is unchecked because TypeToken.getParameterized returns a wildcard-typed token;
         * the token it builds describes List<GiftBoxSubDetail>, so the cast matches.
         */
        @SuppressWarnings("unchecked")
        public GsonTypeAdapter(Gson gson) {
            this.productIdAdapter = gson.getAdapter(Long.class);
            this.shortNameAdapter = gson.getAdapter(String.class);
            this.showEntityNameAdapter = gson.getAdapter(String.class);
            this.subProductsAdapter = gson.getAdapter((TypeToken<List<ProductGiftBox.GiftBoxSubDetail>>)
                    TypeToken.getParameterized(List.class, ProductGiftBox.GiftBoxSubDetail.class));
            this.traceMetaAdapter = gson.getAdapter(String.class);
        }

        public GsonTypeAdapter setDefaultProductId(long defaultProductId) {
            this.defaultProductId = defaultProductId;
            return this;
        }

        public GsonTypeAdapter setDefaultShortName(String defaultShortName) {
            this.defaultShortName = defaultShortName;
            return this;
        }

        public GsonTypeAdapter setDefaultShowEntityName(String defaultShowEntityName) {
            this.defaultShowEntityName = defaultShowEntityName;
            return this;
        }

        /**
         * Passing null here replaces the empty-list default, and read then returns a null list
         * whenever "sub_product_list" is missing or null.
         */
        public GsonTypeAdapter setDefaultSubProducts(List<ProductGiftBox.GiftBoxSubDetail> defaultSubProducts) {
            this.defaultSubProducts = defaultSubProducts;
            return this;
        }

        public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
            this.defaultTraceMeta = defaultTraceMeta;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductGiftBox.GiftBoxDetail object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("product_id");
            productIdAdapter.write(jsonWriter, object.productId());
            jsonWriter.name("short_name");
            shortNameAdapter.write(jsonWriter, object.shortName());
            jsonWriter.name("show_entity_name");
            showEntityNameAdapter.write(jsonWriter, object.showEntityName());
            jsonWriter.name("sub_product_list");
            subProductsAdapter.write(jsonWriter, object.subProducts());
            jsonWriter.name("trace_meta");
            traceMetaAdapter.write(jsonWriter, object.traceMeta());
            jsonWriter.endObject();
        }

        @Override
        public ProductGiftBox.GiftBoxDetail read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"product_id":42,"sub_product_list":null,"short_name":"x"} yields productId
            // 42 and shortName "x". ShowEntityName and traceMeta stay null. SubProducts is the
            // empty default, because the null list value is skipped.
            long defaultProductId = this.defaultProductId;
            String defaultShortName = this.defaultShortName;
            String defaultShowEntityName = this.defaultShowEntityName;
            List<ProductGiftBox.GiftBoxSubDetail> defaultSubProducts = this.defaultSubProducts;
            String defaultTraceMeta = this.defaultTraceMeta;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "product_id": {
                        // The Long result is unboxed into the long local; nulls were filtered out
                        // above, so only a value the Long delegate cannot read stops the parse, by
                        // throwing.
                        defaultProductId = productIdAdapter.read(jsonReader);
                        break;
                    }
                    case "short_name": {
                        defaultShortName = shortNameAdapter.read(jsonReader);
                        break;
                    }
                    case "show_entity_name": {
                        defaultShowEntityName = showEntityNameAdapter.read(jsonReader);
                        break;
                    }
                    case "sub_product_list": {
                        // The list is stored as the list delegate returned it, with no copy made
                        // here.
                        defaultSubProducts = subProductsAdapter.read(jsonReader);
                        break;
                    }
                    case "trace_meta": {
                        defaultTraceMeta = traceMetaAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor order productId, shortName, showEntityName,
            // subProducts, traceMeta; the three String parameters would accept each other's values
            // without a compile error.
            return new AutoValue_ProductGiftBox_GiftBoxDetail(defaultProductId, defaultShortName, defaultShowEntityName, defaultSubProducts, defaultTraceMeta);
        }
    }
}
