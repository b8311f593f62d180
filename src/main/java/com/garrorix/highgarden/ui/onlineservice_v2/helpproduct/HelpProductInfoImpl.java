/*
 * Supplies the concrete instance class and a Gson TypeAdapter that writes and reads
 * HelpProductInfo as a flat JSON object. write emits all seven keys in a fixed order, handing each
 * value to an adapter taken from the Gson instance at construction. read starts every field from
 * the adapter's default fields and overwrites those whose keys appear with non-null values. It
 * then skips unknown keys and builds a HelpProductInfoImpl. Both sides use the key
 * isFromProductDetail, so read matches the keys that write produces.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.helpproduct;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.io.IOException;

final class HelpProductInfoImpl extends HelpProductInfoBase {

    /**
     * The builder and the adapter create instances through this package-private constructor; all
     * storage and comparison come from HelpProductInfoBase.
     */
    HelpProductInfoImpl(boolean isFromProductDetail, String desc, String price, String imageUrl, long productId, long subProductId, ProductType productType) {
        super(isFromProductDetail, desc, price, imageUrl, productId, subProductId, productType);
    }

    public static final class HelpProductInfoTypeAdapter extends TypeAdapter<HelpProductInfo> {
        private final TypeAdapter<Boolean> booleanAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> priceAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<Long> productIdAdapter;
        private final TypeAdapter<Long> subProductIdAdapter;
        private final TypeAdapter<ProductType> productTypeAdapter;

        /**
         * Defaults for a read that lacks a key or has null for it: false, null and 0. read copies
         * them into locals, so parsing never changes them.
         */
        private boolean fromProductDetail = false;
        private String desc = null;
        private String price = null;
        private String imageUrl = null;
        private long productId = 0;
        private long subProductId = 0;
        private ProductType productType = null;

        public HelpProductInfoTypeAdapter(Gson gson) {
            this.booleanAdapter = gson.getAdapter(Boolean.class);
            this.descAdapter = gson.getAdapter(String.class);
            this.priceAdapter = gson.getAdapter(String.class);
            this.imageUrlAdapter = gson.getAdapter(String.class);
            this.productIdAdapter = gson.getAdapter(Long.class);
            this.subProductIdAdapter = gson.getAdapter(Long.class);
            this.productTypeAdapter = gson.getAdapter(ProductType.class);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter jsonWriter, HelpProductInfo object) throws IOException {
            // A null object is written as JSON null, and read turns JSON null back into a null
            // result.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("isFromProductDetail");
            // The boolean getter value is boxed for the Boolean adapter, and the long ids are
            // boxed the same way for the Long adapters.
            booleanAdapter.write(jsonWriter, object.isFromProductDetail());
            jsonWriter.name("desc");
            descAdapter.write(jsonWriter, object.getDesc());
            jsonWriter.name("price");
            priceAdapter.write(jsonWriter, object.getPrice());
            jsonWriter.name("img_url");
            imageUrlAdapter.write(jsonWriter, object.getImageUrl());
            jsonWriter.name("product_id");
            productIdAdapter.write(jsonWriter, object.getProductId());
            jsonWriter.name("sub_product_id");
            subProductIdAdapter.write(jsonWriter, object.getSubProductId());
            jsonWriter.name("product_type");
            productTypeAdapter.write(jsonWriter, object.getProductType());
            jsonWriter.endObject();
        }

        @Override
        public HelpProductInfo read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // don't forget sync with member's field
            boolean fromProductDetail_ = this.fromProductDetail;
            String desc_ = this.desc;
            String price_ = this.price;
            String imageUrl_ = this.imageUrl;
            long productId_ = this.productId;
            long subProductId_ = this.subProductId;
            ProductType productType_ = this.productType;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, so the default stays; this also
                // keeps the Boolean and Long results below from being null when unboxed.
                if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "isFromProductDetail": {
                        fromProductDetail_ = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "desc": {
                        desc_ = descAdapter.read(jsonReader);
                        break;
                    }
                    case "price": {
                        price_ = priceAdapter.read(jsonReader);
                        break;
                    }
                    case "img_url": {
                        imageUrl_ = imageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "product_id": {
                        // The value read as a Long is unboxed into the long local: "product_id":
                        // 42 sets productId_ to 42, while a missing key leaves 0.
                        productId_ = productIdAdapter.read(jsonReader);
                        break;
                    }
                    case "sub_product_id": {
                        subProductId_ = subProductIdAdapter.read(jsonReader);
                        break;
                    }
                    case "product_type": {
                        productType_ = productTypeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // An unknown key has its whole value skipped, nested objects included, so
                        // extra fields do not stop parsing.
                        jsonReader.skipValue();
                }
            }
            // endObject needs the loop to have consumed every name and value first.
            jsonReader.endObject();
            return new HelpProductInfoImpl(fromProductDetail_, desc_, price_, imageUrl_, productId_, subProductId_, productType_);
        }
    }
}
