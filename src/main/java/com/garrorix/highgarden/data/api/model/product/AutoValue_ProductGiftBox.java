/*
 * Converts a ProductGiftBox to and from a JSON object whose "product_info" and "gift_info" keys
 * hold the cart product and the gift info, handing each value to the Gson adapter for its type.
 * The nested GsonTypeAdapter gets both delegates from the Gson instance once, in its constructor,
 * and reuses them on every call. Its read builds an AutoValue_ProductGiftBox through the
 * package-private constructor. For any key that is absent or null in the input, read keeps the
 * default set through the chained setters.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;

import java.io.IOException;

final class AutoValue_ProductGiftBox extends $AutoValue_ProductGiftBox {

    AutoValue_ProductGiftBox(
        final CartProduct cartProduct,
        final ProductGiftBox.GiftBoxInfo giftInfo) {
        super(cartProduct, giftInfo);
    }

    /**
     * Delegates come from the given Gson, so any adapters registered there for CartProduct or
     * GiftBoxInfo are the ones used for the nested values.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProductGiftBox> {

        private final TypeAdapter<CartProduct> cartProductAdapter;
        private final TypeAdapter<ProductGiftBox.GiftBoxInfo> giftInfoAdapter;
        private CartProduct defaultCartProduct = null;
        private ProductGiftBox.GiftBoxInfo defaultGiftInfo = null;

        public GsonTypeAdapter(Gson gson) {
            this.cartProductAdapter = gson.getAdapter(CartProduct.class);
            this.giftInfoAdapter = gson.getAdapter(ProductGiftBox.GiftBoxInfo.class);
        }

        /**
         * Returns this so setters can be chained; the default affects every later read on this
         * adapter and never affects write.
         */
        public GsonTypeAdapter setDefaultCartProduct(CartProduct defaultCartProduct) {
            this.defaultCartProduct = defaultCartProduct;
            return this;
        }

        public GsonTypeAdapter setDefaultGiftInfo(ProductGiftBox.GiftBoxInfo defaultGiftInfo) {
            this.defaultGiftInfo = defaultGiftInfo;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, ProductGiftBox object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, product_info then gift_info, and a null component
            // is passed to its delegate rather than left out.
            jsonWriter.beginObject();
            jsonWriter.name("product_info");
            cartProductAdapter.write(jsonWriter, object.cartProduct());
            jsonWriter.name("gift_info");
            giftInfoAdapter.write(jsonWriter, object.giftInfo());
            jsonWriter.endObject();
        }

        @Override
        public ProductGiftBox read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and yields a null ProductGiftBox instead of an
            // object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start from the configured defaults, so {"gift_info":{...}} with no
            // product_info yields the default cart product, which is null unless a setter changed
            // it.
            CartProduct defaultCartProduct = this.defaultCartProduct;
            ProductGiftBox.GiftBoxInfo defaultGiftInfo = this.defaultGiftInfo;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null value under any key, known or not, is consumed and leaves the current
                // value unchanged; a repeated key overwrites, so its last occurrence wins.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "product_info": {
                        defaultCartProduct = cartProductAdapter.read(jsonReader);
                        break;
                    }
                    case "gift_info": {
                        defaultGiftInfo = giftInfoAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Unknown keys are skipped along with their whole value, nested objects
                        // included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ProductGiftBox(defaultCartProduct, defaultGiftInfo);
        }
    }
}
