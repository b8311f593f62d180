/*
 * Concrete value type for a shop-merchant style module, paired with a Gson adapter that converts
 * it to and from a JSON object with the keys id, compatibility_policy, index and data. The
 * constructor passes its four values straight to the superclass. The adapter takes one delegate
 * adapter per field from the Gson it is built with, so the nested CompatibilityPolicy and
 * ShopMerchantData values go through whatever adapters that Gson resolves for them. Writing emits
 * the keys in a fixed order. Reading accepts them in any order, skips unknown keys and JSON nulls,
 * and builds the object only after the closing brace.
 */
package com.garrorix.highgarden.lib.api.model.product;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ProductShopMerchantStyleModel extends $AutoValue_ProductShopMerchantStyleModel {
    AutoValue_ProductShopMerchantStyleModel(int moduleId, ProductStyleModel.CompatibilityPolicy compatibilityPolicy, int index, ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData) {
        super(moduleId, compatibilityPolicy, index, shopMerchantData);
    }

    /**
     * The delegate adapters are looked up once, in the constructor, and reused for every read and
     * write; moduleId and index each hold their own Integer adapter field.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMerchantStyleModel> {
        private final TypeAdapter<Integer> moduleIdAdapter;
        private final TypeAdapter<ProductStyleModel.CompatibilityPolicy> compatibilityPolicyAdapter;
        private final TypeAdapter<Integer> indexAdapter;
        private final TypeAdapter<ProductShopMerchantStyleModel.ShopMerchantData> shopMerchantDataAdapter;
        public GsonTypeAdapter(Gson gson) {
            moduleIdAdapter = gson.getAdapter(Integer.class);
            compatibilityPolicyAdapter = gson.getAdapter(ProductStyleModel.CompatibilityPolicy.class);
            indexAdapter = gson.getAdapter(Integer.class);
            shopMerchantDataAdapter = gson.getAdapter(ProductShopMerchantStyleModel.ShopMerchantData.class);
        }

        @Override
        public void write(JsonWriter out, ProductShopMerchantStyleModel object) throws IOException {
            out.beginObject();
            out.name("id");
            // moduleId travels under the JSON key id; the int is boxed to suit the Integer
            // adapter.
            moduleIdAdapter.write(out, object.moduleId());
            // compatibility_policy is the only key left out when its value is null; index and data
            // are written whatever their value.
            if (object.compatibilityPolicy() != null) {
                out.name("compatibility_policy");
                compatibilityPolicyAdapter.write(out, object.compatibilityPolicy());
            }
            out.name("index");
            indexAdapter.write(out, object.index());
            out.name("data");
            shopMerchantDataAdapter.write(out, object.shopMerchantData());
            out.endObject();
        }

        @Override
        public ProductShopMerchantStyleModel read(JsonReader in) throws IOException {
            in.beginObject();
            // These defaults remain for absent keys: a missing id or index reads as 0, and a
            // missing policy or data reads as null.
            int moduleId = 0;
            ProductStyleModel.CompatibilityPolicy compatibilityPolicy = null;
            int index = 0;
            ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData = null;
            while (in.hasNext()) {
                final String name = in.nextName();
                final JsonToken peek = in.peek();
                // A JSON null is consumed and ignored, so the field keeps its default, and the
                // Integer reads below never unbox a null into an int. Example:
                // {"id":7,"index":null} gives moduleId 7 and index 0.
                if (peek == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                // If a key appears twice, it is read both times and the later value wins.
                switch (name) {
                    case "id": {
                        moduleId = moduleIdAdapter.read(in);
                        break;
                    }
                    case "compatibility_policy": {
                        compatibilityPolicy = compatibilityPolicyAdapter.read(in);
                        break;
                    }
                    case "index": {
                        index = indexAdapter.read(in);
                        break;
                    }
                    case "data": {
                        shopMerchantData = shopMerchantDataAdapter.read(in);
                        break;
                    }
                    // An unknown key has its whole value skipped, nested objects and arrays
                    // included, so the reader stays aligned on the next key.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            // Nothing is validated here; input without a data key yields a null shopMerchantData.
            return new AutoValue_ProductShopMerchantStyleModel(moduleId, compatibilityPolicy, index, shopMerchantData);
        }
    }
}
