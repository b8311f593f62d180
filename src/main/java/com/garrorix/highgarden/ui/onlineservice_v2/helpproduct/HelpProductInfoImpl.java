package com.garrorix.highgarden.ui.onlineservice_v2.helpproduct;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.ProductType;

import java.io.IOException;

final class HelpProductInfoImpl extends HelpProductInfoBase {

    HelpProductInfoImpl(boolean isFromProductDetail, String desc, String price, String imageUrl, long productId, long subProductId, ProductType productType) {
        super(isFromProductDetail, desc, price, imageUrl, productId, subProductId, productType);
    }

    /**
     * Unlike ValueBuilder.build, reading never rejects absent fields. They take the defaults
     * below: false, null or 0.
     */
    public static final class HelpProductInfoTypeAdapter extends TypeAdapter<HelpProductInfo> {
        private final TypeAdapter<Boolean> booleanAdapter;
        private final TypeAdapter<String> descAdapter;
        private final TypeAdapter<String> priceAdapter;
        private final TypeAdapter<String> imageUrlAdapter;
        private final TypeAdapter<Long> productIdAdapter;
        private final TypeAdapter<Long> subProductIdAdapter;
        private final TypeAdapter<ProductType> productTypeAdapter;

        /**
         * These defaults are never reassigned in this class, so every read starts from the same
         * values.
         */
        private boolean fromProductDetail = false;
        private String desc = null;
        private String price = null;
        private String imageUrl = null;
        private long productId = 0;
        private long subProductId = 0;
        private ProductType productType = null;

        public HelpProductInfoTypeAdapter(Gson gson) {
            this.booleanAdapter = gson.a(Boolean.class);
            this.descAdapter = gson.a(String.class);
            this.priceAdapter = gson.a(String.class);
            this.imageUrlAdapter = gson.a(String.class);
            this.productIdAdapter = gson.a(Long.class);
            this.subProductIdAdapter = gson.a(Long.class);
            this.productTypeAdapter = gson.a(ProductType.class);
        }

        @Override
        public void write(com.google.a.d.c_2 jsonWriter, HelpProductInfo object) throws IOException {
            if (object == null) {
                jsonWriter.f();
                return;
            }
            // Keys are written in a fixed order using the same names read accepts.
            // isFromProductDetail is written under its own name, not under an annotated key.
            jsonWriter.d();
            jsonWriter.a("isFromProductDetail");
            booleanAdapter.write(jsonWriter, object.isFromProductDetail());
            jsonWriter.a("desc");
            descAdapter.write(jsonWriter, object.getDesc());
            jsonWriter.a("price");
            priceAdapter.write(jsonWriter, object.getPrice());
            jsonWriter.a("img_url");
            imageUrlAdapter.write(jsonWriter, object.getImageUrl());
            jsonWriter.a("product_id");
            productIdAdapter.write(jsonWriter, object.getProductId());
            jsonWriter.a("sub_product_id");
            subProductIdAdapter.write(jsonWriter, object.getSubProductId());
            jsonWriter.a("product_type");
            productTypeAdapter.write(jsonWriter, object.getProductType());
            jsonWriter.e();
        }

        @Override
        public HelpProductInfo read(com.google.a.d.a_2 jsonReader) throws IOException {
            if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                jsonReader.j();
                return null;
            }
            jsonReader.c();
            // don't forget sync with member's field
            boolean fromProductDetail_ = this.fromProductDetail;
            String desc_ = this.desc;
            String price_ = this.price;
            String imageUrl_ = this.imageUrl;
            long productId_ = this.productId;
            long subProductId_ = this.subProductId;
            ProductType productType_ = this.productType;
            // If a key repeats, the later value wins.
            while (jsonReader.e()) {
                String _name = jsonReader.g();
                // A value whose peeked token is NULL is consumed and skipped, so the field keeps
                // its default. This also stops a null Long from being unboxed into productId_ or
                // subProductId_.
                if (jsonReader.f() == com.google.a.d.b_2.NULL) {
                    jsonReader.j();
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
                    // Unknown keys are consumed here and never stored.
                    default:
                        jsonReader.n();
                }
            }
            jsonReader.d();
            return new HelpProductInfoImpl(fromProductDetail_, desc_, price_, imageUrl_, productId_, subProductId_, productType_);
        }
    }
}
